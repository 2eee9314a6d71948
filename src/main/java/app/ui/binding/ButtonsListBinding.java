/*
 * Gives typed access to the fragment_programme_info_buttons layout: a ButtonsRecyclerView and one
 * extra view under a FocusConstraintLayout root. inflate builds the layout detached and optionally
 * attaches it. bind resolves brv_buttons and then v_focus_view before casting the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.zalvelix.ButtonsRecyclerView;
import com.vodafone.vtv.atv.es.R;

public final class ButtonsListBinding implements ViewBinding {
  @NonNull
  public final FocusConstraintLayout rootView;

  @NonNull
  public final ButtonsRecyclerView buttonsList;

  /**
   * When built by bind this is the root itself, since bind passes the same cast root for both
   * layout parameters.
   */
  @NonNull
  public final FocusConstraintLayout secondaryLayout;

  @NonNull
  public final View dividerView;

  /**
   * Holds the same object as dividerView: the constructor copies the one dividerView argument,
   * read from v_focus_view, into both fields. Any change made through one is therefore visible
   * through the other.
   */
  @NonNull
  public final View headerView;

  public ButtonsListBinding(@NonNull FocusConstraintLayout rootView,
      @NonNull ButtonsRecyclerView buttonsList, @NonNull FocusConstraintLayout secondaryLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.buttonsList = buttonsList;
    this.secondaryLayout = secondaryLayout;
    this.dividerView = dividerView;
    this.headerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws a
   * NullPointerException; with false a null parent is allowed.
   */
  @NonNull
  public static ButtonsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_programme_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ButtonsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brv_buttons;
      ButtonsRecyclerView buttonsList = rootView.findViewById(id);
      if (buttonsList == null) {
        break missingId;
      }
      id = R.id.v_focus_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }
      return new ButtonsListBinding((FocusConstraintLayout) rootView, buttonsList, (FocusConstraintLayout) rootView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
