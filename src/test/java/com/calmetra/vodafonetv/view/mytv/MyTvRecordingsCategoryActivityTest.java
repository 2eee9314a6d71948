package com.calmetra.vodafonetv.view.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.general.components.view.card.rail.BucketCardView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivityTest;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.catalog.Program;
import app.catalog.list.ProgramUI;
import app.programme.button.RecordButton;
import app.programme.button.ZalveLixButton;
import app.recordings.rail.BaseRecordingsRailFragment;
import app.recordings.rail.RecordingsRailFragment;
import app.recordings.rail.RentalsFragment;
import app.testing.Host;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import recording.options.CancelSeriesOption;
import recording.options.DeleteSeriesOption;
import recording.options.RecordSeriesOption;
import recording.options.RecordingOption;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTvRecordingsCategoryActivityTest {

    /**
     * A programme recorded from the guide is, after the next start, in My TV's Recordings row, whose card opens the
     * recordings screen with the menu's filters (recorded, scheduled); the scheduled rail's card opens its page.
     */
    @Test
    public void recordingsCardOpensTheRecordingsScreenWhoseScheduledRailListsTheRecording() {
        String title = record(false);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        assertEquals("[RECORDING_RECORDING, RECORDING_SCHEDULED]", recordings.binding.selectorView.getItems().stream()
                .map(item -> recordings.findCategory(item).getCategoryType()).collect(Collectors.toList()).toString());
        rail(recordings, RecordingsRailFragment.class, title).performClick();
        assertTrue(Host.nextScreen(recordings) instanceof ZalveLixActivity);
    }

    /**
     * A recorded series' aired episodes are in the recorded rail (a card opens its page, which offers Watch recording
     * on the channel); manage -> Delete -> "delete single" opens the management screen with them: one deleted there is
     * gone from the stand-in and from the rail.
     */
    @Test
    public void recordedFilterListsTheAiredEpisodesOfARecordedSeriesOneOfWhichManageModeDeletes() {
        String title = record(true);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        rail(recordings, RentalsFragment.class, title).performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(recordings);
        assertTrue(waitFor(() -> page.buttonsFragment != null && page.buttonsFragment.viewBinding != null
                && page.buttonsFragment.viewBinding.buttonsList.buttons.stream().anyMatch(button -> "WATCH".equals(button.getType())
                && "Watch recording on Harbour One".equals(button.getTitle()))));
        int shown = cards(recordings.railFragment.getView(), title).size();
        MyTvSingleRecordingManagementActivity manage = manage(recordings, title, R.string.recording_selector_delete,
                R.string.common_button_delete_single);
        runAction(manage, title);
        assertTrue(StandInServer.get().requests().stream().anyMatch(path -> path.contains("m=DeleteAssetRecording")));
        assertTrue(Host.visibleTexts(recordings.binding.frameContainer),
                waitFor(() -> cards(recordings.railFragment.getView(), title).size() == shown - 1));
    }

    /**
     * The scheduled rail's manage -> Cancel -> "cancel single" opens the management screen with the series' scheduled
     * recordings: one cancelled there is gone from the stand-in, the series recording and the others stay.
     */
    @Test
    public void cancelSingleOfASeriesRecordingOpensItsManagementScreenThatCancelsOneEpisode() {
        String title = record(true);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        rail(recordings, RecordingsRailFragment.class, title);
        MyTvSingleRecordingManagementActivity manage = manage(recordings, title, R.string.recording_selector_cancel,
                R.string.common_button_cancel_single);
        // The channels repeat their day: the episode's airings of the next days are scheduled too, a row each, but one
        // row for all airings of an episode that the catalogue holds (Harbour Lights: one content id).
        int rows = manage.getAdapter().collectRowItems().size();
        assertTrue(title + " " + rows, "Harbour Lights".equals(title) ? rows == 1 : rows > 1);
        runAction(manage, title);
        assertEquals(1, StandInServer.get().store().seriesRecordings().size());
    }

    /** The scheduled rail's manage -> Cancel -> "cancel series" ends the stand-in's series recording. */
    @Test
    public void cancelSeriesOfASeriesRecordingEndsItsSeriesRecording() {
        String title = record(true);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        rail(recordings, RecordingsRailFragment.class, title);
        click(recordings.binding.recordingSelectorView, recordings.getString(R.string.recording_selector_manage));
        click(recordings.railFragment.getView(), title);
        click(recordings.binding.recordingSelectorView, recordings.getString(R.string.recording_selector_cancel));
        click(Host.nextDialog(recordings).getWindow().getDecorView(), recordings.getString(R.string.common_button_cancel_series));
        assertTrue(waitFor(() -> StandInServer.get().store().seriesRecordings().isEmpty()));
    }

    /**
     * A series programme's page: Record series; Cancel series recording ends the stand-in's series recording and cancels
     * its recordings to come, the page offers Record series again; recorded again, Delete series (confirmed) deletes its
     * aired recordings, the series recording stays.
     */
    @Test
    public void seriesRecordingIsCancelledRecordedAgainAndDeletedOnTheProgrammesPage() {
        ZalveLixActivity page = page(true);
        ZalveLixActivityTest.click(page, option(page, RecordSeriesOption.class));
        assertTrue(waitFor(() -> option(page, CancelSeriesOption.class) != null));
        int recorded = StandInServer.get().store().recordings().size();
        assertEquals(1, StandInServer.get().store().seriesRecordings().size());

        ZalveLixActivityTest.click(page, option(page, CancelSeriesOption.class));
        assertTrue(waitFor(() -> option(page, RecordSeriesOption.class) != null));
        assertEquals(0, StandInServer.get().store().seriesRecordings().size());
        int aired = StandInServer.get().store().recordings().size();
        assertTrue(aired + " of " + recorded, aired < recorded);

        ZalveLixActivityTest.click(page, option(page, RecordSeriesOption.class));
        assertTrue(waitFor(() -> option(page, DeleteSeriesOption.class) != null));
        assertEquals(recorded, StandInServer.get().store().recordings().size());
        ZalveLixActivityTest.click(page, option(page, DeleteSeriesOption.class));
        click(Host.nextDialog(page).getWindow().getDecorView(), page.getString(R.string.common_button_yes));
        assertTrue(waitFor(() -> StandInServer.get().store().recordings().size() == recorded - aired));
        assertEquals(1, StandInServer.get().store().seriesRecordings().size());
        assertTrue(waitFor(() -> option(page, CancelSeriesOption.class) != null));
    }

    /** Guide from the home menu -> the next programme (of a series) at least 10 min ahead -> its page records it (its series); its title. */
    private static String record(boolean series) {
        ZalveLixActivity page = page(series);
        String title = page.buttonsFragment.getZalveLix().getTitle();
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, record(page, series));
        assertTrue(title, waitFor(() -> !StandInServer.get().store().recordings().isEmpty()));
        assertEquals(series ? 1 : 0, StandInServer.get().store().seriesRecordings().size());
        return title;
    }

    /** Guide from the home menu -> the next programme (of a series) at least 10 min ahead -> its page, once it offers to record it (its series). */
    private static ZalveLixActivity page(boolean series) {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        waitFor(() -> selected(guide) != null);
        for (int i = 0; i < 16 && !wanted(selected(guide), series); i++) {
            ProgramUI from = selected(guide);
            press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
            waitFor(() -> selected(guide) != null && selected(guide) != from);
        }
        String title = selected(guide).getTitle();
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(guide);
        assertTrue(title, waitFor(() -> page.buttonsFragment != null && record(page, series) != null
                && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty()));
        return page;
    }

    /**
     * A scheduled recording's card in My TV's Recordings row opens its page, whose caption tells the day and time it is
     * recorded on (the programme's start) and which offers to cancel it: cancelled there, it is gone from the stand-in
     * and, on coming back to My TV, from the row.
     */
    @Test
    public void scheduledRecordingsPageFromMyTvsRecordingsRowCancelsIt() {
        String title = record(false);
        Activity myTv = myTv(home(), title);
        card(myTv.getWindow().getDecorView(), title).performClick();
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(myTv);
        // The page covers My TV, as on a device: My TV pauses and stops until the page closes, then starts and resumes.
        ActivityController<?> covered = ReflectionHelpers.getField(Shadows.shadowOf(myTv), "controller");
        covered.pause().stop();
        assertTrue(waitFor(() -> page.buttonsFragment != null && page.buttonsFragment.viewBinding != null
                && ZalveLixActivityTest.cancel(page) != null));
        TextView caption = ((ZalveLixSingleFragment) page.contentFragment).binding.tvBadgesCaption;
        String on = "Recording on " + new SimpleDateFormat("EEE d MMM, HH:mm", Locale.ENGLISH)
                .format(((ProgramUI) page.getIntent().getSerializableExtra("ARG_ASSET")).getStartDateMillis());
        assertTrue(caption.getText() + " / " + on, waitFor(() -> caption.getText().toString().equals(on)));
        ZalveLixActivityTest.click(page, ZalveLixActivityTest.cancel(page));
        assertTrue(waitFor(() -> StandInServer.get().store().recordings().isEmpty()));
        press(page, KeyEvent.KEYCODE_BACK);
        assertTrue(page.isFinishing());
        covered.restart().resume();
        View row = myTv.getWindow().getDecorView();
        String empty = myTv.getString(R.string.mytv_recordings_explanatory_card_title);
        assertTrue(Host.visibleTexts(row), waitFor(() -> Host.visibleTexts(row).contains(empty)
                && !Host.visibleTexts(row).contains(title)));
    }

    /** Restart (same stand-in) to the home menu -> My TV, whose Recordings row shows the title -> recordings screen. */
    private static MyTvRecordingsCategoryActivity recordingsScreen(String title) {
        Activity myTv = myTv(home(), title);
        views(myTv.getWindow().getDecorView(), BucketCardView.class::isInstance).get(0).performClick();
        MyTvRecordingsCategoryActivity recordings = (MyTvRecordingsCategoryActivity) Host.nextScreen(myTv);
        assertTrue(waitFor(() -> recordings.binding.selectorView.getItems().size() == 2));
        return recordings;
    }

    /** Restarts (same stand-in) to the home menu. */
    private static TopLevelMenuActivity home() {
        Host.restart();
        Activity screen = Host.nextScreen(Host.launch());
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        TopLevelMenuActivity home = (TopLevelMenuActivity) screen;
        assertTrue(waitFor(() -> home.isExitAllowed() && home.myTvFragment != null && home.myTvFragment.binding != null
                && home.myTvFragment.binding.messageText.hasOnClickListeners()));
        return home;
    }

    /** My TV from the home menu, once its Recordings row shows the title (and its see-all card). */
    private static Activity myTv(TopLevelMenuActivity home, String title) {
        home.myTvFragment.binding.messageText.performClick();
        Activity myTv = Host.nextScreen(home);
        View row = myTv.getWindow().getDecorView();
        assertTrue(Host.visibleTexts(row), waitFor(() -> Host.visibleTexts(row).contains(title)
                && !views(row, BucketCardView.class::isInstance).isEmpty()));
        return myTv;
    }

    /**
     * The filter selector (a click opens it, a click on an entry chooses it) shows the type's rail; its card with the
     * title. The recorded filter, shown first, is chosen too: until then manage mode offers no Delete on it.
     */
    private static View rail(MyTvRecordingsCategoryActivity recordings, Class<? extends BaseRecordingsRailFragment> type,
                             String title) {
        // The rails share the screen's view model: the first filter's rail has shown its count (its load is over).
        waitFor(() -> recordings.railFragment instanceof RentalsFragment && recordings.railFragment.countText != null
                && recordings.railFragment.countText.getVisibility() == View.VISIBLE);
        // Closed, the selector shows the chosen filter alone; a click opens it with both (each after a layout pass).
        ViewGroup grid = (ViewGroup) recordings.binding.selectorView.binding.gridView;
        assertTrue(Host.visibleTexts(grid), waitFor(() -> {
            grid.requestLayout();
            return grid.getChildCount() == 1;
        }));
        int filter = type == RentalsFragment.class ? 0 : 1;
        grid.getChildAt(0).performClick();
        assertTrue(Host.visibleTexts(grid), waitFor(() -> {
            grid.requestLayout();
            return recordings.binding.selectorView.expanded && grid.getChildCount() == 2;
        }));
        grid.getChildAt(filter).performClick();
        assertTrue(recordings.railFragment + Host.visibleTexts(recordings.binding.frameContainer), waitFor(() ->
                type.isInstance(recordings.railFragment) && recordings.railFragment.isResumed()
                        && card(recordings.railFragment.getView(), title) != null));
        return card(recordings.railFragment.getView(), title);
    }

    /** Manage -> the card -> the action -> the dialog's single-episode button: the management screen, once it lists the title. */
    private static MyTvSingleRecordingManagementActivity manage(MyTvRecordingsCategoryActivity recordings, String title,
                                                                int action, int single) {
        click(recordings.binding.recordingSelectorView, recordings.getString(R.string.recording_selector_manage));
        click(recordings.railFragment.getView(), title);
        assertEquals(1, recordings.railFragment.getRecordingRows().size());
        click(recordings.binding.recordingSelectorView, recordings.getString(action));
        click(Host.nextDialog(recordings).getWindow().getDecorView(), recordings.getString(single));
        Activity next = Host.nextScreen(recordings);
        assertTrue(String.valueOf(next), next instanceof MyTvSingleRecordingManagementActivity);
        MyTvSingleRecordingManagementActivity manage = (MyTvSingleRecordingManagementActivity) next;
        assertTrue(waitFor(() -> manage.getAdapter().getView() != null && card(manage.getAdapter().getView(), title) != null));
        return manage;
    }

    /** One episode chosen on the management screen, its action run: the stand-in holds one recording fewer, the screen closes. */
    private static void runAction(MyTvSingleRecordingManagementActivity manage, String title) {
        int before = StandInServer.get().store().recordings().size();
        click(manage.getAdapter().getView(), title);
        manage.mActivityBinding.tertiaryButton.performClick();
        assertTrue(waitFor(() -> StandInServer.get().store().recordings().size() < before && manage.isFinishing()));
        assertEquals(before - 1, StandInServer.get().store().recordings().size());
    }

    private static boolean wanted(ProgramUI programme, boolean series) {
        // At least 10 minutes ahead: the recording is still scheduled when the test looks for it.
        return programme != null && programme.getStartDateMillis() > System.currentTimeMillis() + 600_000
                && (!series || ((Program) programme.mAsset).seriesId != null);
    }

    private static ProgramUI selected(TVGuideActivity guide) {
        guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)));
        return !guide.binding.tvGuideView.hasFocus() || guide.binding.tvGuideView.getSelectedIndexPath().programIndex < 0 ? null
                : guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
    }

    private static void press(Activity screen, int key) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    /** The page's record button (the series' one when asked), or null. */
    private static ZalveLixButton record(ZalveLixActivity page, boolean series) {
        return page.buttonsFragment.viewBinding.buttonsList.buttons.stream().filter(button -> button instanceof RecordButton
                && (!series || ((RecordButton) button).getRecordingOption() instanceof RecordSeriesOption)).findFirst().orElse(null);
    }

    /** The page's record button that offers the option, or null. */
    private static ZalveLixButton option(ZalveLixActivity page, Class<? extends RecordingOption> type) {
        return page.buttonsFragment.viewBinding.buttonsList.buttons.stream().filter(button -> button instanceof RecordButton
                && type.isInstance(((RecordButton) button).getRecordingOption())).findFirst().orElse(null);
    }

    /** The outermost views of the tree that pass the test, in drawing order. */
    private static List<View> views(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
            return found;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), test));
        }
        return found;
    }

    /** The outermost clickable views that show the text (a rail's cards, a selector's or a dialog's buttons). */
    private static List<View> cards(View root, String text) {
        return views(root, view -> view.hasOnClickListeners() && Host.visibleTexts(view).contains(text));
    }

    private static View card(View root, String text) {
        return cards(root, text).stream().findFirst().orElse(null);
    }

    /** Waits for the outermost clickable view that shows the text and clicks it. */
    private static void click(View root, String text) {
        assertTrue(text + " in " + Host.visibleTexts(root), waitFor(() -> card(root, text) != null));
        card(root, text).performClick();
    }

    /** Waits (up to 20 s) until the condition holds; whether it does. */
    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
        return condition.getAsBoolean();
    }
}
