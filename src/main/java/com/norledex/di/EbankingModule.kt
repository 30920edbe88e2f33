/*
 * Supplies AccountDtoConverter to the singleton graph, unscoped, so each injection builds a new
 * converter.
 */
package com.norledex.di

import com.norledex.ebanking.converters.AccountDtoConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object EbankingModule {

    @Provides
    fun provideAccountConverter() : AccountDtoConverter {
        return AccountDtoConverter()
    }
}
