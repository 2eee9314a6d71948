/*
 * Gives typed access to the view_content_pinfo_episode layout: two texts and a separator under a
 * ConstraintLayout root. bind resolves tv_episode_number, tv_episode_title and v_separator in that
 * order and throws at the first one missing. It then builds the binding with the root cast to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class DualTextSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built through bind this is the same object as rootView, because the cast root is passed
   * for both parameters.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Read from tv_episode_number.
   */
  @NonNull
  public final EnhancedTextView firstText;

  /**
   * Read from tv_episode_title.
   */
  @NonNull
  public final EnhancedTextView secondText;

  @NonNull
  public final View separatorView;

  public DualTextSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull EnhancedTextView firstText,
      @NonNull EnhancedTextView secondText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualTextSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so a non-null parent only supplies layout parameters unless
   * attachToParent is true. In that case the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DualTextSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_pinfo_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static DualTextSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_episode_number;
      EnhancedTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_episode_title;
      EnhancedTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.v_separator;
      View separatorView = rootView.findViewById(id);
      if (separatorView == null) {
        break missingId;
      }
      // The root cast happens here, after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only in a layout that has every child.
      return new DualTextSeparatorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, firstText, secondText, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
