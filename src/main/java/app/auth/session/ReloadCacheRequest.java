/*
 * Holds the state and completion logic shared by the direct and queued cache reloads. execute
 * fills dataToReload from the subclass's getTypesToReload, except for the CUSTOM scope, and passes
 * it to reloadData. Completions arrive either from Rx callbacks or from EmptyErrorResult events
 * received on a background thread. Each one removes a tag from updateRequests. When the last tag
 * goes, release clears the subscriptions, unregisters from EventDispatcher and success is logged.
 * onFinish releases the same way but logs failure.
 */
package app.auth.session;

import org.greenrobot.eventbus.ThreadMode;

import app.access.control.EventDispatcher;
import app.content.merge.BaseApiRequest;
import app.result.EmptyErrorResult;
import app.result.request.ErrorListResult;

import java.util.ArrayList;
import java.util.List;

public abstract class ReloadCacheRequest extends BaseApiRequest {
    public ReloadScope type;
    /**
     * Tags of fetches still pending; success is posted when the last one is removed.
     */
    public List<String> updateRequests;
    /**
     * Only ever appended to, never cleared, so a second execute adds the types again to the same
     * list.
     */
    private List<CacheDataType> dataToReload;
    public io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    public ReloadCacheRequest(String tag, ReloadScope type) {
        super(tag, "ReloadCacheRequest");
        // Overwritten by the argument at the end of the constructor.
        this.type = ReloadScope.ALL;
        this.dataToReload = new ArrayList<>();
        this.mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        this.type = type;
    }

    @Override
    public void execute() {
        super.execute();
        updateRequests = new ArrayList<>();

        // For CUSTOM, getTypesToReload is skipped and dataToReload is passed on as it stands.
        // CUSTOM_VERIFYING_CACHE still calls it.
        if (!ReloadScope.CUSTOM.equals(type)) {
            dataToReload.addAll(getTypesToReload());
        }
        reloadData(dataToReload);
    }

    @Override
    public void onFinish() {
        // release runs first, so pending subscriptions are cancelled and bus events stop before
        // failure is logged.
        release();
        logError(new ErrorListResult(false, type), mThrowable);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(EmptyErrorResult event) {
        // The event's message is taken as the request tag of the queued request that finished.
        onRequestCompleted(event.message);
    }

    public void release() {
        mCompositeDisposable.clear();
        EventDispatcher.unregister(this);
    }

    public abstract List<CacheDataType> getTypesToReload();

    public void onRequestCompleted(String requestTag) {
        // remove returns false for an unknown or already-removed tag, so stray or repeated reports
        // never post success. Success is posted only on the removal that empties the list.
        if (updateRequests.remove(requestTag) && updateRequests.isEmpty()) {
            release();
            logSuccess(new ErrorListResult(true, type));
        }
    }

    public abstract void reloadData(List<CacheDataType> types);

    /**
     * Les différentes portées de rechargement du cache.
     */
    public enum ReloadScope {
        ALL,
        ALL_VERIFYING_CACHE,
        LANGUAGE_RELATED,
        PROFILE_RELATED,
        KIDS_ALL,
        CUSTOM,
        CUSTOM_VERIFYING_CACHE;
    }

    /**
     * Types de données à recharger.
     */
    public enum CacheDataType {
        NETWORK_CACHE,
        TOP_CHANNELS,
        CHANNELS,
        PROGRAM_CACHE,
        PROGRAMS,
        WISHLIST,
        RECORDINGS,
        SERIES_RECORDINGS,
        PURCHASES,
        SUBSCRIPTIONS,
        BUNDLES,
        RECOMMENDATIONS
    }
}
