package app.ui.selector;

import androidx.leanback.widget.HorizontalGridView;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;

import app.image.loading.AssetType2;
public final class SelectorScrollListener implements AssetType2.FocusIndexListener {
    public final SelectorView selectorView;

    public SelectorScrollListener(SelectorView selectorView) {
        this.selectorView = selectorView;
    }

    @Override
    public final void onFocusIndexChanged(int i) {
        SelectorView selectorView = this.selectorView;
        // -1 means no focused index, and the grid is left untouched.
        if (i != -1) {
            HorizontalGridView horizontalGridView = selectorView.binding.gridView;
            int offsetIndex = i + selectorView.offset;
            // The value passed is the spacing dimension plus index plus offset. For example, index
            // 2, offset 1 and spacing 4 give 7.
            AssetType2.setViewWidth(horizontalGridView, AssetType2.getDimenFromView(selectorView, R.dimen.spacing_xxxs) + offsetIndex);
        }
    }
}
