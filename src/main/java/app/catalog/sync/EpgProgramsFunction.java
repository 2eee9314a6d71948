/*
 * Converts a mixed personal-list result into asset list requests for the wish list. On failure, or
 * if the wait for the access token is interrupted, it emits the result carrying the error.
 * Otherwise it builds a shared request context with a fresh token and API version and rewrites
 * each list's query so its EPG type filter also carries a time window. It then sends one request
 * per qualifying list and maps the responses through the wishlist sync operator.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.config.AppConfig;
import api.model.InitObject;
import personallist.PersonalList;
import api.requests.asset.AssetRequest;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.kaltura.request.ServiceLocator;
import app.api.request.ListRequestSubscriber;
import app.catalog.FilterKey;
import app.access.control.TokenManager;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.ChannelFollowLoader;

public final class EpgProgramsFunction implements Function {
    public final WishListRepository repository;

    public EpgProgramsFunction(WishListRepository wishListRepository, WishListRepository.WishListResult result) {
        this.repository = wishListRepository;
        this.result = result;
    }

    public final WishListRepository.WishListResult result;

    @Override
    public final Object apply(Object obj) {
        WishListRepository wishListRepository = this.repository;
        WishListRepository.WishListResult wishListResult = this.result;
        ChannelFollowLoader.MixedListResult mixedListResult = (ChannelFollowLoader.MixedListResult) obj;
        Objects.requireNonNull(wishListRepository);
        if (!mixedListResult.success) {
            wishListRepository.applyError(wishListResult, mixedListResult.error, null);
            return new SingleJust(wishListResult);
        }

        InitObject initObject = new InitObject();
        try {
            initObject.setKs(TokenManager.getInstance().getValidAccessToken(true));
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the error is recorded, so code further up
            // still sees the thread as interrupted.
            Thread.currentThread().interrupt();
            wishListRepository.applyError(wishListResult, e, null);
            return new SingleJust(wishListResult);
        }

        initObject.setApiVersion(AppConfig.getProperties().getProperty("apiVersion"));
        String typeFilter = SettingsUtils.buildFilterExpression(FilterKey.TYPE, true, "=", "epg");
        // the type filter is widened to the EPG time window
        String epgFilter = String.format("(and %s", typeFilter) + String.format(" %s>='%s'",
                BadgingType.getField("PARAM_EPG_LEFT_LIMIT"), Long.valueOf(ProgramUtils.getRetentionSeconds() * -1L))
                + String.format(" %s<='%s' )", BadgingType.getField("PARAM_EPG_RIGHT_LIMIT"),
                Long.valueOf(ProgramUtils.getWindowOffsetSeconds()));
        boolean isFeatureEnabledByDefault = FeatureToggles.isFeatureEnabledByDefault();
        List arrayList = new ArrayList();
        for (PersonalList personalList : mixedListResult.channels) {
            // Only lists of partner type 2 produce a request. The replace swaps each occurrence of
            // the exact type filter text, so a query written differently is sent unchanged.
            if (personalList.getPartnerListType() == 2) {
                String ksql = personalList.getKsql();
                if (!TextUtils.isEmpty(ksql)) {
                    ksql = ksql.replace(typeFilter, epgFilter);
                }
                arrayList.add(AssetRequest.createAssetAction(initObject, true, ksql, 1, 1, isFeatureEnabledByDefault));
            }
        }
        ChannelFollowLoader userListsApi = (ChannelFollowLoader) ServiceLocator.getTokenProvider();
        Objects.requireNonNull(userListsApi);
        return new SingleCreate(new ListRequestSubscriber(userListsApi, arrayList)).map(new WishlistSyncOperator(wishListRepository, wishListResult, mixedListResult, isFeatureEnabledByDefault));
    }
}
