package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;

public final class ButtonsListBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  @NonNull
  public final ButtonsRecyclerView buttonsList;

  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  @NonNull
  public final View dividerView;

  /**
   * All four arguments are kept. rootView and secondaryLayout are both FocusConstraintLayout, so
   * passing them in the other order compiles and swaps the two fields.
   */
  public ButtonsListBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull ButtonsRecyclerView buttonsList, @NonNull FocusConstraintLayout secondaryLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.buttonsList = buttonsList;
    this.secondaryLayout = secondaryLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
