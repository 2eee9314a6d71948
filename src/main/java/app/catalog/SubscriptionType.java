package app.catalog;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public enum SubscriptionType {

    PURCHASE,

    RENTAL;


    public static SubscriptionType determineType(long audioStreamStartTS, long subExpirationDate) {
        //a validity of five years (1825 days) or more counts as purchase; timestamps are in seconds
        return TimeUnit.SECONDS.toDays(subExpirationDate  - audioStreamStartTS) < 1825L ? SubscriptionType.RENTAL : SubscriptionType.PURCHASE;
    }

    public static SubscriptionType determineType(long subExpirationDateMin) {
        //a validity of five years (1825 days) or more counts as purchase; value is in minutes
        return TimeUnit.MINUTES.toDays(subExpirationDateMin) < 1825L ? SubscriptionType.RENTAL : SubscriptionType.PURCHASE;
    }

    public static SubscriptionType toSubscriptionType(String subType) {
        if (TextUtils.isEmpty(subType)) {
            //if no type set, it is treated as rental
            return RENTAL;
        } else {
            // Unlike empty input, a non-matching name throws IllegalArgumentException here rather
            // than defaulting.
            return SubscriptionType.valueOf(subType);
        }
    }
}
