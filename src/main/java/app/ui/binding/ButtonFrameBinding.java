package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MutableButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EnhancedTextView labelText;

  /**
   * The inner ConstraintLayout argument is not kept, so only the root, button, content frame and
   * label are exposed. It sits between the button and the frame in the argument list.
   */
  public ButtonFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MutableButton actionButton, @NonNull ConstraintLayout buttonLayoutLibLayout,
      @NonNull FrameLayout contentFrame, @NonNull EnhancedTextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
