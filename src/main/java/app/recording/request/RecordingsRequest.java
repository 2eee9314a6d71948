/*
 * Fetches recordings, filtered by IDs, statuses, start date or genre, either from the local
 * database or from the recordings API. execute honours the recordings feature switch first and
 * then tries loadFromDatabase. Only when that declines does it start one first-page API call per
 * requested status through fetchRecordings. onRecordingsFetched processes a fetched page: it drops
 * cancelled or unmapped items, applies the ID filter, saves the page and, when delivery applies,
 * merges and returns the items. iterationCounter, updateAll and hadItems are shared by all the
 * fetches started in one execute run.
 */
package app.recording.request;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.catalog.AudienceType;
import app.catalog.ContentItem;
import app.catalog.GenreDescription;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import kaltura.recording.request.SourcesRequest;
import app.result.BaseResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.session.model.GatewayInitObj;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class that handles the recordings request
 */
public class RecordingsRequest extends SeriesRecordingRequestBase
{

    /**
     * Replaced only when a non-null order is passed. It is used for the database query and,
     * through SettingsUtils.buildSortOrder, for the API order.
     */
    public ProgramSort sortOrder = ProgramSort.START_DATE_ASC;

    /**
     * Number of first-page fetches started by execute. It is set before any fetch begins and, in
     * the status branch, lowered once for each Cancelled status that is skipped.
     */
    private AtomicInteger          iterationCounter       = new AtomicInteger();
    private QueryField             searchBy;
    /**
     * Filled in execute before any fetch and read back by fetchRecordings. It stays at the int
     * default 0 until execute sets it.
     */
    private int                    mNetworkRequestPageSize;

    /**
     * Set once any page yields at least one kept recording and never reset, so it covers every
     * page of this request.
     */
    private boolean hadItems = false;
    /**
     * True only for a ByRecordingStatus search that asks for as many statuses as
     * RecordingStatus.countValidStatusSize reports. Together with hadItems, it gates marking the
     * recordings cache valid.
     */
    private boolean updateAll;

    // filtering
    private List<String> recordingIDs;
    private List<String> programIDs;
    private List<String> seriesIDs;
    private String genre = null;
    /**
     * Sent to the database query as given. For the API it is treated as seconds, and 0 means no
     * start filter.
     */
    private long startDate;
    private long endDate;
    private List<String> internalIDs;
    private List<app.catalog.RecordingStatus> recordingStatus;
    private GenreDescription genreDescription;

    // Constructor
    public RecordingsRequest(String tag, PaginationContext context, List<app.catalog.RecordingStatus> status,
            ProgramSort order, RequestMode requestMode, GenreDescription genreDescription)
    {
        // Delegates with no search field and -1 for both dates, so every ID list stays null.
        this(tag, null, null, -1, -1, context, status, order, requestMode, genreDescription);
    }

    public RecordingsRequest(String tag, QueryField field, String query, long startDateLong, long endDateLong,
            PaginationContext context, List<app.catalog.RecordingStatus> status, ProgramSort order, RequestMode requestMode,
            GenreDescription genreDescription)
    {
        super(tag, requestMode, "GetRecordingsRequest", context);
        this.genreDescription = genreDescription;
        this.searchBy = field;
        this.recordingStatus = status;

        // No ID filter is kept by this constructor, so loadFromDatabase passes null IDs.
        // internalIDs keeps its default null.
        recordingIDs = null;
        programIDs = null;
        seriesIDs = null;
        startDate = startDateLong;
        endDate = endDateLong;

        if (order != null)
        {
            this.sortOrder = order;
        }
    }

    /**
     * Base constructor
     *  @param tag             Identifier of the request
     * @param searchType      One of the possible search types
     * @param ids           List of ids to filter
     * @param order           The order of the recordings
     * @param requestMode     The mode of the request
     * @param recordingStatus List of recording status
     * @param context         The pagination context
     * @param genreDescription The genre to filter
     */
    public RecordingsRequest(String tag, QueryField searchType, List<String> ids, ProgramSort order,
                             RequestMode requestMode, List<app.catalog.RecordingStatus> recordingStatus, PaginationContext context, GenreDescription genreDescription)
    {
        super(tag, requestMode, "GetRecordingsRequest", context);
        this.genreDescription = genreDescription;

        // Separate the filtering IDs and set in different properties
        this.recordingIDs = null;
        this.programIDs = null;
        this.seriesIDs = null;
        this.startDate = 0;

        // Only the list matching searchType receives ids; any other field, such as Other, leaves
        // all four lists null. loadFromDatabase reads back the same mapping.
        switch (searchType)
        {
            case RecordingId:
                this.recordingIDs = ids;
                break;

            case ProgramId:
                this.programIDs = ids;
                break;

            case InternalId:
                this.internalIDs = ids;
                break;

            case SeriesId:
                this.seriesIDs = ids;
                break;
        }

        this.searchBy = searchType;
        this.recordingStatus = recordingStatus;

        if (order != null)
        {
            this.sortOrder = order;
        }
    }

    /**
     * Loads the recordings from the database or requests the first page from the server
     */
    @Override
    public void execute()
    {
        super.execute();

        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS))
        {
            logSuccess(createResult(new ArrayList<Recording>()));
            return;
        }

        // loadFromDatabase returns true whenever it starts a database query. The network path
        // therefore runs only when it declines, which happens for a cacheable recordings section
        // on the first page.
        if (loadFromDatabase()) return;

        // 50 is passed to the settings lookup. The size must be set here before fetchRecordings
        // builds any API request.
        mNetworkRequestPageSize = SettingsUtils.getRecordingsPageSize(50);

        // Order to be applied to the request
        RecordedEpgOrder order = SettingsUtils.buildSortOrder(sortOrder);
        // The second argument tells the mapping whether a status filter was given; a null list
        // counts as none.
        RecordingSearchBy searchType = SettingsUtils.mapRecordingType(searchBy, recordingStatus == null || recordingStatus.isEmpty());

        // This local variable shadows the field. From here on, recordingStatus is the mapped API
        // status list, while this.recordingStatus keeps the catalog statuses used by the database
        // path.
        List<RecordingStatus> recordingStatus = SettingsUtils.mapRecordingStatus(searchType, this.recordingStatus);

        // Branches on the ordinal of the API search type. Ordinals 0 to 2 fetch per status or once
        // without a status, and ordinal 3 fetches per status with ByRecordingStatus forced.
        switch (searchType.ordinal())
        {
            case 0:
            case 1:
            case 2:
                // Example: two mapped statuses set the counter to 2 and start two page-0 fetches.
                // No statuses set it to 1 and start one fetch with a null status.
                if (recordingStatus != null && !recordingStatus.isEmpty())
                {
                    // One request for each status
                    iterationCounter.set(recordingStatus.size());
                    for (RecordingStatus status : recordingStatus)
                    {
                        fetchRecordings(0, status, order, searchType);
                    }
                }
                else
                {
                    iterationCounter.set(1);
                    fetchRecordings(0, null, order, searchType);
                }
                break;

            case 3:
                iterationCounter.set(recordingStatus.size());
                // Example: a ByRecordingStatus search whose mapped list holds exactly
                // countValidStatusSize() entries sets updateAll. That lets onRecordingsFetched
                // mark the recordings cache valid.
                updateAll = RecordingSearchBy.ByRecordingStatus.equals(searchType)
                        && recordingStatus.size() == RecordingStatus.countValidStatusSize();
                // Request the first page for each recording status, except the cancelled one
                for (RecordingStatus status : recordingStatus)
                {
                    // The counter is lowered so it matches the fetches actually started. Example:
                    // three statuses including Cancelled leave the counter at 2 and start two
                    // fetches.
                    if (RecordingStatus.Cancelled.equals(status))
                    {
                        iterationCounter.decrementAndGet();
                        continue;
                    }

                    fetchRecordings(0, status, order, RecordingSearchBy.ByRecordingStatus);
                }
                break;
        }
    }

    /**
     * Fetch the recordings for the given filters
     *
     * @param pageNumber    The page number that is normally 0
     * @param status        The recording lists status, see {@link RecordingStatus}
     * @param epgOrder      The order the entries are sorted in the returned value
     * @param recordingSearchBy The search type of the request
     */
    public final void fetchRecordings(final int pageNumber, final RecordingStatus status, final RecordedEpgOrder epgOrder,
                                 final RecordingSearchBy recordingSearchBy)
    {
        // Each call runs its own RetryingRequest, so the per-status fetches proceed independently.
        // The listener builds the API call from this request's ID lists, start date and page size.
        RetryingRequest sessionRequest = new RetryingRequest(true, new SessionListener()
        {
            @Override
            public void onReady(RetryingRequest request)
            {
                // Create the request
                GatewayInitObj obj = AppUtils2.buildInitObj(true, mTag, true);

                int pageSize = getNetworkRequestPageSize(RecordingsRequest.this);
                int epgIds = BadgingType.value;
                RecordingSearchBy searchBy = recordingSearchBy;
                // The RecordingCountCallback is given the same page number, status, order and
                // search type, which ties each response to the fetch that produced it. The start
                // date string is non-null only for ByStartDate searches with a non-zero start.
                api.requests.lists.RecordingsRequest req = api.requests.lists.RecordingsRequest.create(obj, pageNumber, pageSize, searchBy, epgIds, status, getRecordingIDs(RecordingsRequest.this), getProgramIDs(RecordingsRequest.this), getSeriesIDs(RecordingsRequest.this), getStartDateString(getStartDate(RecordingsRequest.this), searchBy), epgOrder, new RecordingCountCallback(RecordingsRequest.this, pageNumber, status, epgOrder, recordingSearchBy), request);
                req.setCacheDuration(CacheValidity.getPropertyInt(req.networkCacheKey));
                deliverPaged(req, req.cacheTtl, true);
            }

            @Override
            public void onError(Exception e)
            {
                // A session failure produces an empty recordings result tagged with the
                // KALTURA_GET_RECORDINGS error message, and that result is logged as the error.
                RecordingsRequest recordingsRequest = RecordingsRequest.this;
                BaseResult result = recordingsRequest.createResult(new ArrayList<Recording>());
                result.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_RECORDINGS, null);
                logError(result, e);
            }
        });
        sessionRequest.run();
    }

    /**
     * Builds the API start filter from seconds. Example: 60 becomes 60000 ms and formats in UTC as
     * 1970-01-01T00:01:00. Any other search type, a zero start or a formatting exception yields
     * null.
     */
    private static String getStartDateString(long startDate, RecordingSearchBy searchBy)
    {
        String result = null;
        if (searchBy == RecordingSearchBy.ByStartDate && startDate != 0)
        {
            DateTimeFormatter startDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.getDefault());
            if (startDate != 0)
            {
                try
                {
                    DateTimeZone utc = DateTimeZone.forTimeZone(TimeZone.getTimeZone("UTC"));
                    DateTimeFormatter formatter = startDateFormatter.withZone(utc);
                    result = new DateTime(startDate * 1000).toString(formatter);
                }
                catch (Exception e)
                {
                    result = null;
                }
            }
        }
        return result;
    }

    /**
     * Method that is invoked when a page of recordings is loaded
     *
     * @param programList        The list with the recordings
     */
    public static void onRecordingsFetched(RecordingsRequest request, RecordedProgramList programList, boolean requestedSeriesIds,
                                           boolean requestedPrograms, boolean moreItemsAvailable, RecordingStatus status)
    {

        if (programList != null)
        {
            programList.size();
        }

        // Holds only the kept recordings of this page; earlier pages are not merged in here.
        List<Recording> fetchedProgramsCache = new ArrayList<>();
        if (programList != null)
        {
            final DateTimeFormatter formatter = ContentUtils.createDateFormatter("yyyyMMddHHmmss");
            final String languageSelected = AppSettings.getMenuLanguageSelected();

            for (RecordedProgram recording : programList)
            {
                // Cancelled items are dropped by a case-insensitive status check before mapping.
                // Items the mapper returns as null are dropped after mapping.
                if ("cancelled".equalsIgnoreCase(recording.getStatus()))
                {
                    continue;
                }

                Recording recordingItem = MenuItemMapper.mapRecording(recording, formatter, MenuItem.MenuItemType.RECORDED, languageSelected);

                if (recordingItem == null)
                {
                    continue;
                }

                // When programs were requested, an item is kept only if its internal ID, series ID
                // or numeric ID as a string is in the list for searchBy. Each branch ends with
                // continue, so a filtered item never reaches the unconditional add. Example:
                // ProgramId with ["42"] keeps id 42 and drops id 43.
                if (requestedPrograms && QueryField.InternalId.equals(request.searchBy)
                        && request.internalIDs != null            )
                {
                    if (request.internalIDs.contains(recordingItem.internalId))
                    {
                        fetchedProgramsCache.add(recordingItem);
                    }

                    continue;
                }



                if (requestedPrograms && QueryField.SeriesId.equals(request.searchBy)
                        && request.seriesIDs != null)
                {
                    if (request.seriesIDs.contains(recordingItem.seriesId))
                    {
                        fetchedProgramsCache.add(recordingItem);
                    }
                    continue;
                }

                if (requestedPrograms && QueryField.ProgramId.equals(request.searchBy)
                        && request.programIDs != null)
                {
                    if (request.programIDs.contains(Integer.toString(recordingItem.id)))
                    {
                        fetchedProgramsCache.add(recordingItem);
                    }

                    continue;
                }

                // Reached when no ID filter applies, either because requestedPrograms is false or
                // because the list for searchBy is null.
                fetchedProgramsCache.add(recordingItem);

            }
        }


        // A page with kept items is saved with false as the second argument and sets hadItems. An
        // empty page saves nothing.
        if (!fetchedProgramsCache.isEmpty())
        {

            fetchedProgramsCache.size();
            request.saveRecordings(fetchedProgramsCache, false);
            request.hadItems = true;
        }

        // The recordings section is marked valid only when moreItemsAvailable and updateAll are
        // true and some page so far has kept items.
        if (moreItemsAvailable && request.updateAll && request.hadItems)
        {
            CacheValidity.setValidity(CacheSection.RECORDINGS);
        }


        List<ContentItem> filteredContent = new ArrayList<>();

        // When moreItemsAvailable is false, the method only saves the page. When it is true, the
        // page is either delivered here or passed over in favour of the database path.
        if (moreItemsAvailable)
        {
            fetchedProgramsCache.size();

            // On kids devices, only recordings with at least one genre ID inside the inclusive
            // range parsed from the two hex strings are kept. A recording with null genres is
            // dropped.
            if (AudienceType.KIDS.equals(VodafoneTVLibApp.deviceType))
            {
                long kidsOnlyMin = ProgramUtils.parseHexOrDefault("5000", -1L);
                long kidsOnlyMax = ProgramUtils.parseHexOrDefault("5FFF", -1L);

                List<Recording> kidsItems = new ArrayList<>();
                for (Recording epgProgram : fetchedProgramsCache)
                {
                    if (epgProgram != null && epgProgram.genreDesc != null)
                    {
                        for (Long genreId : epgProgram.genreDesc)
                        {
                            if (genreId >= kidsOnlyMin && genreId <= kidsOnlyMax)
                            {
                                kidsItems.add(epgProgram);
                                // Stops at the first matching genre, so a recording is added once
                                // even when several of its genres fall in the range.
                                break;
                            }
                        }
                    }
                }
                fetchedProgramsCache = kidsItems;
            }

            // Update requests deliver the fetched data directly
            if (ApiRequest.RequestMode.UPDATE.equals(request.mMode) || requestedSeriesIds)
            {
                // UPDATE-mode requests and series-ID fetches merge this page and deliver it
                // straight away with channel logos attached, without consulting the database.
                request.mergeAssets(fetchedProgramsCache, filteredContent);
                request.attachChannelLogos(filteredContent);

                request.logSuccess(request.createResult(filteredContent));
                return;
            }

            fetchedProgramsCache.size();
            // Otherwise the database path is tried first. When it starts its query, this page is
            // not delivered here.
            if(request.loadFromDatabase())
            {
                return;
            }

            fetchedProgramsCache.size();
            // Reached only when loadFromDatabase declines, meaning a cacheable recordings section
            // on page 0 or earlier. The page is then merged and delivered directly.
            request.mergeAssets(fetchedProgramsCache, filteredContent);
            request.attachChannelLogos(filteredContent);

            request.logSuccess(request.createResult(filteredContent));
        }
    }

    /**
     * Notifies to the service layer that an error occurred during the download/loading/consumption of data
     */
    @Override
    public void onFinish()
    {
        // Reports failure with an empty recordings list and the stored throwable.
        logError(createResult(new ArrayList<Recording>()), mThrowable);
    }

    // HELPER

    public final boolean loadFromDatabase()
    {
        // Declines only for a cacheable recordings section on a page number of 0 or less, which
        // sends execute to the network. Otherwise it starts the query.
        if (isCacheableFor(CacheSection.RECORDINGS) && context.getPageNumber() <= 0)
        {
            return false;
        }
        List<String> ids = null;

        // Picks the ID list matching searchBy. A null searchBy or Other passes null IDs.
        if (searchBy != null)
        {
            switch (searchBy)
            {
                case RecordingId:
                    ids = recordingIDs;
                    break;

                case ProgramId:
                    ids = programIDs;
                    break;

                case InternalId:
                    ids = internalIDs;
                    break;

                case SeriesId:
                    ids = seriesIDs;
                    break;
                case Other:
                    break;
            }
        }

        long setupStartTime = System.currentTimeMillis();
        List<Recording> response = new ArrayList<>();

        // The current time and an empty list are handed to RecordingsSyncCallback together with
        // every filter of this request.
        dbHelper.getRecordings(recordingStatus, searchBy, startDate, endDate, ids, sortOrder, genreDescription, new RecordingsSyncCallback(this, response, setupStartTime));

        // Returns true as soon as the query is started, whatever it later finds.
        return true;
    }

    /**
     * Creates the request result
     *
     * @param content The recordings data
     * @return The complete request result
     */
    public final BaseResult createResult(List<? extends ContentItem> content)
    {
        // Create and return the request
        return resolveRequest(new SourcesRequest(searchBy, context, context.getPageNumber(), content));
    }

    /**
     * These static accessors expose private state, for example to the anonymous listener in
     * fetchRecordings.
     */
    public static int getNetworkRequestPageSize(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.mNetworkRequestPageSize;
    }

    public static AtomicInteger getIterationCounter(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.iterationCounter;
    }

    public static List getRecordingIDs(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.recordingIDs;
    }

    public static List getProgramIDs(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.programIDs;
    }

    public static List getSeriesIDs(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.seriesIDs;
    }

    public static long getStartDate(RecordingsRequest recordingsRequest)
    {
        return recordingsRequest.startDate;
    }


}
