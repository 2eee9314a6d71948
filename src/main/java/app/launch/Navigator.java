/*
 * Static helpers that move between screens. Most of them build an explicit Intent with
 * string-keyed extras for the target activity and pass it to an AppUtils2 start method together
 * with fade_in and fade_out animations. The four live playback wrappers all end in
 * launchLivePlayback, which also records LIVE as the current playback mode. finishWithResult,
 * goBack and finishWithResultAndTransition put a launch button under ARG_EXTRA_LAUNCH_BUTTON and
 * set a result before finishing. launchSplash, launchFtu and openAppStore can also end the task's
 * activities with finishAffinity. The fragment helpers work on the activity's support
 * FragmentManager, and runLoader hands item actions to DeeplinkLauncher.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.view.syretia.SyreTiaActivity;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSubCategoryActivity;
import com.calmetra.vodafonetv.view.ondemand.BaseOnDemandSubCategoryActivity;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;
import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.search.SearchActivity;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.web.WebActivity;

import app.catalog.AppConfig;
import app.catalog.ConsentFile;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ScreenGdprUI;
import app.catalog.list.ScreenNavigation;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.screen.ScreenArgs;
import app.catalog2.model.OnboardingStep;
import app.download.state.StreamType;
import app.image.loading.RailViewUtils;
import app.presenter.view.ClickCallback;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.DeeplinkLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to help with the navigation between activities.
 */
public class Navigator extends ContentUtils {

    /**
     * Starts WorkerPreloadActivity with the sign-in and splash-finished flags and the deep link
     * result, which may be null and is then put as a null extra.
     */
    public static void launchWorkerPreload(@NonNull Activity activity,
                                           boolean afterSignIn, boolean isSplashScreenFinished,
                                           @Nullable DeepLinkResult deepLinkResult) {
        AppUtils2.startActivity(activity,
                new Intent(activity, WorkerPreloadActivity.class)
                        .putExtra("ARG_AFTER_SIGN_IN", afterSignIn)
                        .putExtra("ARG_SPLASH_SCREEN_FINISHED", isSplashScreenFinished)
                        .putExtra("ARG_DEEP_LINK_RESULT", deepLinkResult),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    /**
     * ScreenArgs getters map onto extras as follows. getCategoryUi gives the channel and
     * getRecordingsUi the category. getTitle feeds ARG_BACKGROUND_TYPE, getSubtitle feeds
     * ARG_ENTRY_POINT and getFooter feeds the launch button. getShowHeader, getShowFooter and
     * isEnabled feed the clear-top, finish and focus flags.
     */
    public static void launchZalveLix(@NonNull ScreenArgs args) {
        Activity activity = args.getActivity();
        ContentAssetUI contentAssetUI = args.getAssetUi();
        Channel channelUI = args.getCategoryUi();
        Category category = args.getRecordingsUi();
        String entryPoint = args.getTitle();
        String prevScreenName = args.getSubtitle();
        String intentExtraLaunchButton = args.getFooter();
        boolean clearTask = args.getShowHeader();
        boolean shouldFinishCurrent = args.getShowFooter();
        boolean shouldFocusOnAsset = args.isEnabled();

        // Because contentAssetUI is already typed as ContentAssetUI, this instanceof test fails
        // only for null, so a missing asset launches nothing.
        if (!(contentAssetUI instanceof ContentAssetUI)) {
            return;
        }

        // Folder assets open FolderZalveLixActivity and every other asset opens ZalveLixActivity,
        // with the same extras either way.
        final Class activityClass = contentAssetUI instanceof FolderAssetUI ?
                FolderZalveLixActivity.class : ZalveLixActivity.class;
        Intent intent = new Intent(activity, activityClass)
                .putExtra("ARG_ASSET", contentAssetUI)
                .putExtra("ARG_CHANNEL", channelUI)
                .putExtra("ARG_BACKGROUND_TYPE", entryPoint)
                .putExtra("ARG_ENTRY_POINT", prevScreenName)
                .putExtra("ARG_CATEGORY", category)
                .putExtra("ARG_EXTRA_LAUNCH_BUTTON", intentExtraLaunchButton)
                .putExtra("ARG_FOCUS_ON_ASSET", shouldFocusOnAsset);

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target in the task forward
        // and removes the activities above it, instead of stacking a new copy on top.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        AppUtils2.startActivityForResult(activity,
                intent,
                shouldFinishCurrent,
                100,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    public static void launchSearch(@NonNull Activity activity) {
        AppUtils2.startActivity(activity,
                new Intent(activity, SearchActivity.class),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    /**
     * The screen to open is named by action and stored under extra-action-to-open.
     */
    public static void launchSettingsContent(@NonNull Activity activity,
                                             @NonNull final String action) {
        AppUtils2.startActivity(activity,
                new Intent(activity, SettingsContentActivity.class)
                        .putExtra("extra-action-to-open", action),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    /**
     * Same as launchSettingsContent, and additionally passes bundle under extra-action-bundle for
     * the opened screen to read.
     */
    public static void launchSettingsContentWithBundle(@NonNull Activity activity,
                                                       @NonNull final String action,
                                                       @NonNull final Bundle bundle) {
        AppUtils2.startActivity(activity,
                new Intent(activity, SettingsContentActivity.class)
                        .putExtra("extra-action-to-open", action)
                        .putExtra("extra-action-bundle", bundle),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    /**
     * The retry-dialog flag reaches SplashActivity as ARG_OPEN_FOR_LOADING, together with any
     * pending deep link result.
     */
    public static void launchSplash(@NonNull Activity activity,
                                    boolean autoLoginShowRetryDialog,
                                    @Nullable DeepLinkResult deepLinkResult) {
        AppUtils2.startActivity(activity,
                new Intent(activity, SplashActivity.class)
                        .putExtra("ARG_OPEN_FOR_LOADING", autoLoginShowRetryDialog)
                        .putExtra("ARG_DEEP_LINK_RESULT", deepLinkResult),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
        // After the start, finishAffinity ends the caller and the activities below it in the task
        // that share its affinity, so going back from the splash does not return to them. The
        // isFinishing check skips this when the caller is already closing.
        if (!activity.isFinishing()) {
            activity.finishAffinity();
        }
    }

    /**
     * isFlavorDeutschland chooses TLMMediaLibraryActivity over TopLevelMenuActivity. Both receive
     * launchButton under ARG_EXTRA_LAUNCH_BUTTON, and finish is passed straight through.
     */
    public static void launchTopLevelMenu(@NonNull Activity activity,
                                          boolean finish, String launchButton,
                                          boolean isFlavorDeutschland) {
        Intent intent;
        if (isFlavorDeutschland) {
            intent = new Intent(activity, TLMMediaLibraryActivity.class)
                    .putExtra("ARG_EXTRA_LAUNCH_BUTTON", launchButton);
        } else {
            intent = new Intent(activity, TopLevelMenuActivity.class)
                    .putExtra("ARG_EXTRA_LAUNCH_BUTTON", launchButton);
        }
        // -1 goes in both animation positions here, unlike the fade resources most other launchers
        // pass.
        AppUtils2.startActivity(activity, intent, finish, -1, -1);
    }

    /**
     * A null activity or a null config makes this a no-op. Otherwise the entry points, activity
     * and callback are bundled into ItemActionParams, and a DeeplinkLauncher built with the config
     * and launch code is run. Both notification click listeners act on a click this way.
     */
    public static void runLoader(@Nullable FragmentActivity activity,
                                 @Nullable AppConfig source,
                                 @Nullable String latestEntryPoint,
                                 int intentExtraLaunchCode,
                                 @Nullable String longPressEntryPoint,
                                 @Nullable ClickCallback clickCallback) {
        if (activity != null && source != null) {
            ItemActionParams androidUtils =
                    new ItemActionParams(source, latestEntryPoint, activity, longPressEntryPoint, clickCallback);
            DeeplinkLauncher deepLinkLauncher =
                    new DeeplinkLauncher(source, intentExtraLaunchCode, androidUtils);
            deepLinkLauncher.run();
        }
    }

    /**
     * The trailer intent always carries FLAG_ACTIVITY_CLEAR_TOP, so a trailer player already in
     * the task is brought forward with everything above it removed rather than stacked again.
     */
    public static void launchTrailerPlayback(final Activity activity,
                                             final ContentAssetUI trailerAssetUI,
                                             final Category category,
                                             final String entryPoint,
                                             boolean finish) {
        AppUtils2.startActivityForResult(activity,
                new Intent(activity, TrailerPlaybackActivity.class)
                        .putExtra("ARG_ASSET", trailerAssetUI)
                        .putExtra("ARG_ENTRY_POINT", entryPoint)
                        .putExtra("ARG_CATEGORY", category)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                finish,
                200, R.anim.fade_in, R.anim.fade_out
        );
    }

    /**
     * A null activity returns quietly; url is not checked and reaches WebActivity as ARG_URL as
     * given.
     */
    public static void launchWeb(Activity activity, String url) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, WebActivity.class)
                .putExtra("ARG_URL", url);
        AppUtils2.startActivity(activity, intent, false, R.anim.fade_in, R.anim.fade_out);
    }

    public static void popBackStack(@NonNull FragmentActivity activity,
                                    FrameLayout container,
                                    @NonNull Fragment fragment,
                                    @AnimRes int animation) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Returning once state is saved avoids the IllegalStateException that popBackStack throws
        // after onSaveInstanceState; the pop is dropped, not deferred.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.popBackStack();
    }

    /**
     * A null fragment or container does nothing. activity has no null check, because
     * getSupportFragmentManager is called on it directly.
     */
    public static void removeFragmentAnimated(FragmentActivity activity,
                                              FragmentContainerView container,
                                              Fragment fragment) {
        if (fragment == null || container == null) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        Animation slideOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out);
        // The listener is set before startAnimation, so the end callback that removes the fragment
        // cannot be missed.
        slideOut.setAnimationListener(new FragmentRemovalListener(fragmentManager, fragment));
        container.startAnimation(slideOut);
    }

    /**
     * The result intent carries BACK under ARG_EXTRA_LAUNCH_BUTTON with RESULT_OK.
     */
    public static void goBack(final Activity activity) {
        finishWithResult(activity, "BACK", Activity.RESULT_OK);
    }

    /**
     * The result is set before finish so that it is delivered to the activity that started this
     * one for a result. A null or already finishing activity is left alone, which also stops a
     * second call from replacing the first result.
     */
    public static void finishWithResult(final Activity activity,
                                        final String launchButton, final int result) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", launchButton);
            activity.setResult(result, intent);
            activity.finish();
        }
    }

    /**
     * finishAffinity ends this activity and those below it in the task with the same affinity;
     * null or already finishing activities are skipped.
     */
    public static void closeTask(final Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finishAffinity();
        }
    }

    /**
     * The order of the list is the order the onboarding runs: Welcome, then Login, then
     * AccountLoading, then Privacy when consent screens are due.
     */
    @NonNull
    public static List<ScreenNavigation> createOnboardingSteps() {
        // A new list is built on every call, so a caller changing it does not affect later calls.
        List<ScreenNavigation> steps = new ArrayList<>();

        AppUtils2.addItem(steps, ScreenNavigation.create(OnboardingStep.Welcome, true, false));
        AppUtils2.addItem(steps, ScreenNavigation.create(OnboardingStep.Login, false));
        AppUtils2.addItem(steps, ScreenNavigation.create(OnboardingStep.AccountLoading, false));
        AppUtils2.addItem(steps, ScreenNavigation.create(OnboardingStep.Privacy, false));

        return steps;
    }

    /**
     * May return null, as annotated; wraps the consent notice of type CONSENT looked up through
     * ContentUtils.getConsentNotice.
     */
    @Nullable
    public static ScreenGdprUI getConsent() {
        return ScreenGdprUI.create(ContentUtils.getConsentNotice(ConsentFile.NoticeType.CONSENT));
    }

    /**
     * Replaces whatever occupies containerId with fragment through
     * AppUtils2.replaceFragmentWithAnimation, using the fade_in and fade_out animations.
     */
    public static void replaceFragment(@NonNull FragmentActivity activity,
                                       @NonNull Fragment fragment,
                                       @IdRes int containerId) {
        AppUtils2.replaceFragmentWithAnimation(activity, fragment, containerId,
                R.anim.fade_in, R.anim.fade_out, false);
    }

    /**
     * Works like finishWithResult with RESULT_OK, but finishAfterTransition lets a shared element
     * return transition run before the activity closes. Null or already finishing activities are
     * skipped.
     */
    public static void finishWithResultAndTransition(final Activity activity, final String intentExtraLaunchButton) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", intentExtraLaunchButton);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finishAfterTransition();
        }
    }

    /**
     * Returns true only when at least one installed activity can handle the URL and the start was
     * issued. A null or empty URL, no handler, or any exception from the lookup or the start
     * returns false.
     */
    public static boolean openExternalUrl(@NonNull FragmentActivity activity,
                                          @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK opens the handler in its own task, and RESET_TASK_IF_NEEDED
        // resets that task when it is brought forward from the background.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        try {
            // Checking for a matching activity first means nothing is started when no app can view
            // the URL, so no ActivityNotFoundException reaches the start call in that case.
            List<ResolveInfo> activities =
                    activity.getPackageManager().queryIntentActivities(intent, 0);
            if (activities.size() > 0) {
                AppUtils2.startActivity(activity, intent, false, R.anim.fade_in, R.anim.fade_out);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * The paginated category goes under CATEGORY and the selected row index under
     * POSITION_SELECTED.
     */
    public static void launchOnDemandSubCategory(@NonNull Activity activity, @NonNull PaginatedCategory cat,
                                                 int positionSelectedRow) {
        AppUtils2.startActivity(activity,
                new Intent(activity, BaseOnDemandSubCategoryActivity.class)
                        .putExtra("CATEGORY", cat)
                        .putExtra("POSITION_SELECTED", positionSelectedRow),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    /**
     * When AppUtils2.isEmptyArray reports args as non-empty, SyreTiaActivity starts with scene
     * transition options built from the pairs and ARG_TRANSITION_ANIMATION_ENABLED true. Otherwise
     * it starts with the fade animations and that flag false.
     */
    public static void launchSyreTia(@NonNull Activity activity, int chanIdEpg, Pair<View, String>... args) {
        if (!AppUtils2.isEmptyArray(args)) {
            AppUtils2.startActivityWithOptions(activity,
                    new Intent(activity, SyreTiaActivity.class)
                            .putExtra("ARG_CHANNEL_EPG_ID", chanIdEpg)
                            .putExtra("ARG_TRANSITION_ANIMATION_ENABLED", true),
                    false,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, args));
        } else {
            AppUtils2.startActivity(activity,
                    new Intent(activity, SyreTiaActivity.class)
                            .putExtra("ARG_CHANNEL_EPG_ID", chanIdEpg)
                            .putExtra("ARG_TRANSITION_ANIMATION_ENABLED", false),
                    false,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    /**
     * The steps are copied into a new ArrayList, which matches putExtra's Serializable overload
     * and keeps later changes to the caller's list out of the intent. A null onboardingSteps
     * throws from the ArrayList constructor.
     */
    public static void launchFtu(@NonNull Activity activity,
                                 boolean finishCurrent,
                                 List<ScreenNavigation> onboardingSteps,
                                 boolean ftuVideoAvailable,
                                 @Nullable DeepLinkResult deepLinkResult) {
        AppUtils2.startActivity(activity,
                new Intent(activity, FTUActivity.class)
                        .putExtra("ARG_STEPS", new ArrayList<>(onboardingSteps))
                        .putExtra("ARG_FTU_VIDEO_AVAILABLE", ftuVideoAvailable)
                        .putExtra("ARG_DEEP_LINK_RESULT", deepLinkResult),
                !finishCurrent,
                R.anim.fade_in,
                R.anim.fade_out
        );
        // When finishCurrent is true, the start receives false for its boolean and closeTask then
        // ends the task's activities through finishAffinity. When finishCurrent is false, the
        // start receives true and closeTask is not called.
        if (finishCurrent) {
            closeTask(activity);
        }
    }

    /**
     * chanIdEpg and loadingChannel use -1 to mean unset, and that extra is then left out. All
     * other extras are always put, including null deep link values.
     */
    public static void launchLivePlayback(final Activity activity,
                                          boolean openTlmScreen,
                                          final int chanIdEpg,
                                          final int loadingChannel,
                                          final String entryPoint,
                                          final boolean forceAdultChannel,
                                          final int coolDownToReset,
                                          boolean finishCurrent,
                                          boolean updateCurrentPlaybackMode,
                                          @Nullable DeepLinkResult deepLinkResult,
                                          final ContentAssetUI deepLinkPiAsset,
                                          final String entryPointDeepLinkMiniPi,
                                          final Integer deeplinkMiniPiProgress) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class)
                .putExtra("open_tlm", openTlmScreen);
        if (chanIdEpg != -1) {
            intent.putExtra("ARG_CHANNEL_EPG_ID", chanIdEpg);
        }
        if (loadingChannel != -1) {
            intent.putExtra("ARG_CHANNEL_NUMBER", loadingChannel);
        }
        intent
                .putExtra("ARG_FORCE_ADULT_CHANNEL_RESET",
                        forceAdultChannel)
                .putExtra("ARG_PLAYBACK_MODE", entryPoint)
                .putExtra("ARG_COOLDOWN_RESET", coolDownToReset)
                .putExtra("ARG_DEEP_LINK_RESULT", deepLinkResult)
                .putExtra("ARG_DEEP_LINK_PI_ASSET", deepLinkPiAsset)
                .putExtra("ARG_ENTRY_POINT", entryPointDeepLinkMiniPi)
                .putExtra("ARG_DEEPLINK_MINI_PI_BOOKMARK_PROGRESS",
                        deeplinkMiniPiProgress);
        // The playback mode is set to LIVE on every call, before the activity is started.
        AppSettings.setCurrentPlaybackMode(StreamType.LIVE);
        if (updateCurrentPlaybackMode) {
            // Together, CLEAR_TOP and SINGLE_TOP keep a LivePlaybackActivity already in the task
            // and close the activities above it. The existing instance then receives the intent
            // through onNewIntent instead of being recreated. Each of the four wrappers below
            // passes true here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        AppUtils2.startActivity(activity,
                intent,
                finishCurrent,
                -1,
                -1
        );
    }

    /**
     * Tunes by channel number: the EPG id is -1, so only ARG_CHANNEL_NUMBER is set, with cooldown
     * 0 and no deep link data.
     */
    public static void launchLivePlaybackByChannelNumber(Activity activity,
                                                         boolean openTlmScreen,
                                                         final int loadingNumberChannel,
                                                         final String entryPoint,
                                                         final boolean forceAdulChanel,
                                                         boolean finishCurrent) {
        launchLivePlayback(activity,
                openTlmScreen,
                -1,
                loadingNumberChannel,
                entryPoint,
                forceAdulChanel,
                0,
                finishCurrent,
                true,
                null,
                null,
                null,
                null);
    }

    /**
     * A null channel becomes EPG id -1, so the intent then carries no channel extra at all, since
     * the channel number is always -1 here.
     */
    public static void launchLivePlaybackForEpg(Activity activity,
                                                boolean openTlmScreen,
                                                final Channel channel,
                                                final String entryPoint,
                                                final int coolDownToReset,
                                                boolean finishCurrent) {
        launchLivePlayback(activity, openTlmScreen, channel != null ? channel.getEpgId() : -1, -1, entryPoint, false, coolDownToReset, finishCurrent, true,  null, null, null, null);
    }

    /**
     * Same as launchLivePlaybackForEpg, but with a cooldown of 0.
     */
    public static void openLiveChannel(Activity activity,
                                       boolean openTlmScreen,
                                       final Channel channelUI,
                                       final String entryPoint,
                                       boolean finish) {
        launchLivePlayback(activity, openTlmScreen, channelUI != null ? channelUI.getEpgId() : -1, -1, entryPoint, false, 0, finish, true, null, null, null, null);
    }

    /**
     * Passes -1 as the channel number, so neither channel extra is set. loadingNameChannel goes
     * into the entryPoint position and arrives as ARG_PLAYBACK_MODE.
     */
    public static void launchLivePlaybackByName(Activity activity,
                                                boolean openTlmScreen,
                                                final String loadingNameChannel,
                                                final boolean forceAdultChannel,
                                                boolean finishCurrent) {
        launchLivePlaybackByChannelNumber(activity, openTlmScreen, -1, loadingNameChannel, forceAdultChannel, finishCurrent);
    }

    /**
     * Follows the same transition rule as launchSyreTia. Here the flag is passed to
     * MyTvActivity.newIntent.
     */
    public static void launchMyTv(@NonNull Activity activity, final String categoryId,
                                  String fullScreenRailId, int positionSelectedRow,
                                  Pair<View, String>... args) {
        // categoryId, fullScreenRailId and the row index reach MyTvActivity.newIntent unchanged in
        // both branches.
        if (!AppUtils2.isEmptyArray(args)) {
            AppUtils2.startActivityWithOptions(activity,
                    MyTvActivity.newIntent(activity, categoryId, fullScreenRailId, true, positionSelectedRow),
                    false,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, args));
        } else {
            AppUtils2.startActivity(activity,
                    MyTvActivity.newIntent(activity, categoryId, fullScreenRailId, false, positionSelectedRow),
                    false,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    /**
     * entryPoint is stored under RAIL_GROUP_TYPE, not ARG_ENTRY_POINT.
     */
    public static void launchMyTvSubCategory(Activity activity, TvCategory cat, String entryPoint) {
        AppUtils2.startActivity(activity,
                new Intent(activity, MyTvSubCategoryActivity.class)
                        .putExtra("CATEGORY", cat)
                        .putExtra("RAIL_GROUP_TYPE", entryPoint),
                false,
                R.anim.fade_in,
                R.anim.fade_out);
    }

    public static void openAppStore(Activity activity, String url, boolean finishCurrentActivity) {
        // A null or empty url falls back to the market details link for this app's own package.
        url = TextUtils.isEmpty(url) ? "market://details?id=" + activity.getPackageName() : url;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(RailViewUtils.parseUriSafe(url));

        // If no activity resolves the given url, the intent data is replaced with that same market
        // details link.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent.setData(RailViewUtils.parseUriSafe("market://details?id=" + activity.getPackageName()));
        }

        AppUtils2.startActivity(activity, intent, false, R.anim.fade_in, R.anim.fade_out);
        // closeTask runs after the start request, so the store is opened and then this app's task
        // activities are finished.
        if (finishCurrentActivity) {
            closeTask(activity);
        }
    }
}
