/*
 * Adds only resultLiveData to PrivacyViewModel and passes every constructor argument on to it
 * unchanged.
 */
package com.calmetra.vodafonetv.viewmodel.ftu

import android.app.Application
import app.lifecycle.SingleDispatchLiveData
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.repository.GDPRRepository
import com.calmetra.vodafonetv.repository.HouseholdRepository
import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel

class EnvSelectorViewModel(
        application: Application,
        libManager: SessionStateController,
        sessionManager: OnboardingManager,
        configsRepository: ConfigsRepository,
        dataHolderManager: PlayerEventHub,
        householdRepository: HouseholdRepository,
        gdprRepository: GDPRRepository
) : PrivacyViewModel(application, libManager, sessionManager, configsRepository, dataHolderManager, householdRepository, gdprRepository) {

    // Always provides a null result
    @JvmField val resultLiveData = SingleDispatchLiveData<Void>()
}
