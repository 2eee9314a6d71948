/*
 * Hosts the top-level menu screen: it inflates and checks a layout, wraps its views in a binding,
 * and places the option bar, My TV, TV guide and On Demand sections in their containers, with a
 * peek rail added or removed as content comes and goes. Arrow-key focus moves between sections
 * through findNextView, which picks a per-section router; the router asks a fragment for a view by
 * position string, and that lookup also records currentFragment. Card and option-bar focus
 * callbacks set currentMenu, refill the peek rail, and grow or shrink the option bar through two
 * size animators guarded by optionBarShown. Leaving a section calls runMenuTransition, whose end
 * listener navigates or launches the next screen. It also sets firstLaunch so the next window
 * focus plays the entrance again. setupFragments needs the view models and binding, and onResume
 * repeats it when restoreNeeded is set.
 */
package com.calmetra.vodafonetv.view.tlm;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.RowPresenter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.IconTextButton;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelOptionCardView;
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.general.components.view.text.TextClock;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.ondemand.OnDemandActivity;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnDemandViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import analytics.events.model.Screen;
import app.ui.binding.FocusLayoutBinding;
import app.onboarding.AppEventBus;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ScreenGdprUI;
import app.catalog.list.item.MenuItemCategory;
import app.catalog.list.item.TvCategory;
import app.catalog2.model.ChannelZapEvent;
import app.presenter.bucket.DiffAdapter;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.presenter.view.ActionClickListener;
import app.presenter.header.PeekRailHeaderPresenter;
import app.launch.Navigator;
import app.launch.PivotAnimationStarter;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.programme.seasons.KeyCodeUtils;
import app.util.text.CollectionJoiner;
import app.image.loading.RailViewUtils;
import app.tlm.menu.ActivityConsumer;
import app.tlm.menu.BaseTopLevelFragment;
import app.tlm.menu.ChannelTuneListener;
import app.tlm.menu.FocusAnimationListener;
import app.tlm.menu.KeyEventRunnable;
import app.tlm.menu.LocaleConsumer;
import app.tlm.menu.MenuNavigationListener;
import app.tlm.menu.MyTvNavigation;
import app.tlm.menu.AnimatorEndCallback;
import app.settings.AppUtils2;
import app.tlm.menu.OptionBarExpandRunnable;
import app.tlm.menu.OptionBarFragment;
import app.tlm.menu.ParentalUpdateConsumer;
import app.tlm.menu.PeekFragment;
import app.tlm.menu.RailsObserver;
import app.tlm.menu.ResumeConsumer;
import app.tlm.menu.TopLevelCallbacks;
import app.tlm.menu.ViewFinder;
import e.h.d.s.medialibrary.items.MyTvFragment;
import e.h.d.s.medialibrary.items.TlmSubpageItem;
import app.tlm.ondemand.OnDemandFragment;
import app.tlm.ondemand.SkipFirstAssetList;
import tvguide.onnow.OnNowFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TopLevelMenu Activity
 */
public class TopLevelMenuActivity extends NotificationActivity implements TopLevelCallbacks {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set just before navigating back (play keys, channel zap end); onPause consumes it once,
     * posting a refresh to the On Demand view model and clearing it.
     */
    public boolean returnToTlm = false;

    /**
     * Built in onCreate from the checked views; every later view access in this class goes through
     * it.
     */
    public FocusLayoutBinding layout;

    /**
     * Section that holds focus, matched by findNextView against "on_now", "my_tv", "on_demand",
     * "option_bar" and "top_bar_option". The initial "not_defined" differs from every name
     * showMenuFragment receives, so its first call always counts as a change. Writes are done
     * inside synchronized(this).
     */
    public String currentMenu = "not_defined";

    /**
     * Whether the option bar is in its shown state. showOptionBar and hideOptionBar flip it with
     * compareAndSet, so an animator starts only on a real change; because it starts true, the
     * showOptionBar call on first focus does not run showAnimator unless a hide happened first.
     */
    public final AtomicBoolean optionBarShown = new AtomicBoolean(true);

    /**
     * Null until the first channel tune key inflates the stub; a ViewStub inflates once, so the
     * cached view is reused afterwards.
     */
    public ChannelTuneView channelTuneView;

    /**
     * Delayed option bar expansion scheduled by showFocus; kept so the next focus change, focus
     * loss or cancelAllQueuedWork can drop it before it runs.
     */
    public Runnable pendingPeekRunnable;

    /**
     * Both view models come from viewModelFactory in onCreate and are also returned by
     * getLifecycleObservers.
     */
    public TopLevelMenuViewModel menuViewModel;

    public TLMOnDemandViewModel onDemandViewModel;

    /**
     * The three section fragments are replaced in setupFragments; the option bar is reused across
     * a restore when it already exists.
     */
    public OptionBarFragment optionBarFragment;

    public MyTvFragment myTvFragment;

    public OnNowFragment tvGuideFragment;

    public OnDemandFragment onDemandFragment;

    /**
     * Created in showMenuFragment when the rail has items and set to null when showMenuFragment
     * removes it; read by getTransitionPairs and the focus routers.
     */
    public PeekFragment peekFragment;

    /**
     * Section that focusFragmentView sends focus to; getFragmentView overwrites it whenever the
     * finder it is given is a BaseTopLevelFragment.
     */
    public BaseTopLevelFragment currentFragment;

    /**
     * Grow and shrink animators of layout.focusLayout, built in setupFragments; showOptionBar and
     * hideOptionBar use them, so they must run after setupFragments.
     */
    public Animator showAnimator;

    public Animator hideAnimator;

    /**
     * Whether the peek container took part in the last transition; runMenuTransition sets it and
     * the next entrance animates the peek back only when true.
     */
    public boolean peekEnabled = true;

    /**
     * Chooses the pivot animation or the vertical slide; runMenuTransition records it so the
     * following entrance uses the same kind as the exit it undoes.
     */
    public boolean pivotEnabled = true;

    /**
     * When true, onResume rebuilds the fragments and clears it; setupFragments reads it to keep
     * the option bar and carry the current section over.
     */
    public boolean restoreNeeded = false;

    /**
     * True means the next window focus gain plays the entrance animation; false means a focus gain
     * only makes the layout visible. Set in onCreate and by runMenuTransition.
     */
    public boolean firstLaunch;

    /**
     * Last tab position reported by onTabSelected; read when launching My TV.
     */
    public int focusPosition = 0;

    /**
     * Inflates without a parent, checks the required views in a fixed order and throws a
     * NullPointerException naming the first missing ID, so a broken layout fails here with a
     * readable resource name. After that it sets the content, obtains the view models, arms the
     * entrance animation, hides the layout and builds the fragments, in that order, because later
     * steps read the binding and the view models.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_tlm, null, false);
        ConstraintLayout contentLayout = (ConstraintLayout) root.findViewById(R.id.cl_content);
        FocusConstraintLayout topContainer = (FocusConstraintLayout) root.findViewById(R.id.cl_top_container);
        FragmentContainerView myTvContainer = (FragmentContainerView) root.findViewById(R.id.fcv_mytv);
        FragmentContainerView onDemandContainer = (FragmentContainerView) root.findViewById(R.id.fcv_ondemand);
        FragmentContainerView optionBarContainer = (FragmentContainerView) root.findViewById(R.id.fcv_option_bar);
        FragmentContainerView peekContainer = (FragmentContainerView) root.findViewById(R.id.fcv_peek);
        FragmentContainerView tvGuideContainer = (FragmentContainerView) root.findViewById(R.id.fcv_tvguide);
        Guideline peekGuideline = (Guideline) root.findViewById(R.id.guideline_peek);
        IconTextButton searchButton = (IconTextButton) root.findViewById(R.id.itb_search);
        IconTextButton settingsButton = (IconTextButton) root.findViewById(R.id.itb_settings);
        ImageView logo = (ImageView) root.findViewById(R.id.iv_logo);
        TextClock clock = (TextClock) root.findViewById(R.id.tv_clock);
        IconTextView clockIcon = (IconTextView) root.findViewById(R.id.tv_icon_clock);
        View focusView = root.findViewById(R.id.v_focus_view);
        ViewStub channelTuneStub = (ViewStub) root.findViewById(R.id.vs_channel_tune);

        // Resolve the first required view that is missing from the layout
        int missingId = 0;
        if (contentLayout == null) {
            missingId = R.id.cl_content;
        } else if (topContainer == null) {
            missingId = R.id.cl_top_container;
        } else if (myTvContainer == null) {
            missingId = R.id.fcv_mytv;
        } else if (onDemandContainer == null) {
            missingId = R.id.fcv_ondemand;
        } else if (optionBarContainer == null) {
            missingId = R.id.fcv_option_bar;
        } else if (peekContainer == null) {
            missingId = R.id.fcv_peek;
        } else if (tvGuideContainer == null) {
            missingId = R.id.fcv_tvguide;
        } else if (peekGuideline == null) {
            missingId = R.id.guideline_peek;
        } else if (searchButton == null) {
            missingId = R.id.itb_search;
        } else if (settingsButton == null) {
            missingId = R.id.itb_settings;
        } else if (logo == null) {
            missingId = R.id.iv_logo;
        } else if (clock == null) {
            missingId = R.id.tv_clock;
        } else if (clockIcon == null) {
            missingId = R.id.tv_icon_clock;
        } else if (focusView == null) {
            missingId = R.id.v_focus_view;
        } else if (channelTuneStub == null) {
            missingId = R.id.vs_channel_tune;
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root view itself is handed to the binding twice, both as the root and as the focus
        // layout argument.
        FocusConstraintLayout rootLayout = (FocusConstraintLayout) root;
        layout = new FocusLayoutBinding(rootLayout, contentLayout, rootLayout, topContainer, myTvContainer,
                onDemandContainer, optionBarContainer, peekContainer, tvGuideContainer, peekGuideline,
                searchButton, settingsButton, logo, clock, clockIcon, focusView, channelTuneStub);
        setContentView(rootLayout);

        // The view models must exist before setupFragments, which reads isImprovedTlmEnabled, and
        // before getLifecycleObservers adds them.
        menuViewModel = new ViewModelProvider(this, viewModelFactory).get(TopLevelMenuViewModel.class);
        onDemandViewModel = new ViewModelProvider(this, viewModelFactory).get(TLMOnDemandViewModel.class);
        firstLaunch = true;

        // Hidden until the window gains focus: the first gain plays the entrance animations, later
        // gains call setLayoutVisibility(View.VISIBLE).
        setLayoutVisibility(View.INVISIBLE);
        setClockText();
        observePeekState();
        setupFragments();
    }

    /**
     * Copies the parent's observers into a new list and appends both view models, so they follow
     * this activity's lifecycle without the parent list being changed.
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.add(menuViewModel);
        observers.add(onDemandViewModel);
        return observers;
    }

    /**
     * The parent's subscriptions are made first; each of the four consumers gets this activity so
     * it can act on login, reset, language and locale events.
     */
    @Override
    public void registerListener() {
        super.registerListener();

        eventBus.subscribe(this, AppEventBus.loginChanges, new ActivityConsumer(this));
        eventBus.subscribe(this, AppEventBus.resetRequests, new ResumeConsumer(this));
        eventBus.subscribe(this, AppEventBus.languageChanges, new ParentalUpdateConsumer(this));
        eventBus.subscribe(this, AppEventBus.localeChanges, new LocaleConsumer(this));
    }

    /**
     * Each resume sends focus to the current section's "SELECTED" view. When restoreNeeded is set,
     * pending view model events are cleared and the clock, observer and fragments are set up
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();

        focusFragmentView("SELECTED");

        if (restoreNeeded) {
            clearViewModelState();
            setClockText();
            observePeekState();
            setupFragments();
            // Cleared only after setupFragments, which reads the flag to keep the option bar and
            // to map the old current section onto its new instance.
            restoreNeeded = false;
        }
    }

    /**
     * On the first focus gain after onCreate or a transition, the entrance plays once. It uses
     * either a pivot of the four section containers from -90 to 0, the reverse of the range
     * runMenuTransition uses, or a slide of the TV guide and content. Then the peek container
     * moves in if peekEnabled, the option bar is shown, and readiness is reported.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            if (firstLaunch) {
                firstLaunch = false;

                // Receives the end of the entrance: in pivot mode through PivotAnimationStarter,
                // in slide mode only through the content layout animation, not the TV guide one.
                FocusAnimationListener listener = new FocusAnimationListener(this);
                if (pivotEnabled) {
                    // Posted to the content layout so the pivot starts from the view's message
                    // queue after this callback returns, not inside it.
                    layout.contentLayout.post(new PivotAnimationStarter(
                            Arrays.asList(new ViewGroup[]{layout.firstFragment, layout.secondFragment,
                                    layout.fifthFragment, layout.thirdFragment}), -90, 0,
                            listener, 500L));
                } else {
                    AppUtils2.animateTranslationY(layout.thirdFragment, 0L, 500L, 0, 1.0F,
                            new DecelerateInterpolator(), null);
                    AppUtils2.animateTranslationY(layout.contentLayout, 0L, 500L, 0, 1.0F,
                            new DecelerateInterpolator(), listener);
                }
                if (peekEnabled) {
                    AppUtils2.animateTranslationY(layout.fourthFragment, 0L, 100L, 0, null,
                            new DecelerateInterpolator(), null);
                }
                showOptionBar();
                notifyUiReady();
            } else {
                // A focus gain that is not the first one after create or a transition only
                // restores visibility, with no animation.
                setLayoutVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * returnToTlm is consumed once, before the parent pause, so the On Demand refresh fires only
     * after a back navigation this class started. All handler work is then dropped so a delayed
     * expansion or key runnable cannot run while paused.
     */
    @Override
    public void onPause() {
        if (returnToTlm) {
            returnToTlm = false;
            onDemandViewModel.getRefreshEvent().postValue(null);
        }
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Back shows an exit dialog only when isExitAllowed; Yes dismisses it and closes the task, No
     * only dismisses. The parent handler is not called, so when exit is not allowed the key does
     * nothing here.
     */
    @Override
    public void onBackPressed() {
        if (isExitAllowed()) {
            ConfirmationDialog dialog = new ConfirmationDialog(this);
            dialog.configure(
                    R.drawable.bg_standard_transparent,
                    RailViewUtils.getString(R.string.dialog_exit_title),
                    RailViewUtils.getString(R.string.dialog_exit_description),
                    RailViewUtils.getString(R.string.common_button_yes),
                    new ActionClickListener(this, true) {
                        @Override
                        public void handleClick(View view) {
                            RailViewUtils.dismissDialogSafely(TopLevelMenuActivity.this, dialog);
                            Navigator.closeTask(TopLevelMenuActivity.this);
                        }
                    },
                    RailViewUtils.getString(R.string.common_button_no),
                    new ActionClickListener(this, true) {
                        @Override
                        public void handleClick(View view) {
                            RailViewUtils.dismissDialogSafely(TopLevelMenuActivity.this, dialog);
                        }
                    },
                    new MenuNavigationListener(this, dialog));
            BaseMessageDialog.showSafely(this, dialog);
        }
    }

    /**
     * Channel tune keys lazily inflate the tune view, seeded with the view model's stored
     * position, and queue the event on the handler; the key is consumed when the tune view claims
     * it. Other keys are logged for analytics. Play keys go back, channel up and down publish a
     * zap and go back after the exit animation, and anything else goes to the parent.
     */
    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        if (KeyCodeUtils.isChannelTuneKey(keyCode)) {
            if (channelTuneView == null) {
                // inflate replaces the stub in the hierarchy and can only succeed once, which is
                // why the result is cached and the call is guarded by the null check.
                ChannelTuneView ctv = (ChannelTuneView) layout.stub.inflate();
                ctv.setChannelList(new ChannelTuneListener(this), menuViewModel.stateStore.position, "-");
                channelTuneView = ctv;
            }
            // The key is handled later, after this method returns; with no handler the runnable is
            // dropped.
            KeyEventRunnable keyEventRunnable = new KeyEventRunnable(this, event);
            if (handler != null) {
                handler.post(keyEventRunnable);
            }
            if (channelTuneView != null && channelTuneView.shouldHandleKey(event)) {
                return true;
            }
        }

        // Reached for any key except a channel tune key that the tune view claimed.
        helper.handleKey(Screen.ATV_TLM, keyCode);

        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Set before leaving so onPause posts the On Demand refresh.
                returnToTlm = true;
                Navigator.goBack(this);
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                // The zap is published at once, while the navigation waits for the exit
                // animation's end; pivot and peek are both used for this exit.
                AppEventBus.channelZapEvents.onNext(keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN ?
                        ChannelZapEvent.CHANNEL_DOWN : ChannelZapEvent.CHANNEL_UP);
                runMenuTransition(new NoOpAnimatorListener() {
                    @Override
                    public void onAnimationEnd(@Nullable Animator animation) {
                        returnToTlm = true;
                        Navigator.goBack(TopLevelMenuActivity.this);
                        notifyUiReady();
                    }
                }, true, true);
                return true;
            default:
                return super.handleKey(keyCode, event);
        }
    }

    /**
     * After the parent closes the dialog, focus returns to the current section's "TITLE" view.
     */
    @Override
    public synchronized void dismissDialog() {
        super.dismissDialog();
        focusFragmentView("TITLE");
    }

    /**
     * Focus is moved onto the divider view before the consent dialog opens.
     */
    @Override
    public synchronized void showConsentDialog(ScreenGdprUI screen, boolean partiallyDismissible) {
        enableOptionBarFocus();
        super.showConsentDialog(screen, partiallyDismissible);
    }

    /**
     * Only focus gains count; the zone string selects the transition in trackSelection, which gets
     * pivot disabled and "DOWN" as its position.
     */
    @Override
    public void onItemFocus(View view, boolean hasFocus, String zone, Object tag) {
        if (hasFocus) {
            trackSelection(zone, false, tag, "DOWN");
        }
    }

    /**
     * Dispatches on the section name to a router for the arrow direction; nextView is not
     * consulted. An unknown name, or "top_bar_option" with any direction but FOCUS_DOWN, gives
     * null. Example: "top_bar_option" with FOCUS_DOWN returns My TV's "TITLE" view and, through
     * getFragmentView, makes My TV the current section.
     */
    @Override
    public View findNextView(@NonNull String currentMenu, @Nullable View currentView,
                             @Nullable View nextView, int direction) {
        View view;
        switch (currentMenu) {
            case "on_now":
                view = findNextFocusOnNow(currentView, direction);
                break;
            case "my_tv":
                view = findNextFocusMyTv(currentView, direction);
                break;
            case "on_demand":
                view = findNextFocusOnDemand(currentView, direction);
                break;
            case "option_bar":
                view = findNextFocusOptionBar(currentView, direction);
                break;
            case "top_bar_option":
                view = direction == View.FOCUS_DOWN ? getFragmentView(myTvFragment, "TITLE") : null;
                break;
            default:
                view = null;
                break;
        }
        return view;
    }

    /**
     * Switches currentMenu to "option_bar" and publishes the title only when it was something
     * else. On focus gain, any queued expansion is removed and a new one is queued 25 ms later, so
     * quick moves along the bar expand only the item where focus settles; focus loss just removes
     * the queued one.
     */
    @Override
    public void showFocus(View view, boolean hasFocus) {
        if (!"option_bar".equals(currentMenu)) {
            synchronized (this) {
                // Guarded by the same lock as the other currentMenu writes.
                currentMenu = "option_bar";
            }
            menuViewModel.title.postValue("option_bar");
        }

        if (hasFocus) {
            if (pendingPeekRunnable != null && handler != null) {
                handler.removeCallbacks(pendingPeekRunnable);
            }

            pendingPeekRunnable = new OptionBarExpandRunnable(this, view);
            if (handler != null) {
                handler.postDelayed(pendingPeekRunnable, 25);
            }
        } else {
            if (pendingPeekRunnable != null && handler != null) {
                handler.removeCallbacks(pendingPeekRunnable);
            }
        }
        updateOptionBarVisibility(view, hasFocus);
    }


    /**
     * Handles On Now cards: a focus gain with a view collapses the option bar without a follow-up
     * action, then the peek rail is filled for "on_now". The option bar visibility is updated for
     * both gains and losses.
     */
    @Override
    public void updateCards(View view, boolean hasFocus, @Nullable Category category,
                             @Nullable List<AssetUI> contents, boolean listen) {
        if (hasFocus) {
            if (view != null) {
                animateOptionBar(null);
            }

            showMenuFragment("on_now", category, contents, listen);
        }
        updateOptionBarVisibility(view, hasFocus);
    }

    /**
     * Same steps as updateCards, but the peek rail is filled for "on_demand".
     */
    @Override
    public void onCardFocus(@Nullable View view, boolean hasFocus, @Nullable Category category,
                            @Nullable List<AssetUI> contents, boolean listen) {
        if (hasFocus) {
            if (view != null) {
                animateOptionBar(null);
            }

            showMenuFragment("on_demand", category, contents, listen);
        }
        updateOptionBarVisibility(view, hasFocus);
    }

    /**
     * For My TV with a view, the peek update waits: MyTvNavigation is handed to animateOptionBar
     * as its listener, which runs it at once or after the collapse. A null view fills the peek
     * rail for "my_tv" directly.
     */
    @Override
    public void showCards(View view, boolean hasFocus, Category category,
                          List<AssetUI> contents, boolean listen) {
        if (hasFocus) {
            if (view != null) {
                animateOptionBar(new MyTvNavigation(this, category, contents, listen));
            } else {
                showMenuFragment("my_tv", category, contents, listen);
            }
        }
        updateOptionBarVisibility(view, hasFocus);
    }

    @Override
    public void onTabSelected(int position) {
        // Only stored; read by the My TV launch in trackSelection.
        focusPosition = position;
    }

    public void enableOptionBarFocus() {
        // Makes the divider focusable before requesting focus on it; focusFragmentView turns
        // focusability off again.
        layout.dividerView.setFocusable(true);
        RailViewUtils.requestFocusSafely(layout.dividerView);
    }

    @Override
    public void dismissNotificationDialog(ConfirmationDialog dialog) {
        // After the notification dialog closes, focus returns to the current section's "TITLE"
        // view.
        dialog.dismiss();
        focusFragmentView("TITLE");
    }

    @Override
    public boolean isNotificationEnabled() {
        return true;
    }

    @Override
    public void onRefreshNeeded() {
        // Goes through each pending action string. "GDPR_UPDATE_FINISHED" clears the view model
        // events and, while resumed, posts an open-profile request; "PARENTAL_UPDATED" only clears
        // them. Other strings, a null set and an empty set do nothing, and the set is not emptied
        // here.
        Set<String> events = pendingActions;
        if (events != null && !events.isEmpty()) {
            for (String message : events) {
                if ("GDPR_UPDATE_FINISHED".equals(message)) {
                    clearViewModelState();
                    if (resumed) {
                        menuViewModel.openProfileEvent.postValue(null);
                    }
                } else if ("PARENTAL_UPDATED".equals(message)) {
                    clearViewModelState();
                }
            }
        }
    }

    public void clearViewModelState() {
        // Posting null to the show-more, search and settings events overwrites whatever request
        // they last carried; called before a rebuild and after GDPR or parental updates.
        menuViewModel.showMoreEvent.postValue(null);
        menuViewModel.openSearchEvent.postValue(null);
        menuViewModel.openSettingsEvent.postValue(null);
    }

    /**
     * Drops every queued runnable of this screen (peek expand, key events, delayed tasks).
     */
    public void cancelAllQueuedWork() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The reference is dropped too, so showFocus has nothing stale to remove next time.
        pendingPeekRunnable = null;
    }

    /**
     * Reports that the menu finished its entrance or exit animation and is ready for input.
     */
    public void notifyUiReady() {
        try {
            // Called after the entrance animation starts and after a channel zap exit.
            reportFullyDrawn();
        } catch (RuntimeException ignored) {
            // Some platform versions refuse the report; it is informational only.
        }
    }

    /**
     * Exit animation: queued work is dropped first so no expansion or key runnable fires
     * mid-transition. The sections then pivot from 0 to -90 or slide up by their own height, so a
     * 600 px content layout ends at -600. The peek container moves down by its height with the 125
     * and 250 timing values, and the option bar shrinks and slides out. The listener receives the
     * end; in slide mode it is attached only to the content layout animation.
     */
    public void runMenuTransition(NoOpAnimatorListener animatorEndListener, boolean enablePivot,
                                  boolean peekEnabled) {
        cancelAllQueuedWork();
        pivotEnabled = enablePivot;
        if (enablePivot) {
            layout.contentLayout.post(new PivotAnimationStarter(
                    Arrays.asList(new ViewGroup[]{layout.firstFragment, layout.secondFragment,
                            layout.fifthFragment, layout.thirdFragment}), 0, -90,
                    animatorEndListener, 500L));
        } else {
            AppUtils2.animateTranslationY(layout.thirdFragment, 0L, 500L,
                    -layout.thirdFragment.getHeight(), 0.0F, new AccelerateInterpolator(), null);
            AppUtils2.animateTranslationY(layout.contentLayout, 0L, 500L,
                    -layout.contentLayout.getHeight(), 0.0F, new AccelerateInterpolator(),
                    animatorEndListener);
        }
        // The parameter shadows the field, so the field is written explicitly; the next entrance
        // reads it.
        this.peekEnabled = peekEnabled;
        if (peekEnabled) {
            AppUtils2.animateTranslationY(layout.fourthFragment, 125L, 250L,
                    layout.fourthFragment.getHeight(), null, new AccelerateInterpolator(), null);
        }
        hideOptionBar();
        slideOptionBarOut();
        // Arms the entrance so the next window focus gain replays it.
        firstLaunch = true;
    }

    public void setClockText() {
        // Refreshes the clock icon text from its string resource; called on create and on restore.
        layout.iconText.setText(RailViewUtils.getString(R.string.icon_clock));
    }

    @Override
    public void trackSelection(String zone, boolean pivotEnabled, Object tag, String focusPosition) {
        // Acts only when isExitAllowed; each zone runs an exit transition without pivot. My TV and
        // On Demand also drop the peek, while On Now keeps it. Unknown zones do nothing. The int
        // field is read as TopLevelMenuActivity.this.focusPosition because the String parameter
        // has the same name.
        if (isExitAllowed()) {
            switch (zone) {
                case "my_tv":
                    runMenuTransition(new NoOpAnimatorListener() {
                        // Animator calls onAnimationEnd after onAnimationCancel, so this flag lets
                        // the end callback skip navigation after a cancel and then resets it for
                        // reuse.
                        public boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(@Nullable Animator animation) {
                            // Non-zero only when pivot is off and improved TLM is off; then
                            // negative tab positions clamp to 0, so -1 gives 0 and 3 gives 3.
                            int focusedPosition = !pivotEnabled && !menuViewModel.isImprovedTlmEnabled()
                                    ? Math.max(TopLevelMenuActivity.this.focusPosition, 0) : 0;
                            if (!cancelled) {
                                TopLevelMenuActivity activity = TopLevelMenuActivity.this;
                                Navigator.launchMyTv(activity, focusPosition, null, focusedPosition,
                                        getTransitionPairs(activity));
                            } else {
                                cancelled = false;
                            }
                            // Posted whether or not the transition was cancelled.
                            onDemandViewModel.getRefreshEvent().postValue(null);
                        }
                    }, false, false);
                    break;
                case "on_demand":
                    runMenuTransition(new NoOpAnimatorListener() {
                        public boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(@Nullable Animator animation) {
                            if (!cancelled) {
                                TopLevelMenuActivity activity = TopLevelMenuActivity.this;
                                boolean improvedTlmEnabled = activity.menuViewModel.isImprovedTlmEnabled();
                                // Null when there is no peek fragment and empty while the peek
                                // rail is being refilled; both cases take the fade branch.
                                Pair[] pairs = getTransitionPairs(activity);
                                if (pairs != null && pairs.length > 0) {
                                    CollectionJoiner.join(Arrays.asList(pairs), Pair::toString);
                                    // With shared elements, On Demand starts with a scene
                                    // transition built from the pairs and is told transitions are
                                    // on.
                                    Intent intent = new Intent(activity, OnDemandActivity.class);
                                    intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", focusPosition);
                                    intent.putExtra("ARG_TRANSITION_ANIMATION_ENABLED", true);
                                    intent.putExtra("ARG_EXTRA_IS_IMPROVED_TLM_ENABLED", improvedTlmEnabled);
                                    RailViewUtils.launchActivity(activity, intent, false,
                                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs));
                                } else {
                                    // Without shared elements, On Demand starts with fade in and
                                    // fade out and is told transitions are off.
                                    Intent intent = new Intent(activity, OnDemandActivity.class);
                                    intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", focusPosition);
                                    intent.putExtra("ARG_TRANSITION_ANIMATION_ENABLED", false);
                                    intent.putExtra("ARG_EXTRA_IS_IMPROVED_TLM_ENABLED", improvedTlmEnabled);
                                    AppUtils2.startActivity(activity, intent, false, R.anim.fade_in,
                                            R.anim.fade_out);
                                }
                            } else {
                                cancelled = false;
                            }
                        }
                    }, false, false);
                    break;
                case "on_now":
                    runMenuTransition(new NoOpAnimatorListener() {
                        @Override
                        public void onAnimationEnd(@Nullable Animator animation) {
                            // On Now has no cancel handling: a profile change is published, the On
                            // Demand refresh posted and the activity goes back at every end.
                            AppEventBus.profileChanges.onNext(Boolean.TRUE);
                            onDemandViewModel.getRefreshEvent().postValue(null);
                            Navigator.goBack(TopLevelMenuActivity.this);
                        }
                    }, false, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared element pairs of the peek rail, or null when there is no peek fragment.
     */
    public static Pair[] getTransitionPairs(TopLevelMenuActivity activity) {
        // Returns null without a peek fragment, an empty array while updatesEnabled is set, and
        // otherwise the named views of the peek rail. Those are up to eight grid children with a
        // non-empty transition name, followed by the row 0 header title if it has one. Example:
        // five children with four named plus a named title gives five pairs.
        PeekFragment peekFragment = activity.peekFragment;
        Pair[] pairs = null;
        if (peekFragment != null) {
            List<Pair<View, String>> transitionPairs = new ArrayList<>();
            if (peekFragment.updatesEnabled) {
                pairs = new Pair[0];
            } else {
                HorizontalGridView gridView = peekFragment.getHorizontalGrid();
                if (gridView != null) {
                    // Scans at most the first eight attached children; children without a view
                    // holder or name are skipped.
                    for (int index = 0; index < gridView.getChildCount() && index < 8; index++) {
                        View view = gridView.getChildAt(index);
                        if (view != null) {
                            RecyclerView.ViewHolder viewHolder = gridView.getChildViewHolder(view);
                            if (viewHolder != null) {
                                String transitionName = viewHolder.itemView.getTransitionName();
                                if (!TextUtils.isEmpty(transitionName)) {
                                    transitionPairs.add(Pair.create(viewHolder.itemView, transitionName));
                                }
                            }
                        }
                    }
                }

                PeekRailHeaderPresenter.PeekRailViewHolder viewHolder = null;
                RowPresenter.ViewHolder rowViewHolder = peekFragment.getRowViewHolder(0);
                if (rowViewHolder != null) {
                    // The header holder of row 0 is cast to PeekRailViewHolder, so the peek rail
                    // must use that header presenter.
                    viewHolder = (PeekRailHeaderPresenter.PeekRailViewHolder) rowViewHolder.getHeaderViewHolder();
                }
                if (viewHolder != null) {
                    TextView title = viewHolder.binding.title;
                    if (title != null) {
                        String transitionName = title.getTransitionName();
                        if (!TextUtils.isEmpty(transitionName)) {
                            transitionPairs.add(Pair.create(title, transitionName));
                        }
                    }
                }
                // Sized to the collected list, which may be empty when nothing had a transition
                // name.
                pairs = new Pair[transitionPairs.size()];
                transitionPairs.toArray(pairs);
            }
        }
        return pairs;
    }

    public void observePeekState() {
        // Removing earlier observers first keeps a single RailsObserver even though this runs on
        // create and on every restore.
        menuViewModel.navigationEvent.removeObservers(this);
        menuViewModel.navigationEvent.observe(this, new RailsObserver(this));
    }

    public void setLayoutVisibility(int visibility) {
        // Applies the visibility to the image view, focus layout, content and two section
        // containers; the top buttons are handled by hideOptionBarViews.
        layout.imageView.setVisibility(visibility);
        layout.focusLayout.setVisibility(visibility);
        layout.contentLayout.setVisibility(visibility);
        layout.fourthFragment.setVisibility(visibility);
        layout.thirdFragment.setVisibility(visibility);
        hideOptionBarViews(visibility);
    }

    public void setupFragments() {
        // focusLayout is measured at its parent's exact width with an unspecified height to get
        // its natural height. showAnimator grows it from 0 to that height and hideAnimator shrinks
        // it back, both with the 250 and 0.7f arguments. With a measured height of 120, show runs
        // 0 to 120 and hide 120 to 0.
        View view = layout.focusLayout;
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        showAnimator = RailViewUtils.animateSize(view, 0, view.getMeasuredHeight(), 250, 0.7f, null);
        view = layout.focusLayout;
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        hideAnimator = RailViewUtils.animateSize(view, view.getMeasuredHeight(), 0, 250, 0.7f, null);

        boolean improvedTlmEnabled = menuViewModel.isImprovedTlmEnabled();

        // A restore keeps an existing option bar; a first setup, or a restore without one, creates
        // and places a new one.
        if (!restoreNeeded || optionBarFragment == null) {
            optionBarFragment = createOptionBar();
            Navigator.replaceFragment(this, optionBarFragment, R.id.fcv_option_bar);
        }

        // Old instances are kept by index so a restore can map the old current section onto its
        // replacement at the same index.
        Object[] previous = {myTvFragment, tvGuideFragment, onDemandFragment};
        // The improved TLM flag picks the subclass variant for My TV and On Demand.
        myTvFragment = improvedTlmEnabled ? new TlmSubpageItem() : new MyTvFragment();
        Navigator.replaceFragment(this, myTvFragment, R.id.fcv_mytv);

        tvGuideFragment = new OnNowFragment();
        Navigator.replaceFragment(this, tvGuideFragment, R.id.fcv_tvguide);

        onDemandFragment = improvedTlmEnabled ? new SkipFirstAssetList() : new OnDemandFragment();
        Navigator.replaceFragment(this, onDemandFragment, R.id.fcv_ondemand);

        // A restore keeps the previous current section, on its new instance, and marks it for
        // refresh. Otherwise focus starts on My TV.
        currentFragment = currentFragment != null && restoreNeeded ? currentFragment : myTvFragment;

        if (restoreNeeded) {
            Object[] current = {myTvFragment, tvGuideFragment, onDemandFragment};
            // Example: if the current section was the old TV guide (index 1), it becomes the new
            // TV guide. With no match the old reference stays and is still flagged.
            for (int i = 0; i < previous.length; i++) {
                if (previous[i] != null && currentFragment == previous[i]) {
                    currentFragment = (BaseTopLevelFragment) current[i];
                    break;
                }
            }
            // Whichever fragment ends up current is marked so it reloads its content.
            currentFragment.needsRefresh = true;
        }
    }

    public void animateOptionBar(@Nullable OptionBarFragment.OptionBarListener listener) {
        // A running expand is cancelled and the bar treated as expanded. If a collapse is already
        // running or the bar is not expanded, the listener runs at once. Otherwise labels hide,
        // then the bar narrows from expanded to normal width over 250 ms, and the listener goes to
        // AnimatorEndCallback on that set. In both cases the bar slides back in after 200.
        OptionBarFragment fragment = optionBarFragment;
        if (fragment != null) {
            Animator expandAnimator = fragment.expandAnimator;
            if (expandAnimator != null && expandAnimator.isRunning()) {
                fragment.expandAnimator.cancel();
                fragment.bindingInProgress.set(true);
            }
            Animator collapseAnimator = fragment.collapseAnimator;
            // && binds tighter than ||, so this reads as (collapse running) or (bar not expanded).
            if (collapseAnimator != null && collapseAnimator.isRunning() || !fragment.bindingInProgress.get()) {
                if (listener != null) {
                    listener.navigateToMyTv();
                }
            } else {
                // Hide the labels, then shrink the option bar back to its normal width
                int normalWidth = RailViewUtils.getDimenSafe(fragment.getContext(),
                        R.dimen.tlm_option_bar_normal_width);
                int expandedWidth = RailViewUtils.getDimenSafe(fragment.getContext(),
                        R.dimen.tlm_option_bar_expanded_width);
                Animator labelsAnimator = fragment.createAnimator(false);
                Animator widthAnimator = RailViewUtils.animateWidth(fragment.binding.barView, expandedWidth,
                        normalWidth, 250, null, new LinearInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.playSequentially(labelsAnimator, widthAnimator);
                fragment.collapseAnimator = set;
                set.addListener(new AnimatorEndCallback(fragment, listener));
                fragment.collapseAnimator.start();
                // Cleared right after starting, so a repeat call during the collapse sees it
                // running and runs its listener at once.
                fragment.bindingInProgress.set(false);
            }
            animateOptionBarIn(200);
        }
    }

    public OptionBarFragment createOptionBar() {
        // Factory used by setupFragments; it is the one place that decides which option bar
        // fragment is created.
        return new OptionBarFragment();
    }

    public void focusFragmentView(String position) {
        // getFragmentView also records the finder as currentFragment; the divider then stops being
        // focusable, undoing enableOptionBarFocus.
        RailViewUtils.requestFocusSafely(getFragmentView(currentFragment, position));
        layout.dividerView.setFocusable(false);
    }

    @Override
    public void onBackgroundChanged(String action) {
        // Only the "TVGuideActivity" action reacts: focus goes to the divider and the layout is
        // hidden.
        if ("TVGuideActivity".equals(action)) {
            enableOptionBarFocus();
            setLayoutVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Screen getPageConfig() {
        // Both page and current config report the top-level menu screen.
        return Screen.ATV_TLM;
    }

    @Override
    public Screen getCurrentConfig() {
        return Screen.ATV_TLM;
    }

    public final void hideOptionBar() {
        hideAnimator.isRunning();
        showAnimator.isRunning();
        optionBarShown.get();
        // A running show is cancelled; the shrink starts only on the shown-to-hidden change, so a
        // second hide in a row does not restart it.
        showAnimator.cancel();
        if (optionBarShown.compareAndSet(true, false)) {
            hideAnimator.start();
        }
    }

    public final void showOptionBar() {
        hideAnimator.isRunning();
        showAnimator.isRunning();
        optionBarShown.get();
        // A running hide is cancelled; on the hidden-to-shown change the image view slides in with
        // no delay and the height grows.
        hideAnimator.cancel();
        if (optionBarShown.compareAndSet(false, true)) {
            animateOptionBarIn(0);
            showAnimator.start();
        }
    }

    public void hideOptionBarViews(int visibility) {
        // Both top buttons become GONE whatever visibility is passed, so setLayoutVisibility never
        // shows them.
        layout.secondButton.setVisibility(View.GONE);
        layout.firstButton.setVisibility(View.GONE);
    }

    public final void slideOptionBarOut() {
        // Running animations on the image view are cancelled first so this slide does not fight a
        // slide-in. The offset is the section spacing plus the view width: a width of 80 and
        // spacing of 24 give 104.
        AppUtils2.cancelAnimations(layout.imageView);
        // Move the view out of the screen
        int translation = RailViewUtils.getDimenFromView(layout.imageView, R.dimen.tlm_option_bar_section_spacing_horizontal)
                + layout.imageView.getWidth();
        AppUtils2.animateTranslationX(layout.imageView, 0L, 100L, translation,
                new LinearInterpolator());
    }

    public final void animateOptionBarIn(long delay) {
        // Cancels any running slide, then returns the image view to translation 0 after the given
        // delay.
        AppUtils2.cancelAnimations(layout.imageView);
        AppUtils2.animateTranslationX(layout.imageView, delay, 100L, 0,
                new LinearInterpolator());
    }

    @Nullable
    public final View getFragmentView(ViewFinder finder, String position) {
        // A null finder gives null and leaves currentFragment unchanged; otherwise a
        // BaseTopLevelFragment finder becomes the current section before its view is looked up.
        if (finder != null) {
            if (finder instanceof BaseTopLevelFragment) {
                currentFragment = (BaseTopLevelFragment) finder;
            }
            return finder.findView(position);
        }
        return null;
    }

    public final View findNextFocusMyTv(View currentView, int direction) {
        // From My TV: down goes to the peek rail, right to the TV guide corner on the same row,
        // left removes the peek rail and goes to the option bar, up to the first top button. Other
        // directions give null.
        View view = null;
        switch (direction) {
            case View.FOCUS_DOWN:
                view = getFragmentView(peekFragment, "DEFAULT");
                break;
            case View.FOCUS_RIGHT:
                view = getFragmentView(tvGuideFragment, resolveCornerPosition(currentView, "LEFT"));
                break;
            case View.FOCUS_LEFT:
                Navigator.removeFragmentAnimated(this, layout.fourthFragment, peekFragment);
                view = getFragmentView(optionBarFragment, resolveCornerPosition(currentView, "RIGHT"));
                break;
            case View.FOCUS_UP:
                view = layout.firstButton;
                break;
        }
        return view;
    }

    public final View findNextFocusOnDemand(View currentView, int direction) {
        // From On Demand: down goes to the peek rail and left to the TV guide's right-side corner
        // on the same row; right and up give null.
        View view = null;
        switch (direction) {
            case View.FOCUS_DOWN:
                view = getFragmentView(peekFragment, "DEFAULT");
                break;
            case View.FOCUS_LEFT:
                view = getFragmentView(tvGuideFragment, resolveCornerPosition(currentView, "RIGHT"));
                break;
        }
        return view;
    }

    public final View findNextFocusOnNow(View currentView, int direction) {
        // From On Now: down goes to the peek rail, left to My TV's right-side corner and right to
        // On Demand's left-side corner; up gives null.
        View view = null;
        switch (direction) {
            case View.FOCUS_DOWN:
                view = getFragmentView(peekFragment, "DEFAULT");
                break;
            case View.FOCUS_LEFT:
                view = getFragmentView(myTvFragment, resolveCornerPosition(currentView, "RIGHT"));
                break;
            case View.FOCUS_RIGHT:
                view = getFragmentView(onDemandFragment, resolveCornerPosition(currentView, "LEFT"));
                break;
        }
        return view;
    }

    public final View findNextFocusOptionBar(View currentView, int direction) {
        // From the option bar: right goes to My TV's left-side corner matching the current item,
        // up to the first top button; others give null.
        View view = null;
        switch (direction) {
            case View.FOCUS_RIGHT:
                view = getFragmentView(myTvFragment, resolveCornerPosition(currentView, "LEFT"));
                break;
            case View.FOCUS_UP:
                view = layout.firstButton;
                break;
        }
        return view;
    }

    public final String resolveCornerPosition(View target, String direction) {
        // A MutableTextView maps to "TITLE". Otherwise the parent card decides top or bottom, and
        // direction "RIGHT" picks the right corner, any other value the left. A parent that is
        // neither card gives "DEFAULT". target must not be null, since getParent is called on it.
        // Example: an option card parent with top true and "LEFT" gives "TOP_LEFT".
        String result = "DEFAULT";

        if (target instanceof MutableTextView) {
            result = "TITLE";
        } else {
            ViewParent parent = target.getParent();
            Boolean matchesPosition = null;
            if (parent instanceof TopLevelCardView) {
                // The card's own matchesPosition test with these values decides whether it counts
                // as top.
                matchesPosition = ((TopLevelCardView) parent).matchesPosition(2, 3, 4, 5, 1);
            } else if (parent instanceof TopLevelOptionCardView) {
                matchesPosition = ((TopLevelOptionCardView) parent).top;
            }
            if (matchesPosition != null) {
                if (matchesPosition) {
                    result = "RIGHT".equals(direction) ? "TOP_RIGHT" : "TOP_LEFT";
                } else {
                    result = "RIGHT".equals(direction) ? "BOTTOM_RIGHT" : "BOTTOM_LEFT";
                }
            }
        }
        return result;
    }

    public final void updateOptionBarVisibility(View view, boolean hasFocus) {
        // Acts only on a focus gain with a view: true from resolveCardFocusState hides the bar,
        // false shows it, and null (not a card) leaves it. Example: an option card with top false
        // gives true and hides the bar.
        if (hasFocus && view != null) {
            Boolean matchesPosition = resolveCardFocusState(view);
            if (matchesPosition != null) {
                if (matchesPosition) {
                    hideOptionBar();
                } else {
                    showOptionBar();
                }
            }
        }
    }

    @Nullable
    public final Boolean resolveCardFocusState(View view) {
        // TopLevelCardView answers through matchesPosition with its own values;
        // TopLevelOptionCardView gives the inverse of top; any other view gives null.
        Boolean result = null;
        if (view instanceof TopLevelCardView) {
            result = ((TopLevelCardView) view).matchesPosition(6, 7, 8, 9);
        } else if (view instanceof TopLevelOptionCardView) {
            result = !((TopLevelOptionCardView) view).top;
        }
        return result;
    }

    public final void showMenuFragment(String menuName, @Nullable Category category,
                                       @Nullable List<AssetUI> contents, boolean listen) {
        if (contents != null) {
            contents.size();
        }
        // Skips all work when the section is unchanged, listen is false and a peek rail exists;
        // otherwise the section is recorded, its title published and the rail rebuilt.
        if (!currentMenu.equals(menuName) || listen || peekFragment == null) {
            synchronized (this) {
                currentMenu = menuName;
            }
            menuViewModel.title.postValue(menuName);

            // Filter the items according to the category type
            List<AssetUI> peekItems = contents == null ? new ArrayList<AssetUI>() : contents;
            peekItems = new ArrayList<>(peekItems);
            if (category instanceof TvCategory) {
                KeyCodeUtils.filterTvCategory((TvCategory) category, peekItems, true, false);
            } else if (category instanceof MenuItemCategory) {
                KeyCodeUtils.filterMenuCategory(category, peekItems, false);
            }

            // With items left and a category, the peek rail is created if missing or not added,
            // with the section as its component type and slide animations. Its data is then
            // replaced. With no items or no category, an existing rail is removed and forgotten.
            if (!peekItems.isEmpty() && category != null) {
                if (peekFragment == null || !peekFragment.isAdded()) {
                    String componentType = currentMenu;
                    PeekFragment fragment = new PeekFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("ARG_COMPONENT_TYPE", componentType);
                    fragment.setArguments(arguments);
                    AppUtils2.addFragment(this, fragment, R.id.fcv_peek,
                            R.anim.slide_in, R.anim.slide_out, false);
                    peekFragment = fragment;
                }
                // The local copy shadows the field; both point at the same fragment here.
                PeekFragment peekFragment = this.peekFragment;

                String componentType = currentMenu;
                AppUtils2.sizeOf(peekItems);
                peekFragment.componentType = componentType;
                peekFragment.items = peekItems;
                peekFragment.contentSource = category;
                // The header and adapter are only touched once the rail has built its adapter and
                // row; before that the assigned fields are the only update.
                if (peekFragment.rowAdapter != null && peekFragment.row != null) {
                    PeekRailHeaderPresenter.PeekRailViewHolder headerViewHolder = null;
                    RowPresenter.ViewHolder viewHolder = peekFragment.getRowViewHolder(0);
                    if (viewHolder != null) {
                        headerViewHolder = (PeekRailHeaderPresenter.PeekRailViewHolder) viewHolder.getHeaderViewHolder();
                    }
                    if (headerViewHolder != null) {
                        String title = peekFragment.getTitle();
                        headerViewHolder.binding.title.setText(title);
                        // The title doubles as the transition name that getTransitionPairs reads
                        // for the shared element.
                        headerViewHolder.binding.title.setTransitionName(title);
                    }
                    DiffAdapter<AssetUI> rowAdapter = peekFragment.rowAdapter;
                    if (rowAdapter != null && peekFragment.row != null) {
                        rowAdapter.clear();
                        // Marks the rail as being refilled, which makes getTransitionPairs return
                        // an empty array.
                        peekFragment.updatesEnabled = true;
                        DiffAdapter<AssetUI> currentAdapter = peekFragment.rowAdapter;
                        // Inserted at the adapter's current size, which after the clear is its
                        // start.
                        currentAdapter.insertItems(AppUtils2.sizeOf(currentAdapter.items), peekItems);
                    }
                }
            } else if (peekFragment != null) {
                Navigator.removeFragmentAnimated(this, layout.fourthFragment, peekFragment);
                peekFragment = null;
            }
        }
    }
}
