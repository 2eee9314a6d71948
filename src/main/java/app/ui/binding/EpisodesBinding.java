/*
 * Gives typed access to the fragment_programme_info_series layout: an EpisodesRecyclerView, a
 * SeasonSelectorView and a FragmentContainerView under a FocusConstraintLayout root. bind resolves
 * erv_scroll_view, fcv_episodes_info and ssv_season_selector in that order and stops at the first
 * absent one. The constructor then spreads the results over the fields, reusing objects under more
 * than one name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;
import com.vodafone.vtv.atv.es.R;

public final class EpisodesBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  /**
   * Set from the second constructor argument, which bind fills with the root, so it is the same
   * view as rootView.
   */
  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  @NonNull
  public final EpisodesRecyclerView episodesList;

  @NonNull
  public final SeasonSelectorView seasonSelector;

  /**
   * Same object as episodesList; both come from erv_scroll_view, and since both fields are final
   * they never point at different views.
   */
  @NonNull
  public final EpisodesRecyclerView episodesView;

  public EpisodesBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull FocusConstraintLayout episodesLibContent,
      @NonNull EpisodesRecyclerView episodesList, @NonNull FragmentContainerView episodesSelector,
      @NonNull SeasonSelectorView seasonSelector) {
    this.rootView = rootView;
    this.secondaryLayout = episodesLibContent;
    this.episodesList = episodesList;
    this.seasonSelector = seasonSelector;
    this.episodesView = episodesList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; with false, parent
   * only supplies layout parameters.
   */
  @NonNull
  public static EpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_programme_info_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static EpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.erv_scroll_view;
      EpisodesRecyclerView episodesList = rootView.findViewById(id);
      if (episodesList == null) {
        break missingId;
      }
      // fcv_episodes_info must exist for bind to succeed even though no field exposes it; removing
      // it from the layout makes every bind throw.
      id = R.id.fcv_episodes_info;
      FragmentContainerView episodesSelector = rootView.findViewById(id);
      if (episodesSelector == null) {
        break missingId;
      }
      id = R.id.ssv_season_selector;
      SeasonSelectorView seasonSelector = rootView.findViewById(id);
      if (seasonSelector == null) {
        break missingId;
      }
      return new EpisodesBinding((FocusConstraintLayout) rootView, (FocusConstraintLayout) rootView, episodesList, episodesSelector, seasonSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
