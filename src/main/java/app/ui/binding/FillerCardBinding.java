/*
 * Gives typed access to the rail filler card: a GradientIconTextView and two MutableTextViews.
 * inflate adds the view_content_rail_filler layout directly into a required parent and binds
 * against that parent, so getRoot returns the parent rather than a new child. bind needs
 * cl_content, gitv_background, tv_button and tv_description, and throws at the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class FillerCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GradientIconTextView gradientIconText;

  /**
   * Read from tv_button.
   */
  @NonNull
  public final MutableTextView firstText;

  /**
   * Read from tv_description.
   */
  @NonNull
  public final MutableTextView secondText;

  public FillerCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout gradientTextLibContent,
      @NonNull GradientIconTextView gradientIconText, @NonNull MutableTextView firstText,
      @NonNull MutableTextView secondText) {
    this.rootView = rootView;
    this.gradientIconText = gradientIconText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit null check throws a NullPointerException with the message parent before anything
   * is inflated, since the two-argument inflate call needs a parent to add the new views to.
   */
  @NonNull
  public static FillerCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_rail_filler, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static FillerCardBinding bind(@NonNull View rootView) {
    // rootView is kept as a plain View without a cast, so any container works as root as long as
    // the four ids resolve beneath it.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout gradientTextLibContent = rootView.findViewById(id);
      if (gradientTextLibContent == null) {
        break missingId;
      }
      id = R.id.gitv_background;
      GradientIconTextView gradientIconText = rootView.findViewById(id);
      if (gradientIconText == null) {
        break missingId;
      }
      id = R.id.tv_button;
      MutableTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_description;
      MutableTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      return new FillerCardBinding(rootView, gradientTextLibContent, gradientIconText, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
