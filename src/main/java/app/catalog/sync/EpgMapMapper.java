/*
 * Copies the per-channel EPG map from a ChannelEpgResult into a new EpgMapResult.
 */
package app.catalog.sync;

import java.util.List;
import java.util.Map;

import app.api.request.EpgFetcher;
import app.catalog.Program;
import io.reactivex.functions.Function;

/**
 * Wraps the per-channel EPG map in an EpgMapResult.
 */
public final class EpgMapMapper implements Function<EpgLoader.ChannelEpgResult, EpgFetcher.EpgMapResult> {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final EpgMapMapper INSTANCE = new EpgMapMapper();

    @Override
    public final EpgFetcher.EpgMapResult apply(EpgLoader.ChannelEpgResult chanEpg) {
        Map<Integer, List<Program>> map = chanEpg.epgByChannel;
        EpgFetcher.EpgMapResult epgMapResult = new EpgFetcher.EpgMapResult();

        // The map itself is assigned, so both results refer to the same map.
        epgMapResult.channelEpgs = map;
        return epgMapResult;
    }
}
