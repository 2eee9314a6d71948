/*
 * Pairs a session state with a device-check reason; the state is fixed once built, while the
 * reason field can be reassigned later.
 */
package app.catalog2;

import androidx.annotation.NonNull;

import app.onboarding.SessionStateController;
import app.result.DeviceCheckResult;

public class LibInitStatus {
    public final SessionStateController.State status;
    public DeviceCheckResult.DeviceCheckReason reason;

    public LibInitStatus(SessionStateController.State status, DeviceCheckResult.DeviceCheckReason reason) {
        this.status = status;
        this.reason = reason;
    }

    @NonNull
    @Override
    public String toString() {
        // The label reads LibInitializationStatus, not the class name, so log searches need that
        // text.
        return "LibInitializationStatus{" +
                "initStatus=" + status +
                ", reason=" + reason +
                '}';
    }
}
