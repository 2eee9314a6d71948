/*
 * Maps each update state one-to-one onto an ApiRequest request mode, exposed through mode.
 */
package app.catalog2.model

import app.content.merge.ApiRequest

enum class UpdateState(val mode: ApiRequest.RequestMode) {
    Normal(ApiRequest.RequestMode.NORMAL),
    Dirty(ApiRequest.RequestMode.DIRTY),
    DirtyUpdate(ApiRequest.RequestMode.DIRTY_UPDATE),
    NormalWithUpdate(ApiRequest.RequestMode.NORMAL_WITH_UPDATE),
    Update(ApiRequest.RequestMode.UPDATE)
}
