package app.channels;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;

import org.joda.time.format.DateTimeFormatter;

import app.access.control.ApiClient;
import app.access.control.NtpClock;
import api.model.InitObject;
import app.catalog.Channel;
import app.catalog.Item;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.content.merge.ChannelLogoMerger;
import app.db.migration.RealmManager;
import app.remote.response.guide.ProgrammeListResponse;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.tvapi.model.ChannelProgrammeList;
import app.tvapi.model.ChannelProgrammes;
import app.tvapi.model.DurationUnit;
import app.tvapi.model.Programme;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Loads the programmes of several channels for a range of offsets around today, in days or in
 * seconds. Programmes stored on the device are used first; the channels without stored
 * programmes are fetched from the EPG gateway. Each channel's programmes are kept as one
 * EpgBlock, and the subclass decides in processBlocks whether they answer the request.
 */
public abstract class ChannelEpgRequest extends ChannelLogoMerger {

    /**
     * The programmes of one channel.
     */
    public static class EpgBlock {
        public final int channelId;
        public final List<Program> programs;

        public EpgBlock(int channelId, List<Program> programs) {
            this.channelId = channelId;
            this.programs = programs;
        }
    }

    public List<Integer> mChannelIds = new ArrayList<>();
    public int mFromOffset;
    public int mToOffset;
    /**
     * Set while the stored programmes are read, and while a gateway fetch is under way.
     */
    public boolean mLocalRequest;
    public boolean mNetworkRequest;
    public DurationUnit offsetUnit = DurationUnit.DAYS;
    /**
     * Blocks by channel id, in the order the channels answered.
     */
    public final Map<Integer, EpgBlock> epgBlockRequests = new LinkedHashMap<>();

    private List<Channel> storedChannels;
    private int fetchedFromOffset = Integer.MIN_VALUE;
    private int fetchedToOffset = Integer.MIN_VALUE;

    public ChannelEpgRequest(String tag, String requestName, PaginationContext context, ApiRequest.RequestPriority priority) {
        super(tag, requestName, context, priority);
    }

    /**
     * Called each time new blocks are in and no fetch is running.
     */
    public abstract void processBlocks(int fromOffset, int toOffset);

    @Override
    public void execute() {
        super.execute();
        requestBlocks(mFromOffset, mToOffset, mChannelIds);
    }

    @Override
    public void onFinish() {
        logError(new ProgrammeListResponse(), mThrowable);
    }

    /**
     * Reads the stored programmes of the channels for the offsets and fetches the channels that
     * have none. A range that was already fetched is not fetched again: the blocks are processed
     * as they are.
     */
    public void requestBlocks(int fromOffset, int toOffset, List<Integer> channelIds) {
        mFromOffset = fromOffset;
        mToOffset = toOffset;
        List<Integer> missing = new ArrayList<>();
        mLocalRequest = true;
        for (Integer channelId : channelIds) {
            List<Program> stored = selectStoredPrograms(channelId, fromOffset, toOffset);
            if (!stored.isEmpty()) {
                epgBlockRequests.put(channelId, new EpgBlock(channelId, stored));
            } else {
                missing.add(channelId);
            }
        }
        mLocalRequest = false;
        if (missing.isEmpty() || (fromOffset == fetchedFromOffset && toOffset == fetchedToOffset)) {
            for (Integer channelId : missing) {
                epgBlockRequests.put(channelId, new EpgBlock(channelId, new ArrayList<>()));
            }
            processBlocks(fromOffset, toOffset);
            return;
        }
        fetchedFromOffset = fromOffset;
        fetchedToOffset = toOffset;
        mNetworkRequest = true;
        new RetryingRequest(true, new ChannelProgrammeFetchTask(this, buildSession(false), missing, fromOffset, toOffset)).run();
    }

    /**
     * Keeps the gateway's programmes, one block per requested channel, and processes them.
     */
    public void onProgrammesReceived(ChannelProgrammeList programmeList, List channelIds, int fromOffset, int toOffset) {
        if (programmeList == null) {
            onProgrammesMissing(channelIds, null);
            return;
        }
        DateTimeFormatter formatter = ContentUtils.dateFormatter("dd/MM/yyyy HH:mm:ss");
        String language = AppSettings.getMenuLanguageSelected();
        Map<Integer, List<Program>> programsByChannel = new HashMap<>();
        for (ChannelProgrammes channelProgrammes : programmeList) {
            if (channelProgrammes == null || channelProgrammes.getProgrammes() == null) {
                continue;
            }
            List<Program> programs = new ArrayList<>();
            for (Programme programme : channelProgrammes.getProgrammes()) {
                Program program = MenuItemMapper.mapEpgProgramme(programme, formatter, MenuItem.MenuItemType.KALTURA, language);
                if (program != null) {
                    programs.add(program);
                }
            }
            programsByChannel.put(channelProgrammes.getEpgChannelId(), programs);
        }
        deliverPrograms(this, programsByChannel, channelIds, fromOffset, toOffset);
    }

    /**
     * The gateway gave no answer for the channels, so the request fails.
     */
    public void onProgrammesMissing(List channelIds, Throwable throwable) {
        mNetworkRequest = false;
        fetchedFromOffset = Integer.MIN_VALUE;
        fetchedToOffset = Integer.MIN_VALUE;
        logError(new ProgrammeListResponse(), throwable != null ? throwable : new InvalidResponseException());
    }

    /**
     * Puts one block per requested channel (empty for a channel without programmes), stores them
     * and processes them. A null map means the programmes could not be loaded.
     */
    public static void deliverPrograms(ChannelEpgRequest request, Map<Integer, List<Program>> programsByChannel,
                                       List channelIds, int fromOffset, int toOffset) {
        if (programsByChannel == null) {
            request.onProgrammesMissing(channelIds, request.mThrowable);
            return;
        }
        List<EpgBlock> blocks = new ArrayList<>();
        for (Object id : channelIds) {
            int channelId = (Integer) id;
            List<Program> programs = programsByChannel.get(channelId);
            EpgBlock block = new EpgBlock(channelId, programs != null ? programs : new ArrayList<>());
            request.epgBlockRequests.put(channelId, block);
            blocks.add(block);
        }
        request.storeBlocks(blocks);
        request.mNetworkRequest = false;
        request.processBlocks(fromOffset, toOffset);
    }

    /**
     * Stores the programmes of the blocks on the device.
     */
    public void storeBlocks(List<EpgBlock> programList) {
        List<Program> programs = new ArrayList<>();
        for (EpgBlock block : programList) {
            programs.addAll(block.programs);
        }
        if (!programs.isEmpty()) {
            ApiClient.getDataStore().addPrograms(programs);
        }
    }

    /**
     * Fetches the next page of an asset-list programme search, carrying the programmes found so far.
     */
    public void fetchProgramsPage(List channelIds, int page, DurationUnit unit, int fromOffset, int toOffset, long start,
                                  Map programsByChannel) {
        offsetUnit = unit;
        long end = toEpochSeconds(toOffset);
        EpgRequestListener listener = new EpgRequestListener(this, channelIds, fromOffset, toOffset, searchAssetsQuery(),
                false, programsByChannel, start, end, page + 1, mTag);
        new RetryingRequest(true, listener).run();
    }

    public InitObject getInitObj() {
        return fetchConfig();
    }

    public <T> void addRequest(com.android.volley.Request<T> request, long cacheTtl, boolean refreshSessionIfNeeded) {
        deliverPaged(request, cacheTtl, refreshSessionIfNeeded);
    }

    /**
     * The stored channel with the given EPG id, or null.
     */
    public Item findChannel(int channelId) {
        if (storedChannels == null) {
            storedChannels = ApiClient.getDataStore().selectChannels();
        }
        if (storedChannels != null) {
            for (Channel channel : storedChannels) {
                if (channel.epgId == channelId) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * The device's offset from UTC, in seconds, at the current time.
     */
    public static long getUtcOffset(ChannelEpgRequest request) {
        return TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getOffset(NtpClock.getState().getCurrentTimeMillis()));
    }

    private app.catalog.AssetQuery searchAssetsQuery() {
        return new app.catalog.AssetQuery();
    }

    /**
     * Start of the offset range in seconds: whole days from today's midnight, or seconds from now.
     */
    private long toEpochSeconds(int offset) {
        if (offsetUnit == DurationUnit.DAYS) {
            Calendar calendar = NtpClock.getState().getTodayMidnight();
            calendar.add(Calendar.DAY_OF_YEAR, offset);
            return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
        }
        return NtpClock.getState().getSeconds() + offset;
    }

    /**
     * Stored programmes of one channel that overlap the offset range, by start time. For days the
     * range ends at the end of the last day.
     */
    private List<Program> selectStoredPrograms(int channelId, int fromOffset, int toOffset) {
        long from = toEpochSeconds(fromOffset);
        long to = offsetUnit == DurationUnit.DAYS ? toEpochSeconds(toOffset + 1) : toEpochSeconds(toOffset);
        List<Program> programs = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<ProgramRealm> query = realm.where(ProgramRealm.class);
                query.equalTo("channelEpgId", channelId);
                query.greaterThan("endDate", from);
                query.lessThan("startDate", to);
                for (ProgramRealm programRealm : query.sort("startDate", Sort.ASCENDING).findAll()) {
                    Program program = programRealm.parseRealmProgramToProgram();
                    if (program != null) {
                        programs.add(program);
                    }
                }
            }
        } catch (Exception e) {
            // An unreadable store counts as no stored programmes, so the channel is fetched.
            programs.clear();
        }
        return programs;
    }
}
