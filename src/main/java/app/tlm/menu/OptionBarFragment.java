/*
 * Option bar of the top level menu: four option cards are inflated, checked and wrapped in a
 * binding, then each gets its titles and a listener that records focus, notifies the parent
 * listener and navigates on click. Focus moves that stay inside the inner layout are kept, while
 * moves leaving it go through getNextFocus to the parent listener. The directional focus slots
 * from BaseTopLevelFragment are pointed at the cards so findView can resolve them. Every method
 * that reads binding relies on it being set, which holds from createView until onDestroyView
 * clears it.
 */
package app.tlm.menu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.settings.AppUtils2;
import app.ui.binding.OptionCardsBinding;
import app.ui.focus.FocusNavigator;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelOptionCardView;
import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Top level menu option bar holding the watch, TV guide, search and settings options.
 */
public class OptionBarFragment extends BaseTopLevelFragment {

    /**
     * Animator for expanding the option bar.
     */
    public Animator expandAnimator;
    /**
     * Animator for collapsing the option bar.
     */
    public Animator collapseAnimator;
    /**
     * List with the option bar views.
     */
    public OptionCardsBinding binding;
    /**
     * Atomic boolean for binding the page
     */
    public final AtomicBoolean bindingInProgress = new AtomicBoolean(false);

    /**
     * Each card lookup is preceded by moving id to that card, so a missing card is named in the
     * exception; for example, if tlo_second is absent, id holds tlo_second when the throw is
     * reached.
     */
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_tlm_option_bar, container, false);
        FocusConstraintLayout layout = (FocusConstraintLayout) view;
        // id of the view being looked up, reported when it is missing
        int id = R.id.tlo_first;
        TopLevelOptionCardView first = (TopLevelOptionCardView) view.findViewById(R.id.tlo_first);
        if (first != null) {
            id = R.id.tlo_fourth;
            TopLevelOptionCardView fourth = (TopLevelOptionCardView) view.findViewById(R.id.tlo_fourth);
            if (fourth != null) {
                id = R.id.tlo_second;
                TopLevelOptionCardView second = (TopLevelOptionCardView) view.findViewById(R.id.tlo_second);
                if (second != null) {
                    id = R.id.tlo_third;
                    TopLevelOptionCardView third = (TopLevelOptionCardView) view.findViewById(R.id.tlo_third);
                    if (third != null) {
                        // The same inflated view is passed for both layout arguments.
                        binding = new OptionCardsBinding((FocusConstraintLayout) view, layout, first, fourth, second, third);
                        // The hook runs after binding is assigned but before any titles or
                        // listeners are set.
                        onViewsCreated();
                        bindCards();
                        return binding.rootLayout;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the animator we are gonna use to perform the transformation of the option bar. We can
     * choose if we want to expand or collapse.
     */
    public final Animator createAnimator(boolean expandOrCollapse) {
        // Every card gets the same flag, so all four expand or collapse together.
        final AnimatorSet animator = new AnimatorSet();
        final ArrayList<Animator> animations = new ArrayList<>();
        animations.add(binding.optionCardOne.createToggleAnimator(expandOrCollapse));
        animations.add(binding.optionCardThree.createToggleAnimator(expandOrCollapse));
        animations.add(binding.optionCardFour.createToggleAnimator(expandOrCollapse));
        animations.add(binding.optionCardTwo.createToggleAnimator(expandOrCollapse));
        // play all the animations together
        animator.playTogether(animations);
        // Setting the duration on the set applies 100 ms to each child animation.
        animator.setDuration(100L);
        return animator;
    }

    /**
     * Also rerun from onResume while needsRefresh is true, which installs new listeners and resets
     * the focus slots.
     */
    public void bindCards() {
        binding.optionCardOne.setTitles(RailViewUtils.getString(R.string.icon_watch),
                RailViewUtils.getString(R.string.tlm_option_bar_watch));
        binding.optionCardOne.setViewListener(AppUtils2.wrapListener(this,
                new OptionBarCardCallback(this)));
        binding.optionCardThree.setTitles(RailViewUtils.getString(R.string.icon_tvguide),
                RailViewUtils.getString(R.string.tlm_option_bar_tvguide));
        binding.optionCardThree.setViewListener(AppUtils2.wrapListener(this,
                new TvGuideCardCallback(this)));
        bindSearchCard();
        bindSettingsCard();
        // Only findNextFocus does work; focus state changes are ignored.
        binding.innerLayout.setFocusListener(new FocusNavigator() {
            @Override
            public void onFocusStateChanged(View focused, boolean hasFocus) {
            }

            @Override
            public View findNextFocus(View activeView, View nextView, int direction) {
                if (RailViewUtils.containsView(binding.innerLayout, nextView)) {
                    return nextView;
                }
                // Outside the inner layout the parent listener decides, with screen name
                // "option_bar"; with no parent listener the proposed view is kept.
                return getNextFocus(activeView, nextView, direction);
            }
        });
        // These slots drive findView: for example findView("BOTTOM_RIGHT") tries bottomRightView,
        // which is optionCardFour; if that card is not visible it falls back to TOP_RIGHT, which
        // resolves to optionCardOne.
        titleView = defaultView = binding.optionCardOne;
        topLeftView = topRightView = binding.optionCardOne;
        bottomLeftView = bottomRightView = binding.optionCardFour;
    }

    public void bindSettingsCard() {
        binding.optionCardTwo.setTitles(RailViewUtils.getString(R.string.icon_settings), RailViewUtils.getString(R.string.tlm_option_bar_settings));
        binding.optionCardTwo.setViewListener(AppUtils2.wrapListener(this, new ExpandableCardView.CardListener() {
            @Override
            public void onFocusChange2(ExpandableCardView card, boolean hasFocus) {
                if (hasFocus) {
                    selectedView = card;
                    // Only focus gains dispatch the "Settings" event with the current navigation
                    // state; losing focus just notifies the parent listener.
                    dataSource.dispatch(getNavigationState(), "Settings", null, null);
                }
                // maintain the parent listener notified
                if (parentListener != null) {
                    parentListener.showFocus(card, hasFocus);
                }
            }

            @Override
            public void onClick2(ExpandableCardView card) {
                // The return flag is set before the settings screen starts.
                closeMenu();
                // open the settings with a fade transition
                final FragmentActivity activity = requireActivity();
                final Intent intent = new Intent(activity, SettingsActivity.class);
                // The settings screen opens with fade in and fade out animations.
                AppUtils2.startActivity(activity, intent, false, R.anim.fade_in, R.anim.fade_out);
            }
        }));
    }

    public void bindSearchCard() {
        binding.optionCardFour.setTitles(RailViewUtils.getString(R.string.icon_search), RailViewUtils.getString(R.string.tlm_option_bar_search));
        binding.optionCardFour.setViewListener(AppUtils2.wrapListener(this, new ExpandableCardView.CardListener() {
            @Override
            public void onFocusChange2(ExpandableCardView card, boolean hasFocus) {
                if (hasFocus) {
                    selectedView = card;
                    // Same pattern as the settings card, but the dispatched event name is
                    // "Search".
                    dataSource.dispatch(getNavigationState(), "Search", null, null);
                }
                // maintain the parent listener notified
                if (parentListener != null) {
                    parentListener.showFocus(card, hasFocus);
                }
            }

            @Override
            public void onClick2(ExpandableCardView card) {
                // The return flag is set before the search screen is launched.
                closeMenu();
                Navigator.launchSearch(requireActivity());
            }
        }));
    }

    /**
     * Hook called once the views are inflated, before the cards are bound.
     */
    public void onViewsCreated() {
    }

    /**
     * Each card click calls this before navigating; when the fragment is detached or hosted by
     * another activity type it does nothing.
     */
    public void closeMenu() {
        // flag the hosting activity to return to the top level menu
        final FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) activity).returnToTlm = true;
        }
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // A new empty list on each call, so this fragment contributes no lifecycle observers.
        return new ArrayList<>();
    }

    @Override
    public void onResume() {
        // The base class first removes the selected card's category from the cached list store.
        super.onResume();
        if (needsRefresh) {
            // needsRefresh is not cleared here, so the cards are rebound on every resume while it
            // stays true.
            bindCards();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, createAnimator or bindCards would fail until createView builds a new
        // binding.
        binding = null;
    }

    @Override
    public String getScreenName() {
        // Passed to the parent listener when focus leaves the option bar.
        return "option_bar";
    }

    public interface OptionBarListener {
        /**
         * Runs once the option bar finished collapsing (or at once when it was not expanded).
         */
        void navigateToMyTv();
    }
}
