/*
 * Download entry for a VodAsset that keeps the asset's provider; one constructor lets the caller
 * choose the instance type.
 */
package app.catalog;

public class DownloadVod extends DownloadItem {
    public String provider;

    public DownloadVod() {
    }

    public DownloadVod(VodAsset vod) {
        super(InstanceType.DOWNLOAD_VOD, vod);
        this.provider = vod.provider;
    }

    public DownloadVod(InstanceType type, VodAsset vod) {
        super(type, vod);
        this.provider = vod.provider;
    }
}
