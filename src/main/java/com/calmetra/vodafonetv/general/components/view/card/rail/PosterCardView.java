/*
 * Poster card for a content asset. bind2 loads the poster image with a logo fallback and binds the
 * selector indicator, while onAssetBound and onSelectedChanged switch the badges and the progress
 * bar by selection state. The badge list comes from RailViewUtils for the asset and scan result
 * provider, and a progress badge drives the progress bar. bindViews must run first, since every
 * other method reads the binding it fills, and clearContent releases the loaded background image.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;

import app.ui.binding.BadgeCardBinding;
import app.catalog.list.AssetUI;
import app.catalog.list.Badge;
import app.catalog.list.ContentAssetUI;
import app.scan.decode.ScanResultProvider;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.programme.seasons.RecordingStatusRules;

import java.util.List;

/**
 * Rail card that displays the poster of a content asset, together with its badges and an
 * optional progress bar.
 */
public class PosterCardView extends SelectableCardView
{
    public BadgeCardBinding binding;

    public PosterCardView(final Context context)
    {
        this( context, null );
    }

    public PosterCardView(final Context context, @Nullable final AttributeSet attrs)
    {
        // Defaults to the imageCardViewStyle theme attribute, the same default the settings cards
        // use.
        this( context, attrs, R.attr.imageCardViewStyle );
    }

    public PosterCardView(final Context context, @Nullable final AttributeSet attrs, final int
            defStyleAttr)
    {
        super(context, attrs, defStyleAttr, RailViewUtils.railPosterWidth,
                RailViewUtils.railCardHeight );
    }

    @Override
    public int getLayoutResource()
    {
        return R.layout.view_content_rail_poster;
    }

    @Override
    public void clearContent()
    {
        ImageLoader.clear( this.binding.ivBackground );
    }

    @Override
    public void onSelectedChanged(final boolean selected)
    {
        // Only the badges change here; the progress bar keeps whatever visibility onAssetBound
        // gave it.
        this.binding.bvBadges.setVisibility( selected ? View.GONE : View.VISIBLE );
    }

    @Override
    public void onAssetBound(final boolean selected, @NonNull final AssetUI asset,
            final ScanResultProvider scanResultProvider )
    {
        // A selected card hides both the badges and the progress bar and does nothing more. An
        // unselected card starts with both visible, then the progress bar is hidden again until a
        // progress badge is found.
        RailViewUtils.setVisibilityOnUi( selected ? View.GONE : View.VISIBLE,
                this.binding.bvBadges, this.binding.pbProgress );

        if( !selected )
        {
            // A null or empty list clears the badge view, so no badges from an earlier binding
            // stay on screen.
            List<Badge> badges = RailViewUtils.getCardItems( asset, scanResultProvider );
            this.binding.pbProgress.setVisibility( View.GONE );

            if( badges == null || badges.isEmpty() )
                this.binding.bvBadges.clearBadges();
            else
            {
                this.binding.bvBadges.setBadges( badges );
                // Only the first badge of type PROGRESS sets the bar; for example, a progress of
                // 40 shows the bar at 40, and any later progress badges are ignored.
                for( Badge item : badges )
                {
                    if( RecordingStatusRules.StatusBadge.PROGRESS.equals( item.type ) )
                    {
                        this.binding.pbProgress.setProgress( item.getProgress().intValue() );
                        this.binding.pbProgress.setVisibility( View.VISIBLE );
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void bindViews()
    {
        // As in the other cards, id tracks the current lookup, so the exception names the first of
        // the five views that is missing.
        View root = this.getRootView();
        int id = R.id.bv_badges;
        BadgesView part__0;
        if( ( part__0 = (BadgesView) root.findViewById( id ) ) != null )
        {
            id = R.id.cl_content;
            ConstraintLayout part__1;
            if( ( part__1 = (ConstraintLayout) root.findViewById( id ) ) != null )
            {
                id = R.id.iv_background;
                ImageView part__2;
                if( ( part__2 = (ImageView) root.findViewById( id ) ) != null )
                {
                    id = R.id.pb_progress;
                    ProgressBar part__3;
                    if( ( part__3 = (ProgressBar) root.findViewById( id ) ) != null )
                    {
                        id = R.id.tv_selector_indicator;
                        IconTextView part__4;
                        if( ( part__4 = (IconTextView) root.findViewById( id ) ) != null )
                        {
                            this.binding = new BadgeCardBinding( root, part__0, part__1, part__2,
                                    part__3, part__4 );
                            return;
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }

    @Override
    public void bind2(@NonNull AssetUI asset, @Nullable ScanResultProvider scanResultProvider)
    {
        // Non-content assets are ignored, which leaves the previous image and indicator in place.
        if( asset instanceof ContentAssetUI )
        {
            ContentAssetUI contentAsset = (ContentAssetUI) asset;
            setTransitionName( contentAsset.getKey() );

            // The poster size list is picked once from the resolution table and kept in the static
            // RailViewUtils field, so every later bind of any poster card reuses it.
            if( RailViewUtils.cachedSizesTierTwo == null )
                RailViewUtils.cachedSizesTierTwo =
                        RailViewUtils.pickResolution( RailViewUtils.posterSizesByResolutionD );

            ImageLoader.ImageRequest imageRequest = RailViewUtils.createImageOptions( contentAsset,
                    scanResultProvider, RailViewUtils.cachedSizesTierTwo, this.getCardWidth(),
                    this.getCardHeight() );


            // Builds a logo request at the default sizes and the fixed fallback dimensions, which
            // is handed to ImageLoader as the fallback alongside the poster request.
            ImageLoader.ImageRequest fallbackOption = RailViewUtils.createLogoOption(contentAsset,
                    RailViewUtils.getDefaultSizes(), RailViewUtils.railCardFallbackWidth,
                    RailViewUtils.railCardFallbackHeight );

            ImageLoader.load( this.binding.ivBackground, imageRequest, fallbackOption, ImageLoader.LoadType.DEFAULT,
                    RailViewUtils.fallbackImageOptions, false );

            contentAsset.getTitle();
            this.bind( this.binding.tvSelectorIndicator, contentAsset,
                    scanResultProvider );


        }
    }
}
