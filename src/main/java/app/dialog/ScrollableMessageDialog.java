/*
 * Builds the confirmation dialog from a scroll-button layout. createContentView inflates the
 * binding and stores it, and every view getter reads from that stored binding. So
 * createContentView must run before any getter or bindTexts, or they throw NullPointerException.
 * bindTexts lets the parent set its texts first, then hands subtitle to
 * RailViewUtils.setTextOrHide with View.GONE for its own text view.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;
import app.ui.binding.ScrollButtonsBinding;

/**
 * Confirmation dialog with a subtitle and a description that scrolls, for long texts.
 */
public class ScrollableMessageDialog extends ConfirmationDialog {

    /**
     * Null until createContentView runs, and replaced by a fresh binding on each call to it.
     */
    public ScrollButtonsBinding scrollBinding;

    /**
     * Set this before bindTexts runs; a null value is passed on as it is.
     */
    @Nullable
    public String subtitle;

    public ScrollableMessageDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View createContentView() {
        scrollBinding = ScrollButtonsBinding.inflate(LayoutInflater.from(getContext()));
        return scrollBinding.getRoot();
    }

    @Override
    public Button getPositiveButton() {
        return scrollBinding.primaryButton;
    }

    @Override
    public Button getNegativeButton() {
        return scrollBinding.secondaryButton;
    }

    @NonNull
    @Override
    public TextView getTitleView() {
        return scrollBinding.detailText;
    }

    @NonNull
    @Override
    public TextView getDescriptionView() {
        return scrollBinding.titleText;
    }

    @NonNull
    @Override
    public ImageView getIconView() {
        return scrollBinding.imageView;
    }

    @Override
    public void bindTexts() {
        super.bindTexts();
        RailViewUtils.setTextOrHide(scrollBinding.subtitleText, subtitle, View.GONE);
    }
}
