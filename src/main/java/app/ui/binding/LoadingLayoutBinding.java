/*
 * Wraps the view_loading layout, whose root is a DelayableLayout holding a progress bar with id
 * pb_loading. inflate builds the layout detached and optionally attaches it. bind checks the root
 * type and the progress bar before constructing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.layout.DelayableLayout;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final DelayableLayout rootView;

  /**
   * Same reference as rootView; the constructor copies rootView into both fields.
   */
  @NonNull
  public final DelayableLayout root;

  public LoadingLayoutBinding(@NonNull DelayableLayout rootView,
      @NonNull DelayableLayout delayableLayout, @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root is cast before the lookup, so a root of the wrong type throws ClassCastException
   * before pb_loading is even searched for. A missing pb_loading then throws a
   * NullPointerException naming that resource.
   */
  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    DelayableLayout delayableLayout = (DelayableLayout) rootView;
    ProgressBar loadingBar = (ProgressBar) rootView.findViewById(R.id.pb_loading);
    if (loadingBar == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.pb_loading);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new LoadingLayoutBinding(delayableLayout, delayableLayout, loadingBar);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
