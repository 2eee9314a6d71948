/*
 * Shows one up-next item as an image card whose container, background image and title are looked
 * up and bundled into a binding in initViews. setListener then routes clicks two ways: a container
 * click listener built around the card, and a lifecycle-bound card listener that hands currentItem
 * to the UpNextListener held in listenerHolder. Because getBackgroundView and setListener both
 * read binding, they must only run after initViews has bound the views. The resolution points and
 * pixel sizes are computed once per instance from resources when the card is constructed.
 */
package com.calmetra.vodafonetv.general.components.view.card.upnext;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ImageCardView;
import com.calmetra.vodafonetv.general.components.view.image.AlphaImageView;
import com.calmetra.vodafonetv.general.components.view.text.IconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.util.LifecycleAware;

import app.ui.binding.ImageTextCardBinding;
import app.ui.focus.upnext.UpNextClickListener;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

/**
 * Image card that shows an up-next item.
 */
public class UpNextCardView extends ImageCardView {

    /**
     * Set only by initViews; getBackgroundView and setListener dereference it and throw
     * NullPointerException if they run first.
     */
    public ImageTextCardBinding binding;
    /**
     * Read again on every card click, so a later setListener call takes effect at once; when get()
     * returns null the click notifies nobody.
     */
    public LifecycleAware<UpNextListener> listenerHolder;
    /** The card's current ContentAssetUI item. */
    public ContentAssetUI currentItem;

    /** Set of points in the different resolutions for banner images. */
    public final Point[] bannerPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionE);
    /** Set of points in the different resolutions for card images. */
    public final Point[] cardPoints = RailViewUtils.pickResolution(RailViewUtils.posterSizesByResolutionD);

    /** The banner width. */
    public final int bannerWidth = RailViewUtils.getDimenSafe(getContext(), R.dimen.rail_banner_width);
    /** The thumbnail (16:9) height. */
    public final int thumbnailHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.rail_card_height) * 9 / 16;

    /**
     * Receives the card's item when the card is clicked; reached through the holder set in
     * setListener.
     */
    public interface UpNextListener {
        /**
         * Called when an item is selected.
         */
        void onItemSelected(final ContentAssetUI item);
    }

    /**
     * Passes null attributes on to the two-argument constructor.
     */
    public UpNextCardView(Context context) {
        this(context, null);
    }

    /**
     * Uses R.attr.imageCardViewStyle as the default style attribute.
     */
    public UpNextCardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public UpNextCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Hands out the image view from the binding, so initViews must already have run.
     */
    @Override
    public ImageView getBackgroundView() {
        return binding.imageView;
    }

    /**
     * Nothing to prepare: the card binds its item in setItem.
     */
    @Override
    public void onViewReady() {
    }

    /**
     * Names the layout that must contain cl_container, iv_background and tv_title, the views
     * initViews looks up.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.view_content_up_next;
    }

    /**
     * Runs the superclass setup first, then looks the views up in a fixed order. Before each
     * lookup, id is set to the view being searched for, so the exception names the first view that
     * is missing. For example, if iv_background is absent, id still holds iv_background when the
     * checks fall through.
     */
    @Override
    public void initViews() {
        super.initViews();
        // Bind the card's views, failing when the layout lacks one of them
        View rootView = getRootView();
        int id = R.id.cl_container;
        ConstraintLayout layout = rootView.findViewById(R.id.cl_container);
        if (layout != null) {
            id = R.id.iv_background;
            AlphaImageView imageView = rootView.findViewById(R.id.iv_background);
            if (imageView != null) {
                id = R.id.tv_title;
                MutableTextView titleView = rootView.findViewById(R.id.tv_title);
                if (titleView != null) {
                    binding = new ImageTextCardBinding(rootView, layout, imageView, titleView);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message identify
        // the layout entry.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding, since the container's click listener is set on it; call after initViews.
     */
    public void setListener(@NonNull LifecycleAware<UpNextListener> listenerHolder) {
        this.listenerHolder = listenerHolder;
        binding.layout.setOnClickListener(new UpNextClickListener(this));
        // Forwards whatever currentItem holds at click time, which may be null if no item has been
        // set.
        ExpandableCardView.CardListener listener = new ExpandableCardView.CardListener() {
            @Override
            public void onClick2(ExpandableCardView card) {
                UpNextListener itemListener = UpNextCardView.this.listenerHolder.get();
                if (itemListener != null) {
                    itemListener.onItemSelected(currentItem);
                }
            }

            @Override
            public void onFocusChange2(ExpandableCardView card, boolean hasFocus) {
                // do nothing
            }
        };
        // The card listener gets the same lifecycle as the given holder, so both listeners share
        // one lifecycle scope.
        Lifecycle lifecycle = listenerHolder.getLifecycle();
        setViewListener(new LifecycleAware<>(lifecycle, listener));
    }


    /**
     * The card has no fallback placeholder view and returns null for it.
     */
    @Override
    public IconTextView getBackgroundImagePlaceholderFallbackView() {
        return null;
    }
}
