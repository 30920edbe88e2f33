/*
 * Hilt module installed in the singleton component that supplies OTVC collaborators: the
 * OtvcService client, device and configuration values under @Named qualifiers, preferences and a
 * KeyStoreHelper. No provider carries a scope annotation. Each injection therefore calls the
 * function again, which builds a new service client or KeyStoreHelper and re-reads the resource
 * and feature values.
 */
package com.norledex.otvc.verification.di

import android.content.Context
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.biometric.KeyStoreHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.otvc.R
import com.norledex.otvc.verification.data.service.OtvcService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object OtvcModule {

    /**
     * The qualifier is required because this module binds more than one String. Consumers must ask
     * for the same name.
     */
    @Provides
    @Named("deviceName")
    fun provideDeviceName(): String = deviceName

    /**
     * Returns the preference manager held by the BANKING utilities at the moment of injection.
     */
    @Provides
    fun provideAppPreferences(): Preferences = BANKING.getUtilities().preferenceManager

    @Provides
    fun provideOtvcService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
    ): OtvcService {

        // Every OtvcService path begins with "/". Retrofit therefore resolves each path against
        // the host root of eBankingBaseUrl and drops any path segment in that base URL.
        return ServiceClientFactory.create(
            OtvcService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            networkInterceptors = listOf(authenticationInterceptor),
            interceptors = listOf(sessionRedirectInterceptor)
        )
    }

    @Provides
    @Named("smsShortCode")
    fun providesSmsShortCode(
        @ApplicationContext applicationContext: Context,
    ): String {
        // The text comes from a string resource, so it follows resource qualifiers and build
        // variants rather than code.
        return applicationContext.getString(R.string.otvc_sms_short_code)
    }

    /**
     * The flag is read again on each injection, so a class keeps the value it saw when it was
     * created.
     */
    @Provides
    @Named("hasPushOtvc")
    fun providePushOtvcFeature(): Boolean = hasFeature("PushOTVC", RolloutServices.Feature.PUSH_OTVC)

    /**
     * Whether the "Call us" option is shown for error message 5061.
     */
    @Provides
    @Named("callUs5061")
    fun provideCallUs5061(
        @ApplicationContext applicationContext: Context,
    ): Boolean {
        // A boolean resource, so different builds or resource qualifiers can switch this on or off
        // without code changes.
        return applicationContext.resources.getBoolean(R.bool.should_show_call_us_for_error_message_5061)
    }

    /**
     * Creates a fresh KeyStoreHelper on every injection.
     */
    @Provides
    fun providesKeyStoreHelper() = KeyStoreHelper()
}
