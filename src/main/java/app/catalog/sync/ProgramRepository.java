package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.api.request.FetchRequestAction;
import app.api.request.ProgramSource;
import app.catalog.ChannelListing;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.channels.ChannelsRequest;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

/**
 * This class is responsible of returning the results of a request of programs
 */
public class ProgramRepository extends BaseSyncRepository {

    /**
     * Performs the request of programs
     */
    public Single<ProgramResult> fetchPrograms(ApiRequest.RequestMode mode, String cancelType, int mediaId, final String channelId, final PaginationContext filter, final ChannelsRequest.TimeUnit2 timeUnit2, final boolean isFutureRequest, List<ContentItem> channels) {

        filter.getPageNumber();
        Single result;
        // When API_PHOENIX is enabled the search is limited to VOD and MIXED subscription types.
        // Otherwise FetchRequestAction fetches by page number.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            result = ((ProgramSource) ServiceLocator.getSessionStore()).fetchPage(mode, cancelType, mediaId, filter.getPageNumber(), null, null, null, Arrays.asList(Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED), channelId);
        } else {
            ProgramSource source = (ProgramSource) ServiceLocator.getSessionStore();
            int pageNumber = filter.getPageNumber();
            ProgramSource sourceImpl = source;
            // The mode is set on the source object itself, because FetchRequestAction does not
            // take it as a parameter.
            sourceImpl.requestMode = mode;
            result = new SingleCreate<>(new FetchRequestAction(sourceImpl, cancelType, mediaId, pageNumber, channelId));
        }
        // Both branches feed ContentPageLoader, which receives every request parameter.
        return result.flatMap(new ContentPageLoader(this, timeUnit2, mode, cancelType, mediaId, channelId, isFutureRequest, filter, channels));
    }

    /**
     * Group the list of programs per date
     *
     * @param channels the list of programs
     * @param filter   the object that manages the state of the request (offset, pagination, etc.)
     * @return the programs keyed by end date, with "no-epg" for items before any dated program
     */
    public Map<String, List<ContentItem>> groupByDate(List<ContentItem> channels, PaginationContext filter) {
        // LinkedHashMap keeps days in first-seen order. Input is not sorted, so a day that appears
        // again later adds to its earlier group.
        LinkedHashMap<String, List<ContentItem>> programsByDay = new LinkedHashMap<>();
        List<ContentItem> toAdd = new ArrayList<>();
        String lastDate = null;
        // The key is the two-digit day/month/year of the program end date in the default time
        // zone. endDate is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM/yy").withLocale(Locale.getDefault());
        for (ContentItem content : channels) {
            String key = null;
            // Only Program items get a key. Other items join the last dated group, or are buffered
            // if no dated program has appeared yet.
            if (content instanceof Program) {
                Program program = (Program) content;
                DateTime dateTime = new DateTime(TimeUnit.SECONDS.toMillis(program.endDate));
                key = dateTime.toString(formatter);
            }
            ContentItemType type = content.type;
            if (!TextUtils.isEmpty(key)) {
                if (!programsByDay.containsKey(key)) {
                    programsByDay.put(key, new ArrayList<>());
                }
                programsByDay.get(key).add(content);
                if (!toAdd.isEmpty()) {
                    // Buffered leading items are placed ahead of the first dated program. This can
                    // happen only once, because nothing is buffered after lastDate is set.
                    programsByDay.get(key).addAll(0, toAdd);
                    toAdd.clear();
                }
                lastDate = key;
            } else if (!TextUtils.isEmpty(lastDate)) {
                programsByDay.get(lastDate).add(content);
            } else {
                toAdd.add(content);
            }
        }
        // "no-epg" exists only when no item produced a date key, and it then holds every item.
        if (!toAdd.isEmpty()) {
            programsByDay.put("no-epg", new ArrayList<>());
            programsByDay.get("no-epg").addAll(toAdd);
        }
        // process the programs of each day with the filter
        for (Map.Entry<String, List<ContentItem>> stringListEntry : programsByDay.entrySet()) {
            // Each day is merged between saveHistory and restorePrevious, so one day's merge
            // starts from the same filter state as the others.
            filter.saveHistory();
            List<ContentItem> programs = new ArrayList<>();
            SettingsUtils.mergeItems(filter, stringListEntry.getValue(), programs);
            // setValue during entrySet iteration does not change the map structure, so the
            // iteration stays valid.
            stringListEntry.setValue(programs);
            filter.restorePrevious();
        }
        return programsByDay;
    }


    /**
     * Performs an additional step on the result of the request; returns the result unchanged
     *
     * @param mode           the request mode
     * @param result         the result of the request
     * @param cancelType     the cancel type of the request
     * @param id             the id used in the request
     * @param channelId      the id of the channel
     * @param displayMode    the display mode of the result
     * @param isFutureResult whether the request was made to load future programs
     * @return result object
     */
    public ProgramResult applyResult(ApiRequest.RequestMode mode, ProgramResult result, String cancelType, int id, String channelId, ChannelsRequest.TimeUnit2 displayMode, boolean isFutureResult) {
        return result;
    }


    /**
     * Result to be sent with the result of the programs request
     * It contains the programs keyed by day,
     * the display mode
     * and a position
     */
    public static class ProgramResult extends BaseResult implements ChannelListing {

        public Map<String, List<ContentItem>> programsByDay = new HashMap<>();
        public final ChannelsRequest.TimeUnit2 displayMode;
        public int position;

        /**
         * Constructor with an empty map of programs
         */
        public ProgramResult(ChannelsRequest.TimeUnit2 displayMode) {
            super();
            this.displayMode = displayMode;
        }

        /**
         * Constructor
         *
         * @param list        result list
         * @param displayMode the display mode of the result
         */
        public ProgramResult(List<ContentItem> list, ChannelsRequest.TimeUnit2 displayMode, int position) {
            super();
            // The "-1" key is the one getDefaultItems reads.
            programsByDay.put(String.valueOf(-1), list);
            this.displayMode = displayMode;
            this.position = position;
        }

        public ProgramResult(Map<String, List<ContentItem>> programsByDay, ChannelsRequest.TimeUnit2 displayMode, int position) {
            super();
            // The given map is stored as is, replacing the default empty map.
            this.programsByDay = programsByDay;
            this.displayMode = displayMode;
            this.position = position;
        }

        @Override
        public List<? extends ContentItem> getChannels() {
            return (getDefaultItems());
        }

        public int getPosition() {
            return position;
        }

        @Override
        public int getCount() {
            return getDefaultItems().size();
        }

        public List<ContentItem> getDefaultItems() {
            List<ContentItem> result = programsByDay.get(String.valueOf(-1));
            // Items are returned only when displayMode is NONE. Any other mode yields a new empty
            // list, even when programs exist.
            if (displayMode == ChannelsRequest.TimeUnit2.NONE && result != null) {
                return result;
            }
            return new ArrayList<>();
        }
    }
}
