package com.calmetra.vodafonetv.view.tvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;
import com.calmetra.vodafonetv.view.zalvelix.ZalveLixActivity;
import com.vodafone.vtv.atv.es.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.access.control.NtpClock;
import app.catalog.list.ProgramUI;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import app.tvguide.indexpath.IndexPath;
import app.tvguide.style.ProgramRenderer;
import app.tvguide.style.TvGuideGridPainter;
import app.tvguide.style.TvGuideLayoutParams;
import app.testing.Host;
import app.ui.selector.SelectorViewItem;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class TVGuideActivityTest {

    /**
     * Opens the guide from the home menu's TV guide card and lets it draw its grid (which asks for the programmes it
     * shows) for a few seconds.
     */
    private static TVGuideActivity openGuide() {
        return openGuide(Host.homeMenu());
    }

    private static TVGuideActivity openGuide(TopLevelMenuActivity home) {
        home.optionBarFragment.binding.optionCardThree.contentView.performClick();
        TVGuideActivity guide = (TVGuideActivity) Host.nextScreen(home);
        Host.idle(3000);
        draw(guide, 4);
        return guide;
    }

    private static void draw(TVGuideActivity guide, int seconds) {
        for (int i = 0; i < seconds; i++) {
            guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                    guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)));
            Host.idle(1000);
        }
    }

    private static void press(TVGuideActivity guide, int keyCode) {
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        Host.idle(1000);
    }

    @Test
    public void guideShowsTheStandInsChannelsAndTheirProgrammes() {
        TVGuideActivity guide = openGuide();

        List<String> channels = new ArrayList<>();
        for (int i = 0; i < guide.pageCache.getChannelCount(); i++) {
            channels.add(guide.pageCache.getChannel(i).getName());
        }
        assertEquals(List.of("Harbour One", "Sport Arena", "Kids Planet", "Docs World", "Premium Movies"), channels);
        // The first row holds Harbour One's programmes of the stand-in's schedule (its CDN EPG files).
        List<String> schedule = List.of("Night Shift News", "Breakfast Live", "Garden Rescue", "Morning Film: The Long Harbour",
                "Lunchtime News", "Afternoon Quiz", "Harbour Lights", "Evening News", "Cooking Together", "Late Film: Cold Water");
        List<String> shown = new ArrayList<>();
        for (int block = 0; block < guide.pageCache.endSlot; block++) {
            for (ProgramUI programme : guide.pageCache.getPrograms(0, block)) {
                shown.add(programme.getTitle());
            }
        }
        assertTrue(shown.toString(), !shown.isEmpty() && schedule.containsAll(shown));
    }

    /** Fast-forward moves the grid a day on: the guide asks every channel's EPG files of that day. */
    @Test
    public void fastForwardAsksTheNextDaysProgrammes() {
        TVGuideActivity guide = openGuide();
        int block = guide.binding.tvGuideView.getSelectedIndexPath().blockIndex;
        int before = StandInServer.get().requests().size();

        press(guide, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        draw(guide, 3);

        // A block is six hours of the guide.
        assertEquals(block + 4, guide.binding.tvGuideView.getSelectedIndexPath().blockIndex);
        // The day selector follows: it marks the next day.
        assertEquals(guide.binding.daySelector.getItems().get(block / 4 + 1), guide.binding.daySelector.getSelected());
        assertAskedAllChannelsOfDay(before, 1);
    }

    /** A day picked in the day selector (above the grid, right of the channel groups) moves the grid to that day. */
    @Test
    public void dayPickedInTheDaySelectorMovesTheGuideToThatDay() {
        TVGuideActivity guide = openGuide();
        int block = guide.binding.tvGuideView.getSelectedIndexPath().blockIndex;
        List<SelectorViewItem> days = new ArrayList<>(guide.binding.daySelector.getItems());
        List<SelectorViewItem> collapsedBefore = new ArrayList<>(guide.binding.daySelector.adapter.items);
        int before = StandInServer.get().requests().size();

        press(guide, KeyEvent.KEYCODE_DPAD_UP);
        press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        draw(guide, 3);

        // The days run from two days back; four blocks make a day. Today is the marked day, one RIGHT from it tomorrow.
        assertEquals(List.of(days.get(block / 4)), collapsedBefore);
        int picked = days.indexOf(guide.binding.daySelector.getSelected());
        assertEquals(block / 4 + 1, picked);
        assertEquals(picked, guide.binding.tvGuideView.getSelectedIndexPath().blockIndex / 4);
        assertAskedAllChannelsOfDay(before, picked - block / 4);
    }

    private static void assertAskedAllChannelsOfDay(int since, int daysFromToday) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        String date = String.format(java.util.Locale.ROOT, "/%d/%02d/%02d/", day.get(java.util.Calendar.YEAR),
                day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
        List<String> asked = StandInServer.get().requests();
        List<String> epg = asked.subList(since, asked.size());
        for (String epgId : List.of("9101", "9102", "9103", "9104", "9105")) {
            assertTrue(epg.toString(), epg.stream().anyMatch(path -> path.startsWith("/cdn/epg/" + epgId + date)));
        }
    }

    /**
     * Presses the key (at most 8 times) until the selected programme is live or not, as asked; returns it. Where the
     * next programme's block is not loaded yet (after a long programme, as past midnight), a press scrolls an hour on.
     */
    private static ProgramUI walk(TVGuideActivity guide, int keyCode, boolean live) {
        ProgramUI selected = null;
        for (int i = 0; i < 8 && (selected == null || selected.isLive() != live); i++) {
            press(guide, keyCode);
            draw(guide, 1);
            selected = guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
        }
        return selected;
    }

    /**
     * On Sport Arena's row (its Boxing Night runs past midnight, its Classic Matches past 06:00) the guide opens on the
     * programme on now, and each RIGHT selects the programme that starts where the selected one ends, on to tomorrow's
     * after 06:00: a programme stands once in the guide, in the six-hour block where it starts. Where the next block is
     * not loaded yet, RIGHT scrolls the grid an hour on and keeps the selection. The guide's now line stands at the
     * whole minute and a cell holds its end, so in the minute after a programme ends the guide may still open on it.
     */
    @Test
    public void rightReachesTheNextProgrammeAlsoAcrossSixAndMidnight() {
        TVGuideActivity guide = openGuide();
        long now = NtpClock.getState().getSeconds();
        press(guide, KeyEvent.KEYCODE_DPAD_DOWN);
        draw(guide, 1);
        IndexPath at = guide.binding.tvGuideView.getSelectedIndexPath();
        ProgramUI selected = guide.pageCache.getProgram(at);
        assertTrue(now + " " + selected, selected != null && selected.getStartDate() <= now + 60 && selected.getEndDate() >= now - 120);
        long tomorrowSix = (System.currentTimeMillis() / 86400000 + 1) * 86400 + 6 * 3600;
        List<String> walked = new ArrayList<>(List.of(selected.getTitle()));
        for (int i = 0; i < 20 && selected.getStartDate() < tomorrowSix; i++) {
            press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
            draw(guide, 1);
            // A block that is still loading is selected without a programme until a frame drawn after it arrives.
            for (int wait = 0; wait < 10 && guide.binding.tvGuideView.getSelectedIndexPath().programIndex < 0; wait++) {
                draw(guide, 1);
            }
            IndexPath next = guide.binding.tvGuideView.getSelectedIndexPath();
            if (IndexPath.isDifferent(at, next)) {
                ProgramUI programme = guide.pageCache.getProgram(next);
                walked.add(programme == null ? null : programme.getTitle());
                assertTrue(walked.toString(), programme != null && programme.getStartDate() == selected.getEndDate());
                at = next;
                selected = programme;
            }
        }
        assertTrue(walked.toString(), selected.getStartDate() >= tomorrowSix);
    }

    /** OK on a later programme opens its info page; back on the live one, OK plays its channel. */
    @Test
    public void okOpensALaterProgrammesInfoPageAndPlaysTheLiveOne() {
        TVGuideActivity guide = openGuide();

        ProgramUI selected = walk(guide, KeyEvent.KEYCODE_DPAD_RIGHT, false);
        assertTrue(String.valueOf(selected), selected != null && !selected.isLive());
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        Activity page = Host.nextScreen(guide);
        assertTrue(String.valueOf(page), page instanceof ZalveLixActivity);
        assertEquals(selected.getTitle(), ((ProgramUI) page.getIntent().getSerializableExtra("ARG_ASSET")).getTitle());

        selected = walk(guide, KeyEvent.KEYCODE_DPAD_LEFT, true);
        assertTrue(String.valueOf(selected), selected != null && selected.isLive());
        press(guide, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent live = shadowOf(guide).getNextStartedActivity();
        assertEquals(LivePlaybackActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(9101, live.getIntExtra("ARG_CHANNEL_EPG_ID", -1));
    }

    /**
     * With the age rating set to 12, the info panel shows the parental-lock badge on Harbour One's Late Film (rated 16,
     * 21:00-24:00 UTC) and on none of its other programmes (unrated), walking from the one on now towards the nearer
     * Late Film (before noon yesterday's, LEFT; else today's, RIGHT) until both were seen. The Late Film's rating stands
     * in its shape, apart from the time before it.
     */
    @Test
    public void lockBadgeShowsOnlyOnAProgrammeRatedAboveTheSetAge() {
        TopLevelMenuActivity home = Host.homeMenu();
        // As the age rating screen saves a chosen rating (SettingsViewModel.setParentalRating): 12 is the third level.
        AppSettings.saveParentalControlSettings(true, false);
        AppSettings.saveParentalControlLevel(3, null, false);
        TVGuideActivity guide = openGuide(home);
        Map<String, Boolean> locked = new LinkedHashMap<>();
        String rating = null;
        int key = System.currentTimeMillis() / 1000 % 86400 < 12 * 3600
                ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        for (int i = 0; i < 14 && (locked.size() < 2 || !locked.containsKey("Late Film: Cold Water")); i++) {
            ProgramUI selected = guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
            if (selected != null) {
                locked.put(selected.getTitle(), guide.binding.badgesView.badges.stream()
                        .anyMatch(badge -> badge.type == RecordingStatusRules.StatusBadge.PARENTAL_LOCKED));
                rating = selected.getTitle().equals("Late Film: Cold Water") ? ratingBesideTheTime(guide) : rating;
            }
            press(guide, key);
            draw(guide, 1);
        }
        assertTrue(locked.toString(), locked.size() >= 2 && locked.containsKey("Late Film: Cold Water"));
        for (Map.Entry<String, Boolean> programme : locked.entrySet()) {
            assertEquals(locked.toString(), programme.getKey().equals("Late Film: Cold Water"), programme.getValue());
        }
        assertEquals("16 in its shape, apart from the time", rating);
    }

    /** On a programme with an episode text (a series episode on Harbour One), the info panel shows the title, a gap, then the episode text. */
    @Test
    public void infoPanelShowsTheEpisodeTextAGapAfterTheTitle() {
        TVGuideActivity guide = openGuide();
        ProgramUI selected = null;
        for (int i = 0; i < 16 && (selected == null || selected.getSubtitle() == null); i++) {
            press(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
            draw(guide, 1);
            selected = guide.pageCache.getProgram(guide.binding.tvGuideView.getSelectedIndexPath());
        }
        TextView title = guide.findViewById(R.id.tv_program_info_title);
        TextView episode = guide.findViewById(R.id.tv_program_info_title_accessory);
        assertEquals(selected.getTitle() + " " + selected.getSubtitle(), title.getText() + " " + episode.getText());
        int[] titleAt = new int[2];
        int[] episodeAt = new int[2];
        title.getLocationOnScreen(titleAt);
        episode.getLocationOnScreen(episodeAt);
        assertTrue(titleAt[0] + title.getWidth() + " " + episodeAt[0], episodeAt[0] > titleAt[0] + title.getWidth());
    }

    /** The info panel's age rating: its text, whether it has its shape and whether it starts past the time's end. */
    private static String ratingBesideTheTime(TVGuideActivity guide) {
        TextView time = guide.findViewById(R.id.tv_program_info_title_time);
        ViewGroup ratings = guide.findViewById(R.id.prv_program_info);
        TextView rating = ratings.getChildCount() == 0 ? null : ratings.getChildAt(0).findViewById(R.id.tv_rating_circle);
        if (rating == null) {
            return null;
        }
        int[] timeAt = new int[2];
        int[] ratingAt = new int[2];
        time.getLocationOnScreen(timeAt);
        rating.getLocationOnScreen(ratingAt);
        return rating.getText() + (rating.getBackground() != null ? " in its shape" : "")
                + (ratingAt[0] > timeAt[0] + time.getWidth() ? ", apart from the time" : "");
    }

    /**
     * Drawn as a device draws it, the grid shows every channel's number and its programme on now inside its cell, and
     * on a locked channel's row (Sport Arena) the locked label whole inside the row.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridDrawsEveryChannelsNumberAndItsLiveProgrammesTitleInItsCell() {
        TopLevelMenuActivity home = Host.homeMenu();
        // As the locked channels screen saves Sport Arena with its switch on, under parental control.
        AppSettings.saveParentalControlSettings(true, false);
        SettingsUtils.saveStringSetPref("key_settings_parental_control_locked_channels", Set.of("9102"));
        SettingsUtils.saveBooleanPref("key_settings_parental_control_locked_channels_enabled", true);
        TVGuideActivity guide = openGuide(home);
        Map<String, float[]> texts = new HashMap<>();
        guide.binding.tvGuideView.draw(new Canvas(Bitmap.createBitmap(guide.binding.tvGuideView.getWidth(),
                guide.binding.tvGuideView.getHeight(), Bitmap.Config.ARGB_8888)) {
            float[] cell = new float[4];

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                cell = new float[] {left, right, top, bottom};
                super.drawRect(left, top, right, bottom, paint);
            }

            @Override
            public void drawRect(RectF rect, Paint paint) {
                cell = new float[] {rect.left, rect.right, rect.top, rect.bottom};
                super.drawRect(rect, paint);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                Rect box = new Rect();
                paint.getTextBounds(text, 0, text.length(), box);
                texts.put(text, new float[] {x, cell[0], cell[1], y + box.top, y + box.bottom, cell[2], cell[3]});
                super.drawText(text, x, y, paint);
            }
        });

        float[] locked = texts.get("Locked channel");
        assertTrue(String.valueOf(texts.keySet()), guide.pageCache.isRowLocked(1) && locked != null);
        assertTrue(Arrays.toString(locked), locked[5] <= locked[3] && locked[4] <= locked[6]);
        for (int i = 0; i < guide.pageCache.getChannelCount(); i++) {
            assertTrue(texts.keySet().toString(), texts.containsKey(guide.pageCache.getChannel(i).getNumberText()));
            for (int block = 0; block < guide.pageCache.endSlot && !guide.pageCache.isRowLocked(i); block++) {
                for (ProgramUI programme : guide.pageCache.getPrograms(i, block)) {
                    if (programme.isLive()) {
                        float[] at = texts.entrySet().stream().filter(text -> text.getKey().length() > 1
                                && (text.getKey().startsWith(programme.getTitle()) || programme.getTitle().startsWith(
                                text.getKey().replace("\u2026", "")))).map(Map.Entry::getValue).findFirst().orElse(null);
                        assertTrue(programme.getTitle() + " in " + texts.keySet(), at != null && at[1] <= at[0] && at[0] < at[2]);
                    }
                }
            }
        }
    }

    /**
     * Drawn as a TV draws it, the time bar shows the half hours inside the bar, each centred over its time in the grid's
     * columns, also past midnight, and the now badge, with the time, on the grid's now line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void timeBarDrawsTheHalfHoursOverTheirColumnsAndTheNowBadgeOnTheNowLine() {
        TVGuideActivity guide = openGuide();
        ATVTVGuideView view = guide.binding.tvGuideView;
        TvGuideLayoutParams params = (TvGuideLayoutParams) view.layoutParams;
        Map<String, Float> drawn = drawTimeBar(view);
        // Three half hours over the 800 dp of grid, and the badge's time.
        assertTrue(drawn.toString(), drawn.keySet().stream().filter(text -> text.contains(":")).count() >= 4
                && Math.abs(drawn.get("badge") - drawn.get("line")) < 1);
        // Today's midnight (the now line less the hours since) in the middle of the grid.
        float midnight = view.layoutState.nowPosition
                - minutes(view.dataSource.formatTime(view.dataSource.getStartDate())) / 60.0F * params.hourWidth;
        view.scrollHorizontally(midnight - params.gridBounds.width() / 2);
        Host.idle(1000);
        drawn = drawTimeBar(view);
        assertTrue(drawn.toString(), drawn.containsKey("00:00"));
    }

    /**
     * Draws the guide; checks that each time text of its bar (the labels and the badge's) stands inside the bar and is
     * centred over its time in the grid; gives each with the x of its centre, and the x of the badge and the now line.
     */
    private static Map<String, Float> drawTimeBar(ATVTVGuideView view) {
        TvGuideGridPainter bar = view.topBarRenderer;
        TvGuideLayoutParams params = (TvGuideLayoutParams) view.layoutParams;
        Map<String, Float> drawn = new HashMap<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            private float[] at(float x, float y) {
                float[] point = {x, y};
                getMatrix().mapPoints(point);
                return point;
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                if (paint == ((ProgramRenderer) view.programRenderer).linePaint) {
                    drawn.put("line", at(startX, startY)[0]);
                }
                super.drawLine(startX, startY, stopX, stopY, paint);
            }

            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                if (paint == bar.nowLabelBorderPaint) {
                    drawn.put("badge", at((left + right) / 2, top)[0]);
                }
                super.drawRect(left, top, right, bottom, paint);
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                if (paint == bar.nowLabelTextPaint) {
                    Rect box = new Rect();
                    paint.getTextBounds(text, start, end, box);
                    float[] point = at(x, y);
                    assertTrue(text + " at " + point[1], point[1] + box.top >= 0 && point[1] <= bar.bounds.bottom);
                    drawn.put(text, point[0] + paint.measureText(text) / 2);
                }
                super.drawText(text, start, end, x, y, paint);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint == bar.hourLabelPaint) {
                    Rect box = new Rect();
                    paint.getTextBounds(text, 0, text.length(), box);
                    float[] point = at(x, y);
                    assertTrue(text + " at " + point[1], point[1] + box.top >= 0 && point[1] <= bar.bounds.bottom);
                    drawn.put(text, point[0] + box.width() / 2.0F);
                }
                super.drawText(text, x, y, paint);
            }
        });
        for (Map.Entry<String, Float> time : drawn.entrySet()) {
            if (time.getKey().contains(":")) {
                float gridMinutes = (time.getValue() - params.gridBounds.left - view.layoutState.scrollX) / params.hourWidth * 60;
                assertEquals(time.toString(), minutes(time.getKey()), Math.floorMod(Math.round(gridMinutes), 24 * 60));
            }
        }
        return drawn;
    }

    private static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3));
    }
}
