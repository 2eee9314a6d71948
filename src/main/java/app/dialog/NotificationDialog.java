/*
 * Shows a message with one button and an optional UDID view, on top of the base message dialog.
 * configure stores values in this class's own fields. bindTexts copies the icon, title and
 * description into the base fields just before the base binding runs, then binds the button and
 * the UDID view.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;
import app.ui.binding.UdidBinding;

/**
 * Message dialog with one button; it can also show the device UDID, for support.
 */
public class NotificationDialog extends BaseMessageDialog {

    public UdidBinding binding;

    @DrawableRes
    public int iconId;
    @Nullable
    public String titleText;
    @Nullable
    public String descriptionText;
    @Nullable
    public String buttonText;
    @Nullable
    public View.OnClickListener buttonClickListener;
    /**
     * Not set by configure. Assign it before the dialog is created, because it is read only in
     * bindTexts.
     */
    public boolean showUdid;

    public NotificationDialog(@NonNull Context context) {
        super(context);
    }

    public void configure(@DrawableRes int iconId, @Nullable String titleText, @Nullable String descriptionText,
                          @Nullable String buttonText, @Nullable View.OnClickListener buttonClickListener,
                          @Nullable BackPressedListener backPressedListener) {
        this.iconId = iconId;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.buttonText = buttonText;
        this.buttonClickListener = buttonClickListener;
        this.backPressedListener = backPressedListener;
    }

    @NonNull
    @Override
    public View createContentView() {
        binding = UdidBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void requestDefaultFocus() {
        binding.firstButton.requestFocus();
    }

    @Override
    public void hideActions() {
        binding.firstButton.setVisibility(View.GONE);
        binding.udidView.setVisibility(View.GONE);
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
        // Copied here rather than in configure so that the base bindTexts, which reads only its
        // own fields, sees the latest values at each bind.
        iconResId = iconId;
        title = titleText;
        description = descriptionText;
        super.bindTexts();
        RailViewUtils.setTextOrHide(binding.firstButton, buttonText, View.GONE);
        // Set even when the button is hidden, and a null listener clears any earlier one.
        binding.firstButton.setOnClickListener(buttonClickListener);
        // Undoes the hide done in hideActions when showUdid is true.
        binding.udidView.setVisibility(showUdid ? View.VISIBLE : View.GONE);
    }
}
