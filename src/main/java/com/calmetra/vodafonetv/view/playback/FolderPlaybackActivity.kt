/*
 * Plays a folder's recordings in turn, using the count in the view model's content data as the
 * index of the current one. A reset builds the asset from the recording at that index. Reaching
 * the live edge or showing an error advances the index and posts the next recording, or stops and
 * exits when none is left. Relaunching restarts playback with the folder node itself.
 */
package com.calmetra.vodafonetv.view.playback

import android.content.Intent
import com.vodafone.vtv.atv.es.R
import app.catalog.list.FolderAssetUI
import app.playback.handlers.FolderNoContentObserver
import app.settings.AppSettings
import app.settings.AppUtils2
import app.catalog.ErrorHolder
import app.download.state.StreamType
import app.event.PlaybackSession
import app.catalog.list.ContentAssetUI
import java.io.Serializable

class FolderPlaybackActivity : NonLivePlaybackActivity() {

    //////////////////////////////////////////////////
    /////             METHODS
    //////////////////////////////////////////////////

    /**
     * @see NonLivePlaybackActivity.resetFromIntent
     */
    override fun resetFromIntent(intent: Intent?) {
        super.resetFromIntent(intent)

        // override the asset variable with a ui model of the asset being played
        asset = viewModel.contentData?.let {
            // The index is not advanced here, so with a count of 0 the first recording becomes the
            // asset.
            ContentAssetUI.fromAsset(it.recordings.getOrNull(it.count), null)
        }
    }

    //////////////////////////////////////////////////
    /////             LIVEDATA
    //////////////////////////////////////////////////

    /**
     * @see NonLivePlaybackActivity.observeViewModel
     */
    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.errorLiveData.observe(this, FolderNoContentObserver(this))
    }

    override fun updateAsset(session: PlaybackSession?, isNewSession: Boolean) {
        // Every folder session is marked live before the superclass handles it.
        session?.isLive = true
        super.updateAsset(session, isNewSession)
    }

    override fun isCatchupPlayback() = viewModel.contentData.recordings.isNotEmpty()

    override fun launchPlayback(asset: ContentAssetUI?, deeplinkSelectedAssetUI: ContentAssetUI?) {
        // relaunch playback with the original asset of the bundle

        val playbackMode = playbackMode
        val playbackEntryPoint = playbackEntryPoint

        val entryPoint = entryPoint

        // Throws NullPointerException unless the content data and its node are loaded.
        val bundleAsset: ContentAssetUI = viewModel.contentData?.node!!

        val intent: Intent
        // A folder node reopens this activity, and any other node opens plain non-live playback.
        intent = if (bundleAsset is FolderAssetUI) {
            Intent(this, FolderPlaybackActivity::class.java)
        } else {
            Intent(this, NonLivePlaybackActivity::class.java)
        }

        // boxed so that it is stored as a Serializable extra
        val bookmarkProgress: Int? = 0

        intent.apply {
            putExtra("ARG_ASSET", bundleAsset)
            deeplinkSelectedAssetUI?.let {
                putExtra("ARG_PREVIOUS_ASSET", it)
            }
            // The casts select the Serializable putExtra overload, so these keys are written with
            // a null value.
            putExtra("ARG_CHANNEL", null as Serializable?)
            putExtra("ARG_CATEGORYUI", null as Serializable?)
            putExtra("ARG_PLAYBACK_MODE", playbackMode)
            putExtra("ARG_PLAYBACK_ENTRY_POINT", playbackEntryPoint)
            putExtra("ARG_ENTRY_POINT", entryPoint)
            putExtra("ARG_WATCH_MODE", null as Serializable?)
            putExtra("ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS", bookmarkProgress)
        }

        AppSettings.setCurrentPlaybackMode(StreamType.NON_LIVE)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        AppUtils2.startActivity(this, intent, true, 201, 300, R.anim.fade_in, R.anim.fade_out)
    }

    override fun isAtLiveEdge(): Boolean {
        // The live edge is treated as the end of a recording, so the next one starts here and this
        // always returns true.
        playNextEpisode()

        return true
    }

    fun playNextEpisode() {
        val asset =
            if (viewModel.contentData.recordings.isNotEmpty()) {
                viewModel.contentData?.let {
                    // The index is advanced before the lookup, so with three recordings a count of
                    // 2 becomes 3 and getOrNull yields null.
                    it.count++
                    ContentAssetUI.fromAsset(it.recordings.getOrNull(it.count), null)
                }
            } else null

        if (asset != null) {
            upNextTriggered.set(true)
            viewModel.requestedNextEpisodeLiveData.postValue(asset)
        } else {
            // Reached when there are no recordings or when no asset was produced for the new
            // index.
            stopAndExit(false, true, -1)
        }
    }

    override fun showError(error: ErrorHolder?, notificationModel: Boolean) {
        super.showError(error, notificationModel)
        // An error skips to the next recording instead of only showing the error.
        playNextEpisode()
    }

    //////////////////////////////////////////////////
    /////             GETTER AND SETTERS
    //////////////////////////////////////////////////

    override fun isPlaybackKey(keyCode: Int) = false
}
