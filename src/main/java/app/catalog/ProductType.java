/*
 * The kinds of product an item can be offered as.
 */
package app.catalog;

public enum ProductType {
    LIVE,
    RENTAL,
    PURCHASE,
    SUBSCRIPTION,
    @Deprecated
    VIDEOCLUB,
    CATCHUP,
    VOD_CATCHUP,
    RECORDING,
    DOWNLOAD,
    THIRD_PARTY,
    TRAILER,
    START_OVER,
    SVOD
}
