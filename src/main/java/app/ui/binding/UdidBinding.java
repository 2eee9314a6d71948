package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.UDIDView;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

public final class UdidBinding implements ViewBinding {
  /**
   * rootView and the dropped layoutRoot are both ConstraintLayout, and only the first is kept as
   * the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MutableButton firstButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EnhancedTextView titleText;

  @NonNull
  public final EnhancedTextView subtitleText;

  @NonNull
  public final UDIDView udidView;

  /**
   * layoutRoot is dropped. udidLibImage becomes imageView and udidLibText becomes subtitleText.
   * titleText and udidLibText share a type, so their order at the call site fixes which one is the
   * title.
   */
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
}
