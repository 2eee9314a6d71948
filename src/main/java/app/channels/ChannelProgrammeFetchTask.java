/*
 * Builds and sends one signed multi-channel programme listing request for a fixed set of channel
 * ids and offset range, acting as the session listener that a ChannelEpgRequest waits on. When the
 * session is ready, onReady rebuilds the gateway URL from the "EPGGW" property, serialises the
 * body to JSON, signs the same parameters and hands the request back to the presenter through
 * addRequest. The reply goes to an EpgChannelResponseListener that holds this task as its owner.
 * If the session fails, onError reports a null list, so the consumer sees failure in the same
 * callback as success.
 */
package app.channels;

import app.access.control.CacheValidity;
import android.net.Uri;
import android.text.TextUtils;

import app.tvapi.model.EpgChannelsRequest;
import app.tvapi.model.ChannelProgrammeList;
import app.tvapi.model.DurationUnit;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.content.merge.BaseApiRequest;
import app.access.control.SeriesRecordingsTracker;
import app.config.AppConfig;
import app.network.Signer;
import app.core.net.epg.SignedGsonRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.session.model.GatewayInitObj;
import app.init.RealmHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This class is the implementation for the multi channel programme listing request
 */
public class ChannelProgrammeFetchTask implements BaseApiRequest.SessionListener {

    //region Fields
    /**
     * The connector between this request and its consumer
     */
    public final ChannelEpgRequest presenter;

    /**
     * The init object sent with the request
     */
    public final GatewayInitObj channelFilter;

    /**
     * The list of channel ids to be fetched in this request
     */
    public final List channelIds;

    /**
     * The first offset requested
     */
    public final int fromOffset;

    /**
     * The last offset requested
     */
    public final int toOffset;
    //endregion


    //region Constructor
    public ChannelProgrammeFetchTask(final ChannelEpgRequest presenter, final GatewayInitObj filter,
                                      final List channelIds, final int fromOffset, final int toOffset) {
        this.presenter = presenter;
        channelFilter = filter;
        this.channelIds = channelIds;
        this.fromOffset = fromOffset;
        this.toOffset = toOffset;
    }
    //endregion


    //region BaseApiRequest.SessionListener
    @Override
    public void onError(final Exception e) {
        String tag = presenter.mTag;
        // A null programme list marks the failure; the ids and offsets are passed unchanged so the
        // presenter can tell which block failed.
        presenter.onProgrammesReceived(null, channelIds, fromOffset, toOffset);
    }

    @Override
    public void onReady(final BaseApiRequest.RetryingRequest responseListener) {
        //1. Collect the request properties
        final GatewayInitObj filterMethod = this.channelFilter;
        final List<Integer> channelIds = this.channelIds;
        // TimeUnit.toHours truncates, so an offset of 19800 seconds becomes 5 hours, not 5.5; this
        // truncated value goes into both the body and the signature.
        int hoursInDiff = (int) TimeUnit.SECONDS.toHours(ChannelEpgRequest.getUtcOffset(presenter));
        final DurationUnit offsetUnit = this.presenter.offsetUnit;
        final int fromOffset = this.fromOffset;
        final int toOffset = this.toOffset;
        final List<Integer> currentChannelIds = this.channelIds;

        //2. Build the Response Listener
        final EpgChannelResponseListener responseHandler = new EpgChannelResponseListener(this, currentChannelIds, fromOffset, toOffset);

        //3. Build the URL
        final String parameter = "GetEPGMultiChannelProgram";
        final String originalUrl = AppConfig.getProperties().getProperty("EPGGW");
        final Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(originalUrl);
        // Scheme and encoded authority are copied as they are, so the host and port are not
        // re-encoded.
        Uri.Builder base = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();

        // A fragment is folded back into the path with a "#" only when both are present, so it is
        // not lost when the path is rebuilt.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = RealmHelpers.concat(path, "#", fragment);
        }

        // The leading "/" is stripped before applyPath, so "/gw" is passed as "gw"; the original
        // encoded query is copied only when applyPath returns false.
        if (!RealmHelpers.applyPath(base, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        // The method name sent as "m" is the same string passed to Signer.sign below, so the two
        // must stay identical.
        builder.appendQueryParameter("m", parameter);

        //4. Base Url built, now we pass the parameters
        EpgChannelsRequest epgGsonRequest = new EpgChannelsRequest();
        epgGsonRequest.setInitObj(filterMethod);
        epgGsonRequest.setChannelIds(channelIds);
        epgGsonRequest.setUtcOffset(hoursInDiff);
        epgGsonRequest.setUnit(offsetUnit);
        epgGsonRequest.setFromOffset(fromOffset);
        epgGsonRequest.setToOffset(toOffset);
        //Full Pic Size
        epgGsonRequest.setPicSize("full");


        //5. Time to sign the Request
        final Calendar calendar = Calendar.getInstance();
        // For DAYS the calendar is reset and then moved by fromOffset days (fromOffset -1 gives
        // the previous day); any other unit is reset with both flags false and is not shifted.
        switch (offsetUnit) {
            case DAYS:
                SignedGsonRequest.resetCalendar(calendar, true, true);
                calendar.add(Calendar.DAY_OF_YEAR, fromOffset);
                break;
            default:
                SignedGsonRequest.resetCalendar(calendar, false, false);
                break;
        }

        // The signature covers the encoded ids, the method, the calendar time, the hour offset,
        // the unit, the offsets and "full", matching the values in the JSON body.
        final String encryptedChannelIds = Signer.encodeIds(currentChannelIds);

        final String requestSignature = Signer.sign(parameter, encryptedChannelIds, calendar.getTimeInMillis(),
                hoursInDiff, offsetUnit, fromOffset, toOffset, "full");

        //6. After all is prepared, time to generate the Request to be sent
        SignedGsonRequest<ChannelProgrammeList> request = new SignedGsonRequest<ChannelProgrammeList>(
                builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(epgGsonRequest).getBytes(),
                requestSignature,
                new GsonClassParser<>(ChannelProgrammeList.class), responseHandler,
                responseListener);

        // The timeout is looked up from settings using the request's own timeout key.
        request.setTimeout(CacheValidity.getSettingTimeout(request.timeoutKey));

        presenter.addRequest(request, request.cacheTtl, true);
    }
    //endregion
}
