package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

public final class ImageIconBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IconTextView iconText;

  /**
   * layoutRoot is ignored. imageview3 is exposed as imageView and textView as iconText, so the
   * field names differ from the parameter names.
   */
  public ImageIconBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutRoot,
      @NonNull ImageView imageview3, @NonNull IconTextView textView) {
    this.rootView = rootView;
    this.imageView = imageview3;
    this.iconText = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
