package app.recording.request;

import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.catalog.ContentItem;
import app.catalog.GenreDescription;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.RecordingQueries;
import kaltura.recording.request.SourcesRequest;
import app.result.BaseResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgram;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.format.DateTimeFormatter;

/**
 * Class that handles the all recordings request
 */
public class AllRecordingsRequest extends SeriesRecordingRequestBase
{

    /**
     * The order of the recordings
     */
    public ProgramSort sortOrder = ProgramSort.START_DATE_ASC;
    /**
     * Holds the number of requests that must be launched
     */
    private AtomicInteger iterationCounter = new AtomicInteger();

    private GenreDescription genreDescription = null;

    private QueryField searchBy = QueryField.Other;

    /**
     * List of recording status
     */
    private List<app.catalog.RecordingStatus> recordingStatus;

    // filtering
    private long startDate;

    /**
     * Base constructor
     *
     * @param tag     Identifier of the request
     * @param context The pagination context
     * @param status  List of recording status
     * @param order   The order of the recordings
     */
    public AllRecordingsRequest(String tag, PaginationContext context, List<app.catalog.RecordingStatus> status, ProgramSort order)
    {
        // The mode is fixed to NORMAL here; callers cannot pick another mode.
        super(tag, RequestMode.NORMAL, "GetAllRecordingsRequest", context);
        this.recordingStatus = status;
        this.startDate = 0;
        // A null order keeps the START_DATE_ASC default.
        if (order != null)
        {
            this.sortOrder = order;
        }
    }

    /**
     * Static accessor; searchBy is never reassigned in this class, so this always returns
     * QueryField.Other.
     */
    public static QueryField getSearchBy(AllRecordingsRequest request)
    {
        return request.searchBy;
    }

    /**
     * Returns the live counter rather than a copy, so changes made through it are seen by
     * onRecordingsLoaded.
     */
    public static AtomicInteger getIterationCounter(AllRecordingsRequest request)
    {
        return request.iterationCounter;
    }

    @Override
    public void execute()
    {
        super.execute();

        // With recordings disabled the request succeeds with an empty list instead of failing, and
        // nothing is loaded.
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS))
        {
            logSuccess(createResult(new ArrayList<Recording>()));
            return;
        }

        // loadFromDatabase delivers the result itself when the cache is valid; the server is asked
        // only when it returns false.
        if (!loadFromDatabase())
        {
            // Request sort order
            RecordedEpgOrder epgOrder = SettingsUtils.buildSortOrder(sortOrder);

            // Cancelled recordings are not requested
            iterationCounter.set(RecordingStatus.values().length - 1 /*exclude CANCELED*/);
            // Request the first page for each recording status
            for (final RecordingStatus status : RecordingStatus.values())
            {
                // Cancelled is skipped so the requests launched match the counter set above, which
                // is one less than the number of statuses; five statuses would give a counter of 4
                // and four first-page loaders.
                if (!RecordingStatus.Cancelled.equals(status))
                {
                    RetryingRequest sessionRequest = new RetryingRequest(true, new RecordingsPageLoader(this, 0,
                            status, epgOrder));
                    // Each loader starts at page 0 for its own status.
                    sessionRequest.run();
                }
            }
        }
    }


    /**
     * Notifies to the service layer that an error occurred during the download/loading/consumption of data
     */
    @Override
    public void onFinish()
    {
        // Delivers an empty list together with the stored throwable.
        logError(createResult(new ArrayList<Recording>()), mThrowable);
    }

    /**
     * Method that is invoked when the list of recordings are loaded
     *
     * @param programList The list with the recordings
     */
    public static void onRecordingsLoaded(AllRecordingsRequest request, RecordedProgramList programList)
    {
        if (programList != null)
        {
            programList.size();
        }

        List<Recording> fetchedProgramsCache = new ArrayList<Recording>();


        // A null list saves nothing but still runs the completion check below.
        if (programList != null)
        {
            DateTimeFormatter formatter = ContentUtils.createDateFormatter("yyyyMMddHHmmss");
            String languageSelected = AppSettings.getMenuLanguageSelected();

            for (RecordedProgram recording : programList)
            {
                Recording recordingItem = MenuItemMapper.mapRecording(recording, formatter, MenuItem.MenuItemType.RECORDED, languageSelected);
                // Items that fail to map, or that the server reports as cancelled in any letter
                // case, are dropped.
                if (recordingItem != null && !"cancelled".equalsIgnoreCase(recording.getStatus()))
                {
                    fetchedProgramsCache.add(recordingItem);
                }
            }


            fetchedProgramsCache.size();
            // The flag is true only if the counter has already reached zero when this page is
            // saved.
            request.saveRecordings(fetchedProgramsCache, request.iterationCounter.get() == 0);
        }


        // Verify if all data is loaded
        if (request.iterationCounter.get() == 0)
        {
            // Once all pages are in, a valid cache answers from the database and returns;
            // otherwise only the recordings gathered in this last callback are delivered.
            if (request.loadFromDatabase())
            {
                return;
            }

            List<ContentItem> sortedList = new ArrayList<ContentItem>();
            request.mergeAssets(fetchedProgramsCache, sortedList);

            request.logSuccess(request.createResult(sortedList));
        }
    }

    // HELPER

    /**
     * Creates the request result
     *
     * @param content The recordings data
     * @return The complete request result
     */
    public final BaseResult createResult(List<? extends ContentItem> content)
    {
        // A null content list is reported with size 0.
        int contentSize = 0;
        if (content != null)
        {
            contentSize = content.size();
        }

        // Create and return the request
        return resolveRequest(new SourcesRequest(searchBy, context, contentSize, content));
    }

    /**
     * Returns false without delivering anything when the cache is stale; returns true after
     * delivering the stored recordings, filtered by status and genre and sorted by sortOrder.
     */
    public final boolean loadFromDatabase()
    {
        // Validity depends on both the request mode and the RECORDINGS section.
        boolean isValidCache = CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.RECORDINGS));
        if (!isValidCache)
        {
            return false;
        }

        List<Recording> results = RealmMapper.toRecordingItems(RecordingQueries.getRecordings(recordingStatus,
                null, -1L, -1L, null, sortOrder, genreDescription));

        results.size();


        // Create and return the request
        List<ContentItem> epgPrograms = new ArrayList<ContentItem>();
        mergeAssets(results, epgPrograms);
        logSuccess(createResult(epgPrograms));
        return true;
    }
}
