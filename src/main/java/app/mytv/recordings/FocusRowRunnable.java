/*
 * Builds the remaining My TV home rows from the fragment's categories and then restores focus. For
 * each category in list order it fetches that category's assets, creates a titled row at the
 * fragment's row offset for every category after the first, and updates the category's assets. It
 * also tracks which category's type equals the fragment's categoryFocus. After the loop that index
 * becomes the selected position, and the grid view of the selected row requests focus.
 */
package app.mytv.recordings;

import app.settings.AppUtils2;
import androidx.leanback.widget.ListRowPresenter;

import app.catalog.list.item.TvCategory;
import app.rail.row.TitleHeaderItem;

import java.util.List;

// Adds the rows after the first one, refreshes their assets and focuses the row of the focused category.
public final class FocusRowRunnable implements Runnable
{
    public final MyTvHomeFragment fragment;

    @Override
    public final void run()
    {
        final MyTvHomeFragment fragment = this.fragment;
        final List categories = fragment.categories;
        final int categoryCount = AppUtils2.size(categories);
        final String focusedCategoryType = fragment.categoryFocus;
        // Stays -1 when no category type matches, and then the current selection is left
        // unchanged.
        int positionToFocus = -1;
        if (categoryCount > 0)
        {
            int n2 = 0;
            for (final TvCategory category : (List<TvCategory>) categories)
            {
                final List assetsForCategory = fragment.getAssetsForCategory(category);
                category.getCategoryType();
                AppUtils2.size(assetsForCategory);
                // Index 0 gets no new row here, but its assets are still updated below.
                if (n2 != 0)
                {
                    fragment.createRowAt(new TitleHeaderItem(category.getName()), category, assetsForCategory, category.getContentType(), null, fragment.getRowOffset(category, false));
                }
                fragment.updateAssets(category, assetsForCategory);
                // A later match overwrites an earlier one, e.g. matches at indexes 1 and 3 select
                // 3.
                if (category.getCategoryType().equals(focusedCategoryType))
                {
                    positionToFocus = n2;
                }
                ++n2;
            }
        }
        if (positionToFocus >= 0)
        {
            fragment.setSelectedPosition(positionToFocus);
        }
        final ListRowPresenter.ViewHolder selectedRowViewHolder = fragment.getSelectedRowViewHolder();
        // With no selected row view holder, for example when there are no rows, no focus is
        // requested.
        if (selectedRowViewHolder != null)
        {
            selectedRowViewHolder.getGridView().requestFocus();
        }
    }

    public FocusRowRunnable(final MyTvHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
