/*
 * Base screen for settings pages that show a block of long text with titles, an optional
 * description, a decoration and one action button. inflateBinding inflates the layout and gathers
 * each required view into a TextBlockListBinding, or fails with the resource name of the first
 * missing view. initViews fills the views from the abstract getters that subclasses supply, sizes
 * the scroll view and picks where focus starts. bindViewModel routes button clicks to
 * onActionClicked through the inner listener.
 */
package app.settings.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.layout.TextBlockRecyclerView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;

import app.image.loading.RailViewUtils;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.ui.binding.TextBlockListBinding;

public abstract class SettingsTextBlockFragment extends BindingSettingsFragment<TextBlockListBinding> {

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_settings_content_base_text_block_large, container, false);
        // Bind every required view; the id of the first missing one is reported
        int missingId = R.id.btn_action;
        MutableButton btnAction = (MutableButton) view.findViewById(R.id.btn_action);
        if (btnAction != null) {
            // The inflated root is cast to ConstraintLayout and passed to the binding twice, once
            // as its root and once as a layout field.
            ConstraintLayout root = (ConstraintLayout) view;
            // missingId is set to each view's id just before that lookup, so when a lookup returns
            // null the nested checks fall through with that id.
            missingId = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) view.findViewById(R.id.guideline_end);
            if (guidelineEnd != null) {
                missingId = R.id.guideline_start;
                Guideline guidelineStart = (Guideline) view.findViewById(R.id.guideline_start);
                if (guidelineStart != null) {
                    missingId = R.id.ll_title_and_decoration_holder;
                    RelativeLayout titleHolder = (RelativeLayout) view.findViewById(R.id.ll_title_and_decoration_holder);
                    if (titleHolder != null) {
                        missingId = R.id.rv_long_text;
                        TextBlockRecyclerView rvLongText = (TextBlockRecyclerView) view.findViewById(R.id.rv_long_text);
                        if (rvLongText != null) {
                            missingId = R.id.sv_text;
                            ScrollView svText = (ScrollView) view.findViewById(R.id.sv_text);
                            if (svText != null) {
                                missingId = R.id.tv_description;
                                EnhancedTextView tvDescription = (EnhancedTextView) view.findViewById(R.id.tv_description);
                                if (tvDescription != null) {
                                    missingId = R.id.tv_parent_title;
                                    EnhancedTextView tvParentTitle = (EnhancedTextView) view.findViewById(R.id.tv_parent_title);
                                    if (tvParentTitle != null) {
                                        missingId = R.id.tv_text;
                                        EnhancedTextView tvText = (EnhancedTextView) view.findViewById(R.id.tv_text);
                                        if (tvText != null) {
                                            missingId = R.id.tv_text_title;
                                            EnhancedTextView tvTextTitle = (EnhancedTextView) view.findViewById(R.id.tv_text_title);
                                            if (tvTextTitle != null) {
                                                missingId = R.id.tv_title;
                                                EnhancedTextView tvTitle = (EnhancedTextView) view.findViewById(R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tv_title_decoration;
                                                    EnhancedTextView tvTitleDecoration = (EnhancedTextView) view.findViewById(R.id.tv_title_decoration);
                                                    if (tvTitleDecoration != null) {
                                                        // Reached only when all twelve lookups return a
                                                        // view.
                                                        return new TextBlockListBinding(root, btnAction, root, guidelineEnd,
                                                                guidelineStart, titleHolder, rvLongText, svText, tvDescription,
                                                                tvParentTitle, tvText, tvTextTitle, tvTitle, tvTitleDecoration);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e.g. if tv_text is absent, missingId holds its id and the message ends with that view's
        // full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //region Initializations

    @Override
    public void bindViewModel() {
        // false is passed as the listener's forceAnalyticsReporting flag.
        binding.actionButton.setOnClickListener(new TextBlockActionClickListener(this, false));
    }

    @Override
    public void initViews() {
        // Parent title, title and body text are set directly; the optional texts below go through
        // setTextOrHide with GONE as the hidden visibility.
        binding.secondLabel.setText(getParentTitle());
        binding.fifthLabel.setText(getTitle());
        RailViewUtils.setTextOrHide(binding.fourthLabel, getTextTitle(), View.GONE);
        RailViewUtils.setTextOrHide(binding.firstLabel, getDescription(), View.GONE);
        binding.thirdLabel.setText(getText());
        RailViewUtils.setTextOrHide(binding.actionButton, getActionLabel(), View.GONE);
        RailViewUtils.setTextOrHide(binding.sixthLabel, getDecorationTitle(), View.GONE);

        // The scroll view width comes from getTextBlockWidth, which subclasses can override.
        RailViewUtils.setViewWidth(binding.scrollView, getTextBlockWidth());

        // A focusable body takes the initial focus; otherwise the body is made unfocusable and
        // focus starts on the action button.
        if (isBodyFocusable()) {
            binding.thirdLabel.setFocusable(true);
            binding.thirdLabel.requestFocus();
        } else {
            binding.thirdLabel.setFocusable(false);
            binding.actionButton.requestFocus();
        }
    }

    /**
     * Read by initViews to decide whether focus starts on the body text or on the action button.
     */
    public abstract boolean isBodyFocusable();

    /**
     * Receives each action button click through TextBlockActionClickListener.
     */
    public abstract void onActionClicked(View view);

    public abstract String getParentTitle();

    public abstract String getTitle();

    public abstract String getTextTitle();

    public abstract String getDescription();

    public abstract String getText();

    public abstract String getActionLabel();

    public abstract String getDecorationTitle();

    /**
     * Default width, read from a dimension resource through getDimenSafe.
     */
    public int getTextBlockWidth() {
        return RailViewUtils.getDimenSafe(getContext(), R.dimen.settings_text_block_width);
    }

    //endregion

    public class TextBlockActionClickListener extends ActionClickListener {

        public TextBlockActionClickListener(LifecycleCallbacks callbacks, boolean forceAnalyticsReporting) {
            super(callbacks, forceAnalyticsReporting);
        }

        @Override
        public void handleClick(View v) {
            // As an inner class, this calls the enclosing fragment's onActionClicked with the
            // clicked view.
            onActionClicked(v);
        }
    }
}
