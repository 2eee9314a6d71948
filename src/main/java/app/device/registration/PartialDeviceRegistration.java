/*
 * Registration variant that allows data collection, FAQs definition and third-party apps but not
 * FTU, so loadConfigurations never sends the first-time-user config request.
 */
package app.device.registration;

import app.catalog.DeviceType;

import java.util.Arrays;
import java.util.List;

/**
 * Registration request that skips the first time user configuration
 */
public class PartialDeviceRegistration extends DeviceRegistrationRequest {

    /**
     * Fixed list checked with contains; an operation not listed here is always skipped.
     */
    private final List<ConfigOperation> mAllowedOperations = Arrays.asList(ConfigOperation.DataCollection,
            ConfigOperation.FaqsDefinition, ConfigOperation.ThirdPartyApps);

    public PartialDeviceRegistration(String requestName, DeviceType deviceType, boolean afterLogin) {
        super(requestName, deviceType, afterLogin);
    }

    @Override
    public boolean isOperationAllowed(ConfigOperation type) {
        return mAllowedOperations.contains(type);
    }
}
