package com.calmetra.vodafonetv.view.zalvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.content.provider.ContentLoader;
import app.data.handler.HandlerRegistry;
import app.dialog.ConfirmationDialog;
import app.launch.Navigator;
import app.programme.button.RecordButton;
import app.programme.button.SubscribeButton;
import app.programme.button.WatchButton;
import app.programme.rail.ButtonsAdapter;
import app.programme.rail.EpisodesAdapter;
import app.programme.button.WatchOptionWrapper;
import app.programme.button.WishlistButton;
import app.programme.button.ZalveLixButton;
import app.settings.SearchQueryFactory;
import app.settings.screens.SettingsRowsFragment;
import app.testing.Host;
import app.zalvelix.buttons.SeriesInfoFragment;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import app.zalvelix.callbacks.ButtonsRequestSource;
import app.zalvelix.callbacks.WishlistStatusConsumer;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import e.h.d.n.l.screen.ScreenArgs;
import recording.options.CancelSingleOption;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ZalveLixActivityTest {

    /** A rental movie's page shows its title and the buttons its catalogue offers: rent (with its price), trailer, wishlist, info. */
    @Test
    public void moviePageShowsItsButtons() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);

        assertTrue(Host.visibleTexts(page.getWindow().getDecorView()).contains("The Long Harbour"));
        assertEquals(Arrays.asList(page.getString(R.string.purchase_rent_localized_text, "SD", "€3.99"), "Trailer",
                page.getString(R.string.programme_information_button_add_wishlist), "Info"), titles(page));
    }

    /** Once the household has paid the rental (the stand-in's entitlement), the page offers it to watch, no longer for rent. */
    @Test
    public void paidRentalIsOfferedToWatchNotToRent() {
        Activity home = Host.homeMenu();
        StandInServer.setPaid("2001", true);

        ZalveLixActivity page = openPage(home, 2001);

        List<ZalveLixButton> buttons = page.buttonsFragment.viewBinding.buttonsList.buttons;
        assertTrue(buttons.toString(), "WATCH".equals(buttons.get(0).getType()));
        assertEquals(Arrays.asList("Trailer", page.getString(R.string.programme_information_button_add_wishlist), "Info"),
                titles(page).subList(1, buttons.size()));
    }

    /** A film of a package the household has not bought (Cold Water, Movies Pack) offers the package's subscription. */
    @Test
    public void unboughtPackageFilmOffersItsSubscription() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2003);

        ZalveLixButton first = page.buttonsFragment.viewBinding.buttonsList.buttons.get(0);
        assertTrue(titles(page).toString(), first instanceof SubscribeButton && first.getTitle().contains("Movies Pack"));
    }

    /**
     * A film that a third-party app offers (Northern Line, Film Club) offers the app to watch and to rent; renting asks,
     * as the app is not installed, to download it, under a title that names it.
     */
    @Test
    public void thirdPartyAppFilmOffersTheAppAndItsDialogNamesIt() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2004);
        assertEquals(page.getString(R.string.third_party_watch_on_title, "Film Club"), titles(page).get(0));

        click(page, page.buttonsFragment.viewBinding.buttonsList.buttons.get(1));
        ConfirmationDialog dialog = (ConfirmationDialog) Host.nextDialog(page);
        assertEquals(page.getString(R.string.third_party_download_title, "Film Club"), dialog.getTitleView().getText().toString());
    }

    /** A film watched for 25 of its 58 minutes (Wild Valleys) shows the watched part on its watch button as a bar: 43 %. */
    @Test
    public void watchButtonShowsTheWatchedPartAsABar() {
        Activity home = Host.homeMenu();
        StandInServer.bookmark(2006, 25 * 60);
        ZalveLixActivity page = openPage(home, 2006);
        waitFor(() -> watchedBar(page) != null && watchedBar(page).getVisibility() == View.VISIBLE);

        ProgressBar bar = watchedBar(page);
        assertFalse(bar.isIndeterminate());
        assertEquals(43, bar.getProgress());
    }

    /** The progress bar of the page's watch button once the button is laid out, or null. */
    private static ProgressBar watchedBar(ZalveLixActivity page) {
        List<ZalveLixButton> buttons = page.buttonsFragment.viewBinding.buttonsList.buttons;
        for (int i = 0; i < buttons.size(); i++) {
            Object holder = page.buttonsFragment.viewBinding.buttonsList.buttonsGrid.findViewHolderForAdapterPosition(i);
            if (buttons.get(i) instanceof WatchButton && "WATCH".equals(buttons.get(i).getType()) && holder != null) {
                return ((ButtonsAdapter.ButtonViewHolder) holder).binding.progressBar;
            }
        }
        return null;
    }

    /** "Watch on Film Club" offers the app from the store while it is not installed; once installed, it opens the film in it. */
    @Test
    public void watchOnOffersTheStoreThenOpensTheFilmInTheApp() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2004);
        ZalveLixButton watch = page.buttonsFragment.viewBinding.buttonsList.buttons.get(0);
        click(page, watch);
        ConfirmationDialog dialog = (ConfirmationDialog) Host.nextDialog(page);
        assertEquals(page.getString(R.string.third_party_download_title, "Film Club"), dialog.getTitleView().getText().toString());
        dialog.dismiss();

        ComponentName app = new ComponentName("com.example.filmclub", "com.example.filmclub.Main");
        ShadowPackageManager packages = Shadows.shadowOf(page.getPackageManager());
        packages.addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(app, launcher);
        click(page, watch);
        Host.idle(500);
        Intent started = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(app, started.getComponent());
        assertTrue(started.getDataString(), started.getDataString().startsWith("filmclub://film/2004?"));
    }

    /** The wishlist button adds the movie to the user's list on the server, then removes it again; its title follows. */
    @Test
    public void wishlistButtonAddsAndRemovesTheMovie() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        String add = page.getString(R.string.programme_information_button_add_wishlist);
        String remove = page.getString(R.string.programme_information_button_remove_wishlist);
        assertFalse(wishlistButton(page).isWishlisted());

        click(page, wishlistButton(page));
        waitFor(() -> StandInServer.get().store().personalLists().size() == 1 && titles(page).contains(remove));
        assertEquals(1, StandInServer.get().store().personalLists().size());
        assertTrue(titles(page).toString(), titles(page).contains(remove));

        click(page, wishlistButton(page));
        waitFor(() -> StandInServer.get().store().personalLists().isEmpty() && titles(page).contains(add));
        assertTrue(StandInServer.get().store().personalLists().isEmpty());
        assertTrue(titles(page).toString(), titles(page).contains(add));
    }

    /** A wishlist reply that comes back for an earlier programme's request leaves the shown film's wishlist state alone. */
    @Test
    public void lateWishlistReplyForAnEarlierProgrammeKeepsTheFilmsState() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        ZalveLixButtonsViewModel model = page.buttonsFragment.buttonsViewModel;
        Boolean shown = model.holder.wishlisted;
        ContentAssetUI earlier = model.holder.asset;

        new WishlistStatusConsumer(new ButtonsRequestSource(model, "earlier-request", earlier), "earlier-request", earlier)
                .accept(new PlaylistItemsResponse(new ArrayList<>(earlier.getAssets())));

        assertEquals(shown, model.holder.wishlisted);
    }

    /**
     * A film put on the wishlist shows Remove from wishlist on every page of it opened later; removing it there takes it off
     * the server's list, and the film's next page offers Add to wishlist again.
     */
    @Test
    public void wishlistedFilmShowsRemoveOnItsLaterPagesAndRemoveLeavesTheServersList() {
        Activity home = Host.homeMenu();
        ZalveLixActivity page = openPage(home, 2001);
        String remove = page.getString(R.string.programme_information_button_remove_wishlist);
        click(page, wishlistButton(page));
        waitFor(() -> StandInServer.get().store().personalLists().size() == 1 && titles(page).contains(remove));

        ZalveLixActivity again = openPage(home, 2001);
        assertTrue(titles(again).toString(), wishlistButton(again).isWishlisted());
        click(again, wishlistButton(again));
        waitFor(() -> StandInServer.get().store().personalLists().isEmpty());
        assertTrue(StandInServer.get().store().personalLists().isEmpty());

        ZalveLixActivity last = openPage(home, 2001);
        assertFalse(titles(last).toString(), wishlistButton(last).isWishlisted());
    }

    /**
     * Renting first asks for the purchase PIN (nothing is asked to be bought before it); the right PIN sends the
     * purchase, which the stand-in declines (unpaid), so the movie stays offered for rent.
     */
    @Test
    public void rentAsksForThePurchasePinThenSendsThePurchase() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        int asked = StandInServer.get().requests().size();
        String rent = titles(page).get(0);

        showPinPad(page);
        assertTrue(page.buttonsFragment.viewBinding.buttonsList.buttons.get(0) instanceof WatchOptionWrapper);
        assertEquals(View.VISIBLE, page.notificationView.findViewById(R.id.pnkv_pin_input).getVisibility());
        assertEquals(0, purchases(asked));

        // the household's PIN (stubs/data/household.json)
        press(page, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4);
        waitFor(() -> purchases(asked) > 0 && titles(page).contains(rent));
        assertEquals(StandInServer.get().requests().subList(asked, StandInServer.get().requests().size()).toString(),
                1, purchases(asked));
        assertTrue(titles(page).toString(), titles(page).contains(rent));
    }

    /**
     * With the purchase PIN switched off in Settings > Purchases, renting asks for no PIN: the rent button asks to
     * confirm, and the confirmation sends the purchase.
     */
    @Test
    public void rentWithThePurchasePinOffSendsThePurchaseWithoutAPin() {
        Activity home = Host.homeMenu();
        Intent purchases = new Intent(home, SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-purchase");
        SettingsContentActivity settings = Robolectric.buildActivity(SettingsContentActivity.class, purchases).setup().get();
        Host.idle(1000);
        ((SettingsRowsFragment) settings.getSupportFragmentManager()
                .findFragmentById(settings.binding.fragmentContainer.getId())).onItemSelected(0);
        Host.idle(1000);
        settings.finish();
        ZalveLixActivity page = openPage(home, 2001);
        int asked = StandInServer.get().requests().size();

        ZalveLixButton rent = page.buttonsFragment.viewBinding.buttonsList.buttons.get(0);
        String confirm = page.getString(R.string.common_button_confirm);

        click(page, rent);
        waitFor(() -> Host.visibleTexts(page.getWindow().getDecorView()).contains(confirm));
        assertTrue(Host.visibleTexts(page.getWindow().getDecorView()).contains(confirm));
        assertEquals(0, purchases(asked));
        click(page, rent);
        waitFor(() -> purchases(asked) > 0);
        assertEquals(1, purchases(asked));
    }

    /** BACK on the PIN pad leaves it without buying anything. */
    @Test
    public void backOnThePinPadBuysNothing() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        int asked = StandInServer.get().requests().size();
        showPinPad(page);
        assertEquals(View.VISIBLE, page.notificationView.getVisibility());

        press(page, KeyEvent.KEYCODE_BACK);
        waitFor(() -> page.notificationView.getVisibility() != View.VISIBLE);
        Host.idle(2000);

        assertTrue(page.notificationView.getVisibility() != View.VISIBLE);
        assertEquals(0, purchases(asked));
    }

    /** A wrong PIN shows its error; leaving the error with BACK buys nothing. */
    @Test
    public void wrongPinThenBackOnItsErrorBuysNothing() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 2001);
        int asked = StandInServer.get().requests().size();
        showPinPad(page);

        press(page, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_9);
        Dialog error = Host.nextDialog(page);
        assertTrue(error != null);
        error.onBackPressed();
        waitFor(() -> !error.isShowing());
        Host.idle(2000);

        assertFalse(error.isShowing());
        assertEquals(0, purchases(asked));
    }

    /**
     * A series' page lists its seasons and episodes from the catalogue (Robot Friends: one season, First Day 3301 and
     * The Lost Bolt 3302) and shows the last playable episode; the focus on a card shows that episode, a click on it
     * opens the episode's details.
     */
    @Test
    public void seriesPageListsItsEpisodesAndACardShowsItsEpisode() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 3002);
        waitFor(() -> page.contentFragment instanceof SeriesInfoFragment && shown(page) != null);
        SeriesInfoFragment series = (SeriesInfoFragment) page.contentFragment;
        EpisodesAdapter episodes = series.binding.episodesList.adapter;
        assertEquals(1, series.binding.seasonSelector.seasons.size());
        assertEquals(Arrays.asList(3301, 3302), Arrays.asList(episodes.episodes.get(0).getId(), episodes.episodes.get(1).getId()));
        assertEquals(3302, shown(page).getId());

        View first = series.binding.episodesList.episodesGrid.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(first.requestFocus());
        waitFor(() -> shown(page).getId() == 3301 && series.getZalveLix().getId() == 3301);
        assertEquals(3301, shown(page).getId());
        assertEquals(3301, series.getZalveLix().getId());
        assertEquals(2, series.episodesFragment.binding.tvDescription.getMaxLines());
        // Once the episode's details are in, the details still show its number, and its year on the date line.
        waitFor(() -> !series.episodesFragment.isLoading.get());
        assertEquals("Episode 1", series.episodesFragment.binding.tvEpisodeNumber.getText().toString());
        assertTrue(series.episodesFragment.binding.releaseYear.isShown());
        assertEquals("2021", series.episodesFragment.binding.releaseYear.getText().toString());

        first.performClick();
        assertEquals(8, series.episodesFragment.binding.tvDescription.getMaxLines());
    }

    /**
     * The episode rail holds each episode of the chosen season once and in order, an episode that airs on a channel as
     * well as on demand included (Harbour Lights: Storm Season airs daily on Harbour One); RIGHT and LEFT on the rail
     * move from episode to episode.
     */
    @Test
    public void episodeRailListsEachEpisodeOnceAndMovesBetweenThem() {
        ZalveLixActivity page = openPage(Host.homeMenu(), 3001);
        waitFor(() -> page.contentFragment instanceof SeriesInfoFragment && shown(page) != null);
        SeriesInfoFragment series = (SeriesInfoFragment) page.contentFragment;
        List<String> rail = new ArrayList<>();
        for (ContentAssetUI episode : series.binding.episodesList.adapter.episodes) {
            rail.add(episode.getEpisodeNumberText() + " " + episode.getEpisodeTitle(true));
        }
        assertEquals(Arrays.asList("Episode 1 Pilot", "Episode 2 Storm Season", "Episode 3 The Rescue"), rail);

        assertTrue(series.binding.episodesList.episodesGrid.findViewHolderForAdapterPosition(0).itemView.requestFocus());
        waitFor(() -> shown(page).getEpisodeTitle(true).equals("Pilot"));
        for (String[] step : new String[][] {{"RIGHT", "Storm Season"}, {"RIGHT", "The Rescue"}, {"LEFT", "Storm Season"}}) {
            boolean right = step[0].equals("RIGHT");
            int key = right ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
            View focused = page.getWindow().getDecorView().findFocus();
            // An arrow key that no view takes moves the focus, as the view root does.
            if (!page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key))) {
                focused.focusSearch(right ? View.FOCUS_RIGHT : View.FOCUS_LEFT).requestFocus();
            }
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            waitFor(() -> shown(page).getEpisodeTitle(true).equals(step[1]));
            assertEquals(step[0], step[1], shown(page).getEpisodeTitle(true));
        }
    }

    /** The episode the series page shows (the episode rail's current one), or null. */
    private static ContentAssetUI shown(ZalveLixActivity page) {
        return page.contentFragment instanceof SeriesInfoFragment
                ? ((SeriesInfoFragment) page.contentFragment).binding.episodesList.adapter.currentEpisode : null;
    }

    /** Presses the selected (first) button, rent, and lets the notification service show the PIN pad it asks for. */
    private static void showPinPad(ZalveLixActivity page) {
        click(page, page.buttonsFragment.viewBinding.buttonsList.buttons.get(0));
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Shown once the service has nothing more to hand on (a later show would lay out a fresh pad).
        waitFor(() -> {
            Intent intent;
            boolean handed = false;
            while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                service.onStartCommand(intent, 0, 1);
                handed = true;
            }
            return !handed && page.notificationView.getVisibility() == View.VISIBLE;
        });
    }

    /** Presses the keys on the remote while the PIN pad has the focus (it takes them before the input method). */
    private static void press(ZalveLixActivity page, int... keys) {
        for (int key : keys) {
            View pad = page.notificationView.findViewById(R.id.pnkv_pin_input);
            // Each press has its own down time (the pad drops the repeats of a held key).
            long down = android.os.SystemClock.uptimeMillis();
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, key, 0));
            pad.dispatchKeyEventPreIme(new KeyEvent(down, down, KeyEvent.ACTION_UP, key, 0));
            Host.idle(100);
        }
    }

    /** Purchase calls (transaction/purchase) the stand-in received since the given request count. */
    private static long purchases(int since) {
        List<String> all = StandInServer.get().requests();
        return all.subList(since, all.size()).stream().filter(path -> path.contains("Purchase") || path.contains("purchase")
                || path.contains("ChargeUser")).count();
    }

    /**
     * In the TV guide, OK on the next programme opens its page; with no button deciding the badge (as when its badges
     * arrive before a button is selected), its caption tells the day and time the programme airs (its start in the
     * stand-in's schedule), and its record button records it on the server.
     */
    @Test
    public void recordButtonOfALaterProgrammeFromTheGuideRecordsIt() {
        ZalveLixActivity page = laterProgrammePage(Host.homeMenu());
        ProgramUI programme = (ProgramUI) page.getIntent().getSerializableExtra("ARG_ASSET");
        ZalveLixSingleFragment details = (ZalveLixSingleFragment) page.contentFragment;
        TextView caption = details.binding.tvBadgesCaption;
        String airs = "Airs on " + new SimpleDateFormat("EEE d MMM, HH:mm", Locale.ENGLISH).format(programme.getStartDateMillis());
        waitFor(() -> details.badgesByEventId != null);
        details.updateBadges(details.getZalveLix(), null);
        waitFor(() -> caption.getText().toString().equals(airs));
        assertEquals(airs, caption.getText().toString());
        assertEquals(0, StandInServer.get().store().recordings().size());

        click(page, record(page));
        waitFor(() -> !StandInServer.get().store().recordings().isEmpty());
        assertEquals(1, StandInServer.get().store().recordings().size());
    }

    /**
     * Once recorded, the later programme's page offers to cancel the recording, and no Watch recording (it has not
     * aired); cancel takes it off the server and the page offers to record again. Recorded and cancelled once more on
     * the same page, each reaches the server again.
     */
    @Test
    public void cancelOnTheRecordedLaterProgrammesPageCancelsTheRecording() {
        ZalveLixActivity page = laterProgrammePage(Host.homeMenu());
        click(page, record(page));
        waitFor(() -> cancel(page) != null);
        assertEquals(1, StandInServer.get().store().recordings().size());
        assertTrue(titles(page).toString(), cancel(page) != null);
        assertTrue(titles(page).toString(), page.buttonsFragment.viewBinding.buttonsList.buttons.stream()
                .noneMatch(button -> "WATCH".equals(button.getType())));

        click(page, cancel(page));
        waitFor(() -> StandInServer.get().store().recordings().isEmpty() && cancel(page) == null);
        assertEquals(0, StandInServer.get().store().recordings().size());
        assertTrue(titles(page).toString(), cancel(page) == null && record(page) != null);

        click(page, record(page));
        waitFor(() -> !StandInServer.get().store().recordings().isEmpty() && cancel(page) != null);
        assertEquals(1, StandInServer.get().store().recordings().size());
        assertTrue(titles(page).toString(), cancel(page) != null);

        click(page, cancel(page));
        waitFor(() -> StandInServer.get().store().recordings().isEmpty() && cancel(page) == null);
        assertEquals(0, StandInServer.get().store().recordings().size());
        assertTrue(titles(page).toString(), cancel(page) == null && record(page) != null);
    }

    /** In the TV guide, OK on a later programme opens its page; returns it once its record button shows. */
    public static ZalveLixActivity laterProgrammePage(TopLevelMenuActivity home) {
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        // The grid asks for the programmes it draws; RIGHT moves the selection on (through the guide's view model), or
        // scrolls an hour on while the next programme's block is not loaded: a long programme on air takes several
        // presses (after midnight, a six-hour one).
        waitFor(() -> selected(guide) != null);
        for (int i = 0; i < 16 && !later(selected(guide)); i++) {
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            for (int j = 0; j < 25 && !later(selected(guide)); j++) {
                Host.idle(200);
            }
        }
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(guide);
        waitFor(() -> record(page) != null && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        assertTrue(titles(page) + " waiting " + page.buttonsFragment.buttonsViewModel.holder.pendingIds, record(page) != null);
        return page;
    }

    /** A programme at least 10 minutes ahead: it is still to come while the test records and cancels it. */
    private static boolean later(ProgramUI programme) {
        return programme != null && programme.getStartDateMillis() > System.currentTimeMillis() + 600_000;
    }

    /** Draws the guide's grid (it asks for the programmes it shows) and returns its selected programme, or null. */
    private static ProgramUI selected(TVGuideActivity guide) {
        guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)));
        return !guide.binding.tvGuideView.hasFocus() || guide.binding.tvGuideView.getSelectedIndexPath().programIndex < 0 ? null
                : guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
    }

    /** The record button that offers to cancel the programme's own recording (a series may offer its own too). */
    public static RecordButton cancel(ZalveLixActivity page) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof RecordButton && ((RecordButton) button).getRecordingOption() instanceof CancelSingleOption) {
                return (RecordButton) button;
            }
        }
        return null;
    }

    public static RecordButton record(ZalveLixActivity page) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof RecordButton) {
                return (RecordButton) button;
            }
        }
        return null;
    }

    /**
     * From the home menu, fetches the catalogue item through the app's own catalogue search and opens its programme
     * page the way an on-demand card does (Navigator.launchZalveLix); waits for the page's buttons.
     */
    private static ZalveLixActivity openPage(Activity home, int mediaId) {
        ContentItem item = ((ContentLoader) HandlerRegistry.getSettingsHandler())
                .fetchPage(new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                                Collections.singletonList(ParentalOption.OptionType.show)),
                        SearchQueryFactory.create().forMediaIds(Collections.singletonList(mediaId)),
                        Arrays.asList(ContentType.Movie, ContentType.Series, ContentType.Episode), null)
                .blockingGet().items.get(0);
        Navigator.launchZalveLix(new ScreenArgs(home, ContentAssetUI.fromAsset(item, null), null, null, false, "OPAQUE",
                "ONDEMAND_RAIL", null, false, false));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(home);
        // A series' page gets its buttons fragment once its seasons are fetched. A film's page builds its buttons again
        // once its details are in, and a build shows when its buttons reach the fragment, after its last answer: a
        // click before then lands on buttons that the build replaces with ones from the answers before the click.
        waitFor(() -> page.buttonsFragment != null && page.buttonsFragment.viewBinding != null
                && !page.buttonsFragment.viewBinding.buttonsList.buttons.isEmpty()
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty()
                && !page.buttonsFragment.updateInProgress.get()
                && !(page.contentFragment instanceof ZalveLixSingleFragment
                        && ((ZalveLixSingleFragment) page.contentFragment).isLoading.get()));
        return page;
    }

    public static void click(ZalveLixActivity page, ZalveLixButton button) {
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, button);
    }

    private static List<String> titles(ZalveLixActivity page) {
        List<String> titles = new ArrayList<>();
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            titles.add(button.getTitle());
        }
        return titles;
    }

    private static WishlistButton wishlistButton(ZalveLixActivity page) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof WishlistButton) {
                return (WishlistButton) button;
            }
        }
        throw new AssertionError("no wishlist button in " + titles(page));
    }

    /** Lets the app run until the condition holds, at most 20 s. */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
