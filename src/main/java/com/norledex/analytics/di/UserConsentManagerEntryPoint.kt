/*
 * Declares a Hilt entry point on the singleton component, so code that Hilt does not inject can
 * still obtain UserConsentManager through the Context extension below.
 */
package com.norledex.analytics.di

import android.content.Context
import com.norledex.analytics.consentmanagement.UserConsentManager
import dagger.hilt.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserConsentManagerEntryPoint {
    /**
     * Hilt generates this accessor from the component's bindings.
     */
    fun userConsentManager(): UserConsentManager
}

/**
 * The singleton UserConsentManager, fetched through the entry point on each call.
 */
fun Context.getUserConsentManager(): UserConsentManager =
    EntryPointAccessors.fromApplication(this, UserConsentManagerEntryPoint::class.java).userConsentManager()
