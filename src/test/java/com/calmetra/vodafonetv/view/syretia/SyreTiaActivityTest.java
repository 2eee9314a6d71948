package com.calmetra.vodafonetv.view.syretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.TextView;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.vodafone.vtv.atv.es.R;

import androidx.leanback.widget.BaseGridView;

import java.util.ArrayList;
import java.util.List;

import app.access.control.NtpClock;
import app.catalog.list.AssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.SyreTiaCategory;
import app.rail.row.RailRow;
import app.syretia.SyreTiaFragment;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel line-up. No screen of the app starts it yet (only the manifest and the injector name it), so the tests
 * start it with the channel extra its fragment reads.
 */
@RunWith(RobolectricTestRunner.class)
public class SyreTiaActivityTest {

    private static SyreTiaActivity openLineUp() {
        Host.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyreTiaActivity.class)
                .putExtra("ARG_CHANNEL_EPG_ID", 9101);
        SyreTiaActivity lineUp = Robolectric.buildActivity(SyreTiaActivity.class, intent).setup().get();
        Host.idle(6000);
        return lineUp;
    }

    /** Clicks the card whose text starts with the given one (an episode adds its season and number), as OK does. */
    private static Intent click(SyreTiaActivity lineUp, String text) {
        View card = find(lineUp.getWindow().getDecorView(), text);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Host.idle(1000);
        return shadowOf(lineUp).getNextStartedActivity();
    }

    /**
     * Moves along the first rail card by card, as RIGHT does, until its guide card shows: the rail runs from the
     * programmes of today that offer catch-up to a day ahead, where it ends in the guide card (it pages its later slots).
     */
    private static void moveToGuideCard(SyreTiaActivity lineUp, int railIndex) {
        RailRow rail = (RailRow) lineUp.contentFragment.rowAdapter.get(railIndex);
        BaseGridView grid = ((SyreTiaFragment) lineUp.contentFragment).getRailRowViewHolder(rail).getGridView();
        for (int i = 0; i < 60 && find(grid, lineUp.getString(R.string.icon_tvguide)) == null; i++) {
            grid.setSelectedPositionSmooth(Math.min(grid.getSelectedPosition() + 1, grid.getAdapter().getItemCount() - 1));
            Host.idle(500);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * One rail per channel, in number order; the first channel's rail shows what it airs now. That programme's card
     * plays the channel; the guide card at the rail's end opens the guide on that channel.
     */
    @Test
    public void lineUpShowsARailPerChannelWhoseCardsPlayItAndOpenTheGuide() {
        SyreTiaActivity lineUp = openLineUp();

        List<String> rails = new ArrayList<>();
        for (int i = 0; i < lineUp.contentFragment.rowAdapter.size(); i++) {
            rails.add(((SyreTiaCategory) ((RailRow) lineUp.contentFragment.rowAdapter.get(i)).category).getChannel().getName());
        }
        assertEquals(List.of("Harbour One", "Sport Arena", "Kids Planet", "Docs World", "Premium Movies"), rails);
        ProgramUI now = onNow(lineUp);
        // The first page replaces the loading card: none stays between the loaded pages.
        assertFalse(((RailRow) lineUp.contentFragment.rowAdapter.get(0)).<AssetUI>getItems().stream()
                .anyMatch(item -> item instanceof LoadingAssetUI));
        assertTrue(Host.visibleTexts(lineUp.getWindow().getDecorView()).contains(now.getTitle()));

        Intent live = click(lineUp, now.getTitle());
        assertEquals(LivePlaybackActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(9101, live.getIntExtra("ARG_CHANNEL_EPG_ID", -1));
        moveToGuideCard(lineUp, 0);
        Intent guide = click(lineUp, lineUp.getString(R.string.icon_tvguide));
        assertEquals(TVGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(9101, guide.getIntExtra("ARG_CHANNEL_EXTRA", -1));
    }

    /**
     * Sport Arena's rail (its Boxing Night runs past midnight, its Classic Matches past 06:00), moved along to its guide
     * card, shows each programme's card once, from the programme on now on: each six-hour page holds the programmes
     * that start in it.
     */
    @Test
    public void railShowsEachProgrammesCardOnce() {
        SyreTiaActivity lineUp = openLineUp();
        lineUp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        lineUp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        Host.idle(3000);
        moveToGuideCard(lineUp, 1);

        List<String> cards = new ArrayList<>();
        boolean onNow = false;
        for (AssetUI item : ((RailRow) lineUp.contentFragment.rowAdapter.get(1)).<AssetUI>getItems()) {
            if (item instanceof ProgramUI) {
                cards.add(((ProgramUI) item).getTitle() + " " + ((ProgramUI) item).getStartDate());
                onNow |= ((ProgramUI) item).isLive();
            }
        }
        assertTrue(cards.toString(), onNow);
        assertEquals(cards.toString(), cards.stream().distinct().count(), cards.size());
    }

    /** DOWN from the first channel's rail visits every channel's rail in order. */
    @Test
    public void downFromTheFirstRailVisitsEveryChannel() {
        SyreTiaActivity lineUp = openLineUp();

        List<Integer> visited = new ArrayList<>();
        for (int i = 1; i < lineUp.contentFragment.rowAdapter.size(); i++) {
            lineUp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            lineUp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            Host.idle(2000);
            visited.add(lineUp.contentFragment.getSelectedPosition());
        }
        assertEquals(List.of(1, 2, 3, 4), visited);
    }

    /** The selected channel's rail is as high as its cards, so they show inside it, under the channel's header. */
    @Test
    public void selectedRailIsAsHighAsItsCards() {
        SyreTiaActivity lineUp = openLineUp();
        RailRow rail = (RailRow) lineUp.contentFragment.rowAdapter.get(0);
        BaseGridView grid = ((SyreTiaFragment) lineUp.contentFragment).getRailRowViewHolder(rail).getGridView();
        View card = grid.getChildAt(0);
        assertTrue(grid.getHeight() + " < " + card.getHeight(), card.getHeight() > 0 && grid.getHeight() >= card.getHeight());
    }

    /**
     * On Docs World's rail (DOWN from the first), RIGHT from the programme on now moves one card at a time through the
     * later programmes and LEFT through the earlier ones, while the rail's pages come in after and before the cards.
     * The rail selects the programme on now when it is selected (by the app's clock) and keeps it at its end, so the
     * selected card is the one on air at some time between the DOWN presses and the check.
     */
    @Test
    public void leftAndRightMoveOneCardAtATimeWhileTheRailPages() {
        SyreTiaActivity lineUp = openLineUp();
        ViewRootImpl window = lineUp.getWindow().getDecorView().getViewRootImpl();
        window.windowFocusChanged(true);
        long pressed = NtpClock.getTime();
        for (int i = 0; i < 3; i++) {
            press(window, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        RailRow rail = (RailRow) lineUp.contentFragment.rowAdapter.get(3);
        BaseGridView grid = ((SyreTiaFragment) lineUp.contentFragment).getRailRowViewHolder(rail).getGridView();
        Object card = rail.getAdapter().get(grid.getSelectedPosition());
        long now = NtpClock.getTime();
        assertTrue(pressed + "-" + now + " " + card, card instanceof ProgramUI && ((ProgramUI) card).getStartDate() <= now
                && ((ProgramUI) card).getStartDate() + ((ProgramUI) card).getDuration() >= pressed);
        Object first = rail.getAdapter().get(0);
        // Three RIGHT, then LEFT (six at least) until an earlier page has come in before the cards.
        for (int i = 0; i < 20 && (i < 9 || first == rail.getAdapter().get(0)); i++) {
            int step = i < 3 ? 1 : -1;
            press(window, step > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
            int previous = 0;
            while (rail.getAdapter().get(previous) != card) {
                previous++;
            }
            card = rail.getAdapter().get(grid.getSelectedPosition());
            assertSame("press " + i, rail.getAdapter().get(previous + step), card);
        }
        // An earlier page came in before the focused card during the walk.
        assertNotSame(first, rail.getAdapter().get(0));
    }

    /** The remote's key as the window's view root receives it, then a second for the line-up to answer. */
    private static void press(ViewRootImpl window, int keyCode) {
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        Host.idle(1000);
    }

    private static ProgramUI onNow(SyreTiaActivity lineUp) {
        for (AssetUI item : ((RailRow) lineUp.contentFragment.rowAdapter.get(0)).<AssetUI>getItems()) {
            if (item instanceof ProgramUI && ((ProgramUI) item).isLive()) {
                return (ProgramUI) item;
            }
        }
        throw new AssertionError("no programme on now in the first rail");
    }
}
