package com.calmetra.vodafonetv.view.syretia;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.syretia.SyreTiaViewModel;

import analytics.events.model.Screen;
import app.browse.listeners.BaseRowFragment;
import app.settings.AppUtils2;
import app.syretia.LineupEpgObserver;
import app.syretia.LineupRailsObserver;
import app.syretia.SyreTiaFragment;
import app.syretia.SyreTiaRunnable;

/**
 * The channel line-up: one rail per channel with what it shows now and next. It opens on the
 * channel it is started with ("ARG_CHANNEL_EPG_ID") and goes back when that channel is not given.
 */
public class SyreTiaActivity extends RailBrowseActivity {

    public SyreTiaViewModel viewModel;
    public int channelEpgId = -1;

    @Override
    public Screen getPageConfig() {
        return Screen.ATV_CHANNEL_LINEUP;
    }

    @Override
    public void readIntentArguments() {
        super.readIntentArguments();
        channelEpgId = AppUtils2.getIntExtraOr(getIntent(), "ARG_CHANNEL_EPG_ID", -1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SyreTiaViewModel.class);
        viewModel.errorData.observe(this, new LineupEpgObserver(this));
        viewModel.programmesData.observe(this, new LineupRailsObserver(this));
        if (channelEpgId == -1) {
            postDelayed(new SyreTiaRunnable(this), 0L);
        }
    }

    @Override
    public BaseRowFragment createFragment() {
        SyreTiaFragment fragment = new SyreTiaFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_CHANNEL_EPG_ID", channelEpgId);
        args.putBoolean("ARG_TRANSITION_ANIMATION_ENABLED", transitionAnimationEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRailPosition() {
        return 0;
    }
}
