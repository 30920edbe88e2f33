package com.norledex.analytics.di

import com.norledex.analytics.consentmanagement.UserConsentManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserConsentManagerEntryPoint {
    /**
     * Exposes the singleton UserConsentManager to code that cannot use constructor or field
     * injection.
     */
    fun userConsentManager(): UserConsentManager
}
