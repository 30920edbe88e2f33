/*
 * Supplies Dagger bindings for sign-on: the brand name, a locale source chosen by brand, the
 * shared Moshi instance, a RemoteContentService built by ServiceClientFactory against the
 * e-banking base URL, and the application Resources. The brand string is bound under the name
 * brand and feeds the locale provider, so both places must use the same qualifier.
 * DisableInstallInCheck lets Hilt accept this module without an InstallIn component.
 */
package com.norledex.signon.di

import app.brand.LocaleSelector
import android.content.Context
import android.content.res.Resources
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck
import java.util.Locale
import javax.inject.Named
import kotlin.jvm.functions.Function0

@DisableInstallInCheck
@Module
internal class SignOnModule {
    @Named("brand")
    @Provides
    fun provideBrand(): String {
        return SERVICES.config.brandName
    }

    @Provides
    fun provideLocaleProvider(
        @ApplicationContext context: Context,
        @Named("brand") brand: String
    ): () -> Locale {
        // The pcf and simplii brands offer only English, and every other brand value, including an
        // unexpected one, offers English then French. The LocaleSelector is returned as the () ->
        // Locale binding, so it must be callable as that function type.
        return LocaleSelector(
            context,
            when (brand) {
                "pcf" -> listOf(Locale.ENGLISH)
                "simplii" -> listOf(Locale.ENGLISH)
                else -> listOf(Locale.ENGLISH, Locale.FRENCH)
            },
            1
        )
    }

    @Provides
    fun provideMoshi(): Moshi {
        return moshi
    }

    //region Service Request
    @Provides
    fun provideRemoteContentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
    ): RemoteContentService {
        // An empty interceptor list is passed, so this call adds no interceptors of its own to the
        // service.
        return ServiceClientFactory.create(
            clazz = RemoteContentService::class.java,
            clientProvider = clientProvider,
            baseUrl = apiProfile.eBankingBaseUrl,
            interceptors = listOf(),
        )
    }
    //endregion

    //region Resources
    @Provides
    fun provideResources(
        @ApplicationContext context: Context
    ): Resources {
        // Resources come from the application context, so they follow the application's
        // configuration rather than any one screen's.
        return context.resources
    }
    //endregion
}
