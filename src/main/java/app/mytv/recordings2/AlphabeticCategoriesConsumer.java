/*
 * Builds alphabetic browsing categories for recordings from a list of character-range keys and
 * posts them to the view model. Results are cached per key list in recordingsByKey, so a key list
 * seen before is posted straight from that cache. Otherwise each key's ranges come from
 * MyTVRepository.characterRanges. Ranges at the same position across keys are merged into one
 * category, with a title and a QueryBuilder filter on charNameValue. A last category matches
 * characters outside each key's overall span.
 */
package app.mytv.recordings2;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.QueryBuilder;
import app.catalog.list.item.AlphabeticCategory;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

/**
 * Receives key lists from the observable that AlphabeticCategoriesLoader subscribes it to, and
 * reads the view model through that loader.
 */
public final class AlphabeticCategoriesConsumer implements Consumer<List<String>> {
    /**
     * The loader whose viewModel holds the cache and the LiveData this consumer writes to.
     */
    public final AlphabeticCategoriesLoader source;

    public AlphabeticCategoriesConsumer(AlphabeticCategoriesLoader s) {
        super();
        source = s;
    }

    @Override
    public final void accept(List<String> mapping) {
        MyTvRecordingsViewModel viewModel = source.viewModel;

        // The key list itself is the cache key, so a repeated list with equal elements skips all
        // range work and reposts the earlier category list.
        if (viewModel.recordingsByKey.containsKey(mapping)) {
            viewModel.categoriesLiveData.postValue(viewModel.recordingsByKey.get(mapping));
        } else {
            // Throws NullPointerException before any category is built if the view model has no
            // repository.
            Objects.requireNonNull(viewModel.myTvRepository);
            final List<AlphabeticCategory> alphabeticCategories = new ArrayList<>();
            // An empty or absent key list skips all building, so an empty category list is cached
            // and posted for it.
            if (!AppUtils2.isEmpty(mapping)) {
                // The n-th character range of every key goes into the n-th category
                List<List<Pair<Character, Character>>> multiCharacterRanges = new ArrayList<>();

                for (String key : mapping) {
                    // For example, key K1 with ranges [(A,F),(G,M)] and key K2 with [(0,4)] give
                    // group 0 = [(A,F),(0,4)] and group 1 = [(G,M)].
                    List<Pair<Character, Character>> characterPairs = MyTVRepository.characterRanges.get(key);

                    for (int i = 0; i < AppUtils2.size(characterPairs); i++) {
                        Pair<Character, Character> pair = AppUtils2.getItem(characterPairs, i);
                        if (pair == null) {
                            continue;
                        }
                        // A group list is created the first time some key has a range at position
                        // i, so the group count equals the longest key's range count.
                        List<Pair<Character, Character>> pairs = AppUtils2.getItem(multiCharacterRanges, i);
                        if (pairs == null) {
                            pairs = new ArrayList<>();
                            multiCharacterRanges.add(pairs);
                        }
                        pairs.add(pair);
                    }
                }

                // Each group becomes one category; in the K1/K2 example group 0 yields the title
                // "A-F/0-4" and the query (charNameValue >= 'A' AND <= 'F') OR (>= '0' AND <=
                // '4').
                for (List<Pair<Character, Character>> ranges : multiCharacterRanges) {
                    StringBuilder titleStringBuilder = new StringBuilder();
                    QueryBuilder queryBuilder = new QueryBuilder();

                    for (int i = 0; i < AppUtils2.size(ranges); i++) {
                        Pair<Character, Character> range = ranges.get(i);

                        Character first = range.first;
                        Character second = range.second;

                        // A range missing either end adds neither title text nor query conditions.
                        if (first == null || second == null) {
                            continue;
                        }

                        String titleItem = RailViewUtils.safeFormat(
                                "%1$s-%2$s",
                                first,
                                second
                        );

                        titleStringBuilder.append(titleItem);

                        queryBuilder.addGroupToken(QueryBuilder.GroupToken.begin);
                        queryBuilder.addCondition(QueryBuilder.ConditionType.biggerThanOrEqual, first.charValue(), "charNameValue");
                        queryBuilder.addCondition(QueryBuilder.ConditionType.lessThanOrEqual, second.charValue(), "charNameValue");
                        queryBuilder.addGroupToken(QueryBuilder.GroupToken.end);

                        // The "/" separator and the OR operator go between ranges only, never
                        // after the last one in the group.
                        if (i != AppUtils2.lastIndex(ranges)) {
                            titleStringBuilder.append("/");
                            queryBuilder.addOperatorToken(QueryBuilder.OperatorToken.OR);
                        }
                    }

                    String title = titleStringBuilder.toString();
                    AlphabeticCategory category = null;

                    // A category is created only when its title is non-empty, that is, when at
                    // least one of its ranges had both ends set.
                    if (!TextUtils.isEmpty(title)) {
                        String upperCaseTitle = title.toUpperCase();
                        if (!TextUtils.isEmpty(upperCaseTitle)) {
                            category = new AlphabeticCategory("RECORDING_ALPHABETIC", upperCaseTitle, queryBuilder);
                        }
                    }

                    if (category != null) {
                        alphabeticCategories.add(category);
                    }
                }

                // Everything outside the overall range of each key goes into the "other" category
                List<Pair<Character, Character>> otherRanges = new ArrayList<>();

                // Each key contributes one overall span, from its first range's start to its last
                // range's end; K1 gives (A,M) and K2 gives (0,4).
                for (String key : mapping) {
                    List<Pair<Character, Character>> characterPairs = MyTVRepository.characterRanges.get(key);
                    if (AppUtils2.isEmpty(characterPairs)) {
                        continue;
                    }

                    Pair<Character, Character> firstPair = AppUtils2.firstItem(characterPairs);
                    Pair<Character, Character> lastPair = AppUtils2.lastItem(characterPairs);

                    Character firstChar = firstPair != null ? firstPair.first : null;
                    Character secondChar = lastPair != null ? lastPair.second : null;

                    if (firstChar == null || secondChar == null) {
                        continue;
                    }
                    otherRanges.add(Pair.create(firstChar, secondChar));
                }

                if (!AppUtils2.isEmpty(otherRanges)) {
                    QueryBuilder queryBuilder = new QueryBuilder();

                    for (int i = 0; i < AppUtils2.size(otherRanges); i++) {
                        Pair<Character, Character> candidate = AppUtils2.getItem(otherRanges, i);

                        Character first = candidate != null ? candidate.first : null;
                        Character second = candidate != null ? candidate.second : null;

                        if (first == null || second == null) {
                            continue;
                        }

                        queryBuilder.addGroupToken(QueryBuilder.GroupToken.begin);

                        // Each span is turned into an exclusion group, so K1's span becomes
                        // (charNameValue < 'A' OR > 'M').
                        queryBuilder.addCondition(
                                QueryBuilder.ConditionType.lessThan,
                                first.charValue(),
                                "charNameValue"
                        );
                        queryBuilder.addOperatorToken(QueryBuilder.OperatorToken.OR);
                        queryBuilder.addCondition(
                                QueryBuilder.ConditionType.biggerThan,
                                second.charValue(),
                                "charNameValue"
                        );

                        queryBuilder.addGroupToken(QueryBuilder.GroupToken.end);

                        // The exclusion groups are joined with AND, giving (< 'A' OR > 'M') AND (<
                        // '0' OR > '4') for the example.
                        if (i != AppUtils2.lastIndex(otherRanges)) {
                            queryBuilder.addOperatorToken(QueryBuilder.OperatorToken.AND);
                        }
                    }

                    // The title of the "other" category comes from a string resource. The category
                    // is added last, and only if that title is non-empty.
                    String otherCategoryTitle = RailViewUtils.getString(R.string.recording_alphabetic_other_category_title);
                    AlphabeticCategory otherCategory = null;

                    if (!TextUtils.isEmpty(otherCategoryTitle)) {
                        otherCategory = new AlphabeticCategory("RECORDING_ALPHABETIC", otherCategoryTitle, queryBuilder);
                    }
                    if (otherCategory != null) {
                        alphabeticCategories.add(otherCategory);
                    }
                }
            }

            // The list is cached before it is posted, so the next call with the same key list
            // takes the cached branch.
            viewModel.recordingsByKey.put(mapping, alphabeticCategories);
            viewModel.categoriesLiveData.postValue(alphabeticCategories);
        }
    }
}
