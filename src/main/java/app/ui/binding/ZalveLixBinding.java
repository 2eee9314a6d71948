/*
 * Gives typed access to the view_minipi layout: constraint containers, a fragment container, two
 * images, a progress bar, a ParentalRatingsView and many texts. inflate adds the layout directly
 * into a required parent and binds against the parent, so getRoot returns that parent. bind
 * resolves eighteen ids in a fixed order and throws at the first one missing. It then passes them,
 * with the uncast root, to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ZalveLixBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Read from cl_additional_info_container.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Read from cl_season_container.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Read from dl_countdown; the same object as countdownText.
   */
  @NonNull
  public final EnhancedTextView titleText;

  /**
   * Read from fcv_buttons_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Read from iv_background.
   */
  @NonNull
  public final ImageView posterImage;

  /**
   * Read from iv_background_overlay.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Read from pb_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read from prv_parent_rating.
   */
  @NonNull
  public final ParentalRatingsView ratingsView;

  /**
   * Read from tv_country.
   */
  @NonNull
  public final EnhancedTextView descriptionText;

  /**
   * Read from tv_date.
   */
  @NonNull
  public final EnhancedTextView genreText;

  /**
   * Read from tv_duration.
   */
  @NonNull
  public final EnhancedTextView durationText;

  /**
   * Read from tv_episode_number.
   */
  @NonNull
  public final EnhancedTextView yearText;

  /**
   * Read from tv_episode_title.
   */
  @NonNull
  public final EnhancedTextView castText;

  /**
   * Read from tv_genre.
   */
  @NonNull
  public final EnhancedTextView directorText;

  /**
   * Read from tv_show_more.
   */
  @NonNull
  public final EnhancedTextView tagText;

  /**
   * Read from tv_title.
   */
  @NonNull
  public final EnhancedTextView footerText;

  /**
   * Same object as titleText: the constructor stores the title argument, read from dl_countdown,
   * in both fields. Text set through one therefore replaces text set through the other.
   */
  @NonNull
  public final EnhancedTextView countdownText;

  /**
   * Fields are filled from parameters with other names: headerLayout takes guideline1,
   * contentLayout takes zalveLixRow3, logoImage takes zalveLixElLoading, genreText takes
   * rating, yearText takes channel, directorText takes zalveLixRegistry and tagText takes
   * moreInfo. guideline2 and zalveLixRow2 are dropped.
   */
  public ZalveLixBinding(@NonNull View rootView,
      @NonNull ConstraintLayout guideline1, @NonNull ConstraintLayout guideline2,
      @NonNull ConstraintLayout zalveLixRow2, @NonNull ConstraintLayout zalveLixRow3,
      @NonNull EnhancedTextView title, @NonNull FragmentContainerView episodesSelector,
      @NonNull ImageView poster, @NonNull ImageView zalveLixElLoading,
      @NonNull ProgressBar progressBar, @NonNull ParentalRatingsView channelEpgRatings,
      @NonNull EnhancedTextView channelEpgDescription, @NonNull EnhancedTextView rating,
      @NonNull EnhancedTextView duration, @NonNull EnhancedTextView channel,
      @NonNull EnhancedTextView cast, @NonNull EnhancedTextView zalveLixRegistry,
      @NonNull EnhancedTextView moreInfo, @NonNull EnhancedTextView channelEpgWatchBoxAdvise) {
    this.rootView = rootView;
    this.headerLayout = guideline1;
    this.contentLayout = zalveLixRow3;
    this.titleText = title;
    this.fragmentContainer = episodesSelector;
    this.posterImage = poster;
    this.logoImage = zalveLixElLoading;
    this.progressBar = progressBar;
    this.ratingsView = channelEpgRatings;
    this.descriptionText = channelEpgDescription;
    this.genreText = rating;
    this.durationText = duration;
    this.yearText = channel;
    this.castText = cast;
    this.directorText = zalveLixRegistry;
    this.tagText = moreInfo;
    this.footerText = channelEpgWatchBoxAdvise;
    this.countdownText = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws a NullPointerException with the message parent before inflation;
   * otherwise the two-argument inflate call attaches the new views to parent immediately.
   */
  @NonNull
  public static ZalveLixBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_minipi, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ZalveLixBinding bind(@NonNull View rootView) {
    // Checks run in the order below and stop at the first null, and the local names follow the
    // constructor's parameters, not the ids. Example: a layout lacking both cl_info_container and
    // tv_title throws naming cl_info_container, the third id checked.
    int id;
    missingId: {
      id = R.id.cl_additional_info_container;
      ConstraintLayout guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }
      id = R.id.cl_container;
      ConstraintLayout guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }
      id = R.id.cl_info_container;
      ConstraintLayout zalveLixRow2 = rootView.findViewById(id);
      if (zalveLixRow2 == null) {
        break missingId;
      }
      id = R.id.cl_season_container;
      ConstraintLayout zalveLixRow3 = rootView.findViewById(id);
      if (zalveLixRow3 == null) {
        break missingId;
      }
      id = R.id.dl_countdown;
      EnhancedTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.fcv_buttons_container;
      FragmentContainerView episodesSelector = rootView.findViewById(id);
      if (episodesSelector == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }
      id = R.id.iv_background_overlay;
      ImageView zalveLixElLoading = rootView.findViewById(id);
      if (zalveLixElLoading == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.prv_parent_rating;
      ParentalRatingsView channelEpgRatings = rootView.findViewById(id);
      if (channelEpgRatings == null) {
        break missingId;
      }
      id = R.id.tv_country;
      EnhancedTextView channelEpgDescription = rootView.findViewById(id);
      if (channelEpgDescription == null) {
        break missingId;
      }
      id = R.id.tv_date;
      EnhancedTextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }
      id = R.id.tv_duration;
      EnhancedTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }
      id = R.id.tv_episode_number;
      EnhancedTextView channel = rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }
      id = R.id.tv_episode_title;
      EnhancedTextView cast = rootView.findViewById(id);
      if (cast == null) {
        break missingId;
      }
      id = R.id.tv_genre;
      EnhancedTextView zalveLixRegistry = rootView.findViewById(id);
      if (zalveLixRegistry == null) {
        break missingId;
      }
      id = R.id.tv_show_more;
      EnhancedTextView moreInfo = rootView.findViewById(id);
      if (moreInfo == null) {
        break missingId;
      }
      id = R.id.tv_title;
      EnhancedTextView channelEpgWatchBoxAdvise = rootView.findViewById(id);
      if (channelEpgWatchBoxAdvise == null) {
        break missingId;
      }
      // Reached only when all eighteen lookups returned views. The root is passed uncast, so no
      // ClassCastException can arise here.
      return new ZalveLixBinding(rootView, guideline1, guideline2, zalveLixRow2, zalveLixRow3, title, episodesSelector, poster, zalveLixElLoading, progressBar, channelEpgRatings, channelEpgDescription, rating, duration, channel, cast, zalveLixRegistry, moreInfo, channelEpgWatchBoxAdvise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
