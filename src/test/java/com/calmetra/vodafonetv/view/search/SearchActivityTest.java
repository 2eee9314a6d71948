package com.calmetra.vodafonetv.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.AssetUI;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Types the text on the screen's own keyboard, key by key, then waits for the search. */
    private static SearchActivity typeOnKeyboard(String text) {
        Host.signedIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Host.idle(1000);
        for (char c : text.toCharArray()) {
            View key = key(search.binding.keyboardView, String.valueOf(c));
            while (!key.hasOnClickListeners()) {
                key = (View) key.getParent();
            }
            key.performClick();
            Host.idle(100);
        }
        Host.idle(4000);
        return search;
    }

    private static View key(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void typedTitleListsTheStandInsMatches() {
        SearchActivity search = typeOnKeyboard("HARBOUR LIGHTS");

        assertEquals("HARBOUR LIGHTS", search.binding.searchInput.getText().toString());
        List<String> titles = new ArrayList<>();
        for (AssetUI result : search.searchFragment.rowsByKey.get("QuerySearchCategoryUI").second) {
            titles.add(result.getTitle());
        }
        assertTrue(titles.toString(), !titles.isEmpty() && titles.stream().allMatch("Harbour Lights"::equals));
    }

    @Test
    public void nonsenseShowsTheEmptyResult() {
        SearchActivity search = typeOnKeyboard("QXZ");

        assertTrue(search.searchFragment.rowsByKey.get("QuerySearchCategoryUI").second.isEmpty());
        assertTrue(Host.visibleTexts(search.findViewById(R.id.fcv_content)).contains(
                search.getString(R.string.search_no_results)));
    }
}
