/*
 * Wires analytics objects into Hilt's application-wide component. It supplies the tracking package
 * by injection and exposes the consent manager as a Context property for code that Hilt does not
 * inject.
 */
package com.norledex.analytics.di

import android.content.Context
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * This has no scope annotation, so every injection builds a fresh
     * GlobalAnalyticsTrackingPackage.
     */
    @Provides
    fun providesGlobalAnalyticsTrackingPackage() = GlobalAnalyticsTrackingPackage()
}

val Context.userConsentManager: UserConsentManager
    get() = EntryPointAccessors
        .fromApplication(this, UserConsentManagerEntryPoint::class.java)
        .userConsentManager()
