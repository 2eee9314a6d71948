/*
 * Builds and binds the header views of browse rails: a title, a description and a row of badges.
 * onCreateViewHolder inflates the header layout into a RailHeaderView, checks that all three views
 * exist, and hands the view to the createViewHolder hook, which subclasses override to supply
 * their own holder. Binding a RailRow passes its header item to RailViewHolder.bindHeader, and
 * later bindRow calls give the holder the asset focused in the rail. setSelectedState recomputes
 * description and badge visibility from the selected flag, the holder's expanded flag and, when a
 * provider is given, its selection mode.
 */
package app.presenter.header;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.BadgesView;
import com.calmetra.vodafonetv.general.components.view.row.RailHeaderView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.browse.listeners.SelectableRailFragment;
import app.catalog.list.AssetUI;
import app.image.loading.RailViewUtils;
import app.rail.row.BaseHeaderItem;
import app.rail.row.CardViews;
import app.rail.row.EmptyHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.scan.decode.UiComponent;
import app.scan.decode.ScanResultProvider;
import app.ui.binding.BadgesBinding;

public class BadgedRailHeaderPresenter extends BaseRailHeaderPresenter {
    /**
     * Dimension resource id, not pixels; it is resolved to a left padding each time a header view
     * is created.
     */
    @DimenRes
    public int headerSpacing;
    /**
     * May be null; selection mode then counts as off, and the RailViewUtils text and badge helpers
     * receive null.
     */
    public ScanResultProvider lineupContext;


    public BadgedRailHeaderPresenter(@DimenRes int headerSpacing, @Nullable ScanResultProvider menuProvider) {
        super();
        this.headerSpacing = headerSpacing;
        this.lineupContext = menuProvider;
    }


    @NonNull
    @Override
    public Presenter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final RailHeaderView railView = new RailHeaderView(parent.getContext());
        int spacing = headerSpacing;
        // The layout is inflated with the header view as its root, so the lookups below search
        // that view's children.
        LayoutInflater.from(railView.getContext()).inflate(R.layout.view_rail_header, railView);
        // Every view of the layout is required; report the first one missing
        int missingId = R.id.bv_badges;
        BadgesView badgesView = railView.findViewById(R.id.bv_badges);
        if (badgesView != null) {
            missingId = R.id.tv_description;
            EnhancedTextView descriptionView = railView.findViewById(R.id.tv_description);
            if (descriptionView != null) {
                missingId = R.id.tv_title;
                MutableTextView titleView = railView.findViewById(R.id.tv_title);
                if (titleView != null) {
                    railView.binding = new BadgesBinding(railView, badgesView, descriptionView, titleView);
                    // Only the left edge gets padding; the resource id is resolved to whole pixels
                    // here.
                    railView.setPadding(railView.getResources().getDimensionPixelOffset(spacing), 0, 0, 0);
                    // The header takes its selected and focused drawable state from its parent row
                    // instead of tracking its own.
                    railView.setDuplicateParentStateEnabled(true);
                    railView.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    // Goes through the overridable hook, so SimpleRailHeaderPresenter and
                    // TitleOnlyHeaderPresenter get their own holder types from the same inflated
                    // view.
                    return createViewHolder(railView);
                }
            }
        }
        String resourceName = railView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public RowHeaderPresenter.ViewHolder createViewHolder(RailHeaderView view) {
        return new RailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // The base presenter binds first. Only a RailViewHolder paired with a RailRow is handled
        // after that, and the header item must be a BaseHeaderItem or the cast throws.
        super.onBindViewHolder(holder, item);
        if (holder instanceof RailViewHolder && item instanceof RailRow) {
            final RailViewHolder railViewHolder = (RailViewHolder) holder;
            final BaseHeaderItem headerItem = (BaseHeaderItem) ((RailRow) item).getHeaderItem();

            railViewHolder.bindHeader(headerItem);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        // Only RailViewHolder instances are reset; the base unbind is not called.
        if (holder instanceof RailViewHolder) {
            final RailViewHolder railViewHolder = (RailViewHolder) holder;
            railViewHolder.unbind();
        }
    }

    // ========================================================================
    // ========================================================================

    public class RailViewHolder extends RowHeaderViewHolder {
        /**
         * True while the bound header is an EmptyHeaderItem; it keeps the description and badges
         * shown as if the header were selected.
         */
        public boolean expanded;
        public final CardViews railView;

        public RailViewHolder(@NonNull CardViews railView) {
            super(railView.getRootView());
            this.railView = railView;
        }

        @Override
        public void setSelectedState(boolean selected) {
            // Example: expanded false and selected true give true. The view is selected, the
            // description shows if its text is non-empty, and badges show unless selection mode is
            // on.
            boolean expanded = this.expanded || selected;

            view.setSelected(expanded);

            final TextView descriptionView = railView.getDescriptionView();
            String description = descriptionView != null
                    ? descriptionView.getText().toString()
                    : "";
            final int descriptionVisibility = expanded && !TextUtils.isEmpty(description)
                    ? View.VISIBLE
                    : View.GONE;
            RailViewUtils.setVisibilityOnUi(descriptionVisibility, descriptionView);

            // Badges are hidden while the rail is in selection mode
            int badgesVisibility = View.GONE;
            if (expanded) {
                final ScanResultProvider context = lineupContext;
                UiComponent decoder;
                boolean selectionMode;
                // A missing provider or decoder counts as not in selection mode; a non-null
                // decoder must implement SelectableRailFragment or the cast throws.
                if (context != null && (decoder = context.getDecoder()) != null) {
                    selectionMode = ((SelectableRailFragment) decoder).isSelectionMode();
                } else {
                    selectionMode = false;
                }
                if (!selectionMode) {
                    badgesVisibility = View.VISIBLE;
                }
            }
            RailViewUtils.setVisibilityOnUi(badgesVisibility, railView.getBadgesView());
        }

        @Override
        public void bindRow(@Nullable AssetUI asset, boolean focused) {
            // Text and badges are filled here, but setSelectedState at the end decides whether
            // they are visible.
            final TextView descriptionView = railView.getDescriptionView();
            final BadgesView badgesView = railView.getBadgesView();

            if (asset != null) {
                if (descriptionView != null) {
                    descriptionView.setText(RailViewUtils.resolveSecondaryText(null, asset, lineupContext));
                }

                if (badgesView != null) {
                    badgesView.setBadges(RailViewUtils.getCardItems(asset, lineupContext));
                }
            } else {
                // Without an asset the description is emptied, so setSelectedState keeps it gone,
                // and the badges are hidden and cleared.
                if (descriptionView != null) {
                    descriptionView.setText("");
                }

                if (badgesView != null) {
                    RailViewUtils.setVisibilityOnUi(View.GONE, badgesView);
                    badgesView.clearBadges();
                }
            }

            // An expanded header stays open even when the rail is not focused.
            setSelectedState(expanded || focused);
        }

        public void bindHeader(@NonNull BaseHeaderItem header) {
            final TextView titleView = railView.getTitleView();
            final TextView descriptionView = railView.getDescriptionView();
            final BadgesView badgesView = railView.getBadgesView();

            // The title view is used without a null check, so CardViews must return one. The
            // header name doubles as the transition name, which lets shared-element transitions
            // pair views by name.
            titleView.setText(header.getName());
            titleView.setTransitionName(header.getName());

            if (descriptionView != null) {
                // The description is loaded but kept hidden until setSelectedState decides to show
                // it; badges left over from a previous row are cleared.
                descriptionView.setText(header.getDescription());
                RailViewUtils.setVisibilityOnUi(View.GONE, descriptionView);
            }

            if (badgesView != null) {
                badgesView.clearBadges();
            }

            // For an EmptyHeaderItem this shows the description at once if it has text; any other
            // header starts collapsed and unselected.
            expanded = header instanceof EmptyHeaderItem;
            setSelectedState(expanded);
        }

        public void unbind() {
            // Only the description is hidden and the expanded flag reset; the title and badges
            // keep their state until the next bind.
            final TextView description = railView.getDescriptionView();
            RailViewUtils.setVisibilityOnUi(View.GONE, description);
            expanded = false;
        }

    }

}
