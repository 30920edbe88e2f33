/*
 * Tells the app-wide Hilt singleton component how to build banking collaborators. These are
 * Retrofit services made by ServiceClientFactory against the eBanking or AEM base URL of the
 * injected ApiProfile, repositories built on those services, locale and brand values, consent and
 * analytics managers, and an on-disk HTTP cache. Only provideUserConsentManager and
 * provideAPIErrorsRepository are @Singleton; every other provider runs again for each injection.
 * Brand strings come through the separate "brand" and "ebmResourceBrand" qualifiers.
 */
package com.norledex.android.mobi.banking.base.di

import app.brand.LocaleSelector

import android.app.Application
import android.content.Context

import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.android.mobi.banking.DeeplinkManager
import com.norledex.android.mobi.banking.MedalliaManager
import com.norledex.android.mobi.banking.base.data.APIErrorsRepo
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService
import com.norledex.android.mobi.banking.base.data.service.AemContentService
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepositoryImpl
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkService
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.io.File
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache

import tilepreview.ToastIconAction

@Module
@InstallIn(SingletonComponent::class)
object BankingModule {

    /**
     * Reads the analytics tracker from BANKING's utilities each time it provides a manager, rather
     * than taking the tracker as an injected dependency.
     */
    @Provides
    fun provideMedalliaManager(
        @ApplicationContext context: Context
    ): MedalliaManager {
        val analyticsTrackingManager = BANKING.getUtilities().analyticsTrackingManager
        return MedalliaManager(context, analyticsTrackingManager)
    }

    /**
     * Looks up the tracker the same way as provideMedalliaManager; the session objects come from
     * the graph.
     */
    @Provides
    fun provideDeeplinkManager(
        sessionInfo: SessionInfo,
        sessionBacking: SessionBacking,
    ): DeeplinkManager {
        val analyticsTrackingManager = BANKING.getUtilities().analyticsTrackingManager
        return DeeplinkManager(
            sessionInfo = sessionInfo,
            analyticsManager = analyticsTrackingManager,
            sessionBacking =sessionBacking
            )
    }

    /**
     * Uses eBankingBaseUrl; the service path begins with a slash, so Retrofit resolves it from the
     * host root and drops any path in that base URL.
     */
    @Provides
    fun providesAPIErrorsService(            clientProvider: EBankingHttpClientProvider,
                                             apiProfile: ApiProfile
    ): APIErrorsService {
        return ServiceClientFactory.create(
            APIErrorsService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            emptyList(),
            emptyList()
        )
    }

    /**
     * Declaring featureUseCase makes Hilt resolve it through ConsentManagerModule's binding before
     * the manager is built.
     */
    @Provides
    @Singleton
    fun provideUserConsentManager(@ApplicationContext context: Context, featureUseCase: ConsentManagerFeatureUseCase): UserConsentManager {
        return UserConsentManager(context)
    }

    /**
     * One repository is shared app-wide; its ResourceFactory is built here from the app resources,
     * and its brand is the "ebmResourceBrand" value.
     */
    @Provides
    @Singleton
    fun provideAPIErrorsRepository(
        @ApplicationContext context: Context,
        moshi: Moshi,
        dispatcherProvider: CoroutineDispatcherProvider,
        apiErrorsService: APIErrorsService,
        @Named("ebmResourceBrand") brand: String,
        objectMapper: ObjectMapper
    ): APIErrorsRepository {
        val resourceFactory = ResourceFactory(context.resources,dispatcherProvider,objectMapper)
        // Kind 1 of ToastIconAction gives the locale of the current configuration.
        val toastIconAction= { ToastIconAction(context, 1)() as Locale }
        // The lambda is passed without being invoked, so the locale is looked up each time the
        // repository calls it, not fixed when the repository is created.
        return APIErrorsRepo(moshi, resourceFactory, apiErrorsService,brand,toastIconAction)
    }


    /**
     * Exposed as an unqualified () -> Locale, so every such injection gets this selector. Brand
     * "pcf" or "simplii" offers only English; any other brand, e.g. "cibc", offers English then
     * French.
     */
    @Provides
    fun provideLocaleProvider(
        @ApplicationContext context: Context,
        @Named("brand") brand: String
    ): () -> Locale {
        val brandName = brand
        val supportedLocale =
            when (brandName == "pcf" || brandName == "simplii") {
                false -> listOf(Locale.ENGLISH, Locale.FRENCH)
                true -> listOf(Locale.ENGLISH)
            }
        return LocaleSelector(context, supportedLocale, 0)
    }

    /**
     * Shares eBankingBaseUrl and the root-relative path style with APIErrorsService.
     */
    @Provides
    fun provideRemoteContentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): RemoteContentService {
        return ServiceClientFactory.create(
            RemoteContentService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            emptyList(),
            emptyList()
        )
    }

    @Provides
    fun provideAemContentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): AemContentService {
        // The only service here on aemBaseUrl; its path has no leading slash, so Retrofit appends
        // it to the base URL's own path.
        return ServiceClientFactory.create(
            AemContentService::class.java,
            clientProvider,
            apiProfile.aemBaseUrl,
            emptyList(),
            emptyList()
        )
    }

    @Provides
    fun providesUniversalDeeplinkService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): UniversalDeeplinkService {
        return ServiceClientFactory.create(
            UniversalDeeplinkService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            emptyList(),
            emptyList()
        )
    }
    /**
     * ResourceFactory comes from the graph here, unlike the one built inside
     * provideAPIErrorsRepository, and the brand uses the "brand" qualifier.
     */
    @Provides
    fun providesUniversalDeeplinkRepository(
        universalDeeplinkService: UniversalDeeplinkService,
        sessionBacking: SessionBacking,
        resourceFactory: ResourceFactory,
        @Named("brand") brand: String
    ): UniversalDeeplinkRepository {
        return UniversalDeeplinkRepositoryImpl(
            universalDeeplinkService = universalDeeplinkService,
            sessionBacking = sessionBacking,
            resourceFactory = resourceFactory,
            brand = brand
        )
    }

    @Provides
    fun provideHttpCache(application: Application): Cache {
        // 50 × 1024 × 1024 = 52,428,800 bytes (50 MiB), which fits in Int and is then widened for
        // Cache.
        val cacheSize = (50 * 1024 * 1024).toLong()
        // Kept under the app cache directory, which the system may clear when storage runs low.
        val cacheDirectory = File(application.cacheDir, "http_cache")
        return Cache(cacheDirectory, cacheSize)
    }

    /**
     * Despite the name, this yields a Boolean: true only when the configured brandName equals
     * "cibc" exactly, and false for "pcf" or any other value.
     */
    @Provides
    @Named("brandProvider")
    fun provideBrand(): Boolean{
        return SERVICES.getConfig().brandName.equals("cibc")
    }
}
