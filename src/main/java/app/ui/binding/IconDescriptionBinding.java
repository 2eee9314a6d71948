package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

public final class IconDescriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconTextView iconText;

  @NonNull
  public final EnhancedTextView descriptionText;

  /**
   * The image view argument is taken but not stored, so only the root, icon text and description
   * text are reachable. The root is typed as a plain View, not a layout.
   */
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
}
