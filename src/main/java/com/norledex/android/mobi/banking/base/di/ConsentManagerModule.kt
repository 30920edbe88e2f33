/*
 * Tells Hilt to meet every request for ConsentManagerFeatureUseCase in the singleton component
 * with ConsentManagerUseCaseImpl, which Hilt must be able to build itself.
 */
package com.norledex.android.mobi.banking.base.di

import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase
import com.norledex.android.mobi.banking.cpp.ConsentManagerUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ConsentManagerModule {
    @Binds
    fun bindConsentManagerUseCase(
        featureUseCase: ConsentManagerUseCaseImpl
    ): ConsentManagerFeatureUseCase
}
