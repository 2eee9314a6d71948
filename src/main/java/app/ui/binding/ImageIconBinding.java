/*
 * Gives typed access to the rail bucket card: an ImageView and an IconTextView. inflate adds
 * view_content_rail_bucket into a required parent and binds the parent itself, so getRoot returns
 * that parent. bind requires cl_content, iv_bucket and tv_icon, checked in that order.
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

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class ImageIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Read from iv_bucket.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Read from tv_icon.
   */
  @NonNull
  public final IconTextView iconText;

  public ImageIconBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView imageview3, @NonNull IconTextView textView) {
    this.rootView = rootView;
    this.imageView = imageview3;
    this.iconText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws a NullPointerException with the message parent before inflation; a
   * non-null parent receives the new views immediately.
   */
  @NonNull
  public static ImageIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_rail_bucket, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ImageIconBinding bind(@NonNull View rootView) {
    // The first absent id among the three stops the lookups and is named in the exception; no cast
    // is applied to the root.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.iv_bucket;
      ImageView imageview3 = rootView.findViewById(id);
      if (imageview3 == null) {
        break missingId;
      }
      id = R.id.tv_icon;
      IconTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      return new ImageIconBinding(rootView, layoutRoot, imageview3, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
