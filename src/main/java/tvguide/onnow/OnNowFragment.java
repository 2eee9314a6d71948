/*
 * Fragment for the on-now tab of the top-level menu that shows up to four guide cards or an empty
 * card, fed by a view model shared at activity scope. createView inflates and binds the layout,
 * wires the title's listeners and registers observers for the tab title, schedule, card content,
 * scrubber state, open-search and error streams. One refresh task is posted after each resume and
 * each schedule update, and it reposts itself after five seconds. The listener and observer
 * classes call back into applyFocus, openLive and scheduleRefresh and share selectedView and
 * scrubberState through this fragment.
 */
package tvguide.onnow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelEmptyCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelTVGuideCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnNowViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.SyreTiaCategory;
import app.event.ScrubberState;
import app.image.loading.RailViewUtils;
import app.launch.Navigator;
import app.settings.AppUtils2;
import app.tlm.menu.BaseTopLevelFragment;
import app.ui.binding.GuideCardsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class OnNowFragment extends BaseTopLevelFragment {
    /**
     * Scoped to the activity, so each createView gets back the same instance while the activity
     * lives.
     */
    public TLMOnNowViewModel viewModel;
    /**
     * A single shared runnable, so scheduleRefresh can cancel the pending post before posting it
     * again.
     */
    public final Runnable autoHideTask = new AutoHideTask(this);
    public GuideCardsBinding binding;
    /**
     * False until the first onResume after onCreate; onResume passes the old value to setActive,
     * so the view model sees false on the first resume and true on later ones.
     */
    public boolean resumedBefore = false;
    /**
     * Latest value from ChannelObserver; while it is null, applyFocus sends no category and no
     * status list.
     */
    public ScrubberState scrubberState;
    public static final int zero = 0;

    @Override
    public String getScreenName() {
        return "on_now";
    }

    @Override
    public View createView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        this.viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(TLMOnNowViewModel.class);
        View inflate = layoutInflater.inflate(R.layout.fragment_tlm_onnow, viewGroup, false);
        // id always holds the resource being looked up, so the exception below names the first
        // missing view; a missing pcv_empty, for example, leaves id at R.id.pcv_empty.
        int id = R.id.cl_cards;
        ConstraintLayout cardsLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_cards);
        if (cardsLayout != null) {
            id = R.id.cl_loading_state;
            ConstraintLayout loadingLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_loading_state);
            if (loadingLayout != null) {
                // The inflated root is itself the focus constraint layout and is passed to the
                // binding twice.
                FocusConstraintLayout rootLayout = (FocusConstraintLayout) inflate;
                id = R.id.cl_tvguide_content;
                ConstraintLayout contentLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_tvguide_content);
                if (contentLayout != null) {
                    id = R.id.pb_loading;
                    ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.pb_loading);
                    if (progressBar != null) {
                        id = R.id.pcv_empty;
                        TopLevelEmptyCardView emptyCard = (TopLevelEmptyCardView) inflate.findViewById(R.id.pcv_empty);
                        if (emptyCard != null) {
                            id = R.id.tlm_tvguide_cell_0;
                            TopLevelTVGuideCardView guideCard0 = (TopLevelTVGuideCardView) inflate.findViewById(R.id.tlm_tvguide_cell_0);
                            if (guideCard0 != null) {
                                id = R.id.tlm_tvguide_cell_1;
                                TopLevelTVGuideCardView guideCard1 = (TopLevelTVGuideCardView) inflate.findViewById(R.id.tlm_tvguide_cell_1);
                                if (guideCard1 != null) {
                                    id = R.id.tlm_tvguide_cell_2;
                                    TopLevelTVGuideCardView guideCard2 = (TopLevelTVGuideCardView) inflate.findViewById(R.id.tlm_tvguide_cell_2);
                                    if (guideCard2 != null) {
                                        id = R.id.tlm_tvguide_cell_3;
                                        TopLevelTVGuideCardView guideCard3 = (TopLevelTVGuideCardView) inflate.findViewById(R.id.tlm_tvguide_cell_3);
                                        if (guideCard3 != null) {
                                            id = R.id.tlm_tvguide_space_0_1;
                                            Space space01 = (Space) inflate.findViewById(R.id.tlm_tvguide_space_0_1);
                                            if (space01 != null) {
                                                id = R.id.tlm_tvguide_space_1_2;
                                                Space space12 = (Space) inflate.findViewById(R.id.tlm_tvguide_space_1_2);
                                                if (space12 != null) {
                                                    id = R.id.tlm_tvguide_space_2_3;
                                                    Space space23 = (Space) inflate.findViewById(R.id.tlm_tvguide_space_2_3);
                                                    if (space23 != null) {
                                                        id = R.id.tv_title_tvguide;
                                                        MutableTextView titleText = (MutableTextView) inflate.findViewById(R.id.tv_title_tvguide);
                                                        if (titleText != null) {
                                                            this.binding = new GuideCardsBinding(rootLayout, cardsLayout, loadingLayout, rootLayout,
                                                                    contentLayout, progressBar, emptyCard, guideCard0, guideCard1, guideCard2, guideCard3,
                                                                    space01, space12, space23, titleText);
                                                            titleText.setText(RailViewUtils.getString(R.string.tlm_content_title_tvguide));
                                                            GuideCardsBinding guideCardsBinding = this.binding;
                                                            // The title text serves as both the default view and
                                                            // the title view.
                                                            this.defaultView = this.titleView = guideCardsBinding.titleText;
                                                            // The center layout starts shown and the left layout
                                                            // hidden; ScheduleObserver swaps them on the first
                                                            // schedule.
                                                            guideCardsBinding.centerLayout.setVisibility(View.VISIBLE);
                                                            this.binding.leftLayout.setVisibility(View.INVISIBLE);
                                                            this.binding.focusLayout.setFocusListener(new FocusSearch(this));
                                                            this.binding.titleText.setOnFocusChangeListener(new FocusChangeListener(this));
                                                            this.binding.titleText.setOnClickListener(new TvGuideClickListener(this));
                                                            // Observers are tied to the view lifecycle owner, so
                                                            // they stop with the view and fresh instances are
                                                            // added on the next createView.
                                                            this.topLevelMenuViewModel.title.observe(getViewLifecycleOwner(), new TabObserver(this));
                                                            this.viewModel.scheduleLiveData.observe(getViewLifecycleOwner(), new ScheduleObserver(this));
                                                            this.viewModel.cardsLiveData.observe(getViewLifecycleOwner(), new CardsUpdateObserver(this));
                                                            this.viewModel.scrubberLiveData.observe(getViewLifecycleOwner(), new ChannelObserver(this));
                                                            this.topLevelMenuViewModel.openSearchEvent.observe(getViewLifecycleOwner(), new RefreshObserver(this));
                                                            this.viewModel.errorLiveData.observe(getViewLifecycleOwner(), new OnNowErrorTrackingObserver(this));
                                                            return this.binding.rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.resumedBefore = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view goes away, so code that reads binding must run only while a view
        // exists.
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean z = this.resumedBefore;
        // Passes whether this is a repeat resume, then records that one has happened.
        this.viewModel.setActive(z);
        if (!this.resumedBefore) {
            this.resumedBefore = true;
        }
        // Each resume restarts the refresh loop one second later.
        scheduleRefresh(1000L);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // The view model is the only lifecycle observer this fragment reports.
        return Collections.singletonList(this.viewModel);
    }

    @Override
    public void onNotificationUpdated(int i, boolean z) {
        // Any notification update, whatever its code and flag, triggers a refresh.
        this.viewModel.refresh();
    }

    @Override
    public void handleNotificationAction(String str, HashMap<String, Object> hashMap, int i) {
        super.handleNotificationAction(str, hashMap, i);
        // Only code 3 opens playback here; the channel and program come from the ARG_CHANNEL and
        // ARG_PROGRAM entries CardActionListener put in the map.
        if (i == 3) {
            Object arg = AppUtils2.getArg(hashMap, "ARG_CHANNEL");
            Object arg2 = AppUtils2.getArg(hashMap, "ARG_PROGRAM");
            // A map built without a program, or with a null channel, fails these instanceof checks
            // and nothing opens.
            if ((arg instanceof Channel) && (arg2 instanceof ProgramUI)) {
                openLive((Channel) arg, (ProgramUI) arg2);
            }
        }
    }

    public final void openLive(Channel channel, @Nullable ProgramUI programUI) {
        int number;
        // A null channel is passed on as id and number -1.
        int id = -1;
        if (channel != null) {
            int channelId = channel.getId();
            number = channel.getNumber();
            id = channelId;
        } else {
            number = -1;
        }
        // Sets returnToTlm on a hosting top-level menu activity before launching; any other host
        // is launched without it.
        if (getActivity() instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) getActivity()).returnToTlm = true;
        }
        Navigator.launchLivePlayback(getActivity(), false, id, number, "LIVE", false, 0, true, true, null, null, null, null);
    }

    public final void scheduleRefresh(long j) {
        // Cancels the shared task before posting it with the new delay, so the latest call sets
        // when the next refresh runs.
        cancelTask(this.autoHideTask);
        postDelayedTask(this.autoHideTask, j);
    }

    public final void applyFocus(@Nullable View view, boolean z, ScrubberState scrubberState, boolean z2) {
        RailViewUtils.getViewResourceName(view);
        // With a view, the left layout's group focusability and the view's selected state follow
        // the focus flag; with a null view, as from ChannelObserver, only the parent is updated.
        if (view != null) {
            setGroupFocusable(this.binding.leftLayout, z);
            view.setSelected(z);
        }
        // Nothing is forwarded when no parent listener is set.
        if (this.parentListener != null) {
            ArrayList list = null;
            SyreTiaCategory syreTiaCategory;
            if (scrubberState != null) {
                // A category is built only when the scrubber state has a session channel.
                Channel channel = scrubberState.session;
                syreTiaCategory = channel != null ? new SyreTiaCategory(channel) : null;
            } else {
                syreTiaCategory = null;
            }
            if (scrubberState != null) {
                LinkedList statuses;
                // The statuses are copied while holding the lock on that list, so the parent
                // receives a separate list rather than the shared one.
                synchronized (scrubberState.statuses) {
                    statuses = new LinkedList<>(scrubberState.statuses);
                }
                list = new ArrayList<>(statuses);
            }
            // z2 is true only from ChannelObserver; the view listeners in this package pass false.
            this.parentListener.updateCards(view, z, syreTiaCategory, list, z2);
        }
    }
}
