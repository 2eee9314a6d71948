/*
 * Gives typed access to the rail folder card: an ImageView and two MutableTextViews. inflate adds
 * view_content_rail_folder straight into a required parent and binds the parent, which therefore
 * becomes the root returned by getRoot. bind requires five ids, cl_content, iv_background,
 * tv_label, tv_title and v_info, and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class FolderCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Read from tv_label.
   */
  @NonNull
  public final MutableTextView firstText;

  /**
   * Read from tv_title.
   */
  @NonNull
  public final MutableTextView secondText;

  public FolderCardBinding(@NonNull View rootView,
      @NonNull ConstraintLayout imageTextLibLayout, @NonNull ImageView imageView,
      @NonNull MutableTextView firstText, @NonNull MutableTextView secondText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check gives a NullPointerException with the message parent before inflating; the
   * two-argument inflate call attaches the new views to parent immediately.
   */
  @NonNull
  public static FolderCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_rail_folder, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static FolderCardBinding bind(@NonNull View rootView) {
    // rootView stays an uncast View, so there is no ClassCastException path here; the missing-view
    // exception is the only failure bind itself raises.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout imageTextLibLayout = rootView.findViewById(id);
      if (imageTextLibLayout == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tv_label;
      MutableTextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      MutableTextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.v_info;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }
      return new FolderCardBinding(rootView, imageTextLibLayout, imageView, firstText, secondText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
