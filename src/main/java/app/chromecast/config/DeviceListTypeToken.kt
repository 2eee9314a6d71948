/*
 * Captures the generic ArrayList of StbDevice type so Gson can deserialize the stored device list.
 */
package app.chromecast.config

import com.google.gson.reflect.TypeToken

import core.session.model.devices.StbDevice

class DeviceListTypeToken : TypeToken<ArrayList<StbDevice>>()
