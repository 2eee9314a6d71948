/*
 * Drives the search screen as a user would: typeOnKeyboard opens search from the home menu's
 * fourth option card and clicks each character's key on the on-screen keyboard, and shown finds a
 * view by the text it displays. Both tests then read the result row the fragment keeps under
 * "QuerySearchCategoryUI" and what the content container shows.
 */
package com.calmetra.vodafonetv.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.general.components.view.row.RailHeaderView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.AssetUI;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Opens search from the home menu's search card, types the text on its own keyboard, then waits for the search. */
    private static SearchActivity typeOnKeyboard(String text) {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardFour.contentView.performClick();
        SearchActivity search = (SearchActivity) Host.nextScreen(home);
        Host.idle(1000);
        for (char c : text.toCharArray()) {
            // A key's label view may not take clicks itself, so the loop below climbs its parents
            // to the first view that has a click listener.
            View key = shown(search.binding.keyboardView, String.valueOf(c));
            while (!key.hasOnClickListeners()) {
                key = (View) key.getParent();
            }
            key.performClick();
            Host.idle(100);
        }
        // After the last key, idle for the search to answer before the caller reads the result
        // rows.
        Host.idle(4000);
        return search;
    }

    /** The first text view showing the label, rail headers left out. */
    private static View shown(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                && !(view.getParent().getParent() instanceof RailHeaderView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, children in index order, so the first match in that order wins.
                View found = shown(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers use the result directly, so a label that is not shown ends the test with an
        // exception.
        return null;
    }

    /** The title typed lists the stand-in's matches; choosing the result opens its programme page. */
    @Test
    public void typedTitleListsTheStandInsMatchesAndOpensItsPage() {
        SearchActivity search = typeOnKeyboard("HARBOUR LIGHTS");

        assertEquals("HARBOUR LIGHTS", search.binding.searchInput.getText().toString());
        List<String> titles = new ArrayList<>();
        for (AssetUI result : search.searchFragment.rowsByKey.get("QuerySearchCategoryUI").second) {
            titles.add(result.getTitle());
        }
        // The emptiness check is needed because allMatch is true for an empty list.
        assertTrue(titles.toString(), !titles.isEmpty() && titles.stream().allMatch("Harbour Lights"::equals));

        // Searching only inside the content container keeps the keyboard's keys out of the match.
        View card = shown(search.findViewById(R.id.fcv_content), "Harbour Lights");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity page = Host.nextScreen(search);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        assertEquals("Harbour Lights", ((AssetUI) page.getIntent().getSerializableExtra("ARG_ASSET")).getTitle());
    }

    @Test
    public void nonsenseShowsTheEmptyResult() {
        SearchActivity search = typeOnKeyboard("QXZ");

        // An unmatched query leaves the result row empty, and the no-results text must be shown
        // instead.
        assertTrue(search.searchFragment.rowsByKey.get("QuerySearchCategoryUI").second.isEmpty());
        assertTrue(Host.visibleTexts(search.findViewById(R.id.fcv_content)).contains(
                search.getString(R.string.search_no_results)));
    }
}
