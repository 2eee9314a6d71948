package com.calmetra.vodafonetv.view.mytv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.rail.BucketCardView;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.catalog.Program;
import app.catalog.list.ProgramUI;
import app.programme.button.RecordButton;
import app.programme.button.ZalveLixButton;
import app.recordings.rail.BaseRecordingsRailFragment;
import app.recordings.rail.RecordingsRailFragment;
import app.recordings.rail.RentalsFragment;
import app.testing.Host;
import app.ui.selector.SelectorViewItem;
import recording.options.RecordSeriesOption;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyTvRecordingsCategoryActivityTest {

    /**
     * A programme recorded from the guide is, after the next start, in the My TV Recordings row; the row's recordings
     * card opens the recordings screen with the filters of the stand-in menu's Recordings entry (recorded, scheduled);
     * the scheduled filter's rail lists the recording, and its card opens the next screen.
     */
    @Test
    public void recordingsCardOpensTheRecordingsScreenWhoseScheduledRailListsTheRecording() {
        String title = record(Host.homeMenu(), false);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        List<String> filters = new ArrayList<>();
        for (SelectorViewItem item : recordings.binding.selectorView.getItems()) {
            filters.add(recordings.findCategory(item).getCategoryType());
        }
        assertEquals("[RECORDING_RECORDING, RECORDING_SCHEDULED]", filters.toString());

        rail(recordings, RecordingsRailFragment.class, title).performClick();
        Activity next = Host.nextScreen(recordings);
        assertTrue(String.valueOf(next), next instanceof ZalveLixActivity);
    }

    /** A recorded series' aired episode is in the recorded filter's rail (shown first); its card opens its page. */
    @Test
    public void recordedFilterListsTheAiredEpisodeOfARecordedSeriesWhoseCardOpensItsPage() {
        String title = record(Host.homeMenu(), true);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        rail(recordings, RentalsFragment.class, title).performClick();
        Activity next = Host.nextScreen(recordings);
        assertTrue(String.valueOf(next), next instanceof ZalveLixActivity);
    }

    /**
     * Manage mode of the scheduled rail: the series recording's card is chosen, Cancel -> "cancel single" opens the
     * management screen with the series' scheduled recordings; one chosen there and cancelled is gone from the
     * stand-in, the series recording and its other recordings stay.
     */
    @Test
    public void cancelSingleOfASeriesRecordingOpensItsManagementScreenThatCancelsOneEpisode() {
        String title = record(Host.homeMenu(), true);
        MyTvRecordingsCategoryActivity recordings = recordingsScreen(title);
        rail(recordings, RecordingsRailFragment.class, title);
        click(recordings.binding.recordingSelectorView, text(R.string.recording_selector_manage));
        click(recordings.railFragment.getView(), title);
        assertEquals(1, recordings.railFragment.getRecordingRows().size());
        click(recordings.binding.recordingSelectorView, text(R.string.recording_selector_cancel));
        click(Host.nextDialog(recordings).getWindow().getDecorView(), text(R.string.common_button_cancel_single));
        Activity next = Host.nextScreen(recordings);
        assertTrue(String.valueOf(next), next instanceof MyTvSingleRecordingManagementActivity);

        MyTvSingleRecordingManagementActivity manage = (MyTvSingleRecordingManagementActivity) next;
        waitFor(() -> manage.getAdapter().getView() != null && card(manage.getAdapter().getView(), title) != null);
        // The channels repeat their day: the recorded episode and the next day's one are scheduled.
        assertTrue(Host.visibleTexts(manage.getAdapter().getView()), manage.getAdapter().collectRowItems().size() > 1);
        int before = StandInServer.get().store().recordings().size();
        click(manage.getAdapter().getView(), title);
        manage.mActivityBinding.tertiaryButton.performClick();
        waitFor(() -> StandInServer.get().store().recordings().size() < before);
        assertEquals(before - 1, StandInServer.get().store().recordings().size());
        assertEquals(1, StandInServer.get().store().seriesRecordings().size());
        // The answer reaches the screen: it reports the cancel and closes, handing the change back to the recordings screen.
        waitFor(manage::isFinishing);
        assertTrue(manage.isFinishing());
    }

    /** Opens the guide from the home menu, moves to the next (series) programme, opens its page and records it (its series); its title. */
    private static String record(TopLevelMenuActivity home, boolean series) {
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        waitFor(() -> selected(guide) != null);
        for (int i = 0; i < 8 && !wanted(selected(guide), series); i++) {
            ProgramUI from = selected(guide);
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            waitFor(() -> selected(guide) != null && selected(guide) != from);
        }
        String title = selected(guide).getTitle();
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(guide);
        waitFor(() -> record(page, series) != null && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        assertTrue(title, record(page, series) != null);
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, record(page, series));
        waitFor(() -> !StandInServer.get().store().recordings().isEmpty());
        assertEquals(series ? 1 : 0, StandInServer.get().store().seriesRecordings().size());
        return title;
    }

    /**
     * The app's process ends and starts again (with the same stand-in), signs in and ends on the home menu; its My TV
     * Recordings row shows the recording, whose recordings card opens the recordings screen (once its filters loaded).
     */
    private static MyTvRecordingsCategoryActivity recordingsScreen(String title) {
        Host.restart();
        Activity screen = Host.nextScreen(Host.launch());
        if (screen instanceof FTUActivity) {
            Host.signInOnFtu((FTUActivity) screen);
        }
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        Host.idle(2000);
        TopLevelMenuActivity home = (TopLevelMenuActivity) screen;
        home.myTvFragment.binding.messageText.performClick();
        MyTvActivity myTv = (MyTvActivity) Host.nextScreen(home);
        waitFor(() -> find(myTv.getWindow().getDecorView(), BucketCardView.class) != null);
        String shown = Host.visibleTexts(myTv.getWindow().getDecorView());
        assertTrue(shown, shown.contains(title));
        find(myTv.getWindow().getDecorView(), BucketCardView.class).performClick();
        Activity next = Host.nextScreen(myTv);
        assertTrue(String.valueOf(next), next instanceof MyTvRecordingsCategoryActivity);
        MyTvRecordingsCategoryActivity recordings = (MyTvRecordingsCategoryActivity) next;
        waitFor(() -> recordings.binding.selectorView.getItems().size() == 2);
        return recordings;
    }

    /** The filter selector (a click opens it, a click on an entry chooses it) shows the rail; its card with the title. */
    private static View rail(MyTvRecordingsCategoryActivity recordings, Class<? extends BaseRecordingsRailFragment> type,
                             String title) {
        if (type == RecordingsRailFragment.class) {
            // The rails share the screen's view model: the first filter's rail has shown its count (its load is over).
            waitFor(() -> recordings.railFragment instanceof RentalsFragment && recordings.railFragment.countText != null
                    && recordings.railFragment.countText.getVisibility() == View.VISIBLE);
            ViewGroup grid = (ViewGroup) recordings.binding.selectorView.binding.gridView;
            // The list is at times handed its two filters without a change notice (no focus on the screen yet): the next
            // layout pass, which a device runs on the next input, shows them.
            waitFor(() -> {
                grid.requestLayout();
                return grid.getChildCount() == 2;
            });
            assertEquals(Host.visibleTexts(grid), 2, grid.getChildCount());
            View scheduled = grid.getChildAt(1);
            scheduled.performClick();
            waitFor(() -> recordings.binding.selectorView.expanded);
            scheduled.performClick();
        }
        waitFor(() -> type.isInstance(recordings.railFragment) && recordings.railFragment.isResumed()
                && card(recordings.railFragment.getView(), title) != null);
        assertTrue(recordings.railFragment + " " + Host.visibleTexts(recordings.binding.frameContainer),
                type.isInstance(recordings.railFragment) && card(recordings.railFragment.getView(), title) != null);
        return card(recordings.railFragment.getView(), title);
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

    /** The page's record button (the series' one when asked), or null. */
    private static ZalveLixButton record(ZalveLixActivity page, boolean series) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof RecordButton
                    && (!series || ((RecordButton) button).getRecordingOption() instanceof RecordSeriesOption)) {
                return button;
            }
        }
        return null;
    }

    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The outermost clickable view that shows the title (a rail's card, a selector's or a dialog's button). */
    private static View card(View view, String title) {
        if (view.hasOnClickListeners() && Host.visibleTexts(view).contains(title)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = card(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the outermost clickable view that shows the text and clicks it. */
    private static void click(View root, String text) {
        waitFor(() -> card(root, text) != null);
        card(root, text).performClick();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
