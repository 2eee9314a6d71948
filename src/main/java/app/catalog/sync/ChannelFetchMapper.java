/*
 * Turns a Boolean into a Single of ConfigGetRequest, so it fits as a flatMap step. True submits
 * consent for the stored channel ids through the repository, or emits a ready
 * ConfigGetRequest(true) when there are no ids. False emits the fallback item unchanged. All five
 * constructor values are captured once and reused on every call.
 */
package app.catalog.sync;

import info.ConfigGetRequest;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ChannelFetchMapper implements Function<Object, Object> {

    public final GdprConsentSync repository;
    public final List channelIds;
    public final boolean forceRefresh;
    public final String profileId;
    public final ConfigGetRequest fallbackItem;

    public ChannelFetchMapper(GdprConsentSync gdprConsentSync, List list, boolean z, String str, ConfigGetRequest configGetRequest) {
        this.repository = gdprConsentSync;
        this.channelIds = list;
        this.forceRefresh = z;
        this.profileId = str;
        this.fallbackItem = configGetRequest;
    }

    @Override
    public final Object apply(Object obj) {
        GdprConsentSync repository = this.repository;
        List channelIds = this.channelIds;
        boolean forceRefresh = this.forceRefresh;
        String profileId = this.profileId;
        ConfigGetRequest fallbackItem = this.fallbackItem;
        Boolean needsSubmission = (Boolean) obj;
        Objects.requireNonNull(repository);
        // Unboxing a null input here throws NullPointerException, which fails the surrounding
        // chain.
        if (needsSubmission) {
            if (channelIds.isEmpty()) {
                return new SingleJust<>(new ConfigGetRequest(true));
            }
            return repository.submitConsent(channelIds, forceRefresh, profileId);
        }
        // The null check runs only on the false branch, so a null fallback item fails the chain
        // only when it would be emitted.
        Objects.requireNonNull(fallbackItem, "item is null");
        return new SingleJust<>(fallbackItem);
    }
}
