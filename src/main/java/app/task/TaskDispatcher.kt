/*
 * One class implements many single-method interfaces from database, camera, media, dialog and view
 * code, and each method casts target to the type that interface needs. A caller builds it with a
 * kind and a target and passes it wherever one of these interfaces is expected. Only
 * attachCompleter reads kind; every other method ignores it. Each method forwards to a call on the
 * target or to a static helper, and no state is kept beyond the two constructor values.
 */
package app.task

import accessibility.TouchExplorationListener
import ad.AdClickHandler
import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import callback.ResultCallbacks
import cameracontrol.ControlHolder
import cameracore.TerminableSurface
import camerainterop.CaptureOptionsControl
import com.google.android.material.search.SearchBar
import com.ralrenia.cache.bean.AdDataItem
import com.ralrenia.cache.ui.fragment.VideoDetailFragment
import com.stx.xhb.xbanner.XBanner
import dialog.BuyMovieDialog
import dialog.GameWalletDialog
import futures.FutureAdapter
import popup.ResultDialog

/**
 * Shared callback whose behaviour depends on [kind] and the type of [target].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any,
) : FutureAdapter.Resolver<Any?>, DatabaseStore.Producer<Any?>, ListenerSet.Event<Any>,
    ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, TouchExplorationListener, XBanner.OnItemClickListener,
    ResultCallbacks.SuccessListener, BuyMovieDialog.OnConfirmListener, GameWalletDialog.OnActionListener {

    /**
     * Begins a transaction on the target database and yields null as the produced value. This
     * method never ends the transaction.
     */
    override fun startTransaction(): Any? {
        (target as SQLiteDatabase).beginTransaction()
        return null
    }

    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any {
        // Each branch hands off the completer and returns a fixed label string. Only kinds 0 and 3
        // are matched, so kind 1, kind 2 or any other value takes the surface branch.
        return when (kind) {
            0 -> {
                (target as ControlHolder).control.torchControl.enableTorch(completer, true)
                "TorchOn"
            }
            3 -> {
                val control = target as CaptureOptionsControl
                // The options work and the completer go to the control's own executor instead of
                // running on the calling thread.
                control.executor.execute(ControlRunnable(control, 5, completer))
                "addCaptureRequestOptions"
            }
            else -> {
                val surface = target as TerminableSurface
                // The completer is written under the surface's lock, which orders the write with
                // other code that synchronizes on that lock.
                synchronized(surface.lock) {
                    surface.terminationCompleter = completer
                }
                "DeferrableSurface-termination($surface)"
            }
        }
    }

    override fun onItemClick(banner: XBanner?, model: Any?) {
        // The banner parameter is ignored. The target must be an XBanner whose context is an
        // Activity, and the model must be an AdDataItem, or the casts throw.
        val bannerView = target as XBanner
        AdClickHandler.handleClick(bannerView.context as Activity, model as AdDataItem)
    }

    override fun onAction() {
        (target as GameWalletDialog).dismiss()
    }

    override fun onConfirm() {
        (target as BuyMovieDialog).dismiss()
        // The static purchase callback runs only after the dialog has been dismissed.
        VideoDetailFragment.mBuyMovieInterface.invoke()
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (target as SearchBar).isFocusableInTouchMode = enabled
    }

    /**
     * Track selection is delegated to the random track selection factory held as the target.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.createTrackSelection(target as RandomTrackSelection.Factory, definition)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // The extractor is built from the target extractors factory for the given player.
        return ProgressiveMediaSource.Factory.createExtractor(target as ExtractorsFactory, playerId)
    }

    override fun invoke(listener: Any) {
        // Called once for each listener in the set, sending the fixed event time held as the
        // target to that listener.
        DefaultAnalyticsCollector.sendEvent(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
    }

    override fun onSuccess() {
        (target as ResultDialog).dismiss()
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a seek time in microseconds into a FLAC sample number using the target's stream
        // metadata.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
