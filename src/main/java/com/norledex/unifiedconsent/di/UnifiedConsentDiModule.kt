/*
 * Builds a Koin module that wires the unified consent feature: each entry names a constructor, and
 * Koin fills that constructor's parameters from other definitions in the container, so every type
 * a constructor needs must be registered here or in another loaded module.
 */
package com.norledex.unifiedconsent.di

import com.norledex.unifiedconsent.data.datasources.UnifiedConsentRepositoryImpl
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelper
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelperImpl
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogicImpl
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import com.norledex.unifiedconsent.ui.router.UnifiedConsentFeatureRouter
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeActionState
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeUiState
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesActionState
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesUiState
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import unnamed.UnifiedConsentAnalyticsProperties

fun unifiedconsentDiModule() = module {

    // factoryOf makes a new instance on every resolution, and bind also registers it under the
    // interface, so requests for UnifiedConsentAnalyticsHelper receive the Impl.
    factoryOf(::UnifiedConsentAnalyticsHelperImpl) bind UnifiedConsentAnalyticsHelper::class
    factoryOf(::UnifiedConsentAnalyticsProperties)
    factoryOf(::UnifiedConsentNoticeViewModel)
    factoryOf(::UnifiedConsentNoticeUiState)
    factoryOf(::UnifiedConsentNoticeActionState)
    factoryOf(::UnifiedConsentPreferencesViewModel)
    factoryOf(::UnifiedConsentPreferencesUiState)
    factoryOf(::UnifiedConsentPreferencesActionState)
    // singleOf keeps one shared instance per container, so the repository, router and business
    // logic are created once and every factory-built consumer gets the same object.
    singleOf(::UnifiedConsentRepositoryImpl) bind UnifiedConsentRepository::class
    singleOf(::UnifiedConsentFeatureRouter)
    singleOf(::UnifiedConsentBusinessLogicImpl) bind UnifiedConsentBusinessLogic::class
}
