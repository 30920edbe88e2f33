/*
 * Binds session interfaces for the app-wide Hilt component: a request for SessionIntegration gets
 * the injected SessionTimeoutManager, and a request for SessionRepository gets the injected
 * SessionRepositoryImp.
 */
package com.norledex.session.di

import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.data.SessionRepository
import com.norledex.data.SessionRepositoryImp
import com.norledex.session.SessionTimeoutManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object SessionModule {

    /**
     * Neither provider has a scope annotation, so each returns whatever Hilt supplies for the
     * concrete parameter.
     */
    @Provides
    fun provideSessionTimeoutManager(sessionTimeoutManager: SessionTimeoutManager): SessionIntegration {
        return sessionTimeoutManager
    }

    @Provides
    fun provideSessionTimeoutRepository(sessionTimeoutRepository: SessionRepositoryImp): SessionRepository {
        return sessionTimeoutRepository
    }
}
