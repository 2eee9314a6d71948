package com.calmetra.vodafonetv.repository;

import app.remote.response.collections.ItemListResponse;
import app.remote.response.collections.ListMapResponse;
import app.remote.response.collections.ValueMapResponse;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Answers of the bundle requests: the bundles (entitlements) of content items, bundle prices and
 * the offers of a bundle. Each answer goes to its subject only when its tag was registered here.
 */
public class BundleRepository extends BaseRepository {
    public final Subject<ListMapResponse> entitlementsLiveData = PublishSubject.<ListMapResponse>create().toSerialized();
    public final Subject<ValueMapResponse> bundlePriceSubject = PublishSubject.<ValueMapResponse>create().toSerialized();
    public final Subject<ItemListResponse> bundleItemsSubject = PublishSubject.<ItemListResponse>create().toSerialized();

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ListMapResponse response) {
        if (consumeRequest(response.message)) {
            entitlementsLiveData.onNext(response);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ValueMapResponse response) {
        if (consumeRequest(response.message)) {
            bundlePriceSubject.onNext(response);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemListResponse response) {
        if (consumeRequest(response.message)) {
            bundleItemsSubject.onNext(response);
        }
    }
}
