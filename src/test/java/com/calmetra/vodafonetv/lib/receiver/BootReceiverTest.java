package com.calmetra.vodafonetv.lib.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.settings.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The boot broadcast, delivered to the receiver the manifest declares, drops the stored NTP readings. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootCompletedResetsTheStoredNtpReadings() {
        SettingsUtils.saveLongPref("key_ntp_offset", 1500L);
        SettingsUtils.saveLongPref("key_ntp_bg_utc_time", 1700000000000L);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-1L, SettingsUtils.getLongPref("key_ntp_offset", 0L));
        assertEquals(-1L, SettingsUtils.getLongPref("key_ntp_bg_utc_time", 0L));
    }
}
