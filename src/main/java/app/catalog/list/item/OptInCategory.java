/*
 * A fixed category of type OPT_IN whose title is always OPT_IN and whose name comes from a string
 * resource; copy() uses the copy constructor, so copies keep this concrete type.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.image.loading.RailViewUtils;
import app.catalog.list.Category;

import com.vodafone.vtv.atv.es.R;

public class OptInCategory extends ZalveLixCategory {
    public OptInCategory() {
        super(null, "OPT_IN", RailViewUtils.getString(R.string.programme_information_text_related_categories), null, false);
    }

    public OptInCategory(@NonNull OptInCategory parent) {
        super(parent);
    }

    @Override
    public String getTitle() {
        return "OPT_IN";
    }

    @Override
    public Category copy() {
        return new OptInCategory(this);
    }

    @Override
    public String getName() {
        return mCategoryName;
    }
}
