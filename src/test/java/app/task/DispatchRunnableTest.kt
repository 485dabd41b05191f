package app.task

import android.app.Activity
import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.media3.exoplayer.audio.*
import androidx.media3.exoplayer.drm.*
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener
import camera.*
import cameracore.*
import capturesession.CaptureSessionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.p_2
import com.ralrenia.cache.ui.ai.main.face.AIFaceItemsFragment
import com.zqmomougz.rbtgfbfpboatloovfymoafdjopadrecetalal.R
import functional.ResultConsumer
import futures.FutureAdapter
import imagepipeline.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import popup.PageSheetFragment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val main = Looper.getMainLooper()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Any?>()
    private fun run(target: Any, kind: Int, argument: Any?) = DispatchRunnable(target, kind, argument).run()

    /** Records each result or error, with whether it came on the main looper. */
    private inner class Job : PictureTaker.PictureCallback {
        override fun onCaptured(image: CapturedImage) { events.add(listOf(image, Looper.myLooper() == main)) }
        override fun onError(exception: CaptureException) { events.add(listOf(exception, Looper.myLooper() == main)) }
    }

    @Test
    fun futures() {
        val handler = FutureHandler()
        run(handler, 0, FutureAdapter.getFuture<Any?> { it.set("done") })
        assertEquals("done", handler.await())
        val completerHandler = CompleterHandler()
        val future = FutureAdapter.getFuture<Any?> { run(completerHandler, 1, it) }
        assertFalse(future.isDone)
        completerHandler.complete(7)
        assertEquals(7, future.get())
    }

    @Test
    fun cameraCallbacks() {
        val session = Shadow.newInstanceOf(CameraCaptureSessionImpl::class.java)
        val callback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) { events += session }
            override fun onConfigureFailed(session: CameraCaptureSession) {}
        }
        run(CaptureSessionState.StateCallback(callback), 2, session)

        val taker = PictureTaker()
        run(taker, 3, Job())
        val error = (events[1] as List<*>)[0] as CaptureException
        assertEquals(4, error.code)
        assertEquals("Not bound to a valid Camera [$taker]" to null, error.message to error.cause)
        val reader = ImageReaderWrapper()
        run(reader, 4, ImageSource.ImageAvailableListener { events += it })
        val surface = Surface(SurfaceTexture(0))
        run(ResultConsumer<SurfaceResult> { events.add(listOf(it.code, it.surface)) }, 5, surface)
        val image = CapturedImage(null)
        run(CaptureTracker(Job()), 7, image)
        assertEquals(listOf(session, events[1], reader, listOf(4, surface), listOf(image, true)), events)
        assertThrows(NullPointerException::class.java) { run(taker, 8, null) }
    }

    /** Kind 6 from a worker thread: the result and both failures reach the job on the main looper. */
    @Test
    fun imageProcessing() {
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        Thread {
            run(ImageProcessor(), 6, ImageProcessor.Input(Job(), image, Rect(1, 0, 3, 3)))
            run(ImageProcessor(), 6, ImageProcessor.Input(Job(), null, null))
            run(ImageProcessor(), 6, ImageProcessor.Input(Job(), image, Rect(0, 0, 5, 5)))
        }.apply { start(); join() }
        assertEquals(listOf<Any>(), events)
        shadowOf(main).idle()
        val (cropped, missing, failed) = events.map { (it as List<*>)[0] }
        assertEquals(2 to 3, (cropped as CapturedImage).bitmap.let { it.width to it.height })
        assertEquals("No image to process.", (missing as CaptureException).message)
        assertEquals("Processing failed.", (failed as CaptureException).message)
        assertTrue(failed.cause is IllegalArgumentException)
        assertTrue(events.all { (it as List<*>)[1] == true })
    }

    @Test
    fun mediaDispatchers() {
        val audio = AudioRendererEventListener.EventDispatcher(object : AudioRendererEventListener {
            override fun onAudioTrackInitialized(config: AudioSink.AudioTrackConfig) { events += config }
            override fun onAudioSinkError(error: Exception) { events += error }
        })
        val config = AudioSink.AudioTrackConfig()
        val error = IOException()
        run(audio, 9, config)
        run(audio, 10, error)
        run(DrmSessionEventListener.EventDispatcher(3), 11, DrmSessionEventListener { events += it })
        run(DownloadHelper { _, e -> events += e }, 13, error)
        run(VideoRendererEventListener.EventDispatcher { events += it }, 14, "decoder")
        assertEquals(listOf(config, error, 3, error, "decoder"), events)
        val license = p_2()
        run(OfflineLicenseHelper(byteArrayOf(5)), 12, license)
        assertArrayEquals(byteArrayOf(5), license.get() as ByteArray)
    }

    @Test
    fun sheetAndFacePager() {
        val sheet = PageSheetFragment()
        val faces = AIFaceItemsFragment()
        activity.fragmentManager.beginTransaction().add(sheet, "sheet").add(android.R.id.content, faces).commitNow()
        val behavior = BottomSheetBehavior<View>()
        val parent = FrameLayout(activity)
        parent.layoutParams = CoordinatorLayout.LayoutParams(-1, -2).apply { setBehavior(behavior) }
        val view = View(activity)
        parent.addView(view)
        view.measure(0, View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        run(view, 15, sheet)
        assertEquals(240, behavior.peekHeight)
        assertEquals(activity.getColor(R.color.page_bg), (parent.background as ColorDrawable).color)

        run(faces, 16, listOf("smile", "wink"))
        val pager = faces.viewPager
        assertEquals(2, pager.adapter.count)
        pager.setCurrentItem(1)
        assertEquals("wink", faces.currentItem)
        assertEquals("wink", (pager.getChildAt(0) as TextView).text)
    }
}
