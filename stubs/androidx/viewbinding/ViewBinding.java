// Stand-in for androidx.viewbinding.ViewBinding, which is not served here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A type which binds the views in a layout to fields.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view in the associated layout.
     */
    @NonNull
    View getRoot();
}
