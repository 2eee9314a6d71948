package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

/**
 * Holds the checkable root plus a second checkable layout, an icon text, a progress bar and a
 * button. All five are final and stored exactly as passed, with no lookup or null check here.
 */
public final class CheckableLayoutBinding implements ViewBinding {
  @NonNull
  public final CheckableConstraintLayout rootView;

  @NonNull
  public final CheckableConstraintLayout secondaryLayout;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MutableButton actionButton;

  public CheckableLayoutBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull CheckableConstraintLayout secondaryLayout, @NonNull IconTextView iconText,
      @NonNull ProgressBar progressBar, @NonNull MutableButton actionButton) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.iconText = iconText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
