/*
 * Gives typed access to the two texts of the fragment_account_loading layout, tvLoginDescription
 * and tvTitle, with the root cast to ConstraintLayout. bind also requires three guidelines and the
 * pb_loading progress bar to exist, and fails on the first absent one of its six ids. The
 * constructor stores only the root and the two texts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor parameter titleText, which bind reads from tv_login_description.
   */
  @NonNull
  public final EnhancedTextView tvLoginDescription;

  /**
   * Filled from the parameter subtitleText, which bind reads from tv_title. Parameter and field
   * names differ, so follow the positions when changing either side.
   */
  @NonNull
  public final EnhancedTextView tvTitle;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewLibContentLayout,
      @NonNull Guideline cardViewLibGuideline1, @NonNull Guideline cardViewLibGuideline2,
      @NonNull Guideline cardViewLibGuideline3, @NonNull ProgressBar cardViewLibProgressBar,
      @NonNull EnhancedTextView titleText, @NonNull EnhancedTextView subtitleText) {
    this.rootView = rootView;
    this.tvLoginDescription = titleText;
    this.tvTitle = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    // The guidelines and the progress bar are checked before the texts. Example: a layout lacking
    // both guideline_content and tv_title throws naming guideline_content, because the search
    // stops at the first null.
    int id;
    missingId: {
      id = R.id.guideline_bottom;
      Guideline cardViewLibGuideline1 = rootView.findViewById(id);
      if (cardViewLibGuideline1 == null) {
        break missingId;
      }
      id = R.id.guideline_content;
      Guideline cardViewLibGuideline2 = rootView.findViewById(id);
      if (cardViewLibGuideline2 == null) {
        break missingId;
      }
      id = R.id.guideline_content_end;
      Guideline cardViewLibGuideline3 = rootView.findViewById(id);
      if (cardViewLibGuideline3 == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar cardViewLibProgressBar = rootView.findViewById(id);
      if (cardViewLibProgressBar == null) {
        break missingId;
      }
      id = R.id.tv_login_description;
      EnhancedTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      EnhancedTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      return new ConstraintTextBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, cardViewLibGuideline1, cardViewLibGuideline2, cardViewLibGuideline3, cardViewLibProgressBar, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
