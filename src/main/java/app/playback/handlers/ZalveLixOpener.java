/*
 * On each event, opens a detail screen for the trailer activity's current asset:
 * FolderZalveLixActivity for folder assets and ZalveLixActivity for the rest. It first sets
 * PlaybackViewModel.defaultFlag, then passes the asset and entry point with fixed extras. It
 * clears activities above the target and starts it with fade animations. When the current asset is
 * null, nothing opens.
 */
package app.playback.handlers;

import android.content.Intent;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.io.Serializable;

public final class ZalveLixOpener implements Consumer {
    public final TrailerPlaybackActivity activity;

    public ZalveLixOpener(TrailerPlaybackActivity trailerPlaybackActivity) {
        this.activity = trailerPlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        TrailerPlaybackActivity trailerPlaybackActivity = this.activity;
        // Set on every event, even when no screen is opened.
        PlaybackViewModel.defaultFlag = Boolean.TRUE;
        ContentAssetUI contentAssetUI = trailerPlaybackActivity.getCurrentAsset();
        String entryPoint = trailerPlaybackActivity.entryPoint;
        // instanceof is false for null, so a null asset skips opening.
        if (contentAssetUI instanceof ContentAssetUI) {
            Class cls = contentAssetUI instanceof FolderAssetUI ? FolderZalveLixActivity.class : ZalveLixActivity.class;
            Intent intent = new Intent(trailerPlaybackActivity, cls);
            intent.putExtra("ARG_ASSET", contentAssetUI);
            // Channel, category and launch-button extras are sent as explicit nulls. The casts
            // select the Serializable and String overloads of putExtra.
            intent.putExtra("ARG_CHANNEL", (Serializable) null);
            intent.putExtra("ARG_BACKGROUND_TYPE", "OPAQUE");
            intent.putExtra("ARG_ENTRY_POINT", entryPoint);
            intent.putExtra("ARG_CATEGORY", (Serializable) null);
            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
            intent.putExtra("ARG_FOCUS_ON_ASSET", false);
            // Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppUtils2.startActivityAnimated(trailerPlaybackActivity, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
        }
    }
}
