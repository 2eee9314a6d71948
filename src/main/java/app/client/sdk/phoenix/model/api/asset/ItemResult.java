package app.client.sdk.phoenix.model.api.asset;

import app.client.sdk.phoenix.model.api.NetworkResponse;

/**
 * The single asset answered by asset/action/get.
 */
public class ItemResult extends NetworkResponse {
}
