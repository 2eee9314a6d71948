/*
 * Blank placeholder card at the filler width that never shows asset data, because bind2 and
 * clearContent do nothing. It has no bindViews override, yet its layout still needs a cl_content
 * view, which the BaseCardView constructor looks up and deselects.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.scan.decode.ScanResultProvider;
import app.catalog.list.AssetUI;
import app.image.loading.RailViewUtils;

public class EmptyCardView extends BaseAssetCardView {

    public EmptyCardView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public EmptyCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, RailViewUtils.railFillerWidth, RailViewUtils.railCardHeight);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_empty;
    }

    @Override
    public void clearContent() {
        // Nothing to implement here
    }

    @Override
    public void bind2(@NonNull final AssetUI assetUI,
                     @Nullable final ScanResultProvider scanResultProvider) {

    }
}
