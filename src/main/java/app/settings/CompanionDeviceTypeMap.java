/*
 * Maps the ordinal of each CompanionDeviceType constant to a fixed case number, BOX to 1 and
 * CHROMECAST to 2, so switches can branch on plain ints; any other constant stays at 0.
 */
package app.settings;

import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

// Ordinal lookup table for switches over CompanionDeviceType
public class CompanionDeviceTypeMap {

    public static final int[] $SwitchMap$com$calmetra$remotesdk$model$enums$CompanionDeviceType = new int[CompanionDeviceType.values().length];

    static {
        // Each entry has its own guard, so a constant missing at run time raises NoSuchFieldError
        // and only that entry is skipped.
        try {
            $SwitchMap$com$calmetra$remotesdk$model$enums$CompanionDeviceType[CompanionDeviceType.BOX.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$calmetra$remotesdk$model$enums$CompanionDeviceType[CompanionDeviceType.CHROMECAST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
