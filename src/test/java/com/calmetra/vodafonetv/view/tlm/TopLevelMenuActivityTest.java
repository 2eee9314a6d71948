package com.calmetra.vodafonetv.view.tlm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;

import com.calmetra.vodafonetv.general.components.view.card.rail.BaseAssetCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;
import com.calmetra.vodafonetv.view.ondemand.OnDemandActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.catalog.MenuCategory;
import app.catalog.list.Badge;
import app.catalog.list.Category;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.TimeSlot;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.MenuItemCategory;
import app.event.LoadedBadgesEvent;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.RecordingStatusRules;
import app.testing.Host;
import app.tlm.ondemand.CardUpdateObserver;
import app.ui.binding.GuideCardsBinding;
import app.ui.binding.OptionCardsBinding;

@RunWith(RobolectricTestRunner.class)
public class TopLevelMenuActivityTest {

    /**
     * The home menu's On Demand tab holds the Films menu's categories (stubs/data/menu.json); choosing it opens the
     * on-demand screen with one rail per category, the first one left to the home menu as the improved menu does.
     * The first rail then holds the stand-in's items of its category query (Family: The Paper Kite, not the Drama
     * film The Long Harbour); clicking the card opens the programme page of that film.
     */
    @Test
    public void onDemandTabShowsTheCatalogueRailsAndACardOpensItsProgrammePage() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        assertFalse(tlm.onDemandFragment.categories.isEmpty());

        tlm.onDemandFragment.binding.tvTitleOndemand.performClick();
        Activity onDemand = Host.nextScreen(tlm);
        assertTrue(String.valueOf(onDemand), onDemand instanceof OnDemandActivity);
        String shown = waitFor(onDemand, "Thriller and Sci-Fi");
        assertTrue(shown, shown.contains("Family"));
        assertTrue(shown, shown.contains("Thriller and Sci-Fi"));
        assertFalse(shown, shown.contains("Drama"));

        shown = waitFor(onDemand, "The Paper Kite");
        assertTrue(shown, shown.contains("The Paper Kite"));
        assertFalse(shown, shown.contains("The Long Harbour"));
        View card = firstCard(onDemand.getWindow().getDecorView());
        assertNotNull("no card", card);
        card.performClick();
        Activity page = Host.nextScreen(onDemand);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        String onPage = waitFor(page, "The Paper Kite");
        assertTrue(onPage, onPage.contains("The Paper Kite"));
    }

    /**
     * Badges loaded for a film card of the home menu's On Demand panel (a menu category's event): the film takes them
     * and its card shows its progress bar.
     */
    @Test
    public void loadedBadgesReachTheOnDemandPanelsCards() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        Map.Entry<ContentAssetUI, TopLevelCardView> card = tlm.onDemandFragment.cardsByAsset.entrySet().iterator().next();
        Badge.Builder progress = Badge.newBuilder(RecordingStatusRules.StatusBadge.PROGRESS);
        progress.values.put("progress", 40);
        List<Badge> badges = List.of(progress.build());
        LoadedBadgesEvent<Category> event = new LoadedBadgesEvent<>(new MenuItemCategory((MenuCategory) null),
                List.of(card.getKey()), null);
        event.badgeMap = new HashMap<>(Map.of(card.getKey(), badges));
        event.badgeCounts = new HashMap<>(Map.of(card.getKey(), 0));
        new CardUpdateObserver(tlm.onDemandFragment).onChanged(event);
        assertEquals(badges, card.getKey().getBadges());
        assertEquals(View.VISIBLE, card.getValue().getProgressBarView().getVisibility());
    }

    /**
     * A household with no recordings, rentals, wishlist or watched items (the stand-in's fresh household): the home
     * menu's My TV panel shows the app's own empty-state card.
     */
    @Test
    public void myTvPanelShowsTheEmptyStateForAnEmptyHousehold() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        String empty = tlm.getString(R.string.tlm_mytv_empty);
        String shown = waitFor(tlm, empty);
        assertTrue(shown, shown.contains(empty));
    }

    /**
     * On the home menu (its window focused, as on a device) the D-pad's left key moves the focus from the My TV panel
     * to the option cards, and the down key goes through them: Watch, Settings, TV guide and Search each take it.
     */
    @Test
    public void optionCardsTakeTheFocusFromTheDpad() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        ViewRootImpl window = tlm.getWindow().getDecorView().getViewRootImpl();
        window.windowFocusChanged(true);
        Set<View> reached = new HashSet<>();
        for (int keyCode : new int[] {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN}) {
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            Host.idle(300);
            reached.add(tlm.getWindow().getDecorView().findFocus());
        }
        OptionCardsBinding cards = tlm.optionBarFragment.binding;
        assertTrue(String.valueOf(reached), reached.contains(cards.optionCardOne.contentView)
                && reached.contains(cards.optionCardTwo.contentView)
                && reached.contains(cards.optionCardThree.contentView)
                && reached.contains(cards.optionCardFour.contentView));
    }

    /**
     * The TV guide section's channel cards show the programme on air on each channel whose programme on air starts in
     * the six-hour block of now (the block's EPG file, which the cards ask), not the no-info text. A programme that
     * started in an earlier block is in that block's file only, which the cards do not ask (README, Notes).
     */
    @Test
    public void tvGuideCardsShowTheProgrammesOnAir() {
        TopLevelMenuActivity tlm = Host.homeMenu();
        PlaybackSessionCache cache = tlm.tvGuideFragment.viewModel.stateStore;
        GuideCardsBinding binding = tlm.tvGuideFragment.binding;
        Map<String, String> onAir = new HashMap<>();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < 80 && (onAir.isEmpty() || !onAir.entrySet().stream().allMatch(e -> shows(cards, e))); i++) {
            Host.idle(250);
            TimeSlot block = TimeSlot.SlotFactory.createDefault("INITIAL");
            for (Channel channel : new ArrayList<>(cache.cachedLists.keySet())) {
                ProgramUI programme = KeyCodeUtils.findCurrentProgram(cache.getListFor(block, channel));
                if (programme != null) {
                    onAir.put(channel.getName(), programme.getTitle());
                }
            }
            cards.clear();
            for (View card : List.of(binding.firstGuideCard, binding.secondGuideCard, binding.thirdGuideCard,
                    binding.fourthGuideCard)) {
                cards.add(Host.visibleTexts(card));
            }
        }
        assertFalse("no programme on air in the block of now", onAir.isEmpty());
        for (Map.Entry<String, String> channel : onAir.entrySet()) {
            assertTrue(channel + " " + cards, shows(cards, channel));
        }
    }

    /** Whether a card shows the channel with its programme, and not the no-info text. */
    private static boolean shows(List<String> cards, Map.Entry<String, String> channel) {
        return cards.stream().anyMatch(card -> card.contains(channel.getKey()) && card.contains(channel.getValue())
                && !card.contains("no info available"));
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

    /** The first asset card on the screen (the selected rail's first item). */
    private static View firstCard(View view) {
        if (view instanceof BaseAssetCardView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstCard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
