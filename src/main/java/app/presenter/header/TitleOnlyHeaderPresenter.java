/*
 * A BadgedRailHeaderPresenter variant that keeps the full description and badge behavior but hides
 * the title; its constructor requires a provider.
 */
package app.presenter.header;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.RowHeaderPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.row.RailHeaderView;

import app.image.loading.RailViewUtils;
import app.rail.row.BaseHeaderItem;
import app.rail.row.CardViews;
import app.scan.decode.ScanResultProvider;

public class TitleOnlyHeaderPresenter extends BadgedRailHeaderPresenter {

    public TitleOnlyHeaderPresenter(@NonNull ScanResultProvider lineupContext) {
        super(R.dimen.rail_header_spacing_horizontal, lineupContext);
    }

    @Override
    public RowHeaderPresenter.ViewHolder createViewHolder(RailHeaderView view) {
        // The parent's onCreateViewHolder calls this hook, so each inflated header view gets this
        // holder.
        return new TitleOnlyViewHolder(view);
    }

    // ========================================================================

    public class TitleOnlyViewHolder extends RailViewHolder {

        public TitleOnlyViewHolder(@NonNull CardViews railView) {
            super(railView);
        }

        @Override
        public void bindHeader(@NonNull BaseHeaderItem headerItem) {
            // The parent sets the title text and transition name first and the title is hidden
            // afterwards, so its transition name is still applied.
            super.bindHeader(headerItem);
            RailViewUtils.setVisibilityOnUi(View.GONE, railView.getTitleView());
        }
    }
}
