/*
 * Turns a list of keyword strings into category list items for the held TvCategory. Each entry
 * takes the category's category value and type, with the keyword as the third constructor
 * argument. Input order is kept in the returned list.
 */
package app.fetch;

import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.repository.MyTVRepository;

import io.reactivex.functions.Function;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class KeywordItemMapper implements Function {

    public final MyTVRepository repository;
    public final TvCategory category;

    public KeywordItemMapper(MyTVRepository repository, TvCategory category) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object apply(Object object) {
        MyTVRepository repository = this.repository;
        TvCategory category = this.category;
        List keywords = (List) object;
        Objects.requireNonNull(repository);
        // Runs before the category check, so the keyword list goes through it even when the result
        // will be empty.
        AppUtils2.validateList(keywords);
        AbstractList items;
        // Without a category no entries are built, and an empty list comes back whatever the
        // keywords are.
        if (category == null) {
            items = new ArrayList<>();
        } else {
            // One genre entry per keyword, all under the same category
            LinkedList genres = new LinkedList<>();
            for (String keyword : (List<String>) keywords) {
                genres.add(new GenreCategory(category.category, category.getCategoryType(), keyword));
            }
            items = genres;
        }
        return items;
    }
}
