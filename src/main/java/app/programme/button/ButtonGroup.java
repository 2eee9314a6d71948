/*
 * Bundles two or more buttons under one type so they show as a single entry, and marks every
 * member stacked, which changes how RecordButton and WatchButton title themselves. The group's
 * title depends on its type. RENT and BUY show the lowest price found among ComparableButton
 * members, WATCH and RECORD_SINGLE defer to those classes' static label helpers, and the other
 * known types use fixed strings.
 */
package app.programme.button;

import purchase.options.ItemOption;

import android.text.TextUtils;
import android.util.Pair;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Price;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.image.loading.RailViewUtils;

import java.util.List;

public class ButtonGroup extends ZalveLixButton {
    /**
     * Held by reference, so the stacked flag lands on the caller's own button objects.
     */
    private List<ZalveLixButton> mButtons;

    public ButtonGroup(String type, List<ZalveLixButton> buttons) {
        super(type);
        mButtons = buttons;

        // Stack the buttons
        for (ZalveLixButton button : mButtons) {
            // Stacking is one-way; ZalveLixButton offers no way to clear it.
            button.markStacked();
        }
    }

    public static ButtonGroup of(String type, List<ZalveLixButton> buttons) {
        // Callers must handle null: an empty type or a list of one button (size 1) gives no group.
        if (TextUtils.isEmpty(type) || AppUtils2.size(buttons) <= 1) return null;
        return new ButtonGroup(type, buttons);
    }

    /**
     * The lowest price among the purchase offers of the buttons (their option data), or null when
     * none of them has a price.
     */
    private static Price getStartingPrice(List<ZalveLixButton> buttons) {
        Price lowest = null;
        if (buttons != null) {
            for (ZalveLixButton button : buttons) {
                // Only ComparableButton members carry option data; other buttons are skipped.
                if (button instanceof ComparableButton) {
                    ItemOption option = ((ComparableButton) button).getOptionData();
                    Price price = option != null ? option.getPrice() : null;
                    // Strict less-than keeps the first of equal prices: for 3.99, 2.99, 2.99 the
                    // second button's price is returned.
                    if (price != null && (lowest == null || price.price < lowest.price)) {
                        lowest = price;
                    }
                }
            }
        }
        return lowest;
    }

    public String getTitle() {
        switch (getType()) {
            case "RENT":
                Price rentPrice = getStartingPrice(mButtons);
                if (rentPrice == null) {
                    return RailViewUtils.getString(R.string.programme_information_button_rent);
                } else {
                    // When the first flag is true the price text is used alone; otherwise the
                    // currency name is passed as a second format argument.
                    Pair<Boolean, String> formattedPrice = ContentUtils.formatPrice(rentPrice);
                    if (formattedPrice.first) {
                        return RailViewUtils.getFormattedString(R.string.programme_information_button_rent_from, formattedPrice.second);
                    } else {
                        return RailViewUtils.getFormattedString(R.string.programme_information_button_rent_from_currency, formattedPrice.second, rentPrice.currency.currencyName);
                    }
                }

            case "BUY":
                Price buyPrice = getStartingPrice(mButtons);
                if (buyPrice == null) {
                    return RailViewUtils.getString(R.string.programme_information_button_own);
                } else {
                    Pair<Boolean, String> formattedPrice = ContentUtils.formatPrice(buyPrice);
                    if (formattedPrice.first) {
                        return RailViewUtils.getFormattedString(R.string.programme_information_button_own_from, formattedPrice.second);
                    } else {
                        return RailViewUtils.getFormattedString(R.string.programme_information_button_own_from_currency, formattedPrice.second, buyPrice.currency.currencyName);
                    }
                }
            case "WATCH":
                // WATCH and RECORD_SINGLE take their label from the members themselves, not from a
                // price.
                return WatchButton.getWatchLabel(mButtons);
            case "RECORD_SINGLE":
                return RecordButton.getRecordLabel(mButtons);
            case "RECORD_SERIES":
                return RailViewUtils.getString(R.string.programme_information_button_record_series_options);
            case "SUBTITLE":
                return RailViewUtils.getString(R.string.programme_information_button_subtitles);
            case "AUDIO_LANGUAGE":
                return RailViewUtils.getString(R.string.programme_information_button_audio_language);
            case "AUDIO_DESCRIPTION":
                return RailViewUtils.getString(R.string.programme_information_button_audio_description);
        }

        // Any type not listed gives a null title.
        return null;
    }

    public List<ZalveLixButton> getButtons() {
        return mButtons;
    }

    public ZalveLixButton getFirstButton() {
        return AppUtils2.first(mButtons);
    }

}
