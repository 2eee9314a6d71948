package com.calmetra.vodafonetv.view.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.AssetUI;
import app.mytv.recordings.MyTvHomeFragment;
import app.programme.button.WishlistButton;
import app.programme.button.ZalveLixButton;
import app.rail.row.RailRow;
import app.testing.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTvActivityTest {

    /**
     * The home menu's My TV title opens the My TV screen with the household's lists (stand-in menu: Recordings,
     * Wishlist, Continue watching); the fresh household has none of them, so each row shows its explanatory card.
     */
    @Test
    public void myTvTitleOpensTheHouseholdListsWithTheirEmptyState() {
        MyTvActivity myTv = openMyTv(Host.homeMenu());
        String shown = "";
        for (int i = 0; i < 80 && !shown.contains("Recordings explanatory card"); i++) {
            Host.idle(250);
            shown = Host.visibleTexts(myTv.getWindow().getDecorView());
        }
        assertTrue(shown, shown.contains("Recordings explanatory card"));
        assertEquals("[RECORDED-0-- [Recordings explanatory card title], WISHLIST-2-- [Wishlist explanatory card title],"
                + " WATCH_NEXT-4-- [Watch next explanatory card title]]", rows(myTv).toString());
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
            card = firstCard(onDemand.getWindow().getDecorView());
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
        assertEquals("[RECORDED-0-- [Recordings explanatory card title], WISHLIST-2-- [The Paper Kite],"
                + " WATCH_NEXT-4-- [Watch next explanatory card title]]", rows(myTv).toString());
    }

    private static MyTvActivity openMyTv(TopLevelMenuActivity tlm) {
        tlm.myTvFragment.binding.messageText.performClick();
        Activity myTv = Host.nextScreen(tlm);
        assertTrue(String.valueOf(myTv), myTv instanceof MyTvActivity);
        return (MyTvActivity) myTv;
    }

    /** Each row of the screen, in order: its category title and its items' titles. */
    private static List<String> rows(MyTvActivity myTv) {
        MyTvHomeFragment home = (MyTvHomeFragment) myTv.contentFragment;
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

    private static View firstCard(View view) {
        if (view instanceof BaseAssetCardView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstCard(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
