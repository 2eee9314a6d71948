/*
 * Gives typed access to three children of the fragment_intro layout: the btn_skip button as
 * actionButton, the rl_video_holder frame as contentFrame and the tv_placeholder text as
 * labelText. Both inflate overloads build the layout detached, attach it on request and hand the
 * new root to bind. bind resolves the children and then casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.vodafone.vtv.atv.es.R;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MutableButton actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final EnhancedTextView labelText;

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

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a non-null parent only supplies
   * layout parameters and attaching is done explicitly afterwards. attachToParent true therefore
   * requires a non-null parent; with a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    // The root cast runs only when the constructor is called, after all three lookups. A missing
    // child is therefore reported before a root of the wrong type raises ClassCastException.
    int id;
    missingId: {
      id = R.id.btn_skip;
      MutableButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.rl_video_holder;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.tv_placeholder;
      EnhancedTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }
      return new ButtonFrameBinding((ConstraintLayout) rootView, actionButton, (ConstraintLayout) rootView, contentFrame, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
