/*
 * Hilt module in the singleton component that supplies LinkedAccountAnalyticsTracking; the
 * provider has no scope annotation, so each injection gets a new instance.
 */
package com.norledex.linkaccount.data.di

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LinkAccountAnalyticsTrackingModule {

    @Provides
    fun providesLinkedAccountAnalyticsTracking(): LinkedAccountAnalyticsTracking =
        LinkedAccountAnalyticsTracking()
}
