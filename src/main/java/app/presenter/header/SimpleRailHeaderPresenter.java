/*
 * A BadgedRailHeaderPresenter variant that shows only the rail title. The view builds its own
 * children through initViews with the default horizontal spacing. The holder drops the
 * description, badges, expanded state and provider use, so selection only toggles the selected
 * state.
 */
package app.presenter.header;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.row.RailHeaderView;
import com.calmetra.vodafonetv.general.components.view.row.SimpleRailHeaderView;

import app.catalog.list.AssetUI;
import app.rail.row.BaseHeaderItem;
import app.rail.row.CardViews;

public class SimpleRailHeaderPresenter extends BadgedRailHeaderPresenter {
    public SimpleRailHeaderPresenter() {
        // Default horizontal spacing and no provider.
        super(R.dimen.rail_header_spacing_horizontal, null);
    }

    @Override
    public RowHeaderPresenter.ViewHolder createViewHolder(RailHeaderView view) {
        // Keeps the parent hook consistent with onCreateViewHolder, which builds this holder
        // directly.
        return new SimpleRailViewHolder(view);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleRailHeaderView railView = new SimpleRailHeaderView(parent.getContext());
        // The spacing resource id is handed to the view, which lays out its own children instead
        // of going through the parent's inflate-and-check path.
        railView.initViews(headerSpacing);
        return new SimpleRailViewHolder(railView);
    }
// ========================================================================

    public class SimpleRailViewHolder extends RailViewHolder {
        public SimpleRailViewHolder(@NonNull CardViews railView) {
            super(railView);
        }

        @Override
        public void setSelectedState(boolean selected) {
            view.setSelected(selected);
        }

        @Override
        public void bindRow(AssetUI asset, boolean focused) {
            // The asset is ignored; focus only drives the selected state.
            view.setSelected(focused);
        }

        @Override
        public void bindHeader(@NonNull BaseHeaderItem header) {
            // The parent's onBindViewHolder still runs and calls this method, so only the title
            // text and transition name are set.
            railView.getTitleView().setText(header.getName());
            railView.getTitleView().setTransitionName(header.getName());
        }

        @Override
        public void unbind() {
        }
    }
}
