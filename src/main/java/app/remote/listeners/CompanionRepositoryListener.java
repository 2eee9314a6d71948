package app.remote.listeners;

import app.access.control.BaseManager;
import app.account.ResultHolder;
import app.catalog.sync.CompanionSupport;
import app.catalog.sync.SdkStateCallable;
import app.content.provider.EpgRecord;
import app.data.handler.HandlerRegistry;

import g.a.m_2;
import g.a.n_2;
import g.a.t.b_2;
import g.a.u.c_2;
import g.a.v.e.d.h_2;
import g.a.x.a;

import j.s.c.j_2;

import java.util.Objects;

/**
 * Each event starts a one-off background job built on a new CompanionSupport. The event's contents
 * are never read.
 */
public final class CompanionRepositoryListener implements c_2<ResultHolder> {
    public final CompanionManager owner;

    public CompanionRepositoryListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(ResultHolder eventData) {
        BaseManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(eventData, "event");
        // The stream handler is created on the first event if absent. It is then kept in the
        // shared registry and reused by later events.
        if (HandlerRegistry.streamHandler == null) {
            HandlerRegistry.streamHandler = new EpgRecord();
        }
        Objects.requireNonNull(HandlerRegistry.streamHandler);
        CompanionSupport companionSupport = new CompanionSupport();
        j_2.d(companionSupport, "getCompanionRepository()");
        SdkStateCallable sdkStateCallable = new SdkStateCallable(companionSupport);
        n_2 source = new h_2<>(sdkStateCallable);
        j_2.d(source, "fromCallable {\n         \u2026e\n            }\n        }");
        m_2 scheduler = a.b;
        // The resulting subscription is handed to the owner, so its lifetime follows the manager's
        // other subscriptions.
        b_2 disposable = source.j(scheduler).f(scheduler).g();
        j_2.d(disposable, "getCompanionHandler().up\u2026omputation()).subscribe()");
        companionManager.addDisposable(disposable);
    }
}
