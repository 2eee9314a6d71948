/*
 * Presents plain leanback list rows with fixed item spacing and no zoom, dimmer or shadow, and
 * takes the row grid out of focus and accessibility. Each bind reapplies spacing, zeroes padding
 * on the grid and on the holder, and attaches a ChildLaidOutNotifier that reports child layouts to
 * laidOutCallback.
 */
package app.presenter.row;

import android.view.View;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import app.presenter.row.RailPresenter.RowLaidOutCallback;

import java.lang.reflect.Field;

public class PaddedListRowPresenter extends ListRowPresenter {
    /**
     * ChildLaidOutNotifier reads this on each child layout, so it can be set or replaced after
     * rows are bound.
     */
    public RowLaidOutCallback laidOutCallback;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public PaddedListRowPresenter(int horizontalSpacing, int verticalSpacing) {
        // A zoom factor of 0 with no dimmer, so items are not scaled or dimmed on focus.
        super(0, false);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        setShadowEnabled(false);
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        return false;
    }

    @Override
    public void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        HorizontalGridView grid = ((ListRowPresenter.ViewHolder) holder).getGridView();
        // These values go straight to the grid as pixels, unlike RailPresenter, which resolves
        // them as dimension resources.
        grid.setHorizontalSpacing(horizontalSpacing);
        grid.setVerticalSpacing(verticalSpacing);
        grid.setPadding(0, 0, 0, 0);

        // disable accessibility and focus for the row grid
        grid.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        grid.setAccessibilityDelegate(null);
        grid.setFocusable(false);
        grid.setFocusableInTouchMode(false);
        // reset the holder's private paddings; stops at the first failure
        try {
            // getDeclaredField only searches the holder's own runtime class, so for a holder
            // subclass the first lookup throws and no padding is reset.
            Class clazz = holder.getClass();
            Field field = clazz.getDeclaredField("mPaddingRight");
            field.setAccessible(true);
            field.setInt(holder, 0);
            Field field3 = clazz.getDeclaredField("mPaddingLeft");
            field3.setAccessible(true);
            field3.setInt(holder, 0);
            Field field4 = clazz.getDeclaredField("mPaddingBottom");
            field4.setAccessible(true);
            field4.setInt(holder, 0);
            Field field5 = clazz.getDeclaredField("mPaddingTop");
            field5.setAccessible(true);
            field5.setInt(holder, 0);
        } catch (Exception ignored) { }

        // Each bind installs a new notifier, which replaces the one from any earlier bind.
        grid.setOnChildLaidOutListener(new ChildLaidOutNotifier(PaddedListRowPresenter.this));
    }
}
