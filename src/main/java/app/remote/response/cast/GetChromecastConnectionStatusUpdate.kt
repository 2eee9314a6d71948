/*
 * Carries a companion connection state as a model for cast status updates.
 */
package app.remote.response.cast

import app.catalog.BaseModel
import app.remote.listeners.CompanionManager

data class GetChromecastConnectionStatusUpdate(private val status: CompanionManager.ConnectionState) :
    BaseModel()
