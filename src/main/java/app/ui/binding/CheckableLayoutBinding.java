/*
 * Gives typed access to the view_content_pinfo_button layout, whose root is a
 * CheckableConstraintLayout holding an icon, a progress bar and a button. bind resolves iv_icon,
 * pb_progress and tv_button_name in that order and then casts the root. The constructor spreads
 * these four objects over seven fields, several of which are second names for the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class CheckableLayoutBinding implements ViewBinding {
  @NonNull
  public final CheckableConstraintLayout rootView;

  @NonNull
  public final CheckableConstraintLayout secondaryLayout;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read from tv_button_name as a MutableButton.
   */
  @NonNull
  public final MutableButton actionButton;

  /**
   * Copied from secondaryLayout, and bind passes the root for that, so rootView, secondaryLayout
   * and checkableLayout all refer to one view.
   */
  @NonNull
  public final CheckableConstraintLayout checkableLayout;

  /**
   * Copied from iconText; both point at the iv_icon view, which bind reads as an IconTextView.
   */
  @NonNull
  public final IconTextView indicator;

  public CheckableLayoutBinding(@NonNull CheckableConstraintLayout rootView,
      @NonNull CheckableConstraintLayout secondaryLayout, @NonNull IconTextView iconText,
      @NonNull ProgressBar progressBar, @NonNull MutableButton actionButton) {
    this.rootView = rootView;
    this.secondaryLayout = secondaryLayout;
    this.iconText = iconText;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.checkableLayout = secondaryLayout;
    this.indicator = iconText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw a NullPointerException; otherwise
   * the parent only supplies layout parameters.
   */
  @NonNull
  public static CheckableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_pinfo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static CheckableLayoutBinding bind(@NonNull View rootView) {
    // Any of the three ids missing stops the lookups at that id. A root that is not a
    // CheckableConstraintLayout fails with ClassCastException only after all three are found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      IconTextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_button_name;
      MutableButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      return new CheckableLayoutBinding((CheckableConstraintLayout) rootView, (CheckableConstraintLayout) rootView, iconText, progressBar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
