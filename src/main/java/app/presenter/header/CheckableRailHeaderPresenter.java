/*
 * Presents a checkable rail header with three text lines: the header name, the focused asset's
 * secondary text and a check icon hint. It reuses the padding and layout-parameter setup of
 * BadgedRailHeaderPresenter, but inflates its own layout into a CheckableRailHeaderView and binds
 * through a TextRowBinding. No provider is passed, so secondary text is resolved with a null
 * provider. onBindViewHolder writes the header name and the check icon; bindRow fills the
 * secondary line and shows it only while focused, and setHintVisible toggles the hint.
 */
package app.presenter.header;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.row.CheckableRailHeaderView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.image.loading.RailViewUtils;
import app.rail.row.BaseHeaderItem;
import app.rail.row.RailRow;
import app.rail.row.RowHeaderViewHolder;
import app.catalog.list.AssetUI;
import app.ui.binding.TextRowBinding;

public class CheckableRailHeaderPresenter extends BadgedRailHeaderPresenter {
    public CheckableRailHeaderPresenter(@DimenRes int headerSpacing) {
        // Passes a null provider, so lineupContext stays null for every holder of this presenter.
        super(headerSpacing, null);
    }


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CheckableRailHeaderView railView = new CheckableRailHeaderView(parent.getContext());
        int spacing = headerSpacing;
        LayoutInflater.from(railView.getContext()).inflate(R.layout.view_rail_header_checkable, railView);
        // Every view of the layout is required; report the first one missing
        int missingId = R.id.tv_description;
        EnhancedTextView descriptionView = railView.findViewById(R.id.tv_description);
        if (descriptionView != null) {
            missingId = R.id.tv_title;
            MutableTextView titleView = railView.findViewById(R.id.tv_title);
            if (titleView != null) {
                missingId = R.id.tv_title_decoration;
                EnhancedTextView decorationView = railView.findViewById(R.id.tv_title_decoration);
                if (decorationView != null) {
                    railView.binding = new TextRowBinding(railView, descriptionView, titleView, decorationView);
                    railView.setPadding(railView.getResources().getDimensionPixelOffset(spacing), 0, 0, 0);
                    railView.setDuplicateParentStateEnabled(true);
                    railView.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    // The holder is created directly here, so the createViewHolder hook is not
                    // used.
                    return new CheckableRailViewHolder(railView);
                }
            }
        }
        String resourceName = railView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // The parent's binding does not run. Only a CheckableRailViewHolder paired with a RailRow
        // is handled, and the header must be a BaseHeaderItem.
        if (holder instanceof CheckableRailViewHolder && item instanceof RailRow) {
            CheckableRailViewHolder railViewHolder = (CheckableRailViewHolder) holder;
            HeaderItem header = (BaseHeaderItem) ((RailRow) item).getHeaderItem();

            // subtitleText carries the header name; titleText stays hidden until bindRow finds
            // text for a focused asset.
            railViewHolder.binding.subtitleText.setText(header.getName());
            railViewHolder.binding.subtitleText.setTransitionName(header.getName());
            RailViewUtils.setVisibilityOnUi(View.GONE, railViewHolder.binding.titleText);

            // descriptionText holds the check icon string; setHintVisible controls whether it
            // shows.
            railViewHolder.binding.descriptionText.setText(R.string.icon_check);
            RailViewUtils.setVisibilityOnUi(View.GONE, railViewHolder.binding.titleText);

        }
    }

    /**
     * Nothing to reset; the next bind rewrites every text this presenter sets.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }

    // ========================================================================

    public class CheckableRailViewHolder extends RowHeaderViewHolder {
        public final TextRowBinding binding;

        public CheckableRailViewHolder(@NonNull CheckableRailHeaderView v) {
            super(v.getBinding().rootView);
            this.binding = v.getBinding();
        }

        @Override
        public void setSelectedState(boolean selected) {
            // Only the selected state changes; the texts and the hint keep their visibility.
            view.setSelected(selected);
        }

        @Override
        public void bindRow(AssetUI asset, boolean focused) {
            // Example: a focused asset with non-empty secondary text shows that text. A null asset
            // or empty text stores an empty string, so the line is hidden whatever the focus.
            String secondText = null;
            if (asset != null) {
                secondText = RailViewUtils.resolveSecondaryText(null, asset, lineupContext);
            }
            if (asset != null && !TextUtils.isEmpty(secondText)) {
                binding.titleText.setText(secondText);
            } else {
                binding.titleText.setText("");
            }

            final int visibility = focused && !TextUtils.isEmpty(binding.titleText.getText())
                    ? View.VISIBLE
                    : View.GONE;
            RailViewUtils.setVisibilityOnUi(visibility, binding.titleText);
        }

        /**
         * Shows or hides the check icon set in onBindViewHolder.
         */
        public void setHintVisible(boolean visible) {
            final int descriptionVisibility = visible
                    ? View.VISIBLE
                    : View.GONE;
            RailViewUtils.setVisibilityOnUi(descriptionVisibility, binding.descriptionText);
        }
    }
}
