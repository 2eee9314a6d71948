package app.account;

/**
 * Event posted when a configured rating window starts (enabled) or ends.
 */
public class ToggleConfig {
    public final boolean enabled;

    public ToggleConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
