/*
 * Reacts to focus-offset changes by resizing the selector's horizontal grid to the spacing_xxxs
 * dimension plus the reported value plus the view's offset. A value of -1 leaves the width
 * unchanged. For example, a value of 100 with offset 20 and a dimension of 4 sets the width to
 * 124.
 */
package app.ui.selector;

import androidx.leanback.widget.HorizontalGridView;
import app.image.loading.RailViewUtils;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;

public final class SelectorScrollListener implements RailViewUtils.FocusIndexListener {
    public final SelectorView selectorView;

    public SelectorScrollListener(SelectorView selectorView) {
        this.selectorView = selectorView;
    }

    @Override
    public final void onOffsetChanged(int i) {
        SelectorView selectorView = this.selectorView;
        if (i != -1) {
            HorizontalGridView horizontalGridView = selectorView.binding.gridView;
            int offsetIndex = i + selectorView.offset;
            RailViewUtils.setViewWidth(horizontalGridView, RailViewUtils.getDimenFromView(selectorView, R.dimen.spacing_xxxs) + offsetIndex);
        }
    }
}
