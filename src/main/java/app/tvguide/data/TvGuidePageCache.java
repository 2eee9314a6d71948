/*
 * Supplies the TV guide grid with its channels, titles, day and time labels, and per-channel pages
 * of programs split into 6-hour blocks, all timed by the NTP clock. The constructor fixes the slot
 * window from CacheConfig, scans it once for a UTC offset change, and stores the result in range
 * so the layout code can shift programs across it. getPrograms creates a channel's blocks the
 * first time it is called, getProgram only reads them, and loadPrograms copies fetched programs
 * into a list that the caller supplies.
 */
package app.tvguide.data;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.access.control.AppStrings;
import app.access.control.NtpClock;
import app.catalog.list.AssetUI;
import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.catalog.list.item.ChannelNumberCategory;
import app.image.loading.RailViewUtils;
import app.launch.DateUtils;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils;
import app.settings.AppUtils2;
import app.settings.CacheConfig;
import app.settings.ContentUtils;
import app.tvguide.datasource.TvGuideDataSource;
import app.tvguide.indexpath.IndexPath;
import app.tvguide.indexpath.TimeRange;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.NotificationActivity;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.view.tvguide.ui.ATVTVGuideView;
import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TvGuidePageCache extends TvGuideDataSource
{
    public final TVGuideActivity activity;
    /**
     * Number of blocks in each channel's page and one past the last slot index. Four slots make a
     * day, so the window spans retryDelay + maxRetries days.
     */
    public final int endSlot;
    /**
     * Result of the offset-change scan made in the constructor; CellLayoutMapper reads it to move
     * program cells.
     */
    public TimeRange range;
    /**
     * Keyed by channel index; each entry holds endSlot ProgramList blocks, created on first access
     * by getPrograms.
     */
    public final SparseArray<List<ProgramList>> pages;
    public final List<Channel> programs;
    /**
     * Slot index of today's midnight: retryDelay days of four 6-hour slots come before it.
     */
    public final int startSlot;
    public TVGuideViewModel.Callback timeAdapter;
    public final TVGuideViewModel viewModel;
    
    public TvGuidePageCache(final ATVTVGuideView view, final TVGuideViewModel viewModel, final TVGuideActivity activity) {
        super(view);
        this.programs = new LinkedList<Channel>();
        this.pages = new SparseArray<>();
        this.viewModel = viewModel;
        this.activity = activity;
        // Example: retryDelay 1 and maxRetries 7 give startSlot 4 and endSlot 32, one day back and
        // seven days ahead.
        this.startSlot = 4 * CacheConfig.retryDelay;
        this.endSlot = 4 * (CacheConfig.retryDelay + CacheConfig.maxRetries);
        TimeUnit.MILLISECONDS.toSeconds(KeyCodeUtils.getRangeStart().getTimeInMillis());
        TimeUnit.MILLISECONDS.toSeconds(KeyCodeUtils.getRangeEnd().getTimeInMillis());
        final int n = this.endSlot / 4;
        final int n2 = this.startSlot / 4;
        // This calendar is moved maxRetries days ahead of now, and
        // offsetSeconds is the UTC offset there.
        final Calendar calendar = NtpClock.getState().getCalendar();
        calendar.add(Calendar.DAY_OF_YEAR, n - n2);
        final long offsetSeconds = AppUtils.getOffsetSeconds(calendar.getTimeInMillis());
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.MONTH);
        final Calendar calendar2 = NtpClock.getState().getCalendar();
        // The second calendar starts maxRetries - 1 days before now, and the scan below walks
        // forward from there.
        calendar2.add(Calendar.DAY_OF_YEAR, -(n - n2 - 1));
        final long offsetSeconds2 = AppUtils.getOffsetSeconds(calendar2.getTimeInMillis());
        calendar2.get(Calendar.DAY_OF_MONTH);
        calendar2.get(Calendar.MONTH);
        // The scan runs only when the offsets at the two ends differ. Equal ends skip it, even if
        // the offset changes and changes back in between.
        final boolean b = offsetSeconds2 != offsetSeconds;
        int n3;
        // Find the 6-hour block where the offset first differs from the start of the range
        findChange: {
            if (b) {
                for (int i = 1; i < this.endSlot; ++i) {
                    // Each step advances one 6-hour block.
                    calendar2.add(Calendar.HOUR_OF_DAY, 6);
                    if (offsetSeconds2 != AppUtils.getOffsetSeconds(calendar2.getTimeInMillis())) {
                        // The result is one more than the step count, so a change found on the
                        // first 6-hour step gives 2.
                        n3 = i + 1;
                        break findChange;
                    }
                }
            }
            // -1 means no change was found, either because the ends match or because none of the
            // endSlot - 1 steps showed a different offset.
            n3 = -1;
        }
        this.range = new TimeRange(b, n3, offsetSeconds2, offsetSeconds);
        // The adapter turns slot indices into seconds through getSlotTime.
        this.timeAdapter = new GuideTimeAdapter(this);
    }
    
    public final boolean exceedsThreshold(final long n) {
        // True for n of 3 or more: 3 / 6 = 0.5 exceeds 0.4, while 2 / 6 is about 0.33.
        return (float) n / 6 > 0.4F;
    }
    
    /**
     * Copies badges from list2 onto each matching asset in list. When several entries of list2
     * match, the last one wins, and a null or empty list does nothing.
     */
    public final void copyChannelInfo(final List<ProgramUI> list, final List<ProgramUI> list2) {
        if (AppUtils2.isNullOrEmpty(list)) {
            return;
        }
        for (final AssetUI next : list) {
            for (final ProgramUI programUI : list2) {
                if (programUI.isSameAsset(next)) {
                    next.setBadges(programUI.getBadges());
                }
            }
        }
    }
    
    public Object getItem(final int n) {
        return AppUtils2.getItemAt(this.programs, n);
    }
    
    @Override
    public Date getStartDate() {
        return NtpClock.getState().getDate();
    }
    
    // Index of the 6-hour block that contains the current time
    @Override
    public int getBlockCount() {
        final int startSlot = this.startSlot;
        final Date b = this.getStartDate();
        final Calendar calendar = NtpClock.getState().getCalendar();
        calendar.setTime(b);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
        DateUtils.truncateToDay(calendar);
        // Example: with startSlot 4, 14:30 is 52200 s after midnight, and 52200 / 21600 = 2, so
        // the result is 6.
        return startSlot + (int)((int)(seconds - TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis())) / TimeUnit.HOURS.toSeconds(6L));
    }
    
    @Override
    public int getChannelCount() {
        return this.programs.size();
    }
    
    @Override
    public String getProgramLabel(final Object o, final Object o2) {
        final Channel channel = (Channel)o;
        final ContentAssetUI asset = (ProgramUI)o2;
        final NotificationActivity activity = this.activity;
        final ChannelNumberCategory of = ChannelNumberCategory.of(channel);
        final NotificationViewModel notificationViewModel = activity.viewModel;
        String translateTitle;
        // A null NotificationViewModel counts as access result 0, so only a checkAccess result of
        // 2 replaces the title.
        if ((notificationViewModel != null ? notificationViewModel.pinHelper.checkAccess(of, asset, false) : 0) == 2) {
            activity.isPlayerReady();
            final boolean playerReady = activity.isPlayerReady();
            final String s = "common_adult_content_title";
            // When the player is ready, the real title is shown, with the adult-content key as
            // fallback if there is none. Otherwise the hidden-content key is used unless the
            // activity is both active and available.
            translateTitle = playerReady
                    ? RailViewUtils.translateTitle(asset != null && asset.getTitle() != null ? asset.getTitle() : s)
                    : RailViewUtils.translateTitle(!(activity.isActive() && activity.isAvailable()) ? "common_hidden_content_title" : s);
        }
        else {
            // Empty placeholder programs show the no-info key. A null asset passes a null title to
            // translateTitle.
            translateTitle = asset != null && ((ProgramUI) asset).isEmptyProgram()
                    ? RailViewUtils.translateTitle("common_no_info_available_title")
                    : RailViewUtils.translateTitle(asset != null ? asset.getTitle() : null);
        }
        return translateTitle;
    }
    
    @Override
    public List<ProgramUI> getPrograms(final int n, final int n2) {
        List list;
        // The first access for a channel builds endSlot empty blocks and stores them, so later
        // calls return the same mutable ProgramList objects.
        if (null == (list = (List)AppUtils2.getSparseItem(this.pages, n))) {
            list = new ArrayList(this.endSlot);
            for (int i = 0; i < this.endSlot; ++i) {
                list.add(new ProgramList(Collections.emptyList()));
            }
            this.pages.put(n, list);
        }
        // n2 must be below endSlot, or ArrayList.get throws.
        return (List)list.get(n2);
    }
    
    @Override
    public String formatTime(final Date date) {
        return DateUtils.formatDate(date, AppStrings.getString(R.string.tvguide_time_label));
    }
    
    @Override
    public boolean isRowLocked(final int n) {
        final NotificationActivity activity = this.activity;
        // A row is locked when the activity ranks its channel as 3. With no activity, no row is
        // locked.
        return activity != null && activity.indexOf(AppUtils2.getItemAt(this.programs, n)) == 3;
    }
    
    public final void loadPrograms(@NonNull final Channel channel, final int n, final int n2, final int n3, final List<ProgramUI> list, final int n4) {
        // Fetches the channel's programs by EPG id between n2 and n3, converts them using the
        // channel's category, and copies them into list starting at position n4.
        final List offsetList = ContentAssetUI.toProgramUIs(ContentUtils.fetchPrograms(channel.getEpgId(), n2, n3, true), ChannelNumberCategory.of(channel));
        AppUtils2.countOf(offsetList);
        AppUtils2.copyInto(list, offsetList, n4);
    }
    
    public Channel getChannel(final int n) {
        return AppUtils2.getItemAt(this.programs, n);
    }
    
    public Date getDayDate(final int n) {
        final Calendar calendar = NtpClock.getState().getCalendar();
        // Local midnight n days from today; a negative n goes back.
        calendar.add(Calendar.DAY_OF_YEAR, n);
        DateUtils.truncateToDay(calendar);
        return calendar.getTime();
    }
    
    public Date getSlotTime(final int n) {
        final Calendar calendar = NtpClock.getState().getCalendar();
        DateUtils.truncateToDay(calendar);
        // Example: n = 5 is 30 hours after today's midnight, tomorrow at 06:00. The UTC calendar
        // is set to the same millisecond instant, so the returned Date is that moment.
        calendar.add(Calendar.HOUR_OF_DAY, n * 6);
        final Calendar utcCalendar = NtpClock.getState().getUtcCalendar();
        utcCalendar.setTimeInMillis(calendar.getTimeInMillis());
        return utcCalendar.getTime();
    }
    
    public String getDayLabel(final int n) {
        // n counts days from the first guide day. With startSlot 4, n = 0 is yesterday, 1 is
        // today, and 3 gets a formatted date two days ahead.
        final int n2 = n - this.startSlot / 4;
        if (n2 == -1) {
            return AppStrings.getString(R.string.tvguide_yesterday_label);
        }
        if (n2 == 0) {
            return AppStrings.getString(R.string.tvguide_today_label);
        }
        if (n2 != 1) {
            return DateUtils.formatDate(this.getDayDate(n2), AppStrings.getString(R.string.tvguide_day_label));
        }
        return AppStrings.getString(R.string.tvguide_tomorrow_label);
    }
    
    public ProgramUI getProgram(final IndexPath indexPath) {
        // Goes from page to block to program index and returns null when the page or block is
        // missing. Unlike getPrograms, it creates no page.
        final List list = (List)AppUtils2.getSparseItem(this.pages, indexPath.channelIndex);
        if (list != null) {
            final ProgramList list2 = (ProgramList)AppUtils2.getItemAt(list, indexPath.blockIndex);
            if (list2 != null) {
                return AppUtils2.getItemAt(list2, indexPath.programIndex);
            }
        }
        return null;
    }
    
    /**
     * One channel's programs for one 6-hour slot; toString reports only the count.
     */
    public static class ProgramList extends ArrayList<ProgramUI>
    {
        public ProgramList() {
        }
        
        public ProgramList(@NonNull final Collection<? extends ProgramUI> c) {
            super(c);
        }
        
        @Override
        public String toString() {
            return "ProgramList{count=" + AppUtils2.countOf(this) + '}';
        }
    }
}
