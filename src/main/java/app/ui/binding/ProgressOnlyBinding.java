/*
 * Gives typed access to the progress bar of the rail loading card. inflate adds
 * view_content_rail_loading into a required parent and binds against that parent, which becomes
 * the root. bind requires cl_content and then pb_loading, and throws at whichever is missing
 * first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.vodafone.vtv.atv.es.R;

public final class ProgressOnlyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Read from pb_loading; the constructor parameter carrying it is named progress.
   */
  @NonNull
  public final ProgressBar pbLoading;

  public ProgressOnlyBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pbLoading = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected with a NullPointerException whose message is parent, before the
   * inflater runs.
   */
  @NonNull
  public static ProgressOnlyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_rail_loading, parent);
    return bind(parent);
  }

  /**
   * Looks the views up in the given root; a missing view fails with its resource name.
   */
  @NonNull
  public static ProgressOnlyBinding bind(@NonNull View rootView) {
    // The root is never cast, so a missing id is the only failure raised here.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.pb_loading;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      return new ProgressOnlyBinding(rootView, layoutRoot, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
