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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.catalog.list.ProgramUI;
import app.programme.button.RecordButton;
import app.programme.button.ZalveLixButton;
import app.testing.Host;
import app.ui.selector.SelectorViewItem;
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
        String title = recordNextProgrammeFromTheGuide(Host.homeMenu());
        TopLevelMenuActivity home = nextStartToTheHomeMenu();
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
        List<String> filters = new ArrayList<>();
        for (SelectorViewItem item : recordings.binding.selectorView.getItems()) {
            filters.add(recordings.findCategory(item).getCategoryType());
        }
        assertEquals("[RECORDING_RECORDING, RECORDING_SCHEDULED]", filters.toString());

        // The filter selector: a click opens it, a click on an entry chooses it; the scheduled rail lists the recording.
        View scheduled = ((ViewGroup) recordings.binding.selectorView.binding.gridView).getChildAt(1);
        scheduled.performClick();
        waitFor(() -> recordings.binding.selectorView.expanded);
        scheduled.performClick();
        waitFor(() -> card(recordings.binding.frameContainer, title) != null);
        shown = Host.visibleTexts(recordings.binding.frameContainer);
        assertTrue(shown + " " + recordings.railFragment + " " + recordings.railFragment.pendingRowIds + " "
                + recordings.railFragment.pendingRows.keySet(), shown.contains(title));

        card(recordings.binding.frameContainer, title).performClick();
        next = Host.nextScreen(recordings);
        assertTrue(String.valueOf(next), next instanceof ZalveLixActivity);
    }

    /** Opens the guide from the home menu, moves to the next programme, opens its page and records it; its title. */
    private static String recordNextProgrammeFromTheGuide(TopLevelMenuActivity home) {
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        waitFor(() -> selected(guide) != null);
        for (int i = 0; i < 4 && !selected(guide).isFuture(); i++) {
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            waitFor(() -> selected(guide) != null && selected(guide).isFuture());
        }
        String title = selected(guide).getTitle();
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        ZalveLixActivity page = (ZalveLixActivity) Host.nextScreen(guide);
        waitFor(() -> record(page) != null && page.buttonsFragment.buttonsViewModel.holder.pendingIds.isEmpty());
        page.buttonsFragment.viewBinding.buttonsList.buttonListener.onButtonClicked(null, record(page));
        waitFor(() -> !StandInServer.get().store().recordings().isEmpty());
        assertEquals(1, StandInServer.get().store().recordings().size());
        return title;
    }

    /** The app's process ends and starts again (with the same stand-in): the household signs in, the start ends on the home menu. */
    private static TopLevelMenuActivity nextStartToTheHomeMenu() {
        Host.restart();
        Activity screen = Host.nextScreen(Host.launch());
        if (screen instanceof FTUActivity) {
            Host.signInOnFtu((FTUActivity) screen);
        }
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        Host.idle(2000);
        return (TopLevelMenuActivity) screen;
    }

    private static ProgramUI selected(TVGuideActivity guide) {
        guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)));
        return !guide.binding.tvGuideView.hasFocus() || guide.binding.tvGuideView.getSelectedIndexPath().programIndex < 0 ? null
                : guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
    }

    private static ZalveLixButton record(ZalveLixActivity page) {
        for (ZalveLixButton button : page.buttonsFragment.viewBinding.buttonsList.buttons) {
            if (button instanceof RecordButton) {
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

    /** The outermost clickable view that shows the title (a rail's card). */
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

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Host.idle(200);
        }
    }
}
