/*
 * Builds the My TV screen on top of the rail browse base by supplying a MyTvHomeFragment and an
 * analytics screen. The activity's view model provides the rail position for the channel-tune
 * overlay, and its error stream drives a navigation observer. newIntent writes the same extra keys
 * that the base class reads back at creation.
 */
package com.calmetra.vodafonetv.view.mytv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvViewModel;

import analytics.events.model.Screen;
import app.browse.listeners.BaseRowFragment;
import app.mytv.recordings.MyTvHomeFragment;
import app.mytv.recordings.MyTvNavObserver;

public class MyTvActivity extends RailBrowseActivity {


	public MyTvViewModel viewModel;

	@Override
	public Screen getPageConfig() {
		return Screen.ATV_MY_TV;
	}

	@Override
	public Screen getCurrentConfig() {
		return Screen.ATV_MY_TV;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is created after super.onCreate, so it is still null while the base class calls
		// createFragment. getRailPosition depends on it and is reached only later, from key
		// handling.
		viewModel = new ViewModelProvider(this, viewModelFactory).get(MyTvViewModel.class);
		// Per the framework, the activity's enter transition is held until
		// startPostponedEnterTransition is called.
		postponeEnterTransition();
		viewModel.errorLiveData.observe(this, new MyTvNavObserver(this));
	}

	@Override
	public BaseRowFragment createFragment() {
		boolean animationEnabled = this.transitionAnimationEnabled;
		String focus = this.categoryFocus;
		int position = this.assetPositionFocus;
		MyTvHomeFragment f = new MyTvHomeFragment();
		// A single change-bounds transition object is used both as the fragment's enter transition
		// and as its shared-element enter transition.
		if (animationEnabled) {
			Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.change_bounds);
			f.setEnterTransition(transition);
			f.setSharedElementEnterTransition(transition);
		}

		Bundle args = new Bundle();
		args.putBoolean("ARG_TRANSITION_ANIMATION_ENABLED", animationEnabled);
		args.putString("ARG_CATEGORY_FOCUS", focus);
		// The position read from ARG_CATEGORY_ASSET_POSITION_FOCUS is handed to the fragment under
		// a different key.
		args.putInt("ARG_CATEGORY_FIRST_RAIL_ASSET_POSITION_FOCUS", position);
		f.setArguments(args);
		return f;
	}

	@Override
	public int getRailPosition() {
		return viewModel.stateStore.position;
	}


	public static Intent newIntent(Context context, String launchButton, @Nullable String categoryFocus, boolean transitionAnimationEnabled, int assetPositionFocus) {
		Intent intent = new Intent(context, MyTvActivity.class);
		intent.putExtra("ARG_EXTRA_LAUNCH_BUTTON", launchButton);
		intent.putExtra("ARG_TRANSITION_ANIMATION_ENABLED", transitionAnimationEnabled);
		intent.putExtra("ARG_CATEGORY_FOCUS", categoryFocus);
		intent.putExtra("ARG_CATEGORY_ASSET_POSITION_FOCUS", assetPositionFocus);
		return intent;
	}





}
