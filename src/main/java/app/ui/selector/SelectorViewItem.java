/*
 * Selector option made of display text and an optional payload. Equality compares only the text,
 * so two items with the same value but different payloads are equal. SelectorAdapter's contains
 * and indexOf calls depend on this.
 */
package app.ui.selector;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class SelectorViewItem {
    public final String value;
    public Object payload;

    public SelectorViewItem(String value) {
        this.value = value;
    }

    public SelectorViewItem(String value, Object payload) {
        this.value = value;
        this.payload = payload;
    }

    public static SelectorViewItem fromValue(String value) {
        // Null or empty text gives null rather than an item, so callers must handle a null result.
        if (TextUtils.isEmpty(value)) return null;
        return new SelectorViewItem(value);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SelectorViewItem) {
            return ((SelectorViewItem) obj).value.equals(this.value);
        } else return false;
    }

    @Override
    public String toString() {
        return "SelectorViewItem{" +
                "Value='" + value + '\'' +
                ", Object=" + payload +
                '}';
    }
}
