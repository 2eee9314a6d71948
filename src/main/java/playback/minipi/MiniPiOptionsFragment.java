/*
 * Buttons fragment for the mini pi view. It keeps the plain programme buttons in items and, when
 * they are set, always appends the audio language, audio description and subtitle groups after
 * them in that order, so a group's list position follows from items.size(). Accessibility options
 * and start over are sent to the playback activity reached through listener2, and other buttons go
 * to the base fragment. An asset load asked for while the activity is not resumed is held in
 * pendingItem and replayed on resume. The down key hands focus back to the activity and sets
 * miniPiPending, so the next resume clears the paused flag.
 */
package playback.minipi;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import analytics.events.model.Trigger;
import analytics.events.model.ContentType;

import app.analytics.actions.TrackingHelper;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.ProductType;
import app.catalog.list.ContentAssetUI;
import app.catalog2.model.TrickModeButton;
import app.image.loading.RailViewUtils;
import app.media.model.AccessibilityOption;
import app.media.model.AccessibilityOptions;
import app.playback.handlers.MiniPiListener;
import app.programme.button.AudioSubtitleButton;
import app.programme.button.ButtonGroup;
import app.programme.button.ZalveLixButton;
import app.programme.button.RecordButton;
import app.programme.button.WatchButton;
import app.programme.rail.ButtonsAdapter;
import app.programme.seasons.KeyCodeUtils;
import app.zalvelix.buttons.ButtonsRemoveTask;
import app.zalvelix.buttons.ChannelUpdateRunnable;
import app.zalvelix.buttons.ZalveLixButtonsFragment;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.PlaybackAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Programme info buttons fragment used by the {@link MiniPiView}.
 */
public class MiniPiOptionsFragment extends ZalveLixButtonsFragment {
    /**
     * Base offset for the positions worked out in focusOption, also passed as the delay to
     * hideMiniPiAfter.
     */
    public static final int ZERO_INDEX = 0;
    // Buttons without the accessibility groups.
    public final List<ZalveLixButton> items = new ArrayList<>();
    /**
     * Casting this to MiniPiListener gives the playback activity. When it is null, the down-key,
     * accessibility, start-over and report paths skip every activity call.
     */
    public MiniPiView.MiniPiListener listener2;
    /**
     * Each group field is null when that group is absent; buildItemList and focusOption then leave
     * it out.
     */
    public ButtonGroup audioLanguageButton;
    public ButtonGroup audioDescriptionButton;
    public ButtonGroup subtitleButton;
    /**
     * The last accessibility button pressed. updateSubtitleOption reports its result and clears it
     * once it is a subtitle option.
     */
    public AudioSubtitleButton pendingOption;
    /**
     * The asset held back by loadAsset while the activity was not resumed. onResume replays it or
     * drops it.
     */
    public ContentAssetUI pendingItem;
    // Set when the down key handed over from the mini pi; cleared on resume
    public boolean miniPiPending = false;

    @Override
    public boolean accepts(int keyCode) {
        // Down key collapses the opened stack and notifies the activity
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // The binding can be null when the view is not created; the key is still consumed.
            if (viewBinding != null) {
                viewBinding.buttonsList.collapseOpenedStack();
            }

            final PlaybackActivity activity;
            if (listener2 != null) {
                miniPiPending = true;
                activity = ((MiniPiListener) listener2).activity;
                // The activity is told with the MINI_PI tag. The pending flag set above lets
                // onResume unpause this fragment when focus comes back.
                activity.openErrorDialog("MINI_PI", null);
            }
            // The down key is always consumed here, even with no listener, so the base fragment
            // never sees it.
            return true;
        }

        // Other keys follow the base fragment's rules.
        return super.accepts(keyCode);
    }

    @Override
    public View findView(String type) {
        // The type argument is not used. The result depends only on whether the list holds any
        // buttons, and null comes back when there is no binding.
        if (viewBinding != null) {
            View buttonsContainer;
            int buttonCount = viewBinding.buttonsList.getItemCount();
            if (buttonCount == 0) {
                buttonsContainer = viewBinding.dividerView;
            } else {
                buttonsContainer = viewBinding.buttonsList;
            }

            // The adapter is refreshed before the view is returned so its rows are rebound before
            // a caller such as MiniPiSelectionRunnable requests focus on it.
            if (buttonsContainer instanceof ButtonsRecyclerView) {
                RecyclerView.Adapter adapter = ((ButtonsRecyclerView) buttonsContainer).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            return buttonsContainer;
        }

        return null;
    }

    @Override
    public void postButtonsUpdate(List<ZalveLixButton> items) {
        AppUtils2.checkList(items);
        // The incoming buttons replace the plain items, and the groups are appended only in the
        // list passed to the base class. This keeps items free of groups, which the position maths
        // in focusOption depends on.
        this.items.clear();
        this.items.addAll(items);
        items = buildItemList();
        super.postButtonsUpdate(items);
    }

    // scroll to the group of the given option on the list
    public final void focusOption(AudioSubtitleButton selectedOption) {
        // Example: with 3 items, an audio language group and a subtitle group but no audio
        // description group, AUDIO_LANGUAGE gives 0+3+1-1 = 3 and SUBTITLE gives 0+3+1+0+1-1 = 4.
        // These match their places in buildItemList. A null option or an unknown type leaves -1,
        // and then nothing scrolls.
        int position = -1;
        if (selectedOption != null) {
            String type = selectedOption.getType();
            switch (type) {
                case "AUDIO_LANGUAGE":
                    position = ZERO_INDEX + items.size() + (audioLanguageButton != null ? 1 : 0) - 1;
                    break;
                case "AUDIO_DESCRIPTION":
                    position = ZERO_INDEX + items.size()
                            + (audioLanguageButton != null ? 1 : 0)
                            + (audioDescriptionButton != null ? 1 : 0) - 1;
                    break;
                case "SUBTITLE":
                    position = ZERO_INDEX + items.size()
                            + (audioLanguageButton != null ? 1 : 0)
                            + (audioDescriptionButton != null ? 1 : 0)
                            + (subtitleButton != null ? 1 : 0) - 1;
                    break;
            }
        }

        // scroll to the found button, if any
        if (position != -1) {
            scrollButtonsTo(position);
        }
    }

    @NonNull
    public final List<ZalveLixButton> buildItemList() {
        // A copy is built so appending the groups never changes items.
        List<ZalveLixButton> newItems = new ArrayList<>(items);
        if (audioLanguageButton != null) {
            newItems.add(audioLanguageButton);
        }

        if (audioDescriptionButton != null) {
            newItems.add(audioDescriptionButton);
        }

        if (subtitleButton != null) {
            newItems.add(subtitleButton);
        }

        return newItems;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // After a down-key hand-off, paused is cleared before the base resume runs. The flag is
        // reset so later resumes follow the normal path.
        if (miniPiPending) {
            miniPiPending = false;
            paused = false;
        }

        super.onResume();
        if (viewBinding != null) {
            ButtonsAdapter adapter = viewBinding.buttonsList.adapter;
            if (adapter != null) {
                // The adapter is enabled again on each resume.
                adapter.enabled = true;
            }
        }

        // The held asset is cleared first and replayed only if the fragment still shows an equal
        // asset; otherwise it is dropped. Because the activity is resumed by now, loadAsset passes
        // it straight on instead of holding it again.
        if (pendingItem != null) {
            ContentAssetUI asset = getZalveLix();
            ContentAssetUI toLoadZalveLix = pendingItem;
            pendingItem = null;

            if(asset != null && asset.equals(toLoadZalveLix)) {
                loadAsset(toLoadZalveLix, "MINI_PI");
            }
        }
    }

    @Override
    public void handleButtonAction(ZalveLixButton button) {
        // Dispatch order: accessibility buttons first, then the START_OVER watch button, then a
        // deactivated audio description group, and last everything else through the base class.
        if (button instanceof AudioSubtitleButton) {
            // ACCESSIBILITY menu buttons
            pendingOption = (AudioSubtitleButton) button;
            // A group button only opens its stack. A single option is sent to the activity's
            // optionsListener with its type, and any type other than the three accessibility types
            // becomes null.
            if (button instanceof ButtonGroup) {
                onActionResult(button);
            } else {
                AudioSubtitleButton option = pendingOption;
                MiniPiView.MiniPiListener current = listener2;
                if (current != null) {
                    String type = option.getType();
                    switch (type) {
                        case "AUDIO_DESCRIPTION":
                            type = "AUDIO_DESCRIPTION";
                            break;
                        case "SUBTITLE":
                            type = "SUBTITLE";
                            break;
                        case "AUDIO_LANGUAGE":
                            type = "AUDIO_LANGUAGE";
                            break;
                        default:
                            type = null;
                            break;
                    }

                    AccessibilityOption accessibilityOption = option.getOption();
                    PlaybackActivity activity = ((MiniPiListener) current).activity;
                    activity.getLogTag();

                    activity.optionsListener.onOptionSelected(type, accessibilityOption);
                }
            }
        } else if (button instanceof WatchButton && "START_OVER".equals(button.getType())) {
            // START OVER button
            ContentAssetUI zalveLix = getZalveLix();
            MiniPiView.MiniPiListener current2 = listener2;
            if (current2 != null) {
                PlaybackActivity activity = ((MiniPiListener) current2).activity;
                activity.getLogTag();

                PlaybackViewModel model = activity.playbackViewModel;
                boolean status;
                // The start-over check treats all five live playback types as live.
                boolean isLive = activity.isContentType(
                        "LIVE",
                        "LIVE_CONTINUOUS_REWIND",
                        "LIVE_CONTINUOUS_REWIND_START_OVER",
                        "LIVE_START_OVER",
                        "LIVE_SCRUBBING");
                ContentAssetUI currentAsset = model.getCurrentAsset();
                // When there is no current asset, the content counts as not playable.
                boolean isPlayable =
                        currentAsset != null
                                ? FeatureToggles.isPlayableItem(currentAsset.mAsset, isLive)
                                : false;

                if (isPlayable) {
                    status = model.isTrickModeAllowed(TrickModeButton.StartOver, isLive);
                } else {
                    // When the content is not playable, StartOver is posted to trickModeLiveData
                    // and status stays false, so none of the start-over steps below run.
                    model.trickModeLiveData.postValue(TrickModeButton.StartOver);
                    status = false;
                }

                // When start over is allowed, the event and tracking are sent, the state is set to
                // STARTING_OVER, the mini pi is hidden if shown, and the playback mode is
                // switched.
                if (status) {
                    Channel channel = activity.getCurrentPlayable() == null ? null : activity.getCurrentPlayable().getChannel();
                    ContentItem item = zalveLix == null ? null : activity.getCurrentAsset().mAsset;
                    activity.sendPlaybackEvent("START_OVER", true, activity.playbackViewModel.currentState);
                    PlaybackAnalytics.PlaybackAction action = PlaybackAnalytics.PlaybackAction.START_OVER;
                    ProductType productType = activity.playbackAsset;
                    // The content type comes from playbackAsset when it is set, with a live flag
                    // only for the exact LIVE type. Otherwise it is read from the playback type
                    // string.
                    ContentType contentType = productType != null
                            ? PlaybackAnalytics.Companion.contentTypeOf(productType,
                            "LIVE".equals(activity.getPlaybackType()))
                            : ContentType.toContentType(activity.getPlaybackType());
                    TrackingHelper.trackAction(action, contentType, item, channel);

                    activity.setPlaybackState("STARTING_OVER", true);
                    if (activity.isMiniPiShown()) {
                        activity.hideMiniPiAfter(ZERO_INDEX);
                    }

                    // VOD and TRAILER map to VOD_START_OVER, RECORDING maps to
                    // RECORDING_START_OVER, and LIVE_SCRUBBING keeps LIVE_START_OVER. Any other
                    // non-empty type is passed through unchanged, and an empty or null type is
                    // passed through as it is.
                    String type = activity.getPlaybackType();
                    String startOverType = "LIVE_START_OVER";
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "VOD":
                            case "TRAILER":
                                startOverType = "VOD_START_OVER";
                                break;
                            case "RECORDING":
                                startOverType = "RECORDING_START_OVER";
                                break;
                            case "LIVE":
                            case "LIVE_CONTINUOUS_REWIND":
                            case "LIVE_CONTINUOUS_REWIND_START_OVER":
                                // Continuous rewind start over is used only when that rewind mode
                                // is on and the position is not before the window start. For
                                // example, position 120 with window start 60 gives
                                // LIVE_CONTINUOUS_REWIND_START_OVER, and position 30 gives
                                // LIVE_START_OVER.
                                startOverType = !FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND)
                                        || activity.playbackControls.getPosition(activity.getCurrentAsset())
                                        < activity.playbackControls.getWindowStart(activity.getCurrentAsset())
                                        ? "LIVE_START_OVER"
                                        : "LIVE_CONTINUOUS_REWIND_START_OVER";
                                break;
                            case "LIVE_SCRUBBING":
                                // keeps LIVE_START_OVER
                                break;
                            default:
                                startOverType = type;
                                break;
                        }
                    } else {
                        startOverType = type;
                    }

                    if (FeatureToggles.isRewindMode(FeatureToggles.RewindMode.CONTINUOUS_REWIND)) {
                        // status is true on this path, so in continuous rewind mode the lock is
                        // always set.
                        activity.playbackControls.setStartOverContinuousRewindLock(status);
                    }

                    activity.getLogTag();

                    // The old playback type and the chosen start-over type are both handed to the
                    // activity.
                    activity.onPlaybackModeChanged(type, startOverType, zalveLix, true);
                }
            }

            // The button result is reported whether or not start over went ahead, and also when
            // there is no listener.
            onActionResult(button);
        } else if (button instanceof ButtonGroup && !button.isActivated() &&
                "AUDIO_DESCRIPTION".equals(button.getType())) {
            // no audio description available
            showInfoNotification(RailViewUtils.getString(R.string.notification_no_audio_description_title),
                    RailViewUtils.getString(R.string.notification_no_audio_description_subtitle));
            // A deactivated audio description group only shows the info notification and reports
            // its result; it does not open.
            onActionResult(button);
        } else {
            super.handleButtonAction(button);
        }
    }

    @Override
    public void clearButtons() {
        // The removal task is posted only when the list is not empty and the host is a
        // BaseActivity. items is emptied either way.
        if (!AppUtils2.isEmpty(items)) {
            List<ZalveLixButton> buttons = items;
            ButtonsRemoveTask task = new ButtonsRemoveTask(this, buttons);
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.runOnUiThread(task);
            }
        }

        items.clear();
    }

    @Override
    public boolean handlePlaybackAction(WatchButton button) {
        // A START_OVER watch button is reported as handled without calling the base class; its
        // work is done in handleButtonAction.
        if (button != null && "START_OVER".equals(button.getType())) {
            return true;
        }

        return super.handlePlaybackAction(button);
    }

    @Override
    public void trackError(@NonNull ZalveLixButton button, @Nullable ErrorHolder error) {
        // A null error is not reported. Record buttons are reported under the Recordings trigger
        // and all others under Playout.
        if (error != null) {
            if (button instanceof RecordButton) {
                reportOption(error, Trigger.Recordings);
            } else {
                reportOption(error, Trigger.Playout);
            }
        }
    }

    @Override
    public void trackOnDemandError(@Nullable ErrorHolder error) {
        if (error != null) {
            reportOption(error, Trigger.Playout);
        }
    }

    @Override
    public void loadAsset(ContentAssetUI asset, String tag) {
        FragmentActivity activity = getActivity();
        // Any host that is not a BaseActivity counts as not resumed.
        boolean isResumed = activity instanceof BaseActivity
                ? ((BaseActivity) activity).resumed
                : false;
        if (isResumed) {
            // The tag argument is not used; MINI_PI is always passed on.
            super.loadAsset(asset, "MINI_PI");
        } else {
            // Only the latest held asset is kept, so a later call replaces an earlier one.
            pendingItem = asset;
        }
    }

    public final void reportOption(@Nullable ErrorHolder error, @NonNull Trigger trigger) {
        // listener2 is read again for each value. With no listener, the asset, playable, playback
        // type and product type are all passed as null.
        MiniPiView.MiniPiListener first = listener2;
        ContentAssetUI asset = first != null ? ((MiniPiListener) first).activity.getCurrentAsset() : null;
        MiniPiView.MiniPiListener second = listener2;
        app.catalog.list.Channel playable = second != null ? ((MiniPiListener) second).activity.getCurrentPlayable() : null;
        MiniPiView.MiniPiListener third = listener2;
        String playbackType = third != null ? ((MiniPiListener) third).activity.getPlaybackType() : null;
        MiniPiView.MiniPiListener fourth = listener2;
        TrackingHelper.trackEvent(error, trigger, asset, playable, playbackType,
                fourth != null ? ((MiniPiListener) fourth).activity.playbackAsset : null);
    }

    // Update the subtitle accessibility option (could be null);
    public synchronized void updateSubtitleOption(AccessibilityOptions options) {
        // synchronized keeps the group swap, list update and pendingOption clearing below from
        // mixing with another subtitle update in progress.
        ButtonGroup group = KeyCodeUtils.toButtonGroup(options);

        ButtonGroup oldGroup = null;
        if (KeyCodeUtils.hasChanged(subtitleButton, group)) {
            if (viewBinding != null) {
                // The opened stack is captured before subtitleButton is replaced, so isSameGroup
                // can compare the old opened group with the new one.
                oldGroup = viewBinding.buttonsList.getOpenedStackableButton();
            }

            subtitleButton = group;
            super.postButtonsUpdate(buildItemList());
            // If the opened stack was the subtitle group, it is refreshed in place on the UI
            // thread; otherwise the list scrolls to the last chosen option.
            if (KeyCodeUtils.isSameGroup(oldGroup, subtitleButton)) {
                // update opened button
                ChannelUpdateRunnable runnable = new ChannelUpdateRunnable(this, subtitleButton, true);
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.runOnUiThread(runnable);
                }
            } else {
                // scroll to last selected option
                focusOption(pendingOption);
            }
        }

        // A pending subtitle press gets its result even when the options did not change, and is
        // then cleared so it is reported only once.
        if (pendingOption != null && "SUBTITLE".equals(pendingOption.getType())) {
            onActionResult(pendingOption);
            pendingOption = null;
        }
    }
}
