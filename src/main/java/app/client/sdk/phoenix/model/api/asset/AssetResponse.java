package app.client.sdk.phoenix.model.api.asset;

import api.model.Response;

/**
 * Reply of asset/action/list: the "result" holds the page of assets.
 */
public class AssetResponse extends Response<AssetListResponse> {
}
