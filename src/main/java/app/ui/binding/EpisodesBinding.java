package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;

public final class EpisodesBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  @NonNull
  public final EpisodesRecyclerView episodesList;

  @NonNull
  public final SeasonSelectorView seasonSelector;

  /**
   * episodesLibContent is stored as secondaryLayout, and the FragmentContainerView
   * episodesSelector is accepted but not kept. Both layout arguments are FocusConstraintLayout, so
   * only position tells the root from secondaryLayout.
   */
  public EpisodesBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull FocusConstraintLayout episodesLibContent,
      @NonNull EpisodesRecyclerView episodesList, @NonNull FragmentContainerView episodesSelector,
      @NonNull SeasonSelectorView seasonSelector) {
    this.rootView = rootView;
    this.secondaryLayout = episodesLibContent;
    this.episodesList = episodesList;
    this.seasonSelector = seasonSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
