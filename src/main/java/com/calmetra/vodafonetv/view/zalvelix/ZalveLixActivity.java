/*
 * Builds and drives the programme information screen: onCreate inflates the layout, wraps its
 * required views in a DualFragmentBinding, reads the launch extras, registers observers on the
 * view model and paints the background. onStart calls loadProgramme, which posts the channel and
 * asset into the view model's live data. The relatedLiveData observer, loadAsset, then either
 * fetches rail items for a series or shows a single-content fragment together with a buttons
 * fragment and a related-rails fragment. Key presses and focus searches go to whichever of those
 * three fragments currentFragment holds. Moving focus onto a rail card expands the related rails
 * by fading the content out and re-anchoring the rails container, and onRelatedRailsClosed
 * reverses this. The asset, channel, currentFragment and animatorSet fields are shared by all of
 * these paths, so they are read and replaced from many methods.
 */
package com.calmetra.vodafonetv.view.zalvelix;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.rail.BannerCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.EmptyCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.FillerCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.FolderCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.PosterCardView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.repository.BundleRepository;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.launch.Navigator;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.ImageType;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.SessionUtils;
import app.ui.binding.DualFragmentBinding;
import app.onboarding.AppEventBus;
import app.tlm.menu.ViewFinder;
import app.zalvelix.buttons.ActivityStateObserver;
import app.zalvelix.callbacks.InfoLoadConsumer;
import app.zalvelix.buttons.ErrorObserver;
import app.zalvelix.buttons.LiveStateConsumer;
import app.zalvelix.buttons.OnDemandObserver;
import app.zalvelix.buttons.ZalveLixBaseFragment;
import app.zalvelix.buttons.ZalveLixButtonsFragment;
import app.zalvelix.buttons.ZalveLixListObserver;
import app.zalvelix.buttons.ZalveLixRelatedRailsFragment;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import app.zalvelix.buttons.RailsCallbacks;
import app.zalvelix.buttons.RailsNavigationObserver;
import app.zalvelix.buttons.RailsUpdateTask;
import app.zalvelix.buttons.RelatedRailsFragment;
import app.zalvelix.buttons.RelatedRailsView;
import app.analytics.actions.TrackingHelper;
import app.catalog.ParentalOption;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.SeasonPositionSelector;
import app.catalog.Folder;
import app.programme.seasons.KeyCodeUtils;
import app.programme.button.ZalveLixButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Implements RailsCallbacks, and forwards each callback to the buttons, content or related
 * fragment it currently holds, ignoring it when that fragment is still null.
 */
public class ZalveLixActivity extends NotificationActivity
                                   implements RailsCallbacks {

    public static final int defaultCode = 0;

    /**
     * Returns a list of {@link LifecycleObserver}
     *
     * @return List of {@link LifecycleObserver}
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The superclass observers are copied into a new list before the view model is added, so
        // the superclass list itself is left unchanged. viewModel9 is set in onCreate, so a call
        // made before that adds null.
        final List<LifecycleObserver> observerList = new ArrayList<>(super.getLifecycleObservers());
        observerList.add(viewModel9);
        return observerList;
    }

    /**
     * Created in onCreate through the inherited viewModelFactory, with this activity as the owner;
     * its live data and events drive every stage of the screen.
     */
    public ZalveLixViewModel viewModel9;

    /**
     * Assigned in onCreate only after every required view has been found; otherwise onCreate
     * throws before assigning it.
     */
    public DualFragmentBinding binding;

    // Views
    public ViewFinder currentFragment;
    /**
     * Each of these three references is replaced by a new instance whenever the matching show
     * method runs. currentFragment, declared above, points at one of them and is reassigned by
     * getFragmentView, resolveCardFocus and showRelatedRails.
     */
    public ZalveLixButtonsFragment buttonsFragment;
    public ZalveLixBaseFragment contentFragment;
    public RelatedRailsView relatedFragment;
    /**
     * Shared by fadeInViews and fadeOutViews. Starting a fade cancels the set that is still
     * running, so only one fade is active at a time.
     */
    public AnimatorSet animatorSet;

    // Data
    public ContentAssetUI asset;
    /**
     * May stay null when the intent carries no ARG_CHANNEL. Every use checks for null, except the
     * handoff to loadProgramme and the tracking calls, which pass it through.
     */
    public Channel channel;
    /**
     * Defaults to "OPAQUE"; onCreate only checks for "TRANSPARENT", so any other value takes the
     * opaque branch.
     */
    public String backgroundType;

    /**
     * Defaults to "UNDEFINED". It is passed to the buttons fragment and to the rail item fetch,
     * and the value "WATCH_TV" changes what moving up from the buttons does.
     */
    public String entryPoint;
    public String extraLaunchButton;

    /**
     * When present, its id takes priority over the asset's own category id in loadAsset.
     */
    public Category category;
    public boolean focusOnAsset;

    /**
     * onRestart clears this so that the onStart that follows a restart skips loadProgramme, and
     * onStart sets it back to true. A first launch (onCreate, then onStart) reloads; returning
     * from another activity (onRestart, then onStart) keeps what is on screen.
     */
    public boolean shouldReload = true;
    /**
     * Cleared by an activity result with request code 100. After that, onResume no longer calls
     * select(2).
     */
    public boolean resumeEnabled = true;

    /**
     * Launch extras are read in onCreate instead.
     */
    @Override
    public void handleLaunchIntent(Intent intent) {
        // Nothing to do here
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is then cast to ConstraintLayout and used both as
        // the root and as the bottom layout of the binding.
        final View view = getLayoutInflater().inflate(R.layout.activity_programme_info, null, false);
        // Records the id of the first required view that is not found. It starts as the
        // loading-state id, so a missing loading layout falls straight through to the throw with
        // that id.
        int missingId = R.id.cl_loading_state;
        // Each lookup is nested inside the previous null check. The first missing view sets
        // missingId and skips everything after it.
        final ConstraintLayout loadingLayout = (ConstraintLayout) view.findViewById(R.id.cl_loading_state);
        if (loadingLayout != null) {
            final ConstraintLayout rootLayout = (ConstraintLayout) view;
            final FragmentContainerView buttonsContainer = (FragmentContainerView) view.findViewById(R.id.fcv_buttons_container);
            if (buttonsContainer != null) {
                final FragmentContainerView contentContainer = (FragmentContainerView) view.findViewById(R.id.fcv_content);
                if (contentContainer != null) {
                    final FragmentContainerView relatedContainer = (FragmentContainerView) view.findViewById(R.id.fcv_related_content);
                    if (relatedContainer != null) {
                        final ImageView backgroundImage = (ImageView) view.findViewById(R.id.iv_background);
                        if (backgroundImage != null) {
                            final ImageView overlayImage = (ImageView) view.findViewById(R.id.iv_background_overlay);
                            if (overlayImage != null) {
                                final ProgressBar loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);
                                if (loadingBar != null) {
                                    final EnhancedTextView titleView = (EnhancedTextView) view.findViewById(R.id.tv_title);
                                    if (titleView != null) {
                                        binding = new DualFragmentBinding(rootLayout, loadingLayout, rootLayout,
                                                buttonsContainer, contentContainer, relatedContainer, backgroundImage,
                                                overlayImage, loadingBar, titleView);
                                        // The content view is set only after all views are found,
                                        // so a layout missing any of them never reaches
                                        // setContentView.
                                        setContentView(rootLayout);

                                        // Because the activity is the owner, the same view model
                                        // instance is returned across configuration changes
                                        // instead of a new one.
                                        viewModel9 = new ViewModelProvider(this, viewModelFactory).get(ZalveLixViewModel.class);

                                        // Get intent asset
                                        ContentAssetUI intentAsset = AppUtils2.getExtra(getIntent(), "ARG_ASSET", null);
                                        // The field is replaced only by a non-null extra. Without
                                        // ARG_ASSET it stays null, and the error check below
                                        // requests navigation back.
                                        if (intentAsset != null) {
                                            asset = intentAsset;
                                        }

                                        channel = AppUtils2.getExtra(getIntent(), "ARG_CHANNEL", null);
                                        backgroundType = AppUtils2.getStringExtra(getIntent(), "ARG_BACKGROUND_TYPE", "OPAQUE");
                                        entryPoint = AppUtils2.getStringExtra(getIntent(), "ARG_ENTRY_POINT", "UNDEFINED");
                                        extraLaunchButton = AppUtils2.getStringExtra(getIntent(), "ARG_EXTRA_LAUNCH_BUTTON", "OK");
                                        category = AppUtils2.getExtra(getIntent(), "ARG_CATEGORY", null);
                                        focusOnAsset = AppUtils2.getExtra(getIntent(), "ARG_FOCUS_ON_ASSET", Boolean.FALSE).booleanValue();

                                        // Errors handling
                                        if (asset == null || asset.mAsset == null) {
                                            // onCreate does not return here, so the observers are
                                            // still registered. The UI block below is skipped only
                                            // when asset itself is null; an asset whose mAsset is
                                            // null still reaches it.
                                            Navigator.goBack(this);
                                        }

                                        // Add observers
                                        viewModel9.detailsLiveData.observe(this, new ActivityStateObserver(this));
                                        // This is the link from loadProgramme to fragment setup:
                                        // every asset posted to relatedLiveData is handed to
                                        // loadAsset.
                                        viewModel9.relatedLiveData.observe(this, this::loadAsset);
                                        viewModel9.playbackLiveData.observe(this, new ErrorObserver(this));
                                        viewModel9.programmeLiveData.observe(this, new ZalveLixListObserver(this));
                                        viewModel9.errorEvent.observe(this, new OnDemandObserver(this));
                                        viewModel9.messageEvent.observe(this, new RailsNavigationObserver(this));

                                        // Does nothing for a null asset; otherwise fills the
                                        // message text with the title or a fallback.
                                        showNoInfoMessage(asset);

                                        // Initialize the UI
                                        final ContentAssetUI shownAsset = asset;
                                        if (shownAsset != null) {

                                            // Both branches below keep this drawable on the second
                                            // image and change only its alpha.
                                            binding.secondImage.setImageResource(R.drawable.bg_pi);

                                            if (backgroundType.equals("TRANSPARENT")) {
                                                // Transparent mode uses a 0.8 alpha overlay, clears
                                                // the bottom layout colour and hides the first
                                                // image, so what lies beneath the activity stays
                                                // partly visible.
                                                binding.secondImage.setAlpha(0.8f);
                                                binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                                                binding.firstImage.setVisibility(View.GONE);
                                            } else {
                                                // A series gets a fully opaque overlay (1); any
                                                // other asset gets 0.95.
                                                binding.secondImage.setAlpha(isMultiEvent(shownAsset) ? 1f : 0.95f);
                                                binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_color4));

                                                // Loading image request
                                                final ImageLoader.ImageRequest imageRequest = loadBackgroundImage(shownAsset, binding.firstImage.getWidth(), binding.firstImage.getHeight());
                                                // The width and height above are read during
                                                // onCreate, before the first layout pass, so they
                                                // are normally 0. A null request hides the first
                                                // image view instead of loading anything.
                                                if (imageRequest == null) {
                                                    binding.firstImage.setVisibility(View.GONE);
                                                } else {
                                                    binding.firstImage.setVisibility(View.VISIBLE);
                                                    ImageLoader.load(binding.firstImage, imageRequest, ImageLoader.LoadType.DEFAULT);
                                                }
                                            }

                                        }
                                        // Returning here is the only way to avoid the exception
                                        // below.
                                        return;
                                    }
                                    missingId = R.id.tv_title;
                                } else {
                                    missingId = R.id.pb_loading;
                                }
                            } else {
                                missingId = R.id.iv_background_overlay;
                            }
                        } else {
                            missingId = R.id.iv_background;
                        }
                    } else {
                        missingId = R.id.fcv_related_content;
                    }
                } else {
                    missingId = R.id.fcv_content;
                }
            } else {
                missingId = R.id.fcv_buttons_container;
            }
        }
        // getResourceName gives the full "package:type/name" form of the missing id, and that
        // string is used in the message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // -------------------------------------------------------------------------------
    // LIFECYCLE OVERRIDE
    // -------------------------------------------------------------------------------

    @Override
    public void onRestart() {
        super.onRestart();
        // Read by the onStart that follows, which then skips reloading data that is already shown.
        shouldReload = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent through LocalBroadcastManager, so it reaches only receivers in this process that
        // are registered for this action. The extra key equals the action string, and its value
        // names this activity.
        final Intent intent = new Intent("BACKGROUND_CHANGE_INTENT");
        intent.putExtra("BACKGROUND_CHANGE_INTENT", "ZalveLixActivity");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Nothing happens when the asset can be played from a recording, or when channel and asset
        // are both present and start-over is enabled. Otherwise select(2) runs on every resume
        // while resumeEnabled is true.
        if ((asset != null && isRecordingPlayable(asset)) || (channel != null && asset != null
                && KeyCodeUtils.isStartOverEnabled(asset.mAsset, channel.getChannel()))) {
            // Event is playable -> do nothing
        } else if (resumeEnabled) {
            select(2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reload data present on the screen
        if (shouldReload) {
            // With a null asset this still runs: the non-folder branch of loadProgramme posts
            // null, and loadAsset(null) then falls through to showSeriesContent.
            loadProgramme(asset, channel);
        }
        // Reset so that a later onStart without a restart reloads again.
        shouldReload = true;
    }

    // -------------------------------------------------------------------------------
    // SELECTION LISTENER
    // -------------------------------------------------------------------------------

    @Override
    public void onItemSelected(final ZalveLixButton playerButton) {
        // Button selections before the content fragment exists are dropped.
        if (contentFragment != null) {
            contentFragment.onItemClicked(playerButton);
        }
    }

    @Override
    public void onItemFocused(final ZalveLixButton playerButton) {
        if (contentFragment != null) {
            contentFragment.onItemFocused(playerButton);
        }
    }

    // -------------------------------------------------------------------------------
    // RAILS CALLBACKS
    // -------------------------------------------------------------------------------

    @Override
    public void onAssetSelected(ContentAssetUI asset) {
        // The parameter shadows the asset field, so the field is not updated; only the buttons
        // fragment reloads, using the current entryPoint.
        if (buttonsFragment != null) {
            buttonsFragment.loadAsset(asset, entryPoint);
        }
    }

    @Override
    public void onRailAdded(ZalveLixButton zalveLixButton) {
        if (contentFragment != null) {
            contentFragment.openProgrammeDetails(zalveLixButton);
        }
    }

    @Override
    public void onRailsUpdated(List<ZalveLixButton> buttons, boolean isRelatedRail) {
        // Checked before posting so that a null list fails here rather than inside the task. The
        // task runs later on the handler and is dropped when no handler is set.
        AppUtils2.checkNotNull(buttons);
        final RailsUpdateTask task = new RailsUpdateTask(this, buttons, isRelatedRail);
        final Handler handler = this.handler;
        if (handler != null) {
            handler.post(task);
        }
    }

    @Override
    public void onRailsCleared() {
        if (buttonsFragment != null) {
            buttonsFragment.resetButtons();
        }
    }

    @Override
    public void onContentEmpty() {
        // Undone by loadProgramme, which makes the content layout visible again.
        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Reverses expandRelatedRails: the rails go back below the buttons, the content fades in, the
     * closed spacing is applied and the rail row loses focus. relatedFragment must already be set.
     */
    public void onRelatedRailsClosed(@Nullable String pageId) {
        moveRelatedRailBelowButtons();
        showContentViews();

        if (pageId != null) {
            // A null pageId skips tracking. sendTrackingEvent reads asset.mAsset, so asset must be
            // set when pageId is given.
            sendTrackingEvent(asset, channel, pageId);
        }

        relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_vertical_spacing));
        relatedFragment.setRowFocus(false);

        // restoreFocus also reassigns currentFragment through getFragmentView, so the related
        // rails stop receiving keys.
        restoreFocus();
    }

    @Override
    public void onNavigate(String pageId) {
        final ContentAssetUI pairedAsset = asset;
        // Tracks only navigation that starts outside the related rails: either no related fragment
        // exists or another fragment holds the selection.
        if (isRelatedNotCurrent()) {
            sendTrackingEvent(pairedAsset, channel, pageId);
        }
    }

    // -------------------------------------------------------------------------------
    // TRACKING
    // -------------------------------------------------------------------------------

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_PROGRAMME_INFO;
    }

    /**
     * Send a tracking event for the details page of the programme that is on the screen
     *
     * @param asset        asset selected
     * @param source       channel source
     * @param launchButton button that the user executed to reach the details page
     */
    public void sendTrackingEvent(final ContentAssetUI asset, final Channel source, final String launchButton) {
        // asset and its mAsset must be non-null because both are dereferenced. A null source only
        // leaves the channel unset.
        final Screen pageConfig = getPageConfig();

        final AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(pageConfig);
        builder.launchButton = launchButton;
        builder.asset = asset.mAsset;
        builder.channel = (source != null) ? source.getChannel() : null;
        builder.queryId = asset.mAsset.requestID;

        TrackingHelper.trackPageView(builder.build(), true);
    }

    // -------------------------------------------------------------------------------
    // KEY HANDLER
    // -------------------------------------------------------------------------------

    @Override
    public boolean handleKey(int keyCode, final @NonNull KeyEvent event) {

        // The helper sees every key with this screen's page config before the key is routed.
        helper.handleKey(getPageConfig(), keyCode);

        // The related rails' answer is returned as it is. The content and buttons fragments
        // consume only the keys they accept, and anything else falls through to super.handleKey.
        if (currentFragment != null) {
            if (relatedFragment != null && currentFragment == relatedFragment) {
                return relatedFragment.handleKey(keyCode);
            } else if (contentFragment != null && currentFragment == contentFragment) {
                if (contentFragment.accepts(keyCode)) {
                    return true;
                }
            } else if (buttonsFragment != null && currentFragment == buttonsFragment) {
                if (buttonsFragment.accepts(keyCode)) {
                    return true;
                }
            }
        }
        return super.handleKey(keyCode, event);
    }

    // -------------------------------------------------------------------------------
    // FOCUS HANDLER
    // -------------------------------------------------------------------------------

    @Override
    public View onFocusSearch(String focusGroupName,
                              View focusedView,
                              View filteredView,
                              int direction) {
        RailViewUtils.getDirectionName(direction);
        // Only the series content group and the buttons group get custom targets; any other group
        // name returns null.
        switch (focusGroupName) {
            case "CONTENT_SERIES":
                return handleSeriesKey(filteredView, direction);
            case "BUTTONS":
                return handleButtonsKey(filteredView, direction);
            default:
                return null;
        }
    }

    public final View handleSeriesKey(final View filteredView, final int direction) {
        switch (direction) {
            case View.FOCUS_DOWN:
                // Moving down from series content first tries the selected button. When the
                // buttons fragment is missing, not added or has no selected view, it falls back to
                // the rail card check.
                final View view = getFragmentView(buttonsFragment, "SELECTED");
                return (view != null) ? view : resolveCardFocus(filteredView);
            default:
                return null;
        }
    }

    public final View handleButtonsKey(final View filteredView, final int direction) {
        switch (direction) {
            case View.FOCUS_DOWN:
                // Moving down from the buttons lands on a related rail card only when
                // resolveCardFocus accepts the filtered view.
                return resolveCardFocus(filteredView);
            case View.FOCUS_UP:
                // With a single-content fragment opened from "WATCH_TV", moving up closes the
                // screen and returns the view model's filter and selected items, instead of moving
                // focus.
                if (contentFragment instanceof ZalveLixSingleFragment) {
                    if ("WATCH_TV".equals(entryPoint)) {
                        finishWithResult(viewModel9.currentFilter, viewModel9.selectedItems);
                        return null;
                    }
                }
                // Otherwise focus moves to the selected view of the content fragment, which also
                // becomes currentFragment.
                return getFragmentView(contentFragment, "SELECTED");
            default:
                return null;
        }
    }

    public View resolveCardFocus(final View filteredView) {
        // Rails expand only when the related fragment is added and the candidate is one of the
        // five rail card classes. The same card is returned, so focus still lands on it, but keys
        // now go to the related rails.
        if (relatedFragment != null
                && relatedFragment.isAdded()
                && (filteredView instanceof BannerCardView
                    || filteredView instanceof PosterCardView
                    || filteredView instanceof FolderCardView
                    || filteredView instanceof FillerCardView
                    || filteredView instanceof EmptyCardView)) {
            // Focus is on a rail card
            expandRelatedRails();
            currentFragment = relatedFragment;
            return filteredView;
        }
        return null;
    }

    /**
     * Side effect: currentFragment is set whenever the fragment is non-null and, if it is a
     * Fragment, added, even when findView then returns null. For example, in restoreFocus an added
     * buttons fragment with nothing selected still becomes current until the content fragment is
     * tried.
     */
    public View getFragmentView(final ViewFinder fragment, final String selectedAt) {
        if (fragment != null) {

            // A ViewFinder that is not a Fragment skips the isAdded check.
            if (fragment instanceof Fragment) {

                final Fragment element = (Fragment) fragment;
                if (!element.isAdded()) {
                    return null;
                }
            }

            currentFragment = fragment;
            return fragment.findView(selectedAt);
        }
        return null;
    }

    // -------------------------------------------------------------------------------
    // LAYOUT ANIMATION
    // -------------------------------------------------------------------------------

    public final void fadeOutViews(final View... views) {

        if (animatorSet != null) {
            // Cancelling fires the previous set's onAnimationCancel, which restores the views to
            // the state that fade started from. An interrupted fade-out makes them visible again;
            // an interrupted fade-in makes them gone.
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        // Applies to every child animator, and matches the 250 ms of createTransition so fades and
        // constraint moves run together.
        animatorSet.setDuration(250L);

        animatorSet.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationCancel(@Nullable Animator animation) {
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, views);
            }

            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                // Views become GONE only after the fade finishes, so they stay on screen while
                // their alpha drops.
                RailViewUtils.setVisibilityOnUi(View.GONE, views);
            }
        });

        animatorSet.playTogether(AppUtils2.createFadeAnimators(false, views));
        animatorSet.start();
    }

    public void fadeInViews(final View... views) {

        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.setDuration(250L);

        animatorSet.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationCancel(@Nullable Animator animation) {
                RailViewUtils.setVisibilityOnUi(View.GONE, views);
            }

            @Override
            public void onAnimationStart(@Nullable Animator animation) {
                // Views are made visible when the animation starts, otherwise the fade-in would
                // not be seen.
                RailViewUtils.setVisibilityOnUi(View.VISIBLE, views);
            }
        });

        animatorSet.playTogether(AppUtils2.createFadeAnimators(true, views));
        animatorSet.start();
    }

    // -------------------------------------------------------------------------------
    // OTHER HELPERS
    // -------------------------------------------------------------------------------

    public void showNoInfoMessage(@Nullable final ContentAssetUI asset) {
        if (asset != null) {
            final String programmeTitle = asset.getTitle();
            // Uses the asset title, or the no-info string when setTextOrDefault falls back to it.
            RailViewUtils.setTextOrDefault(binding.messageText, programmeTitle,
                    RailViewUtils.getString(R.string.programme_title_override_no_info_available));
        }
    }

    /**
     * A new buttons fragment replaces whatever is in the buttons container on each call; the flag
     * travels in its arguments.
     */
    public void showButtonsFragment(final boolean isSingleEvent) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_SINGLE_EVENT", isSingleEvent);
        final ZalveLixButtonsFragment fragment = new ZalveLixButtonsFragment();
        fragment.setArguments(bundle);
        buttonsFragment = fragment;
        Navigator.replaceFragment(this, fragment, R.id.fcv_buttons_container);
    }

    public void showRelatedRails(final boolean isRelatedRailsOnly, final @DimenRes int dimen) {

        // Decision order: toggle off gives the plain fragment; related-rails-only gives the
        // extended one; a folder asset gets the extended one only when isCollection is true;
        // anything else gets the plain one.
        final boolean isExtendedRelatedRailsEnabled = FeatureToggles.isScreenBasedVodRails();

        final boolean isExtendedRelatedRailsAvailable;

        if (!isExtendedRelatedRailsEnabled) {
            // -> Feature toggle off
            isExtendedRelatedRailsAvailable = false;
        } else if (isRelatedRailsOnly) {
            // -> Show only related rails on the PI
            isExtendedRelatedRailsAvailable = true;
        } else if (asset instanceof FolderAssetUI) {
            final FolderAssetUI folderAsset = ((FolderAssetUI) asset);
            // Collections (bundles of titles) get the extended rails.
            isExtendedRelatedRailsAvailable = isCollection(folderAsset);
        } else {
            isExtendedRelatedRailsAvailable = false;
        }

        if (isExtendedRelatedRailsAvailable) {
            // The dimension resource is resolved to a pixel value here and passed in the
            // arguments, so the fragment does not need the resource id.
            final int verticalSpacing = RailViewUtils.getDimenSafe(this, dimen);
            final Bundle bundle = new Bundle();
            final boolean isExtendedRailsViewLogic = true;
            // Only the extended fragment receives this flag; both variants receive the rails-only
            // flag and the spacing.
            bundle.putBoolean("ARG_EXTENDED_RAILS_VIEW_LOGIC", isExtendedRailsViewLogic);
            bundle.putBoolean("ARG_RELATED_RAILS_ONLY", isRelatedRailsOnly);
            bundle.putInt("ARG_VERTICAL_SPACING", verticalSpacing);
            final ZalveLixRelatedRailsFragment fragment = new ZalveLixRelatedRailsFragment();
            fragment.setArguments(bundle);
            relatedFragment = fragment;
        } else {
            final int verticalSpacing = RailViewUtils.getDimenSafe(this, dimen);
            final Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_RELATED_RAILS_ONLY", isRelatedRailsOnly);
            bundle.putInt("ARG_VERTICAL_SPACING", verticalSpacing);
            final RelatedRailsFragment fragment = new RelatedRailsFragment();
            fragment.setArguments(bundle);
            relatedFragment = fragment;
        }

        // Only the related rails are shown, so they take the selection
        if (isRelatedRailsOnly) {
            // In the mixed layout currentFragment is left as it is, so keys keep going to the
            // buttons or content area.
            currentFragment = relatedFragment;
        }

        // asRowsSource supplies the fragment instance that is placed in the related content
        // container.
        Navigator.replaceFragment(this, relatedFragment.asRowsSource(), R.id.fcv_related_content);
    }

    /**
     * The asset field is replaced only by a non-null argument. The content fragment is placed
     * first, and then the related rails are always rebuilt in mixed mode with the closed spacing.
     */
    public void showContentFragment(final ContentAssetUI programAsset, final ZalveLixBaseFragment fragment) {
        if (programAsset != null) {
            asset = programAsset;
        }
        contentFragment = fragment;

        Navigator.replaceFragment(this, fragment, R.id.fcv_content);
        showRelatedRails(false, R.dimen.related_rails_vertical_spacing);
    }

    public void showContentViews() {
        // The same three views are faded out by hideContentViews, and both go through the shared
        // animatorSet.
        fadeInViews(binding.secondFragment, binding.firstFragment, binding.messageText);
    }

    public void hideContentViews() {
        fadeOutViews(binding.secondFragment, binding.firstFragment, binding.messageText);
    }

    public boolean isRelatedNotCurrent() {
        // Also true when no related fragment exists, so callers treat "no rails" like "rails not
        // selected".
        return relatedFragment == null || currentFragment != relatedFragment;
    }

    public void finishWithResult(final String returnMode, final List<ContentAssetUI> selectedItems) {
        final Intent result = new Intent();
        result.putExtra("ARG_ACTIVITY_RESULT_MODE", returnMode);
        // The items are copied into a new ArrayList before being stored as the result extra.
        result.putExtra("ARG_ASSET", new ArrayList<>(selectedItems));

        AppUtils2.checkNotNull(selectedItems);

        // Activity already finishing
        if (isFinishing()) {
            // A screen that is already finishing keeps whatever result was set before and is not
            // finished again.
            return;
        }

        // The launch button extra is always "BACK", whichever path called this method.
        result.putExtra("ARG_EXTRA_LAUNCH_BUTTON", "BACK");
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 201 with result 300 closes the screen with the current filter and
        // selection; 100 stops the resume-time select; 200 with result 200 navigates back. Any
        // other code or result changes nothing.
        switch (requestCode) {
            case 201:
                if (resultCode == 300) {
                    finishWithResult(viewModel9.currentFilter, viewModel9.selectedItems);
                }
                break;
            case 100:
                resumeEnabled = false;
                break;
            case 200:
                if (resultCode == 200) {
                    Navigator.goBack(this);
                }
                break;
            default:
                break;
        }
    }

    // -------------------------------------------------------------------------------
    // ASSETS
    // -------------------------------------------------------------------------------

    @Nullable
    public ImageLoader.ImageRequest loadBackgroundImage(@NonNull ContentAssetUI asset,
                                                        int width,
                                                        int height) {
        // The background image type is requested with center crop, at a size picked from the
        // resolution table. A null result means there is no image to show, and onCreate then hides
        // the view.
        return asset.resolveImage(RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionJ), ImageType.BACKGROUND,
                width, height, ImageLoader.ScaleMode.CENTER_CROP);
    }

    public void loadAsset(ContentAssetUI item) {

        // A series triggers an asynchronous rail item fetch whose answer goes to InfoLoadConsumer.
        // Any other item shows single content right away.
        if (isMultiEvent(item)) {
            final ZalveLixViewModel model = viewModel9;
            final Category selectedCategory = category;
            final String source = entryPoint;
            // Category id order: the launch category, then the item's own category, then null.
            // With no launch category and an item in category "c1", "c1" is used.
            final String categoryId = selectedCategory == null
                    ? (item.getCategory() != null ? item.getCategory().getId() : null)
                    : selectedCategory.getId();
            // A playable recording requests every parental option type and no pin account ids.
            // Anything else requests only the show option, together with the repository's pin
            // account ids.
            final boolean isPlayable = isRecordingPlayable(item);
            // The subscription is registered with the view model through addDisposable, and the
            // result is handled by InfoLoadConsumer with the model, item and entry point.
            model.addDisposable(model.searchRepository.fetchRailItems(item, source, categoryId,
                    isPlayable ? Arrays.asList(ParentalOption.OptionType.values()) : Collections.singletonList(ParentalOption.OptionType.show),
                    isPlayable ? null : model.repository.getPinAccountIds())
                    .subscribe(new InfoLoadConsumer(model, item, source)));
        } else {
            showSeriesContent(item);
        }
    }

    public final void loadProgramme(final ContentAssetUI item, final Channel source) {
        // Undoes onContentEmpty before new data is posted.
        binding.contentLayout.setVisibility(View.VISIBLE);
        final ZalveLixViewModel model = viewModel9;
        if (item instanceof FolderAssetUI) {
            final FolderAssetUI folderAsset = (FolderAssetUI) item;
            // The channel is posted before the folder branches run. Only a collection without
            // bundle data completes asynchronously (the bundle price request posts the related
            // asset when it answers).
            model.detailsLiveData.postValue(source);
            // A collection that already has bundle data skips the bundle request and posts the
            // folder directly, just like a non-collection folder.
            if (isCollection(folderAsset) && folderAsset.getBundleData() == null) {
                model.loadBundles(folderAsset);
            } else {
                model.relatedLiveData.postValue(folderAsset);
            }
        } else {
            // Both values are delivered through postValue, so the observers run on a later
            // main-thread pass, not inside this call.
            model.detailsLiveData.postValue(source);
            model.relatedLiveData.postValue(item);
        }
    }

    /**
     * A series (several events) is shown with its seasons.
     */
    public static boolean isMultiEvent(@Nullable final ContentAssetUI item) {
        // Null counts as not a series, so loadAsset sends it down the single-content path.
        return item != null && item.isSeries();
    }

    /**
     * Programmes and recordings that can be played from their recording.
     */
    public static boolean isRecordingPlayable(@Nullable final ContentAssetUI item) {
        if (item instanceof RecordingUI) {
            return ((RecordingUI) item).isRecordingPlayable();
        }
        // Only RecordingUI and ProgramUI items can be playable; any other type, or null, gives
        // false.
        return item instanceof ProgramUI && ((ProgramUI) item).isRecordingPlayable();
    }

    /**
     * A folder that collects titles (a bundle), as opposed to a subscription folder.
     */
    public static boolean isCollection(@Nullable final FolderAssetUI folder) {
        // Both conditions are needed: the wrapped asset must be a Folder, and that folder must
        // report isMovie.
        return folder != null && folder.mAsset instanceof Folder && ((Folder) folder.mAsset).isMovie();
    }

    public final void showSeriesContent(ContentAssetUI item) {
        // Called from loadAsset for items that are not series: it uses single-event buttons and a
        // single fragment flagged as not a series event. showContentFragment then rebuilds the
        // related rails too.
        showButtonsFragment(true);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("ARG_SERIES_EVENT", false);
        ZalveLixSingleFragment fragment = new ZalveLixSingleFragment();
        fragment.setArguments(bundle);
        showContentFragment(item, fragment);
    }

    // -------------------------------------------------------------------------------
    // RELATED RAILS
    // -------------------------------------------------------------------------------

    public void expandRelatedRails() {
        // Order matters: the content fades out, the rails move to the top, then the open spacing
        // and row focus are applied. relatedFragment must be non-null.
        hideContentViews();

        resetRelatedConstraints();

        relatedFragment.setAlignment(RailViewUtils.getDimenSafe(this, R.dimen.related_rails_vertical_spacing_open));
        relatedFragment.setRowFocus(true);
    }

    public void moveRelatedRailBelowButtons() {

        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.bottomLayout);

        // Anchors the rails directly below the buttons with no top margin; this is the closed
        // layout.
        constraintSet.connect(R.id.fcv_related_content, ConstraintSet.TOP, R.id.fcv_buttons_container, ConstraintSet.BOTTOM);
        constraintSet.setMargin(R.id.fcv_related_content, ConstraintSet.TOP, 0);

        // The transition is started before applyTo so that the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.bottomLayout, createTransition());
        constraintSet.applyTo(binding.bottomLayout);
    }

    public void resetRelatedConstraints() {

        // Finishes any running transition first, so the clone captures final constraints rather
        // than a layout that is still in motion.
        TransitionManager.endTransitions(binding.bottomLayout);

        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.bottomLayout);

        // Anchors the rails to the top of the parent with the spacing_l margin; this is the
        // expanded layout.
        constraintSet.connect(R.id.fcv_related_content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.setMargin(R.id.fcv_related_content, ConstraintSet.TOP, RailViewUtils.getDimenSafe(this, R.dimen.spacing_l));

        TransitionManager.beginDelayedTransition(binding.bottomLayout, createTransition());
        constraintSet.applyTo(binding.bottomLayout);
    }

    public final Transition createTransition() {
        final Transition transition = new AutoTransition();
        transition.setDuration(250L);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    public void restoreFocus() {
        // Focus order: the selected button, then the selected content view, then the default
        // button. Each failed attempt may still reassign currentFragment through getFragmentView.
        final View view = getFragmentView(buttonsFragment, "SELECTED");
        if (RailViewUtils.requestFocusSafely(view)) {
            return;
        }

        final View contentView = getFragmentView(contentFragment, "SELECTED");
        if (RailViewUtils.requestFocusSafely(contentView)) {
            return;
        }

        final View defaultView = getFragmentView(buttonsFragment, "DEFAULT");
        RailViewUtils.requestFocusSafely(defaultView);
    }

    @Override
    public void registerListener() {
        super.registerListener();
        // The superclass registration runs first, and then subtitle changes from the event bus are
        // delivered to a LiveStateConsumer bound to this activity.
        eventBus.subscribe(this, AppEventBus.subtitleChanges, new LiveStateConsumer(this));
    }

}
