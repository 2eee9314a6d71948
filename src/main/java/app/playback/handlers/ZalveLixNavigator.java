/*
 * On each Rx emission, sets the view model's shared default flag and opens a ZalveLix activity for
 * the asset now playing. FolderZalveLixActivity is used for folder assets and ZalveLixActivity for
 * others. The activity is launched with the asset, category and entry point as extras.
 */
package app.playback.handlers;

import android.content.Intent;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public final class ZalveLixNavigator implements Consumer {
    public final NonLivePlaybackActivity activity;

    public ZalveLixNavigator(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        NonLivePlaybackActivity nonLivePlaybackActivity = this.activity;
        // The static flag is set on every emission, even when no asset is playing and nothing is
        // launched.
        PlaybackViewModel.defaultFlag = Boolean.TRUE;
        ContentAssetUI asset = nonLivePlaybackActivity.getCurrentAsset();
        Category category = nonLivePlaybackActivity.getCategoryUi();
        String entryPoint = nonLivePlaybackActivity.entryPoint;
        // Also works as a null check: a null current asset fails instanceof, so nothing is
        // launched.
        if (asset instanceof ContentAssetUI) {
            Class<?> infoActivityClass = asset instanceof FolderAssetUI
                    ? FolderZalveLixActivity.class : ZalveLixActivity.class;
            Intent intent = new Intent(nonLivePlaybackActivity, infoActivityClass);
            intent.putExtra("ARG_ASSET", asset);
            intent.putExtra("ARG_CHANNEL", (Serializable) null);
            intent.putExtra("ARG_BACKGROUND_TYPE", "OPAQUE");
            intent.putExtra("ARG_ENTRY_POINT", entryPoint);
            intent.putExtra("ARG_CATEGORY", category);
            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
            intent.putExtra("ARG_FOCUS_ON_ASSET", false);
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the
            // target in the task, instead of stacking another copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            AppUtils2.launchActivity(nonLivePlaybackActivity, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
        }
    }
}
