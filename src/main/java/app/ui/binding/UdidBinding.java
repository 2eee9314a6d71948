/*
 * Gives typed access to the view_dialog_notification layout: a button, an image, two texts and a
 * UDIDView under a ConstraintLayout root. inflate builds the layout detached and optionally
 * attaches it. bind resolves btn_action, iv_background, tv_description, tv_title and uv_udid in
 * order before casting the root for the constructor.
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

import com.calmetra.vodafonetv.general.components.view.UDIDView;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class UdidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MutableButton firstButton;

  /**
   * Read from iv_background.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Read from tv_description, not tv_title.
   */
  @NonNull
  public final EnhancedTextView titleText;

  /**
   * Read from tv_title; the constructor receives it as udidLibText.
   */
  @NonNull
  public final EnhancedTextView subtitleText;

  /**
   * Read from uv_udid.
   */
  @NonNull
  public final UDIDView udidView;

  public UdidBinding(@NonNull ConstraintLayout rootView, @NonNull MutableButton firstButton,
      @NonNull ConstraintLayout layoutRoot, @NonNull ImageView udidLibImage,
      @NonNull EnhancedTextView titleText, @NonNull EnhancedTextView udidLibText,
      @NonNull UDIDView udidView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.imageView = udidLibImage;
    this.titleText = titleText;
    this.subtitleText = udidLibText;
    this.udidView = udidView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UdidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UdidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static UdidBinding bind(@NonNull View rootView) {
    // Example: a layout with btn_action but no iv_background breaks out at the second check,
    // leaving id set to iv_background for the message.
    int id;
    missingId: {
      id = R.id.btn_action;
      MutableButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.iv_background;
      ImageView udidLibImage = rootView.findViewById(id);
      if (udidLibImage == null) {
        break missingId;
      }
      id = R.id.tv_description;
      EnhancedTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      EnhancedTextView udidLibText = rootView.findViewById(id);
      if (udidLibText == null) {
        break missingId;
      }
      id = R.id.uv_udid;
      UDIDView udidView = rootView.findViewById(id);
      if (udidView == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded. The root cast happens here, so a missing
      // child is always reported before a wrong root type.
      return new UdidBinding((ConstraintLayout) rootView, firstButton, (ConstraintLayout) rootView, udidLibImage, titleText, udidLibText, udidView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
