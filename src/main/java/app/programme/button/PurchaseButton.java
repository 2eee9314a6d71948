/*
 * Wraps a bundle purchase option as a comparable button, taking its title and option data from
 * that option and passing any asset on to it. Quality is always null, so compareTo ranks any two
 * purchase buttons as equal.
 */
package app.programme.button;

import androidx.annotation.NonNull;

import app.catalog.ContentItem;
import app.catalog.VideoQuality;
import purchase.options.BundleOption;
import purchase.options.ItemOption;

public class PurchaseButton extends ComparableButton {
    /**
     * getTitle and setAsset call straight into this option, so a button built with null fails
     * there.
     */
    private final BundleOption mOption;

    public PurchaseButton(String buttonType, BundleOption option) {
        super(buttonType);
        mOption = option;
    }

    @Override
    public String getTitle() {
        return mOption.getTitle();
    }

    @Override
    public ItemOption getOptionData() {
        return mOption;
    }

    @Override
    public void setAsset(@NonNull ContentItem asset) {
        mOption.setPurchaseAsset(asset);
    }

    public BundleOption getOption() {
        return mOption;
    }

    public BundleOption getDelegateOption(){
        return mOption;
    }

    @Override
    public VideoQuality getQuality(){
        return null;
    }
}
