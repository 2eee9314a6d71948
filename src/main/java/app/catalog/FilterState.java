/*
 * Builds a filter's state from an integer of flags, a load key and parameters, and can mark
 * parental rating values as adult content.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

import app.init.RealmHelpers;

public class FilterState {

    public boolean enabled = false;

    public String key;

    public Map<String, String> params;

    public Integer flags;

    public BitSet flagBits;

    public ParentalValue matchedItem;



    public FilterState(int flagValue, String loadType, String asseType, Map<String, String> loadParams, String ratingValue, List<ParentalValue> parentalValues) {
        boolean foundMatch = false;
        BitSet result = new BitSet();

        //transform the int to bitset
        for (int i = 0; i < 32; i++) {
            if (((flagValue >> i) & 1) == 1) {
                result.set(i);
            }
        }
        flagBits = result;
        flags = flagValue;
        key = loadType;
        params = loadParams;
        // Example: 4 (only bit 2 set) enables the filter; 5 and 6 do not, although bit 2 is set in
        // both.
        enabled = flagValue == 4;

        if (TextUtils.isEmpty(ratingValue) || parentalValues == null)
            return;

        // Finds the item whose rating, as text, equals ratingValue. When enabled, that item and
        // every later one get setAdultContent(true); otherwise the loop returns at the first
        // match. Example: ratings 6, 12, 16, 18 with "16" mark 16 and 18.
        for (ParentalValue item: parentalValues) {
            if (ratingValue.equals(RealmHelpers.newStringBuilder("").append(item.getRatingValue()).toString())) {
                matchedItem = item;
                if (enabled) {
                    item.setAdultContent(true);
                    foundMatch = true;
                } else {
                    return;
                }
            }

            if (foundMatch) {
                item.setAdultContent(true);
            }
        }
    }
}
