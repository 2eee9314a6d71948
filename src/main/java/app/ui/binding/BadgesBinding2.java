package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class BadgesBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgesView badgesView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MutableTextView titleText;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final MutableTextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameter names differ from the fields they feed: button becomes badgesView, textSubtitle
   * becomes titleText and textContent becomes subtitleText. layoutRoot, layoutBtnContent and
   * layoutRight are accepted but not kept.
   */
  public BadgesBinding2(@NonNull View rootView, @NonNull BadgesView button,
      @NonNull ConstraintLayout layoutRoot, @NonNull ConstraintLayout layoutBtnContent,
      @NonNull ImageView imagePoster, @NonNull LinearLayout layoutRight,
      @NonNull ProgressBar progressImage, @NonNull MutableTextView textSubtitle,
      @NonNull IconTextView txtIcon, @NonNull MutableTextView textContent,
      @NonNull View generalBtnContentDivider) {
    this.rootView = rootView;
    this.badgesView = button;
    this.imageView = imagePoster;
    this.progressBar = progressImage;
    // The title and subtitle arguments are both MutableTextView, so swapping them at a call site
    // still compiles and exchanges the two fields.
    this.titleText = textSubtitle;
    this.iconText = txtIcon;
    this.subtitleText = textContent;
    this.dividerView = generalBtnContentDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
