/*
 * Category fragment whose rows come from AlphabeticCategory objects that already carry their
 * assets. Rows are created with those assets and then filled again through a task posted on the
 * fragment's handler. reloadCategory asks the view model to load the category.
 */
package app.mytv.recordings.category;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.list.Category;
import app.catalog.list.item.AlphabeticCategory;
import app.catalog.list.item.TvCategory;
import app.rail.row.TitleHeaderItem;

public class ExternalCategoryFragment extends CategoryFragment {
    @Override
    public void onRowAdded(@NonNull String categoryId, @Nullable Category category) {
        if (category instanceof AlphabeticCategory) {
            // The row stops being pending, and the data update is posted rather than run now. With
            // no handler, the update is skipped.
            removePendingRow(categoryId);
            CategoryUpdateTask task = new CategoryUpdateTask(this, categoryId, category);
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(task);
            }
        }
    }

    @Override
    public void addItem(TvCategory tvCategory) {
        if (tvCategory instanceof AlphabeticCategory) {
            createRow(new TitleHeaderItem(tvCategory.getName()), tvCategory, ((AlphabeticCategory) tvCategory).getAssets(), tvCategory.getContentType(), null);
        }
    }

    @Override
    public void reloadCategory() {
        viewModel.loadCategory(category);
    }
}
