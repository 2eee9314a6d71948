/*
 * Abstract request base that reports KALTURA as the service type for every subclass; its
 * two-argument constructor fixes priority and mode to NORMAL.
 */
package app.content.merge;

import app.network.ServiceType;

/**
 * Content request for Kaltura
 */
@Deprecated
public abstract class LegacyKalturaRequest extends ApiRequest {

    public LegacyKalturaRequest(final String requestName, String tag) {
        super(requestName, RequestPriority.NORMAL, RequestMode.NORMAL, tag);
    }

    public LegacyKalturaRequest(final String requestName, final RequestPriority priority,
                                final RequestMode mode, String tag) {
        super(requestName, priority, mode, tag);
    }

    @Override
    public ServiceType getRequestType() {
        return ServiceType.KALTURA;
    }
}
