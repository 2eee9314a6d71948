package com.calmetra.vodafonetv.view.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.BucketCardView;
import com.calmetra.vodafonetv.general.components.view.card.rail.PosterCardView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.AssetUI;
import app.browse.listeners.BaseRowFragment;
import app.programme.button.WatchButton;
import app.programme.button.WishlistButton;
import app.programme.button.ZalveLixButton;
import app.rail.row.RailRow;
import app.testing.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTvActivityTest {

    /**
     * The home menu's My TV title opens the My TV screen with the household's lists (stand-in menu: Recordings,
     * Wishlist, Rentals, Continue watching); the fresh household has none of them, so each row shows its explanatory
     * card, whose icon is drawn in the theme's opaque gradient colours (the layouts give none).
     */
    @Test
    public void myTvTitleOpensTheHouseholdListsWithTheirEmptyState() {
        MyTvActivity myTv = openMyTv(Host.homeMenu());
        String recordings = myTv.getString(R.string.mytv_recordings_explanatory_card_title);
        String shown = "";
        for (int i = 0; i < 80 && !shown.contains(recordings); i++) {
            Host.idle(250);
            shown = Host.visibleTexts(myTv.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains(recordings));
        assertEquals("[RECORDED-0-- [" + recordings + "],"
                + " WISHLIST-2-- [" + myTv.getString(R.string.mytv_wishlist_explanatory_card_title) + "],"
                + " PURCHASES_RENTALS-3-- [" + myTv.getString(R.string.mytv_purchases_and_rentals_explanatory_card_title) + "],"
                + " WATCH_NEXT-4-- [" + myTv.getString(R.string.mytv_watch_next_explanatory_card_title) + "]]",
                rows(myTv).toString());
        List<String> unseen = new ArrayList<>();
        List<GradientIconTextView> icons = views(myTv.getWindow().getDecorView(), GradientIconTextView.class);
        for (GradientIconTextView icon : icons) {
            if (Color.alpha(icon.startColor) != 0xFF || Color.alpha(icon.endColor) != 0xFF) {
                unseen.add(icon.getText().toString());
            }
        }
        assertTrue(icons.size() + " icons, unseen: " + unseen, !icons.isEmpty() && unseen.isEmpty());
    }

    /** A film put on the wishlist from its programme page (On Demand card) is the My TV wishlist row's item. */
    @Test
    public void aFilmWishlistedFromItsPageFillsTheWishlistRow() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        View card = null;
        for (int i = 0; i < 80 && card == null; i++) {
            Host.idle(250);
            List<BaseAssetCardView> cards = views(onDemand.getWindow().getDecorView(), BaseAssetCardView.class);
            card = cards.isEmpty() ? null : cards.get(0);
        }
        assertNotNull("no card", card);
        card.performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(onDemand);
        ZalveLixButton wishlist = null;
        for (int i = 0; i < 80 && wishlist == null; i++) {
            Host.idle(250);
            for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
                wishlist = button instanceof WishlistButton ? button : wishlist;
            }
        }
        assertNotNull("no wishlist button", wishlist);
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, wishlist);
        for (int i = 0; i < 80 && StandInServer.get().store().personalLists().isEmpty(); i++) {
            Host.idle(250);
        }

        MyTvActivity myTv = openMyTv(tlm);
        for (int i = 0; i < 80 && !rows(myTv).toString().contains("The Paper Kite"); i++) {
            Host.idle(250);
        }
        assertEquals("[RECORDED-0-- [" + myTv.getString(R.string.mytv_recordings_explanatory_card_title) + "],"
                + " WISHLIST-2-- [The Paper Kite],"
                + " PURCHASES_RENTALS-3-- [" + myTv.getString(R.string.mytv_purchases_and_rentals_explanatory_card_title) + "],"
                + " WATCH_NEXT-4-- [" + myTv.getString(R.string.mytv_watch_next_explanatory_card_title) + "]]",
                rows(myTv).toString());
    }

    /**
     * The film's page adds it to the wishlist, removes it, adds and removes it again: each call reaches the stand-in's
     * list (no cached answer stands in for it), and My TV's Wishlist row follows each.
     */
    @Test
    public void aFilmAddedAgainAfterItsRemovalReachesTheListEachTime() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        List<BaseAssetCardView> cards = new ArrayList<>();
        for (int i = 0; i < 80 && cards.isEmpty(); i++) {
            Host.idle(250);
            cards = views(onDemand.getWindow().getDecorView(), BaseAssetCardView.class);
        }
        cards.get(0).performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(onDemand);
        for (boolean add : new boolean[] {true, false, true, false}) {
            WishlistButton wishlist = null;
            for (int i = 0; i < 80 && wishlist == null; i++) {
                Host.idle(250);
                for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
                    wishlist = button instanceof WishlistButton && ((WishlistButton) button).isWishlisted() != add
                            ? (WishlistButton) button : wishlist;
                }
            }
            page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, wishlist);
            for (int i = 0; i < 80 && StandInServer.get().store().personalLists().isEmpty() == add; i++) {
                Host.idle(250);
            }
            assertEquals(add ? 1 : 0, StandInServer.get().store().personalLists().size());
            MyTvActivity myTv = openMyTv(tlm);
            String row = "WISHLIST-2-- [" + (add ? "The Paper Kite" : myTv.getString(R.string.mytv_wishlist_explanatory_card_title)) + "]";
            for (int i = 0; i < 80 && !rows(myTv).contains(row); i++) {
                Host.idle(250);
            }
            assertTrue(rows(myTv).toString(), rows(myTv).contains(row));
        }
    }

    /**
     * A wishlist of 20 films (stubs/data/vod.json shorts 2101..2120) is as long as a My TV row shows (the DMS
     * CategoryRailMax, stubs/data/service.json): the Wishlist row ends in its see-all card, which opens the wishlist's
     * own page (MyTvSubCategoryActivity) with the wishlist's films by genre; a card there opens its programme page.
     */
    @Test
    public void seeAllOfAFullWishlistOpensItsPageWhoseCardOpensTheProgramme() {
        Host.freshStandIn();
        List<String> wishlist = new ArrayList<>();
        for (long id = 2101; id <= 2120; id++) {
            StandInServer.wishlist(id);
            wishlist.add("Pocket Tales " + (id - 2100));
        }
        MyTvActivity myTv = openMyTv(signInToHomeMenu());
        View decor = myTv.getWindow().getDecorView();
        View seeAll = null;
        for (int i = 1; i < 80 && seeAll == null; i++) {
            Host.idle(250);
            for (HorizontalGridView rail : views(decor, HorizontalGridView.class)) {
                rail.setSelectedPosition(Math.min(i, rail.getAdapter().getItemCount() - 1));
            }
            List<BucketCardView> buckets = views(decor, BucketCardView.class);
            seeAll = buckets.isEmpty() ? null : buckets.get(0);
        }
        assertNotNull("no see-all card: " + rows(myTv), seeAll);

        seeAll.performClick();
        Activity category = Host.nextScreen(myTv);
        assertTrue(String.valueOf(category), category instanceof MyTvSubCategoryActivity);
        for (int i = 0; i < 80 && !rows((RailBrowseActivity) category).toString().contains("Pocket Tales 20"); i++) {
            Host.idle(250);
        }
        assertEquals("[Family " + wishlist + "]", rows((RailBrowseActivity) category).toString());

        views(category.getWindow().getDecorView(), BaseAssetCardView.class).get(0).performClick();
        Activity page = Host.nextScreen(category);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        String onPage = "";
        for (int i = 0; i < 80 && !onPage.contains("Pocket Tales"); i++) {
            Host.idle(250);
            onPage = Host.visibleTexts(page.getWindow().getDecorView());
        }
        assertTrue(onPage, onPage.contains("Pocket Tales 1\n"));
    }

    /**
     * A paid rental (The Long Harbour, 104 min) that the household watched for 25 minutes: My TV shows the Purchases
     * and rentals row with the film (the DMS rentals flag), and the film's page from that card shows the watched
     * progress on its watch button (the watch history of the film, 24%).
     */
    @Test
    public void aPaidRentalFillsTheRentalsRowAndItsPageShowsTheWatchedProgress() {
        Host.freshStandIn();
        StandInServer.setPaid("2001", true);
        StandInServer.bookmark(2001, 25 * 60);
        MyTvActivity myTv = openMyTv(signInToHomeMenu());
        for (int i = 0; i < 80 && !rows(myTv).contains("PURCHASES_RENTALS-3-- [The Long Harbour]"); i++) {
            Host.idle(250);
        }
        assertTrue(rows(myTv).toString(), rows(myTv).contains("PURCHASES_RENTALS-3-- [The Long Harbour]"));

        views(myTv.getWindow().getDecorView(), PosterCardView.class).get(0).performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(myTv);
        int watched = -1;
        for (int i = 0; i < 80 && watched != 24; i++) {
            Host.idle(250);
            for (ZalveLixButton button : page.buttonsFragment == null || page.buttonsFragment.viewBinding == null
                    ? new ArrayList<ZalveLixButton>() : page.buttonsFragment.viewBinding.buttonsList.buttons) {
                watched = button instanceof WatchButton && "WATCH".equals(button.getType())
                        ? ((WatchButton) button).getWatchOption().getWatchedPercent() : watched;
            }
        }
        assertEquals(String.valueOf(page.buttonsFragment.buttonsViewModel.holder.optionsById), 24, watched);
    }

    /** The household signs in (the app takes the household's lists at the sign-in); returns the home menu. */
    public static TopLevelMenuActivity signInToHomeMenu() {
        Activity splash = Host.launch();
        Activity screen = Host.nextScreen(splash);
        screen = screen != null ? screen : Host.nextScreen(splash);
        Host.signInOnFtu((FTUActivity) screen);
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        Host.idle(2000);
        return (TopLevelMenuActivity) screen;
    }

    /** The views of the type in the tree, in layout order. */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    private static MyTvActivity openMyTv(TopLevelMenuActivity tlm) {
        tlm.myTvFragment.binding.messageText.performClick();
        Activity myTv = Host.nextScreen(tlm);
        assertTrue(String.valueOf(myTv), myTv instanceof MyTvActivity);
        return (MyTvActivity) myTv;
    }

    /** Each row of the screen, in order: its category title and its items' titles. */
    private static List<String> rows(RailBrowseActivity screen) {
        BaseRowFragment home = screen.contentFragment;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < home.rowAdapter.size(); i++) {
            RailRow row = (RailRow) home.rowAdapter.get(i);
            List<String> titles = new ArrayList<>();
            for (Object item : row.getItems()) {
                titles.add(((AssetUI) item).getTitle());
            }
            rows.add(row.getCategoryTitle() + " " + titles);
        }
        return rows;
    }
}
