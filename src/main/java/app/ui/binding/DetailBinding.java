package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.calmetra.vodafonetv.general.components.view.button.MutableButton;
import com.calmetra.vodafonetv.general.components.view.card.ChannelImageView;
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;

/**
 * Binding for a detail screen: an action button, a channel image, four inner layouts, two images,
 * a progress bar and eleven text views.
 */
public final class DetailBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final MutableButton actionButton;
    @NonNull
    public final ChannelImageView channelImage;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EnhancedTextView firstText;
    @NonNull
    public final EnhancedTextView secondText;
    @NonNull
    public final MutableTextView thirdText;
    @NonNull
    public final EnhancedTextView fourthText;
    @NonNull
    public final MutableTextView fifthText;
    @NonNull
    public final EnhancedTextView sixthText;
    @NonNull
    public final EnhancedTextView seventhText;
    @NonNull
    public final EnhancedTextView eighthText;
    @NonNull
    public final MutableTextView ninthText;
    @NonNull
    public final EnhancedTextView tenthText;
    @NonNull
    public final EnhancedTextView eleventhText;

    /**
     * Twenty-seven positional arguments, including four ConstraintLayouts in a row. The text views
     * mix types, with third, fifth and ninth as MutableTextView, so only some swaps fail to
     * compile. Two ProgressBar parameters come in a row, and the progressBar field takes the
     * second one.
     */
    public DetailBinding(@NonNull View rootView, @NonNull MutableButton actionButton, @NonNull ChannelImageView channelImage, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout, @NonNull ProgressBar firstProgressBar, @NonNull ProgressBar progressBar, @NonNull EnhancedTextView firstText, @NonNull EnhancedTextView secondText, @NonNull MutableTextView thirdText, @NonNull EnhancedTextView fourthText, @NonNull MutableTextView fifthText, @NonNull EnhancedTextView sixthText, @NonNull EnhancedTextView seventhText, @NonNull EnhancedTextView eighthText, @NonNull MutableTextView ninthText, @NonNull EnhancedTextView tenthText, @NonNull EnhancedTextView eleventhText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.channelImage = channelImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, a plain View, not any of the four ConstraintLayouts.
        return this.rootView;
    }
}
