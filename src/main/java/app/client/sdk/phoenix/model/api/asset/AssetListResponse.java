package app.client.sdk.phoenix.model.api.asset;

import api.model.ListResponse;
import kaltura.asset.KalturaAsset;

/**
 * One page of assets, each parsed into its KalturaAsset subclass by its "objectType".
 */
public class AssetListResponse extends ListResponse<KalturaAsset> {
}
