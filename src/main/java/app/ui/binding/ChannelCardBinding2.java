package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class ChannelCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChannelImageView channelImage;

  @NonNull
  public final MutableTextView titleText;

  /**
   * The content layout passed third is discarded. Callers reach the channel image and title
   * directly, and the root is the only layout kept.
   */
  public ChannelCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ChannelImageView channelImage, @NonNull ConstraintLayout cardViewLibContentLayout,
      @NonNull MutableTextView titleText) {
    this.rootView = rootView;
    this.channelImage = channelImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
