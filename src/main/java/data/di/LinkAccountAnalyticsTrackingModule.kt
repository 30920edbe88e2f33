/*
 * Supplies LinkedAccountAnalyticsTracking to the singleton Hilt component; since the provider has
 * no scope annotation, each injection gets a newly constructed instance.
 */
package data.di

import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object LinkAccountAnalyticsTrackingModule {
    @Provides
    fun providesLinkedAccountAnalyticsTracking(): LinkedAccountAnalyticsTracking =
        LinkedAccountAnalyticsTracking()
}
