/*
 * Hilt singleton providers that bridge into Koin. The repository and the locale are fetched from
 * Koin's root scope, and the use case is built from them plus a Hilt-owned coroutine scope.
 */
package com.norledex.app.kmpintegration.di.transfer

import com.norledex.services.utilities.Locale
import com.norledex.transfer.domain.repositories.TransferRepository
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

@Module
@InstallIn(SingletonComponent::class)
@OptIn(KoinInternalApi::class)
object TransferContentModule {

    @Singleton
    @Provides
    fun provideTransferRepository(): TransferRepository {
        // GlobalContext.get() throws if Koin has not been started, so KoinUtils.start must run
        // before Hilt first resolves this.
        return GlobalContext.get().scopeRegistry.rootScope.get()
    }

    @Singleton
    @Provides
    fun provideTransferContentUseCase(
        locale: Locale,
        transferRepository: TransferRepository,
        coroutineScope: CoroutineScope
    ): TransferContentUseCase = TransferContentUseCase(
        locale = locale,
        transferRepository = transferRepository,
        coroutineScope = coroutineScope
    )

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings. The scope runs
     * on the Default dispatcher and is never cancelled here, so it lives as long as the singleton
     * component.
     */
    @Singleton
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Koin's root scope resolves the Locale, so Hilt consumers and Koin consumers get whatever
     * Koin provides.
     */
    @Singleton
    @Provides
    fun provideLocale(): Locale = GlobalContext.get().scopeRegistry.rootScope.get()
}
