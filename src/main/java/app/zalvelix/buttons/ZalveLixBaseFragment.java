package app.zalvelix.buttons;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.event.PlaybackSession;
import app.notification.ui.ViewModelNotificationFragment;
import app.presenter.view.ViewTypeFilter;
import app.programme.button.ZalveLixButton;
import app.tlm.menu.ViewFinder;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Base for the programme info fragments. It reads programme, category and playback data from its
 * host, which is either ZalveLixActivity or PlaybackActivity. With any other host, or when
 * detached, the getters return null or defaults.
 */
abstract public class ZalveLixBaseFragment extends ViewModelNotificationFragment implements
    ViewFinder, ViewTypeFilter {

  public RailsCallbacks listener;
  public ZalveLixViewModel viewModel;

  @Override
  public boolean accepts(int viewType) {
    // No view type is accepted unless a subclass overrides this.
    return false;
  }

  /**
   * Null when detached or hosted by any other activity.
   */
  public ContentAssetUI getZalveLix() {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      return ((ZalveLixActivity) activity).asset;
    } else if (activity instanceof PlaybackActivity) {
      return ((PlaybackActivity) activity).getCurrentAsset();
    }
    return null;
  }

  /**
   * Only ZalveLixActivity carries a category, so under PlaybackActivity this is always null.
   */
  public Category getCategory() {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      return ((ZalveLixActivity) activity).category;
    }
    return null;
  }

  public Channel getPlaybackInfo() {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      return ((ZalveLixActivity) activity).channel;
    } else if (activity instanceof PlaybackActivity) {
      return ((PlaybackActivity) activity).getCurrentPlayable();
    }
    return null;
  }

  /**
   * Falls back to "UNDEFINED" only when the host is neither known activity.
   */
  public String getSourceTag() {
    String source = "UNDEFINED";
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      source = ((ZalveLixActivity) activity).entryPoint;
    } else if (activity instanceof PlaybackActivity) {
      source = ((PlaybackActivity) activity).getPlaybackSource();
    }
    return source;
  }

  public void openProgrammeDetails(ZalveLixButton button) {
    if (button != null) {
      ProgrammeDetailsHelper.openDetails(getActivity(), button.getTitle(),
          getZalveLix(), getPlaybackInfo());
    }
  }

  public abstract String getScreenName();

  /**
   * In ZalveLixActivity a null programme is ignored and the previous one stays. In
   * PlaybackActivity a null is written to the session as is.
   */
  public void setZalveLix(ContentAssetUI zalveLix) {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      ZalveLixActivity zalveLixActivity = (ZalveLixActivity) activity;
      if (zalveLix != null) {
        zalveLixActivity.asset = zalveLix;
      }
    }
    if (activity instanceof PlaybackActivity) {
      PlaybackActivity playbackActivity = (PlaybackActivity) activity;
      PlaybackViewModel playbackViewModel = playbackActivity.playbackViewModel;
      if (playbackViewModel != null) {
        PlaybackSession playbackSession = playbackViewModel.currentState;
        if (playbackSession != null) { playbackSession.playbackAsset = zalveLix; }
        // Set whenever the playback view model exists, even if there is no current session.
        playbackActivity.deeplinkHandled = true;
      }
    }
  }

  public void notifyContentEmpty() {
    if (listener != null) {
      listener.onContentEmpty();
    }
  }

  /**
   * Without a listener, the proposed focus target is returned unchanged.
   */
  public View getNextFocus(View focused, View finalFocus, int direction) {
    finalFocus = listener != null
        ? listener.onFocusSearch(getScreenName(), focused, finalFocus, direction) : finalFocus;
    return finalFocus;
  }

  public void onItemClicked(ZalveLixButton button) {
    // Do nothing by default
  }

  /**
   * Called once the view of a content fragment is bound. Does nothing by default.
   */
  public void onViewReady() {
  }

  /**
   * Only "SELECTED" maps to a view, and that view may still be null. "DEFAULT" and any other tag
   * give null.
   */
  @Override
  public View findView(String viewTag) {
    View viewFound;
    switch (viewTag) {
      case "SELECTED":
        viewFound = selectedView;
        break;
      case "DEFAULT":
        viewFound = null;
        break;
      default:
        viewFound = null;
        break;
    }
    return viewFound;
  }

  @Override
  public List<LifecycleObserver> getLifecycleObservers() {
    // Holds null until onCreate has created the view model.
    return Collections.singletonList(viewModel);
  }

  public View selectedView;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The listener stays null when the host does not implement RailsCallbacks, so every use checks
    // for it.
    if (context instanceof RailsCallbacks) {
      listener = (RailsCallbacks) context;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to the activity, so fragments of the same activity share one ZalveLixViewModel.
    // A view model set earlier is kept.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(getActivity(), getViewModel())
          .get(ZalveLixViewModel.class);
    }
  }

  /**
   * True when there is no programme, the programme has no asset, or the host is neither known
   * activity.
   */
  public boolean isProgrammeEmpty() {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      ContentAssetUI zalveLix = ((ZalveLixActivity) activity)
          .asset;
      return zalveLix == null || zalveLix.mAsset == null;
    }
    if (activity instanceof PlaybackActivity) {
      ContentAssetUI zalveLix = ((PlaybackActivity) activity)
          .getCurrentAsset();
      return zalveLix == null || zalveLix.mAsset == null;
    }
    return true;
  }

  public void onItemsUpdated(List<ZalveLixButton> buttons, boolean isFirstLoad) {
    // Do nothing by default
  }

  /**
   * Only ZalveLixActivity can finish with a result. Under any other host this does nothing.
   */
  public void showOptionsFor(String screen, ContentAssetUI assetUI) {
    FragmentActivity activity = getActivity();
    if (activity instanceof ZalveLixActivity) {
      ((ZalveLixActivity) activity).finishWithResult(screen, Collections.singletonList(assetUI));
    }
  }

  public void onItemFocused(ZalveLixButton button) {
    // Do nothing by default
  }
}
