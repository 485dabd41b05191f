/*
 * Checks under Robolectric what DispatchRunnable does for each kind code. Each runnable is run
 * directly on the test thread, and every callback it triggers is recorded in events. The three
 * tests cover the callback kinds, image processing with kind 6, and kinds 15 and 16 for a bottom
 * sheet and the face pager.
 */
package app.task

import android.app.Activity
import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.*
import android.hardware.camera2.impl.*
import android.view.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.audio.*
import androidx.media3.exoplayer.drm.*
import androidx.media3.exoplayer.offline.*
import androidx.media3.exoplayer.video.*
import camera.*
import cameracore.*
import capturesession.*
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.SettableFuture
import com.ralrenia.cache.ui.ai.main.face.AIFaceItemsFragment
import com.player.app.R
import functional.ResultConsumer
import futures.FutureAdapter.getFuture
import imagepipeline.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import popup.PageSheetFragment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest : PictureTaker.PictureCallback, AudioRendererEventListener {
    /**
     * Every callback the test class receives, and every lambda target, appends here in arrival
     * order for the assertions to compare.
     */
    private val events = mutableListOf<Any?>()
    /**
     * Builds a fresh DispatchRunnable per call and runs it synchronously, so any effect not posted
     * elsewhere is visible on the next line.
     */
    private fun run(target: Any, kind: Int, argument: Any?) = DispatchRunnable(target, kind, argument).run()
    override fun onCaptured(image: CapturedImage) { events += image }
    override fun onError(exception: CaptureException) { events += exception }
    override fun onAudioTrackInitialized(config: AudioSink.AudioTrackConfig) { events += config }
    override fun onAudioSinkError(error: Exception) { events += error }

    @Test fun callbackKinds() {
        val handler = FutureHandler()
        // Kind 0 hands an already-resolved future to FutureHandler; await later yields "done".
        run(handler, 0, getFuture<Any?> { it.set("done") })
        val completers = CompleterHandler()
        // Kind 1 must pass the completer to CompleterHandler, since complete(7) then resolves
        // future with 7.
        val future = getFuture<Any?> { run(completers, 1, it) }
        completers.complete(7)
        val session = Shadow.newInstanceOf(CameraCaptureSessionImpl::class.java)
        run(CaptureSessionState.StateCallback(object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) { events += session }
            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }), 2, session)
        // Kind 3 must reach onError with a CaptureException of code 4. That is the entry after
        // session once exceptions are mapped to their codes.
        run(PictureTaker(), 3, this)
        val reader = ImageReaderWrapper()
        run(reader, 4, ImageSource.ImageAvailableListener { events += it })
        val surface = Surface(SurfaceTexture(0))
        // The expected pair 4 to surface means the consumer got a result with code 4 and this
        // surface.
        run(ResultConsumer<SurfaceResult> { events += it.code to it.surface }, 5, surface)
        val image = CapturedImage(null)
        run(CaptureTracker(this), 7, image)
        val audio = AudioRendererEventListener.EventDispatcher(this)
        val config = AudioSink.AudioTrackConfig()
        val error = IOException()
        val key = byteArrayOf(5)
        val license = SettableFuture.create<ByteArray>()
        run(audio, 9, config)
        run(audio, 10, error)
        run(DrmSessionEventListener.EventDispatcher(3), 11, DrmSessionEventListener { events += it })
        // Kind 12 must complete license with key, which is read after the recorded events.
        run(OfflineLicenseHelper(key), 12, license)
        run(DownloadHelper { _, e -> events += e }, 13, error)
        run(VideoRendererEventListener.EventDispatcher { events += it }, 14, "decoder")
        assertThrows(NullPointerException::class.java) { run(this, 8, null) }
        // The expected order is the ten recorded events, then the license bytes, then "done" and 7
        // from the futures.
        assertEquals(listOf(session, 4, reader, 4 to surface, image, config, error, 3, error, "decoder", key, "done", 7),
            (events + license.get() + handler.await() + future.get()).map { (it as? CaptureException)?.code ?: it })
    }

    @Test fun imageProcessing() {
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Three inputs: a crop of width 2 (3 minus 1) on a 4x4 bitmap, no bitmap at all, and a
        // crop reaching past the bitmap's edge.
        for ((bitmap, crop) in listOf(image to Rect(1, 0, 3, 3), null to null, image to Rect(0, 0, 5, 5)))
            run(ImageProcessor(), 6, ImageProcessor.Input(this, bitmap, crop))
        // Nothing is delivered before the main looper runs, so the results must be posted there.
        assertTrue(events.isEmpty())
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(2, "No image to process.", "Processing failed."),
            events.map { (it as? CapturedImage)?.bitmap?.width ?: (it as Exception).message })
    }

    @Test fun sheetAndPagerKinds() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val sheet = PageSheetFragment()
        val faces = AIFaceItemsFragment()
        activity.fragmentManager.beginTransaction().add(sheet, "s").add(android.R.id.content, faces).commitNow()
        val behavior = BottomSheetBehavior<View>()
        val view = View(activity)
        // Measuring gives the view a height of 240, which kind 15 must copy into peekHeight.
        val parent = CoordinatorLayout(activity).apply { addView(view, 0, 240); measure(0, 0) }
        parent.layoutParams = CoordinatorLayout.LayoutParams(0, 0).also { it.behavior = behavior }
        run(view, 15, sheet)
        assertEquals(240, behavior.peekHeight)
        assertEquals(activity.getColor(R.color.page_bg), (parent.background as ColorDrawable).color)
        // Kind 16 must install an adapter over this list and a page listener that sets
        // currentItem.
        run(faces, 16, listOf("smile", "wink"))
        assertEquals(2, faces.viewPager.adapter.count)
        // Selecting page 1 must make currentItem the second entry, "wink".
        faces.viewPager.setCurrentItem(1)
        assertEquals("wink", faces.currentItem)
    }
}
