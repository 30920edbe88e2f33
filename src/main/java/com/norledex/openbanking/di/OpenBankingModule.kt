/*
 * Registers one shared OpenBankingRepository for the whole app. It is built on the global
 * ApiProfile instance rather than an injected one.
 */
package com.norledex.openbanking.di

import com.norledex.ebanking.api.ApiProfile
import com.norledex.openbanking.domain.OpenBankingRepository
import com.norledex.openbanking.domain.OpenBankingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OpenBankingModule {

    @Provides
    @Singleton
    fun provideOpenBankingRepository(): OpenBankingRepository {
        return OpenBankingRepositoryImpl(
            api = ApiProfile.instance
        )
    }

}
