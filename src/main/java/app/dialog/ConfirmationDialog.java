/*
 * Adds a positive and a negative button to the base message dialog. Callers set texts and
 * listeners through configure or setup before the dialog is created. The base onCreate then
 * inflates the binding, hides both buttons, and calls bindTexts, which shows each button that has
 * a text and wires its click to the matching hook and listener. Texts are copied into views only
 * at bind time, so a change made after creation does not show unless bindTexts runs again.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;
import app.ui.binding.ButtonPanelBinding;

/**
 * Message dialog with a positive and a negative button.
 */
public class ConfirmationDialog extends BaseMessageDialog {

    /**
     * Null until createContentView runs, so every view getter below throws NullPointerException if
     * called before the dialog is created.
     */
    public ButtonPanelBinding binding;

    @Nullable
    public String positiveText;
    @Nullable
    public View.OnClickListener positiveListener;
    @Nullable
    public String negativeText;
    @Nullable
    public View.OnClickListener negativeListener;

    public ConfirmationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only stores values. Nothing reaches the views until the base onCreate calls bindTexts, so
     * call this before the dialog is first shown.
     */
    public void configure(@DrawableRes int iconResId, @Nullable String title, @Nullable String description,
                          @Nullable String positiveText, @Nullable View.OnClickListener positiveListener,
                          @Nullable String negativeText, @Nullable View.OnClickListener negativeListener,
                          @Nullable BackPressedListener backPressedListener) {
        this.iconResId = iconResId;
        this.title = title;
        this.description = description;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.backPressedListener = backPressedListener;
    }

    /**
     * Same as {@link #configure}.
     */
    public void setup(@DrawableRes int iconResId, @Nullable String title, @Nullable String description,
                      @Nullable String positiveText, @Nullable View.OnClickListener positiveListener,
                      @Nullable String negativeText, @Nullable View.OnClickListener negativeListener,
                      @Nullable BackPressedListener backPressedListener) {
        configure(iconResId, title, description, positiveText, positiveListener, negativeText,
                negativeListener, backPressedListener);
    }

    @NonNull
    @Override
    public View createContentView() {
        binding = ButtonPanelBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    public Button getPositiveButton() {
        return binding.primaryButton;
    }

    public Button getNegativeButton() {
        return binding.secondaryButton;
    }

    @Override
    public void requestDefaultFocus() {
        // Runs after bindTexts in onCreate, so the positive button's visibility is already settled
        // when focus is requested.
        getPositiveButton().requestFocus();
    }

    @Override
    public void hideActions() {
        getPositiveButton().setVisibility(View.GONE);
        getNegativeButton().setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public TextView getTitleView() {
        return binding.subtitleText;
    }

    @NonNull
    @Override
    public TextView getDescriptionView() {
        return binding.titleText;
    }

    @NonNull
    @Override
    public ImageView getIconView() {
        return binding.imageView;
    }

    @Override
    public void bindTexts() {
        super.bindTexts();
        // The flag picks which pair a click runs: true gives onPositiveClick then
        // positiveListener, false gives onNegativeClick then negativeListener.
        bindButton(getPositiveButton(), positiveText, true);
        bindButton(getNegativeButton(), negativeText, false);
    }

    /**
     * A button without text stays hidden and gets no listener.
     */
    public void bindButton(@NonNull Button button, @Nullable String text, boolean positive) {
        RailViewUtils.setTextOrHide(button, text, View.GONE);
        // Uses the same null-or-empty test that hides the button above. A hidden button therefore
        // keeps whatever listener it already had, which is none on the first bind.
        if (text == null || text.isEmpty()) {
            return;
        }
        // The listener fields are read when the click happens, not when it is bound. Replacing a
        // listener after creation takes effect, and a null listener is skipped after the hook has
        // run.
        button.setOnClickListener(v -> {
            if (positive) {
                onPositiveClick();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            } else {
                onNegativeClick();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
    }

    /**
     * Runs before the positive listener.
     */
    public void onPositiveClick() {
    }

    /**
     * Runs before the negative listener.
     */
    public void onNegativeClick() {
    }
}
