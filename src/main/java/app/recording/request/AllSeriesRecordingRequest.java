package app.recording.request;

import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.api.request.catalog.SeriesRecordingsRequest;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.SeriesInfo;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import app.db.migration.RealmManager;
import kaltura.recording.request.ItemsHolderRequest;
import app.result.BaseResult;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingOrderField;
import app.tvapi.model.SortDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that handles the all series recordings request
 */
public class AllSeriesRecordingRequest extends SeriesRecordingRequestBase
{

    // Constructor
    /**
     * Base constructor
     *
     * @param tag Identifier of the request
     */
    public AllSeriesRecordingRequest(String tag, PaginationContext context, RequestMode requestMode)
    {
        // Unlike the all-recordings request, the mode comes from the caller and decides which sync
        // type execute checks.
        super(tag, requestMode, "GetAllSeriesRecordingRequest", context);
    }

    /**
     * Loads the series recordings from the database when valid, otherwise from the server
     */
    @Override
    public void execute()
    {
        super.execute();

        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS))
        {
            logSuccess(createResult(new ArrayList<SeriesInfo>()));
            return;
        }

        // When isCacheable() is true the database is not consulted at all and the server is always
        // asked.
        if (isCacheable())
        {
            fetchFromServer();
            return;
        }

        boolean executed = false;
        // Validity is keyed by the SERIES_RECORDINGS section, separate from single recordings.
        boolean isValid = CacheValidity.isValid(SettingsUtils.resolveSyncType(mMode, CacheSection.SERIES_RECORDINGS));

        // If the status is valid then return the database version
        if (isValid)
        {
            List<SeriesInfo> result = RealmManager.selectSeries(null);
            result.size();
            // Series hidden by the parental settings are dropped before they are delivered.
            SettingsUtils.filterByParental(context, result);

            executed = true;
            logSuccess(createResult(result));
        }

        // If the database has valid content, then return it
        if (executed)
        {
            return;
        }

        // Reached only when the stored series are stale.
        fetchFromServer();
    }

    /**
     * Requests the first page of series recordings, up to 50 entries, oldest start time first.
     */
    public final void fetchFromServer()
    {
        RecordedEpgOrder order = new RecordedEpgOrder();
        order.setOrderBy(RecordingOrderField.StartTime);
        order.setOrderDir(SortDirection.ASC);
        RetryingRequest sessionRequest = new RetryingRequest(true, new SessionListener()
        {
            @Override
            public void onReady(RetryingRequest request)
            {
                SeriesRecordingsRequest req = SeriesRecordingsRequest.create(AppUtils2.buildInitObj(true, mTag, true),
                        SettingsUtils.getNpvrVersion(), 50, 0, order, new RecordingListCallback(AllSeriesRecordingRequest.this), request);
                // The cache duration is looked up by the request's network cache key.
                req.setCacheDuration(CacheValidity.getPropertyInt(req.networkCacheKey));
                deliverPaged(req, req.cacheTtl, true);
            }

            @Override
            public void onError(Exception e)
            {
                // Session failures report a null content list together with the exception.
                logError(createResult(null), e);
            }
        });
        sessionRequest.run();
    }

    @Override
    public void onFinish()
    {
        logError(createResult(null), mThrowable);
    }

    // HELPER

    /**
     * Creates the request result
     *
     * @param content The recordings data
     * @return The complete request result
     */
    public final BaseResult createResult(List<SeriesInfo> content)
    {
        // Create and return the request
        return resolveRequest(new ItemsHolderRequest(content));
    }
}
