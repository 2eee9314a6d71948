/*
 * Gives typed access to the view_inner_fingerprint layout: a ChannelImageView and a
 * MutableTextView under a ConstraintLayout root. inflate builds the layout detached and optionally
 * attaches it. bind resolves civ_channel and then tv_serial_number, and casts the root when it
 * constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class FingerprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChannelImageView civChannel;

  /**
   * Read from tv_serial_number. The constructor parameter carrying it is called titleText, so
   * follow positions, not names, when editing.
   */
  @NonNull
  public final MutableTextView tvSerialNumber;

  public FingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelImageView channelImage, @NonNull ConstraintLayout cardViewLibContentLayout,
      @NonNull MutableTextView titleText) {
    this.rootView = rootView;
    this.civChannel = channelImage;
    this.tvSerialNumber = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inner_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static FingerprintBinding bind(@NonNull View rootView) {
    // Two ids must resolve. A missing civ_channel is reported even if tv_serial_number is missing
    // too, because the checks stop at the first null.
    int id;
    missingId: {
      id = R.id.civ_channel;
      ChannelImageView channelImage = rootView.findViewById(id);
      if (channelImage == null) {
        break missingId;
      }
      id = R.id.tv_serial_number;
      MutableTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      return new FingerprintBinding((ConstraintLayout) rootView, channelImage, (ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
