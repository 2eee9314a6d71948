/*
 * The kinds of item instance the catalog tells apart.
 */
package app.catalog;

public enum InstanceType {
    RECORDING,
    FILER,
    PROGRAM,
    PURCHASE,
    VOD,
    DOWNLOAD,
    DOWNLOAD_RECORDING,
    DOWNLOAD_PROGRAM,
    DOWNLOAD_VOD,
    DOWNLOAD_PURCHASE,
    FOLDER,
    PROMOTION
}
