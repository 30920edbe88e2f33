/*
 * Tells Hilt how to build the app-wide DalsaLioService: one DalsaLioServiceImpl, made with the
 * application context, is shared through the singleton component.
 */
package com.norledex.android.mobi.banking.dalsalio.di

import android.content.Context
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.android.mobi.banking.dalsalio.DalsaLioServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DalsaLioModule {
    @Provides
    @Singleton
    fun provideDalsaLioService(
        @ApplicationContext context: Context
    ): DalsaLioService {
        // Takes the application context rather than an activity, because this singleton lives as
        // long as the application.
        return DalsaLioServiceImpl(context)
    }
}
