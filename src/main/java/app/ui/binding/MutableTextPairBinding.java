/*
 * Wraps the view_fullscreen_pin_entry_element layout, whose root is itself a MutableTextView,
 * without looking up any child. inflate builds it detached and optionally attaches it; bind only
 * casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class MutableTextPairBinding implements ViewBinding {
  @NonNull
  public final MutableTextView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MutableTextView secondText;

  public MutableTextPairBinding(@NonNull MutableTextView rootView,
      @NonNull MutableTextView secondText) {
    this.rootView = rootView;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MutableTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static MutableTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_fullscreen_pin_entry_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a MutableTextView throws ClassCastException; there is no missing-view path.
   */
  @NonNull
  public static MutableTextPairBinding bind(@NonNull View rootView) {
    return new MutableTextPairBinding((MutableTextView) rootView, (MutableTextView) rootView);
  }
}
