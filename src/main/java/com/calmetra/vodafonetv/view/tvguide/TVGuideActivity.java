/*
 * Shows a programme guide grid with a channel selector, a day selector and a programme info panel,
 * and routes remote-control keys among them. onCreate reads the launch extras, binds the layout
 * views, creates the view model and a page cache that acts as the grid's data source, builds the
 * day list and subscribes observers to the view model's live data. When the selection changes,
 * bindProgramme fills the info panel from the page cache and posts the panel toggle, which slides
 * the panel in or out with two animators gated by the shared animationSettled flag. Selecting a
 * cell opens live playback, starts a detail activity or raises a PIN notification, and
 * notifyPinRejected later reads that notification's channel and programme arguments back.
 */
package com.calmetra.vodafonetv.view.tvguide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.zalvelix.FolderZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.tvguide.indexpath.IndexPath;
import app.tvguide.view.TvGuideCallback;
import app.tvguide.view.draw.ProgramDraw;
import tvguide.grid.EpgWindow;
import app.ui.binding.TvGuideBinding;
import app.analytics.actions.TrackingHelper;
import app.ui.selector.SelectorViewItem;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.ChannelCategory;
import app.catalog.CategoryType;
import app.catalog.ParentalOption;
import app.catalog.ImageType;
import app.data.handler.HandlerRegistry;
import app.content.provider.SearchFetcher;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.catalog.list.Badge;
import app.catalog.list.Channel;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import e.h.d.n.l.screen.ScreenArgs;
import app.launch.DateUtils;
import app.launch.Navigator;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.RecordingStatusRules;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.tvguide.controller.ActivityHolder;
import app.tvguide.controller.AnimatorStateListener;
import app.tvguide.controller.AssetUpdateTask;
import app.tvguide.controller.CellUpdateObserver;
import app.tvguide.controller.ChannelNumberSelectListener;
import app.tvguide.controller.ChannelSelectorObserver;
import app.tvguide.controller.DaySelectorListener;
import app.tvguide.controller.EpgListObserver;
import app.tvguide.controller.InverseAnimatorStateListener;
import app.tvguide.controller.KeyEventTask;
import app.tvguide.controller.ScheduleUpdateObserver;
import app.tvguide.controller.ScreenChangeObserver;
import app.tvguide.controller.ScrollToSelectionObserver;
import app.tvguide.controller.SelectedIndexPathObserver;
import app.tvguide.controller.TimeScrollBackwardObserver;
import app.tvguide.controller.TimeScrollForwardObserver;
import app.tvguide.controller.VisibleRangeObserver;
import app.tvguide.data.TvGuidePageCache;
import app.tvguide.style.TvGuideLayoutParams;
import app.tvguide.callbacks.FilterOptionsObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The activity passes itself to the grid as fragment provider and to every listener, observer and
 * task it creates, so those helpers work against this instance and its public fields.
 */
public class TVGuideActivity extends NotificationActivity implements TvGuideCallback<Channel, ProgramUI, Badge> {

    // VIEWS
    public TvGuideBinding binding;
    /**
     * Stays null until the first number key inflates the view stub; onStart hides it whenever it
     * has been created.
     */
    public ChannelTuneView channelTuneView;

    //	MODEL
    public TVGuideViewModel viewModel;
    /**
     * Created in onCreate once the grid view and view model exist; it is the grid's data source
     * and also supplies channels, programmes, row lock state and day labels to key handling and
     * the info panel.
     */
    public TvGuidePageCache pageCache;

    // CONSTANTS
    public static final int DEFAULT_VALUE;
    /**
     * Size table for programme banner requests; placeholderSizes below is used for the channel
     * image that stands in when a programme has no banner.
     */
    public final Point[] imageSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionH);
    public final Point[] placeholderSizes = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionM);

    /**
     * Moves the content layout down by the info panel height over 250 ms, while showAnimator
     * returns it to translation 0 over 100 ms.
     */
    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;
    /**
     * One runnable serves both directions: callers remove any pending post, set showPanel and post
     * again, so only the latest request runs.
     */
    public final ZalveLixToggle panelToggler = new ZalveLixToggle();

    public SelectorViewItem selectedItem;
    /**
     * Filter handed to FilterOptionsObserver in onStart; null when no category is chosen.
     */
    @Nullable
    public ChannelCategory selectedCategory;

    public boolean needsScroll = false;
    /**
     * Read by ZalveLixToggle to decide whether a show or a hide may start; nothing in this class
     * sets it after construction.
     */
    public final AtomicBoolean animationSettled = new AtomicBoolean(false);
    /**
     * When false, leaving with BACK plays the slide-out-to-bottom transition; when true no
     * transition is overridden here.
     */
    public boolean customExitAnimation;
    /**
     * While true, bindProgramme posts a show request for the info panel after binding a programme.
     */
    public boolean panelAutoHide = true;
    /**
     * Epg id of the channel under focus, or -1 when the focused row has no channel; written by
     * updateFocusedProgramme.
     */
    public int selectedEpgId = -1;

    /**
     * These four sizes are read from dimensions in onCreate; the programme size is used for banner
     * and channel image requests, the placeholder size for the drawable fallback.
     */
    public int programmeImageWidth;
    public int programmeImageHeight;
    public int placeholderImageWidth;
    public int placeholderImageHeight;
    /**
     * Launch channel index from the intent extra, 0 when absent.
     */
    public int channelIndex = 0;
    /**
     * Programme offset from the launch extra, 0 when absent.
     */
    public long pendingTimeShift = 0L;
    public boolean ignoreFocusChanges = false;
    /**
     * Must be true, together with real focus on the grid view, before updateFocusedProgramme
     * records a channel.
     */
    public boolean guideHasFocus = false;
    /**
     * Reset to false at the start of each bindProgramme and set true only when an existing channel
     * has a non-empty programme.
     */
    public boolean programmeAvailable = false;
    /**
     * Set once the channel list has been shown in the guide.
     */
    public boolean dataLoaded = false;
    /**
     * True while the guide grid is scrolling.
     */
    public boolean gridScrolling = false;
    /**
     * Defaults to "TRANSPARENT", which hides the first background image in onCreate.
     */
    public String backgroundType;
    public String launchButton;
    /**
     * Defaults to "UNDEFINED" and is forwarded to the filter observer in onStart.
     */
    public String entryPoint;
    /**
     * Holds the result data of request code 100 from onActivityResult; null until such a result
     * arrives.
     */
    public Intent intent = null;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Records the epg id only when the index is non-null with a channel index other than -1,
     * guideHasFocus is set and the grid view itself is focused; a null index counts as -1. If
     * getOrNull finds no channel at that index, for example index 3 in a two-channel list,
     * selectedEpgId becomes -1.
     */
    public static void updateFocusedProgramme(TVGuideActivity activity, IndexPath indexPath) {
        int channelIndex = indexPath != null ? indexPath.channelIndex : -1;
        if (channelIndex != -1 && activity.guideHasFocus && activity.binding.tvGuideView.isFocused()) {
            TvGuideBinding binding = activity.binding;
            // Selectors that are open keep the previous focused programme
            if (!binding.daySelector.expanded && !binding.channelSelector.expanded) {
                app.catalog.Channel item = AppUtils2.getOrNull(activity.viewModel.channelsLiveData.getValue(), channelIndex);
                activity.selectedEpgId = item != null ? item.epgId : -1;
            }
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copies the base list rather than changing it, then appends the view model.
        final List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.add(viewModel);
        return observers;
    }

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_TVGUIDE;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_TVGUIDE;
    }

    /**
     * Packs the extras that onCreate and handleLaunchIntent read back, so the key strings here
     * must match theirs; selectedOffet travels under the offset key and becomes pendingTimeShift.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context,
                                      String launchButton,
                                      int channelIndex,
                                      long selectedOffet,
                                      String backgroundType,
                                      String entryPoint,
                                      boolean customExitAnimation) {
        final Intent intent = new Intent(context, TVGuideActivity.class);
        intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", launchButton);
        intent.putExtra("ARG_CHANNEL_EXTRA", channelIndex);
        intent.putExtra("ARG_SELECTED_PROGRAM_OFFSET_EXTRA", selectedOffet);
        intent.putExtra("ARG_BACKGROUND_TYPE_EXTRA", backgroundType);
        intent.putExtra("ARG_CUSTOM_EXIT_ANIMATION_EXTRA", customExitAnimation);
        intent.putExtra("ARG_ENTRY_POINT", entryPoint);

        return intent;
    }

    @Override
    public void trackLaunchButton(String launchButton) {
        // The channel list can be null if channels have not loaded yet; it is passed to the
        // builder as is.
        final List<app.catalog.Channel> channelList = viewModel.channelsLiveData.getValue();
        final AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder =
                new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_TVGUIDE);
        builder.launchButton = launchButton;
        builder.channelList = channelList;
        TrackingHelper.trackPageView(builder.build(), true);
    }

    @Override
    public void handleLaunchIntent(Intent intent) {
        // Falls back to "OK" when the intent has no launch-button extra.
        launchButton = AppUtils2.getStringExtra(intent, "ARG_EXTRA_LAUNCH_BUTTON", "OK");
    }

    @Override
    public void notifyPinRejected(PinNotification state) {
        // Base handling runs first, even for a null state or one this method then ignores.
        super.notifyPinRejected(state);
        if (state == null) return;
        Object extra = AppUtils2.getArg(state.args, "ARG_CHANNEL_EXTRA");
        Object programExtra = AppUtils2.getArg(state.args, "ARG_PROGRAM_EXTRA");

        // Only the programme notifications raised by the select key carry both arguments; the
        // locked-row notification carries just a title, so it ends here.
        if (!(extra instanceof Channel && programExtra instanceof ProgramUI)) return;
        final ProgramUI program = (ProgramUI) programExtra;
        final Channel channel = (Channel) extra;

        // The select key raises notifications with its resolved state as pin type, so those with
        // state 2 end here without navigation.
        if (state.pinType == 2) {
            return;
        }
        if (program.isLive()) {
            Navigator.openLiveChannel(this, false, channel, "LIVE", true);
        } else {
            // Uses the same OPAQUE background and TV_GUIDE entry point that the select path puts
            // into its detail intent.
            Navigator.launchZalveLix(new ScreenArgs(
                    this, program, channel, null, false, "OPAQUE", "TV_GUIDE", null, false, false));
        }
    }

    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        // Number keys open the channel tune view
        if (KeyCodeUtils.isNumberKey(keyCode)) {
            // A view stub can be inflated only once, so the tune view is created on the first
            // number key and reused after that.
            if (channelTuneView == null) {
                channelTuneView = (ChannelTuneView) binding.stub.inflate();
                channelTuneView.setChannelList(new ChannelNumberSelectListener(this), viewModel.stateStore.position, "-");
            }
            // The key is also posted to the handler as a task; with no handler that task is
            // dropped.
            KeyEventTask keyEventTask = new KeyEventTask(this, event);
            if (handler != null) {
                handler.post(keyEventTask);
            }
            if (channelTuneView != null) {
                // If the tune view declines the key, handling falls through to the checks below
                // instead of returning.
                boolean isValidKey = channelTuneView.shouldHandleKey(event);
                if (isValidKey) {
                    return true;
                }
            }
        }
        // Handle BACK key exit
        if (KeyCodeUtils.isBackKey(keyCode)) {
            if (binding.tvGuideView.hasFocus()) {
                TvGuideView tvener = binding.tvGuideView;
                TvGuideView.ScrollAction action;
                // RESET is chosen only when the selection is valid, its programme is drawn, and
                // pendingOffset lies outside the visible range or outside that programme. The
                // visible range runs from -scrollX to -scrollX plus the renderer width; with
                // scrollX -1200 and width 1000 it is 1200 to 2200, so pendingOffset 1500 counts as
                // visible and yields BACK if the selected programme contains x 1500.
                IndexPath path = tvener.selectedIndexPath;
                if (IndexPath.isValid(path)) {
                    EpgWindow layoutState = tvener.layoutState;
                    float upper = layoutState.pendingOffset;
                    float left = -layoutState.scrollX;
                    float right = tvener.programRenderer.bounds.width() + left;
                    boolean deferred = upper >= left && upper < right;
                    ProgramDraw program = tvener.programRenderer.getProgramDraw(path);
                    if (program != null) {
                        action = (deferred && program.containsX(upper)) ? TvGuideView.ScrollAction.BACK : TvGuideView.ScrollAction.RESET;
                    } else {
                        action = TvGuideView.ScrollAction.BACK;
                    }
                } else {
                    action = TvGuideView.ScrollAction.BACK;
                }
                if (action == TvGuideView.ScrollAction.RESET) {
                    // Scrolls by pendingOffset minus half the renderer width, for example 1500 -
                    // 500 = 1000, then rebuilds the selection from the data source's block count,
                    // the same channel index and -1. The first BACK after scrolling away therefore
                    // recentres the grid instead of leaving.
                    tvener.scrollHorizontally(tvener.layoutState.pendingOffset - (tvener.programRenderer.bounds.width() / 2f));
                    tvener.selectedIndexPath = new IndexPath(tvener.dataSource.getBlockCount(), tvener.selectedIndexPath.channelIndex, -1);
                } else {
                    // BACK climbs to a visible selector, channel selector first, before it
                    // finishes the activity.
                    if (binding.channelSelector.getVisibility() == View.VISIBLE) {
                        RailViewUtils.requestFocusSafely(binding.channelSelector);
                    } else if (binding.daySelector.getVisibility() == View.VISIBLE) {
                        RailViewUtils.requestFocusSafely(binding.daySelector);
                    } else {
                        Navigator.finishWithResult(this, "BACK", RESULT_OK);
                        if (!customExitAnimation) {
                            overridePendingTransition(R.anim.no_anim, R.anim.slide_out_to_bottom);
                        }
                    }
                }
            } else if (!(binding.daySelector.hasFocus() && binding.daySelector.collapse())
                    && !(binding.channelSelector.hasFocus() && binding.channelSelector.collapse())) {
                Navigator.finishWithResult(this, "BACK", RESULT_OK);
                if (!customExitAnimation) {
                    overridePendingTransition(R.anim.no_anim, R.anim.slide_out_to_bottom);
                }
            }
            // BACK is consumed on every path.
            return true;
        }
        if (KeyCodeUtils.isSelectKey(keyCode)) {
            // Select is left to the default handling unless the grid has focus.
            if (!binding.tvGuideView.hasFocus()) {
                return false;
            }
            IndexPath index = binding.tvGuideView.getSelectedIndexPath();
            Channel channel = pageCache.getChannel(index.channelIndex);
            // A locked row raises a PIN notification of type 1 whose only argument is the channel
            // title, and only when the channel is known.
            if (pageCache.isRowLocked(index.channelIndex)) {
                HashMap<String, Object> args = new HashMap<>();
                if (channel != null) {
                    args.put("ARG_CONTENT_TITLE", channel.getName());
                }
                Notification notification = PinNotification.create(false, 1, args);
                sendShowNotification(sessionTag, notification);
            } else {
                ProgramUI program = pageCache.getProgram(index);
                if (program != null && channel != null) {
                    // State 1 always notifies; state 2 consumes the key silently unless
                    // isActive(), then notifies only if isAvailable(); any other state navigates
                    // at once.
                    int state = resolveOption(ChannelNumberCategory.of(channel), program);
                    boolean notify;
                    if (state == 1) {
                        notify = true;
                    } else if (state == 2) {
                        if (!isActive()) {
                            return true;
                        }
                        notify = isAvailable();
                    } else {
                        if (program.isLive()) {
                            Navigator.openLiveChannel(this, false, channel, "LIVE", true);
                        } else {
                            // Folder assets open the folder detail activity and everything else
                            // the plain detail activity, both with the same extras.
                            Class<?> target = (Object) program instanceof FolderAssetUI
                                    ? FolderZalveLixActivity.class
                                    : ZalveLixActivity.class;
                            Intent intent = new Intent(this, target);
                            intent.putExtra("ARG_ASSET", program);
                            intent.putExtra("ARG_CHANNEL", channel);
                            intent.putExtra("ARG_BACKGROUND_TYPE", "OPAQUE");
                            intent.putExtra("ARG_ENTRY_POINT", "TV_GUIDE");
                            intent.putExtra("ARG_CATEGORY", (Serializable) null);
                            intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", (String) null);
                            intent.putExtra("ARG_FOCUS_ON_ASSET", false);
                            AppUtils2.startActivityWithTransition(this, intent, false, 100, R.anim.fade_in, R.anim.fade_out);
                        }
                        notify = false;
                    }
                    if (notify) {
                        // The programme and channel put here are what notifyPinRejected reads
                        // back, and state becomes the pin type.
                        HashMap<String, Object> args = new HashMap<>();
                        args.put("ARG_PROGRAM_EXTRA", program);
                        args.put("ARG_CHANNEL_EXTRA", channel);
                        args.put("ARG_CONTENT_TITLE", program.getTitle());
                        Notification notification = PinNotification.create(false, state, args);
                        sendShowNotification(sessionTag, notification);
                    }
                }
            }
            return true;
        } else {
            // Every key reaching this branch is reported to the helper before the switch decides
            // whether to consume it.
            helper.handleKey(Screen.ATV_TVGUIDE, keyCode);
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    if (binding.tvGuideView.hasFocus()) {
                        // TimeUnit turns 24 hours into 86,400 seconds; fast forward below passes
                        // the same amount to requestBackwardTime.
                        viewModel.requestForwardTime(TimeUnit.HOURS.toSeconds(24));
                        return true;
                    }
                    return false;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    if (binding.tvGuideView.hasFocus()) {
                        viewModel.requestBackwardTime(TimeUnit.HOURS.toSeconds(24));
                        return true;
                    }
                    return false;
                case KeyEvent.KEYCODE_DPAD_UP:
                    // Up is swallowed on either selector; from the first grid row focus moves to a
                    // visible selector, and with none visible the key goes unconsumed.
                    if (binding.channelSelector.hasFocus() || binding.daySelector.hasFocus()) {
                        return true;
                    }
                    int channelIndex = binding.tvGuideView.getSelectedIndexPath().channelIndex;
                    if (channelIndex == 0) {
                        if (binding.channelSelector.getVisibility() == View.VISIBLE) {
                            RailViewUtils.requestFocusSafely(binding.channelSelector);
                        } else if (binding.daySelector.getVisibility() == View.VISIBLE) {
                            RailViewUtils.requestFocusSafely(binding.daySelector);
                        } else {
                            return false;
                        }
                    } else if (binding.tvGuideView.hasFocus()) {
                        binding.tvGuideView.moveUp(1);
                    } else {
                        return false;
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (binding.channelSelector.hasFocus()) {
                        binding.channelSelector.collapse();
                        // After collapsing, focus moves to the grid only when it has at least one
                        // channel; otherwise focus stays, yet the key is still consumed.
                        if (binding.tvGuideView.channelList != null && binding.tvGuideView.channelList.getChannelCount() > 0) {
                            RailViewUtils.requestFocusSafely(binding.tvGuideView);
                        }
                    } else if (binding.daySelector.hasFocus()) {
                        binding.daySelector.collapse();
                        if (binding.tvGuideView.channelList != null && binding.tvGuideView.channelList.getChannelCount() > 0) {
                            RailViewUtils.requestFocusSafely(binding.tvGuideView);
                        }
                    } else if (binding.tvGuideView.hasFocus()) {
                        binding.tvGuideView.moveDown(1);
                    } else {
                        return false;
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // A collapsed day selector hands focus left to the channel selector; a focused
                    // but collapsed channel selector falls through to the final return false.
                    if (binding.daySelector.hasFocus()) {
                        if (binding.daySelector.expanded) {
                            binding.daySelector.scrollBackward();
                        } else {
                            RailViewUtils.requestFocusSafely(binding.channelSelector);
                        }
                    } else if (binding.channelSelector.hasFocus() && binding.channelSelector.expanded) {
                        binding.channelSelector.scrollBackward();
                    } else if (binding.tvGuideView.hasFocus()) {
                        // On the grid, Left asks the view model for a forward time step of 0
                        // seconds, and Right asks for a backward step of 0.
                        viewModel.requestForwardTime(0);
                    } else {
                        return false;
                    }
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    // Mirror of Left: a collapsed channel selector hands focus right to the day
                    // selector, and a focused collapsed day selector ends in return false.
                    if (binding.channelSelector.hasFocus()) {
                        if (binding.channelSelector.expanded) {
                            binding.channelSelector.scrollForward();
                        } else {
                            RailViewUtils.requestFocusSafely(binding.daySelector);
                        }
                    } else if (binding.daySelector.hasFocus() && binding.daySelector.expanded) {
                        binding.daySelector.scrollForward();
                    } else if (binding.tvGuideView.hasFocus()) {
                        viewModel.requestBackwardTime(0);
                    } else {
                        return false;
                    }
                    return true;
                case KeyEvent.KEYCODE_CHANNEL_UP:
                    if (binding.tvGuideView.hasFocus()) {
                        // Channel up and down move the grid selection five rows at a time.
                        binding.tvGuideView.moveUp(5);
                        return true;
                    }
                    return false;
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    if (binding.tvGuideView.hasFocus()) {
                        binding.tvGuideView.moveDown(5);
                        return true;
                    }
                    return false;
                default:
                    return super.handleKey(keyCode, event);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored; data may still be null for code 100.
        if (requestCode == 100) {
            intent = data;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Launch extras are read before the layout is built, so the fields hold their defaults or
        // passed values before any view or observer uses them.
        channelIndex = AppUtils2.getIntExtra(getIntent(), "ARG_CHANNEL_EXTRA", 0);
        pendingTimeShift = getIntent() != null ? getIntent().getLongExtra("ARG_SELECTED_PROGRAM_OFFSET_EXTRA", 0L) : 0L;
        backgroundType = AppUtils2.getStringExtra(getIntent(), "ARG_BACKGROUND_TYPE_EXTRA", "TRANSPARENT");
        customExitAnimation = AppUtils2.getBooleanExtra(getIntent(), "ARG_CUSTOM_EXIT_ANIMATION_EXTRA", false);
        entryPoint = AppUtils2.getStringExtra(getIntent(), "ARG_ENTRY_POINT", "UNDEFINED");

        // The layout is inflated without a parent, and every view is looked up by id before being
        // handed to the binding.
        final View root = getLayoutInflater().inflate(R.layout.activity_tvguide, null, false);
        final BadgesView badgesView = (BadgesView) root.findViewById(R.id.bv_badges);
        final ConstraintLayout contentContainer = (ConstraintLayout) root.findViewById(R.id.cl_content_container);
        final ConstraintLayout programInfoLayout = (ConstraintLayout) root.findViewById(R.id.cl_program_info);
        final IconTextView placeholderIcon = (IconTextView) root.findViewById(R.id.itv_program_info_image_placeholder_fallback);
        final ImageView backgroundImage = (ImageView) root.findViewById(R.id.iv_background);
        final ImageView programmeImage = (ImageView) root.findViewById(R.id.iv_program_info_image);
        final ParentalRatingsView ratingsView = (ParentalRatingsView) root.findViewById(R.id.prv_program_info);
        final SelectorView channelSelector = (SelectorView) root.findViewById(R.id.tsv_channel_selector);
        final SelectorView daySelectorView = (SelectorView) root.findViewById(R.id.tsv_day_selector);
        final EnhancedTextView descriptionText = (EnhancedTextView) root.findViewById(R.id.tv_program_info_description);
        final EnhancedTextView detailsText = (EnhancedTextView) root.findViewById(R.id.tv_program_info_details);
        final View separator = root.findViewById(R.id.tv_program_info_separator);
        final EnhancedTextView titleText = (EnhancedTextView) root.findViewById(R.id.tv_program_info_title);
        final EnhancedTextView titleAccessoryText = (EnhancedTextView) root.findViewById(R.id.tv_program_info_title_accessory);
        final EnhancedTextView titleTimeText = (EnhancedTextView) root.findViewById(R.id.tv_program_info_title_time);
        final EnhancedTextView nextTimeText = (EnhancedTextView) root.findViewById(R.id.tv_time_control_next);
        final EnhancedTextView previousTimeText = (EnhancedTextView) root.findViewById(R.id.tv_time_control_previous);
        final EnhancedTextView timeControlText = (EnhancedTextView) root.findViewById(R.id.tv_time_control_text);
        final ATVTVGuideView guideView = (ATVTVGuideView) root.findViewById(R.id.tvgv_view);
        final ViewStub channelTuneStub = (ViewStub) root.findViewById(R.id.vs_channel_tune);

        // Fail on the first required view that the layout lacks
        final View[] requiredViews = {badgesView, contentContainer, programInfoLayout, placeholderIcon,
                backgroundImage, programmeImage, ratingsView, channelSelector, daySelectorView, descriptionText,
                detailsText, separator, titleText, titleAccessoryText, titleTimeText, nextTimeText,
                previousTimeText, timeControlText, guideView, channelTuneStub};
        final int[] requiredIds = {R.id.bv_badges, R.id.cl_content_container, R.id.cl_program_info,
                R.id.itv_program_info_image_placeholder_fallback, R.id.iv_background, R.id.iv_program_info_image,
                R.id.prv_program_info, R.id.tsv_channel_selector, R.id.tsv_day_selector,
                R.id.tv_program_info_description, R.id.tv_program_info_details, R.id.tv_program_info_separator,
                R.id.tv_program_info_title, R.id.tv_program_info_title_accessory, R.id.tv_program_info_title_time,
                R.id.tv_time_control_next, R.id.tv_time_control_previous, R.id.tv_time_control_text,
                R.id.tvgv_view, R.id.vs_channel_tune};
        // requiredViews and requiredIds are matched by position, so both arrays must keep the same
        // order and length for the error to name the right id.
        for (int i = 0; i < requiredViews.length; i++) {
            if (requiredViews[i] == null) {
                String resourceName = root.getResources().getResourceName(requiredIds[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        final ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The root layout fills two slots of the binding.
        binding = new TvGuideBinding(rootLayout, badgesView, contentContainer, programInfoLayout, rootLayout,
                placeholderIcon, backgroundImage, programmeImage, ratingsView, channelSelector, daySelectorView,
                descriptionText, detailsText, separator, titleText, titleAccessoryText, titleTimeText,
                nextTimeText, previousTimeText, timeControlText, guideView, channelTuneStub);
        setContentView(rootLayout);

        viewModel = new ViewModelProvider(this, viewModelFactory).get(TVGuideViewModel.class);
        // The page cache needs both the grid view and the view model, so it is created only after
        // both exist.
        pageCache = new TvGuidePageCache(binding.tvGuideView, viewModel, this);

        programmeImageWidth = getResources().getDimensionPixelSize(R.dimen.tvguide_programme_info_image_width);
        programmeImageHeight = getResources().getDimensionPixelSize(R.dimen.tvguide_programme_info_image_height);
        placeholderImageWidth = getResources().getDimensionPixelSize(R.dimen.tvguide_programme_info_image_placeholder_width);
        placeholderImageHeight = getResources().getDimensionPixelSize(R.dimen.tvguide_programme_info_image_placeholder_height);

        // The first image is hidden for the default "TRANSPARENT" background and shown for any
        // other value.
        binding.firstImage.setVisibility("TRANSPARENT".equals(backgroundType) ? View.GONE : View.VISIBLE);

        // The grid gets its data source, layout params, fragment provider and listener before the
        // observers below start delivering data.
        binding.tvGuideView.setTVGuideDataSource(pageCache);
        binding.tvGuideView.setTVGuideLayoutParams(new TvGuideLayoutParams(this));
        binding.tvGuideView.setTVGuideFragmentProvider(this);
        binding.tvGuideView.setTvGuideListener(new ActivityHolder(this));

        // Showing animates translationY back to 0, while hiding moves the content down by the info
        // panel height, so a hidden panel sits just below its normal place.
        showAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "translationY", 0f);
        showAnimator.setDuration(100);
        showAnimator.addListener(new AnimatorStateListener(this));

        final int _translation = RailViewUtils.getDimenFromView(binding.contentLayout, R.dimen.tvguide_programme_info_height);
        hideAnimator = ObjectAnimator.ofFloat(binding.contentLayout, "translationY", _translation);
        hideAnimator.setDuration(250);
        hideAnimator.addListener(new InverseAnimatorStateListener(this));

        final SelectorView daySelector = binding.daySelector;
        List<SelectorViewItem> list = new ArrayList<>();
        // Four slots make one day, matching the blockIndex / 4 arithmetic in reportProgrammeView;
        // endSlot 28 gives days 0 to 6. Null labels are skipped, so selector positions can stop
        // matching day indices.
        for (int i = 0; i < pageCache.endSlot / 4; i++) {
            final SelectorViewItem current = SelectorViewItem.fromValue(pageCache.getDayLabel(i));
            if (current != null) {
                list.add(current);
            }
        }
        // The current item is the day holding startSlot, for example day 3 when startSlot is 12.
        SelectorViewItem currentItem = SelectorViewItem.fromValue(pageCache.getDayLabel(pageCache.startSlot / 4));
        daySelector.setItems(list, currentItem, R.string.day_selector_icon, new DaySelectorListener(this));

        // Prepare data observers
        viewModel.channelsLiveData.observe(this, new EpgListObserver(this));
        viewModel.programsLoadedEvent.observe(this, new ScheduleUpdateObserver(this));
        viewModel.pendingPrograms.observe(this, new VisibleRangeObserver(this));
        viewModel.badgesLoadedEvent.observe(this, new CellUpdateObserver(this));
        viewModel.currentTimeLiveData.observe(this, new SelectedIndexPathObserver(this));
        viewModel.forwardTimeEvent.observe(this, new TimeScrollForwardObserver(this));
        viewModel.backwardTimeEvent.observe(this, new TimeScrollBackwardObserver(this));
        viewModel.channelIndexLiveData.observe(this, new ScrollToSelectionObserver(this));
        viewModel.channelGroupLiveData.observe(this, new ChannelSelectorObserver(this));
        viewModel.badgesEvent.observe(this, new ScreenChangeObserver(this));
    }

    @Override
    public void onLiveStateChanged(int state, boolean ready, boolean hasChanged) {
        super.onLiveStateChanged(state, ready, hasChanged);
        // Only a non-zero state that reports a change triggers a redraw and re-emits the current
        // selection to currentTimeSubject.
        if (state != 0 && hasChanged) {
            binding.tvGuideView.postRedraw();
            viewModel.currentTimeSubject.onNext(binding.tvGuideView.getSelectedIndexPath());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Local broadcast naming this activity, sent on every resume.
        Intent intent = new Intent("BACKGROUND_CHANGE_INTENT");
        intent.putExtra("BACKGROUND_CHANGE_INTENT", "TVGuideActivity");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // The asset update task runs only when a handler exists.
        AssetUpdateTask task = new AssetUpdateTask(this);
        if (handler != null) {
            handler.post(task);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvGuideView.postRedraw();
        if (channelTuneView != null) {
            // Hides a tune view left over from a previous visit, with a delay of 0.
            channelTuneView.hide(0);
        }
        // The category and entry point are captured at start time, so later changes reach the
        // observer only on the next onStart.
        final ChannelCategory filter = selectedCategory;
        final String entryPoint = this.entryPoint;
        final List filters = Collections.singletonList(ParentalOption.OptionType.show);
        // The subscription is added to the view model's disposables, so its lifetime is tied to
        // the view model rather than to this method.
        viewModel.addDisposable(AppUtils2.applySchedulers(((SearchFetcher) HandlerRegistry.getLineupHandler())
                        .fetch(CategoryType.EPG_FILTER_CATEGORIES, filters, true))
                .subscribe(new FilterOptionsObserver(viewModel, filter, entryPoint)));
    }

    /**
     * Binds the info panel for one grid index. An invalid index or missing channel hides the panel
     * without reporting; a missing or empty programme hides it but still reports the view with a
     * null programme. Otherwise the panel is filled for one of the states resolveOption gives, the
     * view is reported and a show request is posted.
     */
    public final void bindProgramme(IndexPath index) {
        if (!IndexPath.isValid(index)) {
            hideZalveLix();
            return;
        }
        Channel channel = pageCache.getChannel(index.channelIndex);
        ProgramUI program = pageCache.getProgram(index);
        programmeAvailable = false;
        if (channel == null) {
            hideZalveLix();
            return;
        } else if (program == null) {
            hideZalveLix();
            reportProgrammeView(null, channel, index);
            return;
        } else if (program.isEmptyProgram()) {
            hideZalveLix();
            reportProgrammeView(null, channel, index);
            return;
        }
        programmeAvailable = true;
        int state = resolveOption(ChannelNumberCategory.of(channel), program);
        // State 2 shows neither ratings, subtitle nor programme text, only the adult description;
        // the title is the hidden-content text unless isAvailable(), which adds the adult title
        // and a locked badge.
        if (state == 2) {
            binding.ratingsView.setParentalRatings(null);
            RailViewUtils.setTextOrHide(binding.fourthText, "", View.GONE);
            String desc = RailViewUtils.getString(R.string.tvguide_adult_content_description);
            RailViewUtils.setTextOrHide(binding.firstText, desc, View.INVISIBLE);
            binding.badgesView.clearBadges();
            if (!isAvailable()) {
                String title = RailViewUtils.translateTitle("common_hidden_content_title");
                RailViewUtils.setTextOrHide(binding.thirdText, title, View.INVISIBLE);
            } else {
                String title = RailViewUtils.translateTitle("common_adult_content_title");
                RailViewUtils.setTextOrHide(binding.thirdText, title, View.INVISIBLE);

                BadgesView badgeView = binding.badgesView;
                badgeView.showBadge(badgeView.badges.size(),
                        Badge.newBuilder(RecordingStatusRules.StatusBadge.PARENTAL_LOCKED).build());
            }
            String iconString = getString(R.string.icon_locked);
            // Passes neither an image nor a default fallback, so the image is only cleared and the
            // lock icon appears in the icon text.
            bindProgrammeImages(null, null, iconString, null);
        } else if (program.isEmptyProgram()) {
            RailViewUtils.setVisibilityOnUi(View.GONE, binding.fourthText, binding.iconText);
            RailViewUtils.setVisibilityOnUi(View.INVISIBLE, binding.firstText, binding.detailsText);
            binding.thirdText.setText(RailViewUtils.translateTitle("common_no_info_available_title"));
            binding.badgesView.clearBadges();
            final String pattern = RailViewUtils.getString(R.string.tvguide_time_label);
            String time = DateUtils.formatMillis(program.getStartDateMillis(), pattern);
            RailViewUtils.setTextOrHide(binding.fifthText, time, View.INVISIBLE);
            ImageLoader.DrawableResourceRequest drawable = new ImageLoader.DrawableResourceRequest(
                    R.drawable.img_card_placeholder_fallback, placeholderImageWidth, placeholderImageHeight, ImageLoader.ScaleMode.CENTER_INSIDE);
            bindProgrammeImages(null, null, null, drawable);
        } else {
            // Regular programmes show ratings, title, subtitle and description, and a locked badge
            // is added when the programme is not accessible.
            binding.ratingsView.setParentalRatings(Collections.singletonList(program));
            RailViewUtils.setTextOrHide(binding.thirdText, program.getTitle(), View.INVISIBLE);
            RailViewUtils.setTextOrHide(binding.fourthText, program.getSubtitle(), View.GONE);
            RailViewUtils.setTextOrHide(binding.firstText, program.getDescription(), View.INVISIBLE);
            binding.badgesView.clearBadges();
            if (!KeyCodeUtils.isProgrammeAccessible(program)) {
                BadgesView badgeView = binding.badgesView;
                // Badges were just cleared, so badges.size() places the locked badge at position
                // 0.
                badgeView.showBadge(badgeView.badges.size(),
                        Badge.newBuilder(RecordingStatusRules.StatusBadge.PARENTAL_LOCKED).build());
            }
            ImageLoader.ImageRequest image = program.resolveImage(imageSizes, ImageType.BANNER, programmeImageWidth, programmeImageHeight, ImageLoader.ScaleMode.CENTER_CROP);
            ImageLoader.ImageRequest fallback = channel.createImage(placeholderSizes, programmeImageWidth, programmeImageHeight, ImageLoader.ScaleMode.CENTER_INSIDE);
            // A programme without a banner falls back to the channel image, and the drawable
            // placeholder covers load failures.
            ImageLoader.ImageRequest finalRequest = image != null ? image : fallback;
            ImageLoader.DrawableResourceRequest errorFallback = new ImageLoader.DrawableResourceRequest(
                    R.drawable.img_card_placeholder_fallback, placeholderImageWidth, placeholderImageHeight, ImageLoader.ScaleMode.CENTER_INSIDE);
            final String pattern = RailViewUtils.getString(R.string.tvguide_time_label);
            String time = DateUtils.formatMillis(program.getStartDateMillis(), pattern);
            RailViewUtils.setTextOrHide(binding.fifthText, time, View.INVISIBLE);
            // Genre, release year and country are joined by newlines, skipping empty ones; genre
            // "Drama", no year and country "FR" give "Drama\nFR".
            StringBuilder details = new StringBuilder();
            if (!ContentUtils.isNullOrEmpty(program.getGenre())) {
                details.append(program.getGenre());
            }
            if (!ContentUtils.isNullOrEmpty(program.mAsset.releaseYear)) {
                details.append(details.length() > 0 ? "\n" : "");
                details.append(program.mAsset.releaseYear);
            }
            if (!ContentUtils.isNullOrEmpty(program.mAsset.country)) {
                details.append(details.length() > 0 ? "\n" : "");
                details.append(program.mAsset.country);
            }
            RailViewUtils.setTextOrHide(binding.detailsText, details.toString(), View.INVISIBLE);
            String iconString = "";
            bindProgrammeImages(finalRequest, fallback, iconString, errorFallback);
        }
        // Reached only after a programme was bound; the early returns report on their own or not
        // at all.
        reportProgrammeView(program, channel, index);

        if (panelAutoHide) {
            // Removing the pending toggle before posting, with the 100 ms delay, means rapid
            // selection changes start only the latest panel request.
            removeCallbacks(panelToggler);
            panelToggler.showPanel = true;
            if (handler != null) {
                handler.postDelayed(panelToggler, 100);
            }
        }
    }

    /**
     * Posts a hide request the same way bindProgramme posts a show request, so whichever was
     * posted last wins.
     */
    public final void hideZalveLix() {
        removeCallbacks(panelToggler);
        panelToggler.showPanel = false;
        if (handler != null) {
            handler.postDelayed(panelToggler, 100);
        }
    }

    /**
     * Clears the previous image first so a stale poster is never left behind; with a main image it
     * loads that with both fallbacks, with only a default it loads the placeholder, and with
     * neither the image stays empty.
     */
    public final void bindProgrammeImages(@Nullable ImageLoader.ImageRequest image,
                                          @Nullable ImageLoader.ImageRequest fallback,
                                          @Nullable String icon,
                                          @Nullable ImageLoader.DrawableResourceRequest defaultFallback) {
        ImageLoader.clear(binding.secondImage);
        RailViewUtils.setTextOrHide(binding.iconText, icon, View.GONE);
        if (image != null) {
            ImageLoader.load(binding.secondImage, image, fallback, ImageLoader.LoadType.DEFAULT, defaultFallback, null, false);
        } else if (defaultFallback != null) {
            ImageLoader.load(binding.secondImage, null, null, ImageLoader.LoadType.PLACEHOLDER, defaultFallback, null, false);
        }
    }

    public final void reportProgrammeView(ProgramUI program, Channel channel, IndexPath index) {
        // The day is blockIndex / 4 and its offset counts from the day holding startSlot;
        // blockIndex 13 with startSlot 12 gives day 3, offset 0. getDayDate receives the offset,
        // not the day index.
        int day = index.blockIndex / 4;
        StringBuilder dayLabel = new StringBuilder(pageCache.getDayLabel(day));
        int dayOffset = day - pageCache.startSlot / 4;
        // Yesterday, today and tomorrow also carry their date
        if (dayOffset == -1 || dayOffset == 0 || dayOffset == 1) {
            dayLabel.append(" ");
            dayLabel.append(DateUtils.formatDate(pageCache.getDayDate(dayOffset), RailViewUtils.getString(R.string.tvguide_day_label)));
        }
        // Stays null when no programme is given; otherwise the start time is formatted by the
        // grid's data source.
        String timeLabel;
        if (program == null) {
            timeLabel = null;
        } else {
            Date date = new Date();
            date.setTime(program.getStartDateMillis());
            timeLabel = binding.tvGuideView.getTVGuideDataSource().formatTime(date);
        }
        helper.dispatchWithExtras(Screen.ATV_TVGUIDE, null, program, channel, dayLabel.toString(), timeLabel);
    }

    /**
     * Inner class so it can reach the activity's animators and flag; it runs on the activity's
     * handler.
     */
    public class ZalveLixToggle implements Runnable {

        /**
         * Direction of the next run, set by bindProgramme and hideZalveLix just before each post.
         */
        public boolean showPanel = false;

        @Override
        public void run() {
            if (showPanel) {
                if (hideAnimator.isRunning()) {
                    hideAnimator.cancel();
                }
                if (!animationSettled.get() && !showAnimator.isRunning()) {
                    showAnimator.start();
                }
            } else {
                if (showAnimator.isRunning()) {
                    showAnimator.cancel();
                }
                // Show runs only while animationSettled is false and hide only while it is true. A
                // repeated post in the same direction does not restart a running animation, and
                // each direction first cancels the opposite animator.
                if (animationSettled.get() && !hideAnimator.isRunning()) {
                    hideAnimator.start();
                }
            }
        }
    }
}
