package com.calmetra.vodafonetv.video;

/**
 * Supplies the current timestamp.
 *
 */
public interface TimestampProviderInterface
{

    /**
     * @return the current timestamp
     */
    long getCurrentTimestamp();
}
