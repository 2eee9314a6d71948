/*
 * Replaces the clock configuration with a fresh default that is disabled and has a cache duration
 * of 1800000.
 */
package app.parental.settings;

import app.access.control.NtpClock;

public class SessionConfig extends NtpClock {
	@Override
	public void resetConfig() {
		// Define default configuration
		config = new NtpConfig();
		config.enabled = false;
		config.cacheDuration = 1800000L;
	}
}
