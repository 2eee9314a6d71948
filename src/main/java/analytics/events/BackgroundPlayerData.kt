/*
 * Mutable background player record: string fields default to null and both IDs to zero.
 */
package analytics.events

import app.catalog.BaseModel

data class BackgroundPlayerData(
	var bgstType: String? = null,
	var bgstAssetName: String? = null,
	var bgstAssetID: Int = 0,
	var bgstFileID: Int = 0,
	var bgstChannelName: String? = null
) : BaseModel()
