/*
 * Holds no state; the NTP client keeps an instance as its required mode.
 */
package app.ntp;

public class NtpConfig {
}
