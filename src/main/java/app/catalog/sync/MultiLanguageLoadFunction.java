/*
 * Continues a multi-language flow once a profile result arrives. Each call prepares a site switch
 * for the current profile, mapped through ErrorMapper onto the query. When the profile reports a
 * change, the returned chain first fetches user data for the asset and updates it for the given
 * language and country. It then hands the site switch to FixedValueMapper for the next step.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.catalog.RetryCounter;
import app.result.request.DataResult;
import app.settings.AppUtils2;

import java.util.Collections;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.api.request.FavoritesService;

public final class MultiLanguageLoadFunction implements Function<
        FavoritesService.ProfileResultHolder, Single<DataResult>> {

    public final SessionRepository repository;
    public final DataResult      query;
    public final String                   assetId;
    public final String                    languageCode;
    public final String                    countryCode;

    public MultiLanguageLoadFunction(SessionRepository repository, DataResult query,
                                     String assetId, String languageCode, String countryCode) {
        this.repository              = repository;
        this.query                   = query;
        this.assetId                 = assetId;
        this.languageCode            = languageCode;
        this.countryCode             = countryCode;
    }

    @Override
    public Single<DataResult> apply(
            FavoritesService.ProfileResultHolder profile) {

        Single<DataResult> pipeline = repository
                .switchSite(AppUtils2.getCurrentProfile(), new RetryCounter())
                .flatMap(new ErrorMapper(repository, query));

        // An unchanged profile records its error on the query but still returns the site-switch
        // pipeline.
        if (profile.changed) {
            // String.valueOf turns a null asset id into the text null instead of failing.
            pipeline = repository.getUsersData(null, Collections.singletonList(String.valueOf(assetId)), true)
                    .map(new DynamicDataUpdater(repository, languageCode, countryCode))
                    .flatMap(new FixedValueMapper(pipeline));
        } else {
            Throwable error = profile.error;
            repository.applyError(query, error,
                    ApiConstants.resolveMessageForTypeWithError(
                            ApiConstants.ApiRequestType.KALTURA_MULTI_LANGUAGE,
                            null,
                            error));
        }

        return pipeline;
    }
}
