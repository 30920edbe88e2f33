package com.norledex.ebanking

import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class EbankingModule {

    /**
     * The profile that the application set up at start with ApiProfile.initialize.
     */
    @Provides
    fun provideApiProfile(): ApiProfile {
        return ApiProfile.getInstance()
    }
}
