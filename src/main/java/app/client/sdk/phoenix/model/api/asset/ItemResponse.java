package app.client.sdk.phoenix.model.api.asset;

import app.client.sdk.phoenix.model.api.ObjectResponse;

/**
 * Reply of asset/action/get: "result" holds the asset.
 */
public class ItemResponse extends ObjectResponse<ItemResult> {
}
