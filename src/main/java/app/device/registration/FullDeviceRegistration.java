/*
 * Registration variant whose isOperationAllowed returns true for every ConfigOperation, so
 * loadConfigurations considers all four follow-up steps, subject to its other conditions.
 */
package app.device.registration;

import app.catalog.DeviceType;

/**
 * Registration request that performs all configuration operations
 */
public class FullDeviceRegistration extends DeviceRegistrationRequest {

    public FullDeviceRegistration(String requestName, DeviceType deviceType, boolean afterLogin) {
        super(requestName, deviceType, afterLogin);
    }

    @Override
    public boolean isOperationAllowed(ConfigOperation type) {
        return true;
    }
}
