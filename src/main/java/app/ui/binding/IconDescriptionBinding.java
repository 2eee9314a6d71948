/*
 * Gives typed access to the view_icon_text_button layout: an IconTextView and an EnhancedTextView,
 * plus an AppCompatImageView that must be present. inflate adds the layout straight into a
 * required parent and binds against it, so the parent is the root. bind resolves iv_background,
 * tv_icon and tv_label in order and throws at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.vodafone.vtv.atv.es.R;

public final class IconDescriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconTextView iconText;

  /**
   * Read from tv_label.
   */
  @NonNull
  public final EnhancedTextView descriptionText;

  public IconDescriptionBinding(@NonNull View rootView, @NonNull AppCompatImageView imagebutton2,
      @NonNull IconTextView iconText, @NonNull EnhancedTextView descriptionText) {
    this.rootView = rootView;
    this.iconText = iconText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException with the message parent when parent is null, before the inflater
   * is called; otherwise the inflated views are attached to parent at once.
   */
  @NonNull
  public static IconDescriptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_icon_text_button, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static IconDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      AppCompatImageView imagebutton2 = rootView.findViewById(id);
      if (imagebutton2 == null) {
        break missingId;
      }
      id = R.id.tv_icon;
      IconTextView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }
      id = R.id.tv_label;
      EnhancedTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }
      // No cast is applied to the root, so any View subtree containing the three ids can be bound.
      return new IconDescriptionBinding(rootView, imagebutton2, iconText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
