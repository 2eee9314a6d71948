/*
 * Gives typed access to the fragment_playback_up_next layout: a card, four buttons and two texts
 * under a FocusConstraintLayout root. inflate builds the layout detached and optionally attaches
 * it. bind resolves seven ids in a fixed order and throws at the first missing one. It then builds
 * the binding with the root cast to FocusConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.upnext.UpNextCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.vodafone.vtv.atv.es.R;

public final class UpNextBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  /**
   * Read from cl_content, which bind reads as an UpNextCardView.
   */
  @NonNull
  public final UpNextCardView upNextCard;

  /**
   * firstButton to fourthButton are read, in order, from mb_button_back, mb_button_different,
   * mb_button_similar and mb_button_watch_next. Renaming either side needs the constructor's
   * positional mapping kept in step.
   */
  @NonNull
  public final MutableButton firstButton;

  @NonNull
  public final MutableButton secondButton;

  @NonNull
  public final MutableButton thirdButton;

  @NonNull
  public final MutableButton fourthButton;

  /**
   * Read from tv_up_next_subtitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Read from tv_up_next_title.
   */
  @NonNull
  public final MutableTextView descriptionText;

  /**
   * Same object as descriptionText: the constructor copies the one descriptionText argument into
   * both fields, so text set through either is shown by the same view.
   */
  @NonNull
  public final TextView countdownText;

  public UpNextBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull UpNextCardView upNextCard, @NonNull FocusConstraintLayout upNextRowLibLayout,
      @NonNull MutableButton upNextRowLibButton1, @NonNull MutableButton upNextRowLibButton2,
      @NonNull MutableButton upNextRowLibButton3, @NonNull MutableButton upNextRowLibButton4,
      @NonNull TextView titleText, @NonNull MutableTextView descriptionText) {
    this.rootView = rootView;
    this.upNextCard = upNextCard;
    this.firstButton = upNextRowLibButton1;
    this.secondButton = upNextRowLibButton2;
    this.thirdButton = upNextRowLibButton3;
    this.fourthButton = upNextRowLibButton4;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.countdownText = descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playback_up_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static UpNextBinding bind(@NonNull View rootView) {
    // Example: if cl_content and mb_button_back exist but mb_button_different does not, the
    // lookups stop at the third id. The exception then names mb_button_different, whatever else is
    // missing later.
    int id;
    missingId: {
      id = R.id.cl_content;
      UpNextCardView upNextCard = rootView.findViewById(id);
      if (upNextCard == null) {
        break missingId;
      }
      id = R.id.mb_button_back;
      MutableButton upNextRowLibButton1 = rootView.findViewById(id);
      if (upNextRowLibButton1 == null) {
        break missingId;
      }
      id = R.id.mb_button_different;
      MutableButton upNextRowLibButton2 = rootView.findViewById(id);
      if (upNextRowLibButton2 == null) {
        break missingId;
      }
      id = R.id.mb_button_similar;
      MutableButton upNextRowLibButton3 = rootView.findViewById(id);
      if (upNextRowLibButton3 == null) {
        break missingId;
      }
      id = R.id.mb_button_watch_next;
      MutableButton upNextRowLibButton4 = rootView.findViewById(id);
      if (upNextRowLibButton4 == null) {
        break missingId;
      }
      id = R.id.tv_up_next_subtitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_up_next_title;
      MutableTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }
      return new UpNextBinding((FocusConstraintLayout) rootView, upNextCard, (FocusConstraintLayout) rootView, upNextRowLibButton1, upNextRowLibButton2, upNextRowLibButton3, upNextRowLibButton4, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
