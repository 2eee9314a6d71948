/*
 * Groups the analytics Realm model classes into one library schema module, so that any Realm
 * configuration built with this module can store these eleven classes.
 */
package com.calmetra.analytics.realm.modules

import com.calmetra.analytics.model.BatchTimeFrequencyControl
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.BackgroundPlayerData
import com.calmetra.analytics.realm.model.Device
import com.calmetra.analytics.realm.model.EpgPositionChannel
import com.calmetra.analytics.realm.model.ErrorDataRealm
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.realm.model.NetworkData
import com.calmetra.analytics.realm.model.SearchResult
import com.calmetra.analytics.realm.model.Session
import com.calmetra.analytics.realm.model.TechnicalData

import io.realm.annotations.RealmModule

/**
 * Realm library module that declares the analytics model classes.
 */
@RealmModule(classes = [Event::class, Session::class,
    TechnicalData::class, ActionData::class,
    NetworkData::class, Device::class, SearchResult::class,
    EpgPositionChannel::class, BatchTimeFrequencyControl::class,
    BackgroundPlayerData::class, ErrorDataRealm::class], library = true)
/**
 * The class has no body because the annotation alone defines the schema, so a new analytics model
 * class is stored only once it is added to the list above.
 */
internal class EventsModule
