/*
 * Renders a plain text label as the header of a ListRow, with no selection or asset handling.
 * onCreateViewHolder inflates the peek layout and wraps its RelativeLayout root and title into a
 * RelativeLabelBinding; onBindViewHolder writes the header name into that label.
 */
package app.presenter.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowHeaderPresenter;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.RelativeLabelBinding;

/**
 * A TV Presenter for rendering the header of a row.
 */
public class PeekRailHeaderPresenter extends BaseRailHeaderPresenter {

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching, so the row container adds the view itself; the root must be
        // a RelativeLayout for the cast below.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tlm_peek_rail_header, parent, false);

        MutableTextView mLabelText = rootView.findViewById(R.id.tv_title);
        // A missing title view fails at once with its resource name.
        if (mLabelText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        RelativeLabelBinding binding = new RelativeLabelBinding(relativeLayout, mLabelText);
        return new PeekRailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        if (holder instanceof PeekRailViewHolder && item instanceof ListRow) {
            PeekRailViewHolder railViewHolder = (PeekRailViewHolder) holder;
            // Besides setting the label, binding clears the padding of the view's parent, so the
            // root must already sit in a ViewGroup when it is bound.
            HeaderItem header = ((ListRow) item).getHeaderItem();
            ((ViewGroup) railViewHolder.binding.rootLayout.getParent()).setPadding(0, 0, 0, 0);

            railViewHolder.binding.labelText.setText(header.getName());
            railViewHolder.binding.labelText.setTransitionName(header.getName());

        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }

    /**
     * Static because it needs nothing from the presenter; it keeps the binding so bind can reach
     * the label without lookups.
     */
    public static class PeekRailViewHolder extends RowHeaderPresenter.ViewHolder {
        public final RelativeLabelBinding binding;

        public PeekRailViewHolder(@NonNull RelativeLabelBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

}
