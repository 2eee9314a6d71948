package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MutableTextView firstText;

  @NonNull
  public final MutableTextView secondText;

  /**
   * imageTextLibLayout and separator are accepted but not stored, so only the root, the image and
   * the two texts are reachable. firstText and secondText differ only by position.
   */
  public ImageTextBinding2(@NonNull View rootView,
      @NonNull ConstraintLayout imageTextLibLayout, @NonNull ImageView imageView,
      @NonNull MutableTextView firstText, @NonNull MutableTextView secondText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
