/*
 * Abstract Leanback header view holder; subclasses bind an optional asset, are told whether the
 * row expands on selection, and draw the selected state themselves.
 */
package app.rail.row;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.RowHeaderPresenter;

import app.catalog.list.AssetUI;

public abstract class RowHeaderViewHolder extends RowHeaderPresenter.ViewHolder {
    public RowHeaderViewHolder(@NonNull View view) {
        super(view);
    }

    public abstract void bindRow(@Nullable AssetUI assetUI, boolean isExpandableOnSelection);

    public abstract void setSelectedState(boolean isSelected);
}
