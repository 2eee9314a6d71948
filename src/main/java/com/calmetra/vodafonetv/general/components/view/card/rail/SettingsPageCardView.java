/*
 * Settings rail card that shows a settings page title as text. bindViews resolves the container
 * and the text view into a binding. bind2 writes the page title into that text view, or clears it
 * for any other asset.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.MutableTextBinding;
import app.catalog.list.AssetUI;
import app.settings.ui.SettingsPageUi;
import app.scan.decode.ScanResultProvider;

/**
 * View to display settings pages
 */

public class SettingsPageCardView extends BaseCardView
{
    public MutableTextBinding binding;

    public SettingsPageCardView(final Context context)
    {
        this( context, null );
    }

    public SettingsPageCardView(final Context context, final AttributeSet attrs)
    {
        this( context, attrs, R.attr.imageCardViewStyle );
    }

    /**
     * Unlike the poster and loading cards, no fixed card width or height is passed to the base
     * class here.
     */
    public SettingsPageCardView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public int getLayoutResource()
    {
        return R.layout.view_content_rail_settings_page;
    }

    @Override
    public void clearContent()
    {
        // NO-OP
    }

    @Override
    public void bindViews()
    {
        // id records the view being looked up, so the exception reports tv_text when the container
        // exists but the text view does not.
        View root = this.getRootView();
        int id = R.id.cl_content;
        ConstraintLayout part__0;
        if( ( part__0 = (ConstraintLayout) root.findViewById( id ) ) != null )
        {
            id = R.id.tv_text;
            MutableTextView part__1;
            if( ( part__1 = (MutableTextView) root.findViewById( id ) ) != null )
            {
                this.binding = new MutableTextBinding( root, part__0, part__1 );
                return;
            }
        }

        String missingId = root.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @Override
    public void bind2(@NonNull final AssetUI asset, @Nullable final ScanResultProvider scanResultProvider)
    {
        // Setting null text for other asset types blanks the label, so no title from an earlier
        // bind stays visible.
        if( asset instanceof SettingsPageUi )
        {
            SettingsPageUi settingsPageUi = (SettingsPageUi) asset;
            this.binding.tvText.setText( settingsPageUi.getTitle() );
        }
        else
            this.binding.tvText.setText( null );
    }
}
