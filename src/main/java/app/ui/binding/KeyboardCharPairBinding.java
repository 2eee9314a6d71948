package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.keyboard.KeyboardCharView;

/**
 * Pairs two KeyboardCharView instances. The root doubles as the first key view, and secondCharView
 * holds the other.
 */
public final class KeyboardCharPairBinding implements ViewBinding {
  @NonNull
  public final KeyboardCharView rootView;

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
}
