/*
 * Exercises TaskDispatcher, which is built from a number and a target object and then used as one
 * callback or factory interface; each test checks that the call lands on the target it was given.
 * Robolectric supplies a real Activity for the dialogs and the banner, an in-memory SQLite
 * database, and shadows that record started intents and toggle accessibility state. The last test
 * shows that pairing a target with an interface it cannot serve fails with ClassCastException
 * instead of being ignored.
 */
package app.task

import android.app.Activity
import android.app.Dialog
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.media3.exoplayer.analytics.*
import androidx.media3.exoplayer.trackselection.*
import androidx.media3.extractor.*
import cameracontrol.ControlHolder
import cameracore.TerminableSurface
import camerainterop.CaptureOptionsControl
import com.google.android.material.search.SearchBar
import com.ralrenia.cache.bean.AdDataItem
import com.ralrenia.cache.ui.fragment.VideoDetailFragment
import com.stx.xhb.xbanner.XBanner
import dialog.*
import futures.FutureAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import popup.ResultDialog
import java.util.Random

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    /**
     * setup() takes the activity through create, start and resume, so dialogs can be shown on it;
     * JUnit builds a fresh test instance, and so a fresh activity, for every test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Shows the dialog first so its content view exists, clicks the positive button
     * (android.R.id.button1) and requires that the click dismissed it; the !! fails at once if the
     * dialog has no such button.
     */
    private fun tapButton(dialog: Dialog) {
        dialog.show()
        dialog.findViewById<View>(android.R.id.button1)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test fun storeWritesInOpenTransaction() {
        // create(null) opens an in-memory database, so nothing written here outlives the test.
        val db = SQLiteDatabase.create(null).apply { execSQL("create table t(x)") }
        DatabaseStore(db).write { assertTrue(it.inTransaction()); it.execSQL("insert into t values(1)") }
        // Once write returns, the transaction must be closed and the single row must still be
        // there, which shows it was committed and not rolled back.
        assertFalse(db.inTransaction())
        assertEquals(1L, DatabaseUtils.queryNumEntries(db, "t"))
    }

    @Test fun completersResolveFutures() {
        val holder = ControlHolder()
        assertTrue(FutureAdapter.getFuture(TaskDispatcher(0, holder)).isDone)
        assertTrue(holder.control.torchControl.torchOn)
        // The executor runs each task inline, so the pending options are applied before isDone is
        // checked.
        val control = CaptureOptionsControl { it.run() }
        control.pendingOptions["zoom"] = 2
        assertTrue(FutureAdapter.getFuture(TaskDispatcher(3, control)).isDone)
        assertEquals(2, control.appliedOptions["zoom"])
        val surface = TerminableSurface()
        // Unlike the first two, this future stays pending until the surface is terminated.
        val future = FutureAdapter.getFuture(TaskDispatcher(1, surface))
        assertFalse(future.isDone)
        surface.terminate()
        assertTrue(future.isDone)
    }

    @Test fun bannerTapOpensAdLink() {
        val ad = AdDataItem().apply { link = "https://example.com/ad" }
        // Passing null as the banner shows the click does not need it; the ad's link becomes the
        // data of the started intent.
        TaskDispatcher(0, XBanner(activity)).onItemClick(null, ad)
        assertEquals(ad.link, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test fun walletAndBuyDialogsDismissAndBuy() {
        tapButton(GameWalletDialog(activity).apply { onActionListener = TaskDispatcher(0, this) })
        var bought = false
        // A static hook on VideoDetailFragment, so this assignment is not undone when the test
        // ends.
        VideoDetailFragment.mBuyMovieInterface = { bought = true }
        // Confirming must both dismiss the dialog and call the buy hook.
        tapButton(BuyMovieDialog(activity).apply { onConfirmListener = TaskDispatcher(0, this) })
        assertTrue(bought)
    }

    @Test fun resultDialogDismissesOnSuccess() =
        tapButton(ResultDialog(activity).apply { successListener = TaskDispatcher(0, this) })

    @Test fun touchExplorationSetsSearchBarFocusable() {
        val bar = SearchBar(activity)
        val manager = activity.getSystemService(AccessibilityManager::class.java)!!
        manager.addTouchExplorationStateChangeListener(TaskDispatcher(0, bar))
        // The shadow notifies registered listeners when the state changes, and that notification
        // is what drives the dispatcher here.
        shadowOf(manager).setTouchExplorationEnabled(true)
        assertTrue(bar.isFocusableInTouchMode)
    }

    @Test fun playerCallbacksReachTheirTargets() {
        val time = AnalyticsListener.EventTime()
        var reported: Any? = null
        // Used as a listener-set event: invoking it must hand the stored EventTime to the
        // listener.
        TaskDispatcher(0, time).invoke(AnalyticsListener { reported = it })
        assertSame(time, reported)
        val extractors = object : ExtractorsFactory {}
        assertSame(extractors, TaskDispatcher(0, extractors).createProgressiveMediaExtractor(PlayerId()).extractorsFactory)
        // Random(7) is drawn once, by nextInt(3) in RandomTrackSelection's constructor, so a fresh
        // Random(7) replays the same index for the check below.
        val selection = TaskDispatcher(0, RandomTrackSelection.Factory(Random(7)))
            .createAdaptiveTrackSelection(ExoTrackSelection.Definition(3, 5, 8)) as RandomTrackSelection
        assertArrayEquals(intArrayOf(3, 5, 8), selection.tracks)
        assertEquals(Random(7).nextInt(3), selection.selectedIndex)
        // 1,000,000 µs at 44,100 Hz gives 1,000,000 × 44,100 / 1,000,000 = 44,100 samples, the
        // same sum FlacStreamMetadata.getSampleNumber computes.
        assertEquals(44100L, TaskDispatcher(0, FlacStreamMetadata(44100)).timeUsToTargetTime(1_000_000))
    }

    /**
     * A String target cannot serve startTransaction, so the call must throw ClassCastException.
     */
    @Test(expected = ClassCastException::class)
    fun wrongTargetTypeThrows() {
        TaskDispatcher(0, "db").startTransaction()
    }
}
