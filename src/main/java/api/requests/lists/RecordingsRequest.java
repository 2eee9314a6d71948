/*
 * Builds a GetRecordings call to the session gateway for one page of recordings. create takes the
 * SessionGateway property, adds "m=GetRecordings" as a query value, and copies each filter and
 * paging argument unchanged into a RecordingSearchRequest next to the init object. The same
 * values, except the init object, are also given to Signer after the method name, in a fixed
 * order. The constructor parses the reply into RecordedProgramList.
 */
package api.requests.lists;

import app.config.AppConfig;
import app.config.JsonUtils;
import app.network.ApiRequest;
import app.network.Signer;
import app.session.model.GatewayInitObj;
import app.tv.client.api.parser.GsonClassParser;
import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordedProgramList;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingSearchRequest;
import app.tvapi.model.RecordingStatus;
import app.uri.BaseUri;
import com.android.volley.Response;
import com.calmetra.vodafonetv.repository.BadgingType;

import java.util.List;

/**
 * Loads one page of the user's network recordings, filtered by status, channel and ids. The
 * response body is parsed into a RecordedProgramList.
 */
public class RecordingsRequest extends ApiRequest<RecordedProgramList> {

    public RecordingsRequest(String url, String mimeType, byte[] body, String postSign, Response.Listener<RecordedProgramList> onFetchSuccess, Response.ErrorListener onFetchError) {
        // This name must match the "m" query value and the Signer name.
        super("GetRecordings", 1, url, null, mimeType, body, postSign, new GsonClassParser<>(RecordedProgramList.class), onFetchSuccess, onFetchError);
    }

    public static RecordingsRequest create(GatewayInitObj init, int pageIndex, int pageSize, RecordingSearchBy searchBy, int epgChannelId,
                                           RecordingStatus status, List<String> recordingIds, List<String> programIds,
                                           List<String> seriesIds, String startDate, RecordedEpgOrder order,
                                           Response.Listener onFetchSuccess, Response.ErrorListener onFetchError) {
        BaseUri uri = new BaseUri(AppConfig.getProperties().getProperty("SessionGateway"));
        // The "m" value names the gateway method; it is the same string that the constructor and
        // Signer use.
        uri.builder.appendQueryParameter("m", "GetRecordings");
        RecordingSearchRequest body = new RecordingSearchRequest();
        // All arguments are copied without checks, so null lists, a null date or a zero page size
        // are sent exactly as given.
        body.setInitObj(init);
        body.setSearchBy(searchBy);
        body.setEpgChannelId(epgChannelId);
        body.setRecordingIds(recordingIds);
        body.setSeriesIds(seriesIds);
        body.setProgramIds(programIds);
        body.setRecordingStatus(status);
        body.setStartDate(startDate);
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        body.setRecordedEpgOrder(order);
        // Signer receives the method name first, followed by the filter values in this order;
        // reordering or dropping one changes what is signed without changing the body.
        String sign = Signer.sign("GetRecordings", searchBy, epgChannelId, recordingIds, seriesIds, programIds, status, startDate, pageIndex, pageSize, order);
        // getBytes() with no argument encodes the JSON in the platform's default charset.
        return new RecordingsRequest(uri.toUriString(), BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(body).getBytes(), sign, onFetchSuccess, onFetchError);
    }
}
