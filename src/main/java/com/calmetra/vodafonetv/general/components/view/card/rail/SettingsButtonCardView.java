/*
 * Settings rail button that shows either an icon or a text label, plus a checked state and an
 * enabled state. bind2 reads these from a settings asset and picks image or text by the logo
 * resource ID. The setChecked and setEnabled overrides push the state to the child views held in
 * the binding that bindViews builds.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.CheckableConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.AutoMeasurableTextView;

import app.ui.binding.CheckableItemBinding;
import app.catalog.list.AssetUI;
import app.settings.ui.SettingsAssetUi;
import app.scan.decode.ScanResultProvider;

/**
 * View to display settings buttons
 */

public class SettingsButtonCardView extends BaseCardView
{
    public CheckableItemBinding binding;

    public SettingsButtonCardView(Context context)
    {
        this(context, null);
    }

    public SettingsButtonCardView(Context context, AttributeSet attrs)
    {
        this(context, attrs, R.attr.imageCardViewStyle );
    }

    public SettingsButtonCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr );
    }

    @Override
    public void bind2(@NonNull AssetUI asset, @Nullable ScanResultProvider scanResultProvider)
    {
        // For any other asset only the label text is set, and the image and text visibility stay
        // as a previous bind left them.
        if( asset instanceof SettingsAssetUi )
        {
            SettingsAssetUi settingsAssetUi = (SettingsAssetUi) asset;
            int logoId = settingsAssetUi.getLogoResourceId();
            // -1 means there is no logo, so the title is shown instead
            if (logoId == -1)
            {
                binding.tvButton.setText(asset.getTitle());
                binding.ivButton.setVisibility(View.GONE);
                binding.tvButton.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.ivButton.setImageDrawable(ContextCompat.getDrawable(getContext(), logoId));
                binding.ivButton.setVisibility(View.VISIBLE);
                binding.tvButton.setVisibility(View.GONE);
            }
            setChecked(settingsAssetUi.isSelected());
            // The state is compared from the literal side, so a null state leaves the button
            // enabled; only an exact "disabled" disables it.
            setEnabled(!"disabled".equals(settingsAssetUi.getState()));
        }
        else
            binding.tvButton.setText( asset.getTitle() );
    }

    @Override
    public void clearContent() {
        // NO-OP
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_settings_button;
    }

    @Override
    public void bindViews()
    {
        // id always holds the ID being looked up, so the exception names the first missing view
        // among the container, the image and the text.
        View root = this.getRootView();
        int id = R.id.cl_content;
        CheckableConstraintLayout part__0;
        if( (part__0= (CheckableConstraintLayout) root.findViewById( id )) != null )
        {
            id = R.id.iv_button;
            AlphaImageView part__1;
            if( (part__1= (AlphaImageView) root.findViewById( id )) != null )
            {
                id = R.id.tv_button;
                AutoMeasurableTextView part__2;
                if( (part__2= (AutoMeasurableTextView) root.findViewById( id )) != null )
                {
                    this.binding = new CheckableItemBinding( root, part__0, part__1, part__2 );
                    return;
                }
            }
        }

        String missingId = root.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    /**
     * The checked state is kept by the checkable container in the binding, not by this card view
     * itself.
     */
    public void setChecked(final boolean status)
    {
        this.binding.cliChecked.setChecked( status );
    }

    /**
     * Enabled state goes to the label, the image and the checkable container, and bind2 drives it
     * from the asset state.
     */
    @Override
    public void setEnabled(final boolean enabled)
    {
        this.binding.tvButton.setEnabled( enabled );
        this.binding.ivButton.setEnabled( enabled );
        this.binding.cliChecked.setEnabled( enabled );
    }
}
