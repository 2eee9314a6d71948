package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.zalvelix.ParentalRatingsView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

public final class ZalveLixBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Both layout fields are ConstraintLayout, so which one is the header and which the content
   * depends solely on argument position.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EnhancedTextView titleText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ParentalRatingsView ratingsView;

  @NonNull
  public final EnhancedTextView descriptionText;

  @NonNull
  public final EnhancedTextView genreText;

  @NonNull
  public final EnhancedTextView durationText;

  @NonNull
  public final EnhancedTextView yearText;

  @NonNull
  public final EnhancedTextView castText;

  @NonNull
  public final EnhancedTextView directorText;

  @NonNull
  public final EnhancedTextView tagText;

  @NonNull
  public final EnhancedTextView footerText;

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
    // Eight EnhancedTextView arguments in a row share one type, so a reordered call compiles and
    // moves texts between fields. Keep the order of this list.
    this.durationText = duration;
    this.yearText = channel;
    this.castText = cast;
    this.directorText = zalveLixRegistry;
    this.tagText = moreInfo;
    this.footerText = channelEpgWatchBoxAdvise;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
