/*
 * Reacts to any result event by starting a background task. The event's content is only
 * null-checked; it makes no difference to what runs. The listener makes sure the shared
 * HandlerRegistry.streamHandler exists, wraps a new CompanionSupport in an SdkStateCallable, and
 * runs it once on the computation scheduler. The resulting Disposable is handed to the owning
 * manager.
 */
package app.remote.listeners;

import app.access.control.BaseManager;
import app.account.ResultHolder;
import app.catalog.sync.CompanionSupport;
import app.catalog.sync.SdkStateCallable;
import app.content.provider.EpgRecord;
import app.data.handler.HandlerRegistry;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CompanionRepositoryListener implements Consumer<ResultHolder> {
    public final CompanionManager owner;

    public CompanionRepositoryListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(ResultHolder eventData) {
        // Typed as BaseManager because addDisposable is the only call made on the owner here.
        BaseManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(eventData, "event");
        // The registry handler is created lazily, so the first event installs an EpgRecord and
        // later events reuse it.
        if (HandlerRegistry.streamHandler == null) {
            HandlerRegistry.streamHandler = new EpgRecord();
        }
        Objects.requireNonNull(HandlerRegistry.streamHandler);
        CompanionSupport companionSupport = new CompanionSupport();
        Intrinsics.checkNotNullExpressionValue(companionSupport, "getCompanionRepository()");
        SdkStateCallable sdkStateCallable = new SdkStateCallable(companionSupport);
        // The callable does not run until subscribe(). Each event creates a new CompanionSupport,
        // so no state carries over between runs.
        Single source = new SingleFromCallable<>(sdkStateCallable);
        Intrinsics.checkNotNullExpressionValue(source, "fromCallable {\n         \u2026e\n            }\n        }");
        Scheduler scheduler = Schedulers.computation();
        // Both the work and its completion run on the computation scheduler. subscribe() is called
        // with no callbacks, so any result value is discarded.
        Disposable disposable = source.subscribeOn(scheduler).observeOn(scheduler).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "getCompanionHandler().up\u2026omputation()).subscribe()");
        // Handing the subscription to the manager lets the manager keep the subscription after
        // this method returns.
        companionManager.addDisposable(disposable);
    }
}
