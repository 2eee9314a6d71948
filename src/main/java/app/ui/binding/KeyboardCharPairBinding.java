/*
 * Wraps the view_keyboard_item layout, whose root is itself a KeyboardCharView, without any child
 * lookups. inflate builds the layout detached and optionally attaches it, and bind casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardCharView;
import com.vodafone.vtv.atv.es.R;

public final class KeyboardCharPairBinding implements ViewBinding {
  @NonNull
  public final KeyboardCharView rootView;

  /**
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final KeyboardCharView secondCharView;

  public KeyboardCharPairBinding(@NonNull KeyboardCharView rootView,
      @NonNull KeyboardCharView secondCharView) {
    this.rootView = rootView;
    this.secondCharView = secondCharView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardCharPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardCharPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_keyboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no id lookups, so it cannot raise the missing-view exception; a root that is not a
   * KeyboardCharView fails with ClassCastException instead.
   */
  @NonNull
  public static KeyboardCharPairBinding bind(@NonNull View rootView) {
    return new KeyboardCharPairBinding((KeyboardCharView) rootView, (KeyboardCharView) rootView);
  }
}
