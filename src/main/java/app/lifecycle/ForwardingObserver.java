/*
 * Relays a LiveData change to its VersionedObserver's observer only once the owner's currentSeq
 * differs from its initialVersion. It records that observer as wrappedObserver before calling it.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

public final class ForwardingObserver implements Observer {
    public final VersionedLiveData.VersionedObserver owner;
    public ForwardingObserver(VersionedLiveData.VersionedObserver versionedObserver) {
        this.owner = versionedObserver;
    }
    @Override
    public final void onChanged(Object data) {
        VersionedLiveData.VersionedObserver owner = this.owner;
        // With initialVersion 3 and currentSeq still 3 the value is dropped; once currentSeq
        // reaches 4 it passes.
        if (owner.currentSeq.get() != owner.initialVersion) {
            owner.wrappedObserver = owner.observer;
            owner.wrappedObserver.onChanged(data);
        }
    }
}
