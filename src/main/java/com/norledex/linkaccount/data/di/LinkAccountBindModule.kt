/*
 * Hilt binding module in the singleton component; its first binding lets any class that asks for
 * LinkAccountsService receive the injected LinkAccountsRetrofit, so callers depend only on the
 * interface.
 */
package com.norledex.linkaccount.data.di

import com.norledex.linkaccount.data.LinkAccountsRepository
import com.norledex.linkaccount.data.LinkAccountsRetrofit
import com.norledex.linkaccount.data.LinkAccountsService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
interface LinkAccountBindModule {
    @Binds
    fun bindLinkAccountsRetrofit(linkAccountsRetrofit: LinkAccountsRetrofit): LinkAccountsService

    @Binds
    fun bindLinkAccountsRepository(linkAccountsRepository: LinkAccountsRepository): LinkAccountsRepository
}
