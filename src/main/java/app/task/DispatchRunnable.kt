/*
 * Runs one of several unrelated callbacks, chosen by the integer kind, with target and argument
 * cast to the types that branch expects. All three values are fixed at construction, so one
 * instance does the same work each time it runs. The camera branches hand futures, sessions,
 * images, surfaces or errors to listeners. The media branches forward to static helpers on
 * dispatcher and helper classes, and the last two branches set up a bottom sheet and a face pager.
 * The image-processing branch runs processing on whatever thread runs this runnable and posts the
 * outcome to the main thread executor.
 */
package app.task

import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener
import camera.CaptureException
import camera.CapturedImage
import camera.ImageReaderWrapper
import camera.PictureTaker
import camera.SurfaceResult
import cameracore.FutureHandler
import cameracore.ImageSource
import capturesession.CaptureSessionState
import capturesession.SessionCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.SettableFuture
import com.ralrenia.cache.ui.ai.main.face.AIFaceItemsFragment
import com.zqmomougz.rbtgfbfpboatloovfymoafdjopadrecetalal.R
import concurrent.ResultFuture
import executors.MainExecutors
import faceitems.FacePageChangeListener
import faceitems.FacePagerAdapter
import functional.ResultConsumer
import futures.FutureAdapter
import imagepipeline.CaptureTracker
import imagepipeline.ImageProcessor
import popup.PageSheetFragment
import java.io.IOException

/**
 * Runnable whose work depends on [kind], [target] and [argument].
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val argument: Any?,
) : Runnable {

    /**
     * kind selects both the work and the types expected for target and argument; a mismatch
     * throws ClassCastException.
     */
    override fun run() {
        // Any kind not listed here, including negative values and values above 15, reaches the
        // else branch and is treated as face-items fragment setup.
        when (kind) {
            0 -> {
                (target as FutureHandler).attach(argument as ResultFuture)
                return
            }
            1 -> {
                (target as CompleterHandler).setCompleter(
                    argument as FutureAdapter.Completer<Any?>
                )
                return
            }
            2 -> {
                val stateCallback = target as CaptureSessionState.StateCallback
                SessionCallbacks.forward(
                    stateCallback.callback,
                    argument as CameraCaptureSession,
                )
                return
            }
            3 -> {
                val pictureTaker = target as PictureTaker
                val callback = argument as PictureTaker.PictureCallback

                // The picture taker appears only in the message text. The callback gets the error
                // directly, and no capture is attempted.
                callback.onError(CaptureException(4, "Not bound to a valid Camera [$pictureTaker]", null))
                return
            }
            4 -> {
                val reader = target as ImageReaderWrapper
                val listener = argument as ImageSource.ImageAvailableListener
                // The wrapper itself is passed as the image source, so the listener reads from the
                // same reader that signalled.
                listener.onImageAvailable(reader)
                return
            }
            5 -> {
                val consumer = target as ResultConsumer<Any?>
                val surface = argument as Surface
                consumer.accept(SurfaceResult(4, surface))
                return
            }
            6 -> {
                val processor = target as ImageProcessor
                val input = argument as ImageProcessor.Input

                // The job is read before processing so that an outcome can still be posted for it
                // when process throws.
                val job = input.getJob()
                try {
                    // Processing runs on the calling thread. Only delivery of the image or error
                    // moves to the main thread.
                    val image = processor.process(input)
                    MainExecutors.mainThreadExecutor().execute(ResultRunnable(job, 6, image))
                } catch (e: CaptureException) {
                    // A CaptureException is forwarded unchanged. Any other RuntimeException is
                    // wrapped with code 0 and "Processing failed." below, so the job always
                    // receives a CaptureException.
                    MainExecutors.mainThreadExecutor().execute(ResultRunnable(job, 10, e))
                } catch (e: RuntimeException) {
                    val captureException = CaptureException(0, "Processing failed.", e)
                    MainExecutors.mainThreadExecutor().execute(ResultRunnable(job, 10, captureException))
                }
                return
            }
            7 -> {
                val tracker = target as CaptureTracker
                val image = argument as CapturedImage?

                val callback = tracker.getCallback()
                // Both the tracker's callback and the image must be non-null. If either is null, a
                // NullPointerException is thrown here.
                callback!!.onCaptured(image!!)
                return
            }
            8 -> {
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }
            9 -> {
                AudioRendererEventListener.EventDispatcher.audioTrackInitialized(
                    target as AudioRendererEventListener.EventDispatcher,
                    argument as AudioSink.AudioTrackConfig,
                )
                return
            }
            10 -> {
                AudioRendererEventListener.EventDispatcher.audioSinkError(
                    target as AudioRendererEventListener.EventDispatcher,
                    argument as Exception,
                )
                return
            }
            11 -> {
                DrmSessionEventListener.EventDispatcher.drmKeysLoaded(
                    target as DrmSessionEventListener.EventDispatcher,
                    argument as DrmSessionEventListener,
                )
                return
            }
            12 -> {
                OfflineLicenseHelper.setKeySetId(target as OfflineLicenseHelper, argument as SettableFuture<ByteArray>)
                return
            }
            13 -> {
                DownloadHelper.prepareError(target as DownloadHelper, argument as IOException)
                return
            }
            14 -> {
                VideoRendererEventListener.EventDispatcher.decoderReleased(
                    target as VideoRendererEventListener.EventDispatcher,
                    argument as String,
                )
                return
            }
            15 -> {
                val view = target as View
                val fragment = argument as PageSheetFragment

                // The view's parent must sit in a CoordinatorLayout with a BottomSheetBehavior, or
                // these casts throw. The peek height becomes the view's measured height, so the
                // collapsed sheet shows exactly this view. If the view has not been measured yet,
                // that height is 0.
                val parent = view.parent as View
                val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
                (layoutParams.behavior as BottomSheetBehavior<*>).setPeekHeight(view.measuredHeight)

                // When the fragment has no context, for example once it is detached, the
                // background colour is skipped. The peek height is still applied.
                val context = fragment.context
                if (context != null) {
                    val resources = context.resources
                    if (resources != null) {
                        parent.setBackgroundColor(resources.getColor(R.color.page_bg))
                    }
                }
                return
            }
            else -> {
                val fragment = target as AIFaceItemsFragment
                val data = argument as List<*>

                // The page-change listener and the adapter are built from the same list and
                // fragment. The listener is attached before the adapter is set.
                fragment.viewPager.addOnPageChangeListener(FacePageChangeListener(fragment, data))
                val adapter = FacePagerAdapter(data, fragment, fragment.childFragmentManager)
                fragment.viewPager.adapter = adapter
                return
            }
        }
    }
}
