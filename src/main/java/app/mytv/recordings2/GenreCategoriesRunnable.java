/*
 * Builds genre categories for recordings from the child menu entries of a TV category and posts
 * them to the view model. Each child becomes a GenreCategory named after the entry, whose
 * QueryBuilder matches the genre ranges of that entry on genreDesc.genre. The categories are
 * sorted by title. An "other" category is then appended, built from the value -1 and from
 * exclusions of every collected genre range.
 */
package app.mytv.recordings2;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.GenreDescription;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.QueryBuilder;
import app.catalog.list.Category;
import app.catalog.list.item.GenreCategory;
import app.catalog.list.item.TvCategory;
import app.fetch.TitleComparator;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GenreCategoriesRunnable implements Runnable {
    public final MyTvRecordingsViewModel viewModel;
    public final TvCategory category;

    public GenreCategoriesRunnable(MyTvRecordingsViewModel vm, TvCategory entry) {
        super();
        viewModel = vm;
        category = entry;
    }

    @Override
    public final void run() {
        final MyTvRecordingsViewModel viewModel = this.viewModel;
        Category category = this.category;

        // Throws NullPointerException when the view model has no repository, before anything is
        // posted.
        Objects.requireNonNull(viewModel.myTvRepository);
        final List<GenreCategory> items = new ArrayList<>();

        // With no category, nothing is built and an empty list is posted.
        if (category != null) {
            final List<GenreDescription> configuredGenres = new ArrayList<>();
            MenuCategory menuCategory = category.category;
            // A null menu category leaves no children, so only the "other" category is produced.
            final List<TvCategory> categories = menuCategory != null
                    ? TvCategory.fromCategories(menuCategory.children)
                    : new ArrayList<>();

            for (TvCategory entry : categories) {
                MenuItem menuItem = entry.getMenuItem();
                // Every child's genre ranges are gathered here for the "other" query; duplicates
                // across children are kept as they are.
                configuredGenres.addAll(menuItem != null ? menuItem.genreDescriptionList : new ArrayList<>());

                List<GenreDescription> genreDescriptionList;
                MenuItem entryMenuItem = entry.getMenuItem();

                if (entryMenuItem != null) {
                    genreDescriptionList = entryMenuItem.genreDescriptionList;
                } else {
                    genreDescriptionList = new ArrayList<>();
                }

                // The entry's name becomes the category title, which the later sort uses.
                String genreDescriptionListString = entry.getName();
                QueryBuilder builder = new QueryBuilder();
                for (int i = 0; i < AppUtils2.size(genreDescriptionList); i++) {
                    GenreDescription genreDescriptionItem = genreDescriptionList.get(i);

                    builder.addGroupToken(QueryBuilder.GroupToken.begin);
                    long lowerBound = genreDescriptionItem.lowerBound;
                    // A range whose bounds are equal, such as 5..5, becomes a single equal 5
                    // condition. A range such as 10..20 becomes >= 10 and <= 20 inside one group.
                    if (lowerBound == genreDescriptionItem.upperBound) {
                        builder.addCondition(
                                QueryBuilder.ConditionType.equal,
                                lowerBound,
                                "genreDesc.genre"
                        );
                    } else {
                        builder.addCondition(
                                QueryBuilder.ConditionType.biggerThanOrEqual,
                                lowerBound,
                                "genreDesc.genre"
                        );

                        builder.addCondition(
                                QueryBuilder.ConditionType.lessThanOrEqual,
                                genreDescriptionItem.upperBound,
                                "genreDesc.genre"
                        );
                    }

                    builder.addGroupToken(QueryBuilder.GroupToken.end);

                    // OR is added between groups but not after the last one; an entry with no
                    // genre ranges gets an empty query.
                    if (i < AppUtils2.lastIndex(genreDescriptionList)) {
                        builder.addOperatorToken(QueryBuilder.OperatorToken.OR);
                    }
                }

                GenreCategory genreCategory = new GenreCategory(entry.category, "RECORDING_GENRE", genreDescriptionListString, builder);
                items.add(genreCategory);
            }

            // The list is sorted before the "other" category is appended, so "other" always stays
            // last.
            Collections.sort(items, TitleComparator.INSTANCE);

            String otherCategoryString = RailViewUtils.getString(R.string.recording_genre_other_category_title);

            // The "other" category matches genres outside all configured ones
            QueryBuilder builder = new QueryBuilder();
            builder.addGroupToken(QueryBuilder.GroupToken.begin);
            // The first condition of the "other" query is genre equal to -1.
            builder.addCondition(QueryBuilder.ConditionType.equal, -1L, "genreDesc.genre");

            // OR follows the -1 condition only when at least one configured genre exists.
            if (AppUtils2.size(configuredGenres) > 0) {
                builder.addOperatorToken(QueryBuilder.OperatorToken.OR);
            }

            for (int i = 0; i < AppUtils2.size(configuredGenres); i++) {
                GenreDescription genre = configuredGenres.get(i);
                builder.addGroupToken(QueryBuilder.GroupToken.begin);
                long lowerBound = genre.lowerBound;
                // Each configured range becomes an exclusion group: 5..5 gives notEqualTo 5, and
                // 10..20 gives (< 10 OR > 20).
                if (lowerBound == genre.upperBound) {
                    builder.addCondition(QueryBuilder.ConditionType.notEqualTo, lowerBound, "genreDesc.genre");
                } else {
                    builder.addCondition(QueryBuilder.ConditionType.lessThan, lowerBound, "genreDesc.genre");
                    builder.addOperatorToken(QueryBuilder.OperatorToken.OR);
                    builder.addCondition(QueryBuilder.ConditionType.biggerThan, genre.upperBound, "genreDesc.genre");
                }
                builder.addGroupToken(QueryBuilder.GroupToken.end);
            }

            // Closes the outer group that began before the -1 condition.
            builder.addGroupToken(QueryBuilder.GroupToken.end);

            // The "other" category has no menu category attached, unlike the per-entry ones.
            GenreCategory otherCategory = new GenreCategory(null, "RECORDING_GENRE", otherCategoryString, builder);
            items.add(otherCategory);
        }

        AppUtils2.size(items);
        viewModel.categoriesLiveData.postValue(items);
    }
}
