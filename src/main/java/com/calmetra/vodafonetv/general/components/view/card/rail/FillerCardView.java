/*
 * Fills a rail slot with a filler asset: a gradient icon text from a string resource, a
 * description and an optional button label. bind2 takes the icon from resolveImage and the texts
 * from string ids on FillerAssetUI. It makes the card clickable only when the button label is
 * visible, and isClickable checks that visibility again on every call.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

import app.ui.binding.FillerCardBinding;
import app.scan.decode.ScanResultProvider;
import app.catalog.ImageType;
import app.catalog.list.AssetUI;
import app.catalog.list.FillerAssetUI;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;

public class FillerCardView extends BaseAssetCardView {

    /**
     * Assigned in bindViews during the BaseCardView constructor; leave it without an initializer,
     * which would run afterwards and reset it.
     */
    public FillerCardBinding binding;
    /**
     * Height for image requests at 9:21 of the card width. A width of 420 gives 3780 / 21 = 180,
     * and other widths truncate.
     */
    public final int posterHeight = getCardWidth() * 9 / 21;

    public FillerCardView(@NonNull Context context) {
        this(context, null);
    }

    public FillerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public FillerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, RailViewUtils.railFillerWidth, RailViewUtils.railCardHeight);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.view_content_rail_filler;
    }

    @Override
    public void bindViews() {
        final View rootView = getRootView();
        // tracks the view that is looked up, to report it when missing
        int missingId = R.id.cl_content;
        final ConstraintLayout contentLayout = rootView.findViewById(R.id.cl_content);
        if (contentLayout != null) {
            missingId = R.id.gitv_background;
            final GradientIconTextView gradientIconText = rootView.findViewById(R.id.gitv_background);
            if (gradientIconText != null) {
                missingId = R.id.tv_button;
                final MutableTextView buttonText = rootView.findViewById(R.id.tv_button);
                if (buttonText != null) {
                    missingId = R.id.tv_description;
                    final MutableTextView descriptionText = rootView.findViewById(R.id.tv_description);
                    if (descriptionText != null) {
                        binding = new FillerCardBinding(rootView, contentLayout, gradientIconText, buttonText, descriptionText);
                        return;
                    }
                }
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void clearContent() {
        // Nothing to implement here
    }

    @Override
    public void bind2(@NonNull final AssetUI assetUI,
                     @Nullable final ScanResultProvider scanResultProvider) {
        if (assetUI instanceof FillerAssetUI) {

            final ImageLoader.ImageRequest imageResult = assetUI.resolveImage(null,
                    ImageType.FOLDER,
                    getCardWidth(),
                    posterHeight,
                    ImageLoader.ScaleMode.DEFAULT);

            // A string-resource result supplies the icon text. Any other result blanks it, so a
            // reused card drops the old icon text.
            if (imageResult instanceof ImageLoader.StringResourceRequest) {
                final ImageLoader.StringResourceRequest resourceRequest = (ImageLoader.StringResourceRequest) imageResult;
                //noinspection ConstantConditions
                binding.gradientIconText.setText(resourceRequest.resId);
            } else {
                //noinspection ConstantConditions
                binding.gradientIconText.setText("");
            }

            final FillerAssetUI fillerAssetUI = (FillerAssetUI) assetUI;

            binding.secondText.setText(RailViewUtils.getString(fillerAssetUI.description));

            // A button id of -1 means no button and becomes an empty label; setTextOrHide gets
            // GONE as its hidden state.
            final String buttonLabel = fillerAssetUI.button == -1 ? "" : RailViewUtils.getString(fillerAssetUI.button);
            //noinspection ConstantConditions
            RailViewUtils.setTextOrHide(binding.firstText, buttonLabel, View.GONE);

            //noinspection ConstantConditions
            setClickable(binding.firstText.getVisibility() == View.VISIBLE);

            //noinspection ConstantConditions
            setTransitionName(fillerAssetUI.getType());

            assetUI.getTitle();
        } else {
            // A non-filler asset makes the card unclickable and leaves the texts from the previous
            // bind.
            setClickable(false);
        }
    }

    @Override
    public boolean isClickable() {
        // Both the clickable flag and the button's visibility must hold, so a later change to the
        // button's visibility changes the result without another setClickable call.
        return super.isClickable() && RailViewUtils.allVisible(binding.firstText);
    }
}
