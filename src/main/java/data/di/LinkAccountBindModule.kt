/*
 * Tells Hilt which implementation to hand out when the repository or LinkAccountsService is
 * requested anywhere in the singleton component; @Binds adds no factory code, so Dagger reuses
 * whatever constructs the implementation.
 */
package data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import data.LinkAccountsRepository
import data.LinkAccountsRetrofit
import data.LinkAccountsService

@InstallIn(SingletonComponent::class)
@Module
interface LinkAccountBindModule {
    @Binds
    fun bindLinkAccountsRepository(impl: LinkAccountsRepository): data.LinkAccountsRepository
    @Binds
    fun bindLinkAccountsRetrofit(impl: LinkAccountsRetrofit): LinkAccountsService
}
