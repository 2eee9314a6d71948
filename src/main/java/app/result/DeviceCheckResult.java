/*
 * Outcome of a device check: the no-argument form means allowed with no reason, while passing a
 * reason always marks the device as not allowed.
 */
package app.result;

public class DeviceCheckResult {
    public boolean allowed = true;
    public DeviceCheckReason reason;

    public DeviceCheckResult() {
    }

    public DeviceCheckResult(DeviceCheckReason errorReason) {
        this.reason = errorReason;
        this.allowed = false;
    }

    public enum DeviceCheckReason {
        InsecureDevice,
        NotAllowedDevice
    }
}
