package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Holds two MutableTextView references: the root is itself one of them, and secondText is the
 * other.
 */
public final class MutableTextPairBinding implements ViewBinding {
  @NonNull
  public final MutableTextView rootView;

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
}
