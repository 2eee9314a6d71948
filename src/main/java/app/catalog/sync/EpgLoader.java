/*
 * Loads programme guide data for channels, either from the network or from locally stored
 * background-sync entries. fetchEpgPage fetches one page of a channel's guide through the
 * EpgFetcher obtained from ServiceLocator and passes it to EpgPageFunction. fetchEpgForChannels
 * takes an already fetched per-channel map, enriches it and filters it through FilterResultMapper.
 * countBackgroundSyncAssets2 and loadEpgCache both look entries up by EpgRequest.key(), so a
 * stored entry is found only when channel, time range, limit and offset all match.
 * ChannelEpgResult carries the per-channel program map and returns the requested channel's list.
 */
package app.catalog.sync;

import android.util.Pair;

import androidx.annotation.NonNull;

import app.access.control.ApiClient;
import app.api.request.EpgFetcher;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.content.merge.ApiRequest.RequestMode;
import app.content.provider.NoOpCallback;
import app.data.handler.HandlerRegistry;
import app.db.migration.RealmManager;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.settings.ContentUtils;
import app.tv.track.menu.TrackMenuBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Epg repository.
 */
public class EpgLoader extends BaseSyncRepository {

    public final Single<ChannelEpgResult> fetchEpgForChannels(EpgFetcher.EpgMapResult epgItems, @NonNull EpgRequest requestData) {
        // Installs a NoOpCallback as the catalog handler only when none is registered yet; an
        // existing handler is left in place.
        if (HandlerRegistry.catalogHandler == null) {
            HandlerRegistry.catalogHandler = new NoOpCallback();
        }

        final Map<Integer, List<Program>> epgByChannel = epgItems.getChannelEpgs();

        final ChannelLogoAttacher channelLogoAttacher = new ChannelLogoAttacher();
        // An empty map skips the network call and is passed on as it is. Otherwise programs for
        // all channel ids in the map are loaded with RETRIEVE_ALL, MergeRules.SKIP and every
        // parental option type. ListEntryWriter then combines that answer with the original map,
        // using a fresh ChannelLogoAttacher.
        final Single<Map<Integer, List<Program>>> epgObservable = epgByChannel.isEmpty() ? new SingleJust<>(epgByChannel) :
                TrackMenuBuilder.createGuideProvider().loadEpgForChannels(
                        new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())),
                        new ArrayList<>(epgByChannel.keySet()), new ArrayList<>(), RequestMode.NORMAL
                ).map(new ListEntryWriter(channelLogoAttacher, epgByChannel));

        // Both branches end in FilterResultMapper, which receives this loader, the request and the
        // original EpgMapResult.
        return epgObservable.map(new FilterResultMapper(this, requestData, epgItems));
    }

    /**
     * Passes the fetched page to EpgPageFunction together with the requested page, the count of
     * pages already fetched and the same window and paging values used for the call.
     */
    public final Single<ChannelEpgResult> fetchEpgPage(Integer channelId, long startTimeInSeconds,
                                                        long endTimeInSeconds, int pageSize,
                                                        int pageIndex, int requestedPage, int fetchedPages) {
        Single<EpgFetcher.EpgMapResult> epgListResultObservable = ((EpgFetcher) ServiceLocator.getConfigProvider())
                .fetchEpg(channelId, startTimeInSeconds, endTimeInSeconds, pageSize, pageIndex);

        return epgListResultObservable
                .flatMap(new EpgPageFunction(this, channelId, requestedPage, fetchedPages, endTimeInSeconds, startTimeInSeconds, pageSize, pageIndex));

    }

    /**
     * Returns true when at least one BackgroundSyncRealm row has a primaryKey equal to the request
     * key. A null Realm or any exception counts as zero rows, so a failure reads as no stored
     * data; the exception is logged with the key and recorded in Crashlytics. The
     * try-with-resources block closes the Realm on every path.
     */
    public final boolean countBackgroundSyncAssets2(@NonNull EpgRequest requestData) {
        ApiClient.getInstance();
        String key = requestData.key();
        int count;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<BackgroundSyncRealm> query = realm.where(BackgroundSyncRealm.class);
                query.equalTo("primaryKey", key);
                count = (int) query.count();
            } else {
                count = 0;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("countBackgroundSyncAssets failed | method = countBackgroundSyncAssets() | key = " + key);
            FirebaseCrashlytics.getInstance().recordException(e);
            count = 0;
        }
        return count > 0;
    }

    public final ChannelEpgResult loadEpgCache(@NonNull EpgRequest requestData) {
        // Reads the stored assets by the request key; the first element of the returned pair is
        // converted to programs.
        Pair responsePair = ApiClient.getInstance().selectBackgroundSyncAssets(requestData.key());
        Map<Integer, List<Program>> epgMap = new HashMap<>();

        List<Program> programs = ContentUtils.toPrograms((List) responsePair.first);
        // The map holds only the requested channel, so getPrograms on the returned result yields
        // exactly this list.
        epgMap.put(requestData.epgChannelId, programs);

        requestData.key();
        programs.size();

        return new ChannelEpgResult(requestData.epgChannelId,
                requestData.utcFromDateInSeconds,
                requestData.utcToDateInSeconds,
                epgMap);
    }

    /**
     * Epg request data.
     */
    public static class EpgRequest {
        public RequestMode mode;

        public Integer epgChannelId;

        public long utcFromDateInSeconds;

        public long utcToDateInSeconds;

        public int limit;

        public int offset;

        /**
         * Holds one guide query: the mode, the channel id, the UTC window in seconds, and the
         * limit and offset paging values.
         */
        public EpgRequest(RequestMode mode, Integer epgChannelId, long utcFrom, long utcTo, int limit, int offset) {
            this.mode = mode;
            this.epgChannelId = epgChannelId;
            this.utcFromDateInSeconds = utcFrom;
            this.utcToDateInSeconds = utcTo;
            this.limit = limit;
            this.offset = offset;
        }

        /**
         * Builds the lookup key from every field except mode, joined by dashes. For example,
         * channel 7, window 1000 to 4600, limit 50 and offset 0 give "7-1000-4600-50-0". A null
         * channel id appears as "null".
         */
        public String key() {
            return String.valueOf(epgChannelId) + "-" + utcFromDateInSeconds + "-" +
                    utcToDateInSeconds + "-" + limit + "-" + offset;
        }

        @Override
        public String toString() {
            // Prints mode but leaves out limit and offset, so two requests with the same text can
            // still have different keys.
            return "RequestData{" +
                    "mode=" + mode +
                    ", epgChannelId=" + epgChannelId +
                    ", utcFromDateInSeconds=" + utcFromDateInSeconds +
                    ", utcToDateInSeconds=" + utcToDateInSeconds +
                    '}';
        }
    }

    /**
     * Epg result.
     */
    public static class ChannelEpgResult extends BaseResult {

        public int channelId;

        public Map<Integer, List<Program>> epgByChannel;

        /**
         * startTime and endTime are accepted but not stored. A null map is replaced by one that
         * maps channelId to an empty list.
         */
        public ChannelEpgResult(int channelId, long startTime, long endTime,
                                Map<Integer, List<Program>> epgByChannel) {
            this.channelId = channelId;
            if (epgByChannel != null) {
                this.epgByChannel = epgByChannel;
            } else {
                this.epgByChannel = new HashMap<>();
                this.epgByChannel.put(channelId, new ArrayList<Program>());
            }
        }

        /**
         * Returns the stored list for channelId when one exists, so changes to it change this
         * result. When the map has no entry for channelId, a new empty list is returned.
         */
        public List<Program> getPrograms() {
            List<Program> programs = epgByChannel.get(channelId);
            if (programs == null) {
                return new ArrayList<>();
            } else {
                return programs;
            }
        }
    }
}
