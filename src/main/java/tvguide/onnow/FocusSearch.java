/*
 * Focus navigator set on the fragment's focus layout that chooses which view receives focus next.
 */
package tvguide.onnow;

import android.view.View;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusNavigator;

public class FocusSearch implements FocusNavigator {
    public final OnNowFragment fragment;

    public FocusSearch(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }

    @Override
    public View findNextFocus(View view, View view2, int i) {
        // Focus stays inside the layout unless it moves left (17) or right (66)
        if (RailViewUtils.containsView(this.fragment.binding.focusLayout, view2) && i != 17 && i != 66) {
            return view2;
        }
        return this.fragment.getNextFocus(view, view2, i);
    }

    @Override
    public void onFocusStateChanged(View view, boolean z) {
    }
}
