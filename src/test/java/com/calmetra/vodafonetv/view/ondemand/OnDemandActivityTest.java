package com.calmetra.vodafonetv.view.ondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.BucketCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.EmptyCardView;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.catalog.list.AssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.item.MenuItemCategory;
import app.catalog.list.item.PaginatedCategory;
import app.ondemand.base.OnDemandFragment;
import app.presenter.row.RailPresenter;
import app.rail.row.ScreenBasedRow;
import app.testing.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OnDemandActivityTest {

    /**
     * The Family rail holds more films than one page (stubs/data/vod.json: three films and 24 shorts): scrolling along it
     * asks its next page, and from 20 films on the rail ends in the see-all card. That card opens the category's own
     * page (BaseOnDemandSubCategoryActivity), which shows the category's cards; a card there opens its programme page.
     */
    @Test
    public void seeAllOfALongRailOpensTheCategoryPageWhoseCardOpensTheProgramme() {
        Activity onDemand = openOnDemand(Host.homeMenu());
        View decor = onDemand.getWindow().getDecorView();
        HorizontalGridView rail = (HorizontalGridView) cards(decor).get(0).getParent();
        View seeAll = null;
        for (int i = 1; i < 80 && seeAll == null; i++) {
            rail.setSelectedPositionSmooth(Math.min(i, rail.getAdapter().getItemCount() - 1));
            Host.idle(250);
            for (View card : cards(decor)) {
                seeAll = card instanceof BucketCardView ? card : seeAll;
            }
        }
        assertNotNull("the Family rail shows no see-all card", seeAll);

        seeAll.performClick();
        Activity category = Host.nextScreen(onDemand);
        assertTrue(String.valueOf(category), category instanceof BaseOnDemandSubCategoryActivity);
        String shown = waitFor(category, "The Paper Kite");
        assertTrue(shown, shown.contains("Family"));
        assertTrue(shown, shown.contains("The Paper Kite"));

        cards(category.getWindow().getDecorView()).get(0).performClick();
        Activity page = Host.nextScreen(category);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        String onPage = waitFor(page, "The Paper Kite");
        assertTrue(onPage, onPage.contains("The Paper Kite"));
    }

    /**
     * A category whose titles were all withdrawn (the Thriller and Sci-Fi rail's query finds nothing): once the user
     * moves down to its rail, the rail shows the app's empty-state card and no film.
     */
    @Test
    public void anEmptyCategoryRailShowsTheEmptyState() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        StandInServer.withdrawGenre("Thriller");
        StandInServer.withdrawGenre("Science Fiction");
        RailBrowseActivity onDemand = (RailBrowseActivity) openOnDemand(tlm);

        onDemand.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        onDemand.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        List<View> shown = new ArrayList<>();
        ScreenBasedRow rail = null;
        for (int i = 0; i < 80 && (shown.isEmpty() || !"Thriller and Sci-Fi".equals(rail.category.getName())); i++) {
            Host.idle(250);
            RailPresenter.RailViewHolder selected = onDemand.contentFragment.getSelectedRowViewHolder();
            rail = selected != null && selected.getRow() instanceof ScreenBasedRow ? (ScreenBasedRow) selected.getRow() : null;
            shown = rail != null ? cards(selected.view) : new ArrayList<>();
        }
        assertNotNull("no rail selected", rail);
        assertEquals("Thriller and Sci-Fi", rail.category.getName());
        assertEquals(Collections.singletonList(new EmptyAssetUI(0)), rail.getAssets());
        assertEquals(String.valueOf(shown), 1, shown.size());
        assertTrue(String.valueOf(shown), shown.get(0) instanceof EmptyCardView);
    }

    /** The selected Family rail draws its cards (grid at full opacity, cards of some size) and its first card has focus. */
    @Test
    public void theSelectedRailShowsItsCardsWithFocus() {
        View card = cards(openOnDemand(Host.homeMenu()).getWindow().getDecorView()).get(0);
        View rail = (View) card.getParent();
        assertEquals(1f, rail.getAlpha(), 0f);
        assertTrue(card.isShown() && rail.getHeight() > 0 && card.getWidth() > 0 && card.getHeight() > 0);
        assertTrue(card.hasFocus());
    }

    /**
     * The menu hands its categories again (the cache entries start anew) while their rails have not loaded since: the
     * cached rails that On Demand opens with still name each category, without items (its rail shows a loading card).
     */
    @Test
    public void categoriesHandedAgainAndNotYetLoadedAreCachedWithoutItems() {
        Activity onDemand = openOnDemand(Host.homeMenu());
        OnDemandViewModel viewModel = ((OnDemandFragment) ((RailBrowseActivity) onDemand).contentFragment).getOnDemandViewModel();
        List<MenuItemCategory> categories = new ArrayList<>();
        for (PaginatedCategory category : viewModel.getCategoryMap().keySet()) {
            categories.add((MenuItemCategory) category);
        }
        viewModel.onFiltersChanged(categories);
        Map<PaginatedCategory, List<AssetUI>> cached = viewModel.getCategoryMap();
        assertEquals(new ArrayList<PaginatedCategory>(categories), new ArrayList<>(cached.keySet()));
        assertNull(cached.get(categories.get(0)));
    }

    /**
     * Scrolled along, the Family rail lists the category's films in order, each once (its next page follows the first);
     * back on the home menu, On Demand again shows the rail from the cache, in the same order, and scrolling along it
     * again lists them all once more.
     */
    @Test
    public void theFamilyRailListsItsFilmsOnceInOrderAgainOnASecondVisit() {
        List<String> family = new ArrayList<>(List.of("The Paper Kite", "Wild Valleys", "Lanterns over Kestrel Bay"));
        for (int i = 1; i <= 24; i++) {
            family.add("Pocket Tales " + i);
        }
        TopLevelMenuActivity tlm = Host.homeMenu();
        Activity onDemand = openOnDemand(tlm);
        assertEquals(family, familyRail(onDemand, 40));
        onDemand.onBackPressed();

        onDemand = openOnDemand(tlm);
        List<String> cached = familyRail(onDemand, 0);
        assertTrue(cached.toString(), cached.contains("Lanterns over Kestrel Bay"));
        assertEquals(family.subList(0, cached.size()), cached);
        assertEquals(family, familyRail(onDemand, 40));
    }

    /** The titles that the selected (Family) rail lists, after moving its selection along it the given number of times. */
    private static List<String> familyRail(Activity onDemand, int moves) {
        RailPresenter.RailViewHolder selected = ((RailBrowseActivity) onDemand).contentFragment.getSelectedRowViewHolder();
        HorizontalGridView rail = selected.getGridView();
        for (int i = 1; i <= moves; i++) {
            rail.setSelectedPositionSmooth(Math.min(i, rail.getAdapter().getItemCount() - 1));
            Host.idle(250);
        }
        List<String> titles = new ArrayList<>();
        for (AssetUI asset : ((ScreenBasedRow) selected.getRow()).getAssets()) {
            titles.add(asset.getDisplayTitle());
        }
        return titles;
    }

    /** Home menu -> On Demand tab; waits until the selected Family rail shows its first film. */
    private static Activity openOnDemand(TopLevelMenuActivity tlm) {
        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        assertTrue(String.valueOf(onDemand), onDemand instanceof OnDemandActivity);
        String shown = waitFor(onDemand, "The Paper Kite");
        assertTrue(shown, shown.contains("The Paper Kite"));
        return onDemand;
    }

    /** Waits (up to 20 s) until the screen shows the text; returns what it shows. */
    private static String waitFor(Activity screen, String text) {
        String shown = "";
        for (int i = 0; i < 80 && !shown.contains(text); i++) {
            Host.idle(250);
            shown = Host.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    /** The asset cards shown in the view, in layout order. */
    private static List<View> cards(View view) {
        List<View> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof BaseAssetCardView) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(cards(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
