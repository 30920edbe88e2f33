/*
 * Hilt module in the singleton component that binds the PayProRepository interface to
 * PayProRepositoryImp.
 */
package com.norledex.app.di

import com.norledex.data.PayProRepository
import com.norledex.data.PayProRepositoryImp
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingModule {

    /**
     * Dagger must be able to build PayProRepositoryImp itself for this binding to resolve.
     */
    @Binds
    abstract fun bindPayProRepository( payProRepositoryImp: PayProRepositoryImp ): PayProRepository
}
