/*
 * Hosts one full-screen browse fragment of content rails over a fixed background, and lets number
 * keys open a channel-tune overlay. onCreate runs four steps in a set order: it inflates and binds
 * the layout, reads the focus and animation extras, loads the background, then asks the subclass
 * for the fragment through createFragment. Key presses go first to the channel-tune overlay, then
 * to a visible notification view, then to the fragment, and finally to the superclass. The rail
 * position the overlay gets comes from the subclass through getRailPosition.
 */
package com.calmetra.vodafonetv.view.general;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.view.NotificationActivity;

import app.settings.AppUtils2;
import app.ui.binding.IncludedFragmentBinding;
import app.ui.binding.LoadingLayoutBinding;
import app.presenter.view.CardViewHolderViews;
import app.browse.listeners.BaseRowFragment;
import app.browse.listeners.KeyEventDispatchRunnable;
import app.launch.Navigator;
import app.image.loading.ImageLoader;
import app.programme.seasons.KeyCodeUtils;

public abstract class RailBrowseActivity extends NotificationActivity implements CardViewHolderViews {
	@Nullable
	public String categoryFocus;
	/**
	 * Index of the asset to focus; it is 0 when the intent has no such extra.
	 */
	public int assetPositionFocus;
	public boolean transitionAnimationEnabled = false;

	@Nullable
	public BaseRowFragment contentFragment;

	@Nullable
	public IncludedFragmentBinding binding;


	@Nullable
	public ChannelTuneView channelTuneView;

	public RailBrowseActivity() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first, because loadBackground dereferences binding, and binding is set only by
		// inflateLayout.
		inflateLayout();
		readIntentArguments();
		loadBackground();
		// Runs after readIntentArguments, since subclasses build their fragment from the focus and
		// animation fields that it fills.
		setupFragment();
	}

	public void readIntentArguments() {
		String key = "ARG_TRANSITION_ANIMATION_ENABLED";
		this.transitionAnimationEnabled = AppUtils2.getBooleanExtra(this.getIntent(), key, false);
		key = "ARG_CATEGORY_FOCUS";
		this.categoryFocus = AppUtils2.getStringExtra(this.getIntent(), key, null);
		key = "ARG_CATEGORY_ASSET_POSITION_FOCUS";
		this.assetPositionFocus = AppUtils2.getIntExtra(this.getIntent(), key, 0);
	}

	public abstract int getRailPosition();

	public abstract BaseRowFragment createFragment();

	public void loadBackground() {
		IncludedFragmentBinding currentBinding = this.binding;
		ImageLoader.loadResource(currentBinding.secondImage, R.drawable.bg_pi);
	}

	public void setupFragment() {
		this.contentFragment = this.createFragment();
		// A null fragment means the subclass found nothing to show, so the activity navigates back
		// and does not keep an empty container.
		if ((this.contentFragment) != null) {
			Navigator.replaceFragment(this, this.contentFragment, R.id.fcv_content);
		} else {
			Navigator.goBack(this);
		}

	}

	public void inflateLayout() {
		View view = this.getLayoutInflater().inflate(R.layout.activity_rail_browse, null, false);
		ConstraintLayout root = (ConstraintLayout) view;
		// missingId always holds the ID currently being looked up, so the exception names the
		// first view that is absent. For example, if iv_bg_image is missing, the message names
		// iv_bg_image.
		int missingId = R.id.fcv_content;
		FragmentContainerView content = (FragmentContainerView) view.findViewById(R.id.fcv_content);
		if (content != null) {
			missingId = R.id.gitv_image;
			GradientIconTextView iconText = (GradientIconTextView) view.findViewById(R.id.gitv_image);
			if (iconText != null) {
				missingId = R.id.iv_bg_image;
				ImageView backgroundImage = (ImageView) view.findViewById(R.id.iv_bg_image);
				if (backgroundImage != null) {
					missingId = R.id.iv_bg_overlay;
					ImageView backgroundOverlay = (ImageView) view.findViewById(R.id.iv_bg_overlay);
					if (backgroundOverlay != null) {
						missingId = R.id.view_loading;
						View loadingView = view.findViewById(R.id.view_loading);
						if (loadingView != null) {
							LoadingLayoutBinding loading = LoadingLayoutBinding.bind(loadingView);
							missingId = R.id.vs_channel_tune;
							ViewStub stub = (ViewStub) view.findViewById(R.id.vs_channel_tune);
							if (stub != null) {
								// root is passed twice, as both the root view and the
								// ConstraintLayout field of the binding.
								this.binding = new IncludedFragmentBinding(root, root, content, iconText, backgroundImage, backgroundOverlay, loading, stub);
								this.setContentView(root);
								return;
							}
						}
					}
				}
			}
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	@Override
	public boolean handleKey(int keyCode, @NonNull KeyEvent keyEvent) {
		View notificationView = this.notificationView;
		if (notificationView != null) {
			notificationView.getVisibility();
		}
		// Number keys open the channel tune overlay
		if (KeyCodeUtils.isNumericKey(keyCode)) {
			// The overlay is built lazily on the first numeric key and cached, because a ViewStub
			// can be inflated only once.
			if (this.channelTuneView == null) {
				this.channelTuneView = this.createChannelTuneView();
			}

			// The key event is dispatched on a later pass of the handler's message loop, not
			// inline; with no handler, nothing is posted.
			KeyEventDispatchRunnable dispatch = new KeyEventDispatchRunnable(this, keyEvent);
			Handler handler = this.handler;
			if (handler != null) {
				handler.post(dispatch);
			}

			if (this.channelTuneView.shouldHandleKey(keyEvent)) {
				return true;
			}
		}

		// While the notification view is shown, every key except the pass-through ones is consumed
		if (this.notificationView != null && this.notificationView.getVisibility() == View.VISIBLE) {
			// While the notification is visible, a key that is not pass-through returns true,
			// meaning consumed. Only pass-through keys reach the superclass.
			return !KeyCodeUtils.isPassThroughKey(keyCode) || super.handleKey(keyCode, keyEvent);
		}
		if (this.hasFragment()) {
			// The fragment gets the key first; the superclass sees it only when dispatchKeyCode
			// returns false.
			return this.contentFragment.dispatchKeyCode(keyCode) || super.handleKey(keyCode, keyEvent);
		}
		return super.handleKey(keyCode, keyEvent);
	}

	public boolean hasFragment() {
		return this.contentFragment != null;
	}

	@Override
	public ImageView getImageView() {
		return this.binding.firstImage;
	}

	@Override
	public AppCompatTextView getTitleView() {
		return this.binding.iconText;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to the fragment, because this activity, not the fragment, receives
		// them.
		if (this.contentFragment != null) {
			this.contentFragment.onActivityResult(requestCode, resultCode, data);
		}

	}

	public void tuneToChannel(int number) {
		Navigator.launchLivePlaybackByChannelNumber(this, false, number, "LIVE", true, true);
	}

	@NonNull
	public ChannelTuneView createChannelTuneView() {
		ViewStub stub = this.binding.stubView;
		// Requires inflateLayout to have run, since stubView comes from the binding; the stub's
		// layout root must be a ChannelTuneView.
		ChannelTuneView view = (ChannelTuneView) stub.inflate();
		// Entered digits reach tuneToChannel through the method reference, together with the
		// subclass's current rail position.
		view.setChannelList(this::tuneToChannel, this.getRailPosition(), "-");
		return view;
	}


}
