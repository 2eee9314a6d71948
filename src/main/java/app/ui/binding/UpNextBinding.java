package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.upnext.UpNextCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

public final class UpNextBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  @NonNull
  public final UpNextCardView upNextCard;

  @NonNull
  public final MutableButton firstButton;

  @NonNull
  public final MutableButton secondButton;

  @NonNull
  public final MutableButton thirdButton;

  @NonNull
  public final MutableButton fourthButton;

  /**
   * titleText is typed as a plain TextView, unlike the MutableTextView used for descriptionText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MutableTextView descriptionText;

  /**
   * upNextRowLibLayout is taken but not stored. The four buttons map to firstButton through
   * fourthButton strictly by position, so their order at the call site decides which field each
   * lands in.
   */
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
