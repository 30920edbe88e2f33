/*
 * Hilt module, installed in the singleton component, that supplies the password feature's
 * dependencies. It provides two string getter lambdas, the shared auto-login and analytics objects
 * taken from BANKING utilities, a page id string read from resources, and an authenticate type
 * chosen by a build boolean. It also builds ResetPasswordService with the OTVC pre-auth
 * interceptor attached. None of the providers is scoped, so each injection runs its provider
 * again.
 */
package com.norledex.password.di

import android.content.Context
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.ebanking.api.ApiProfile
import com.norledex.password.R
import com.norledex.password.data.model.AuthenticateType
import com.norledex.password.data.service.ResetPasswordService
import com.norledex.password.data.service.interceptor.OtvcPreAuthInterceptor
import com.norledex.tools.system.Log as LogCat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object PasswordModule {

    /**
     * Returns a lambda, so sensor data is collected each time it is invoked rather than once at
     * injection. Any exception is logged and becomes an empty string, so callers never see a
     * throw.
     */
    @Named("sensorDataGetter")
    @Provides
    fun provideSensorDataGetter(): () -> String = {
        try {
            AcousticManager.getInstance().isInitialized
            AcousticManager.getInstance().collectAndEncryptData()
        } catch (e: Exception) {
            LogCat.e(this, e)
            ""
        }
    }

    /**
     * Reads profilingSessionId at each invocation, and yields "" while the session id is still
     * null.
     */
    @Named("profilingIdGetter")
    @Provides
    fun provideProfilingId(dalsaLioService: DalsaLioService): () -> String = {
        dalsaLioService.profilingSessionId ?: ""
    }

    @Provides
    fun providesAutoLoginManager(): AutoLoginManager = BANKING.getUtilities().autoLoginManager

    @Provides
    fun providesPasswordAnalyticsTracking(): PasswordAnalyticsTracking =
        BANKING.getUtilities().analyticsTrackingManager.passwordPackage

    /**
     * The Named qualifier keeps this String apart from any other String binding in the graph.
     */
    @Named("resetPasswordPageId")
    @Provides
    fun providesResetPasswordPageId(
        @ApplicationContext context: Context
    ): String {
        return context.getString(R.string.threat_metrix_reset_password_page_id)
    }

    @Provides
    fun providesResetPasswordAuthenticateType(
        @ApplicationContext context: Context
    ): AuthenticateType {
        // A true resource value gives CardAndExpiryDate and a false one gives CardOnly.
        return if (context.resources.getBoolean(R.bool.build_variant_cibc)) {
            AuthenticateType.CardAndExpiryDate
        } else {
            AuthenticateType.CardOnly
        }
    }

    @Provides
    fun provideResetPasswordService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        otvcPreAuthInterceptor: OtvcPreAuthInterceptor
    ): ResetPasswordService {
        // The OTVC pre-auth interceptor is the only entry in the last list argument, and the list
        // before it is empty.
        return ServiceClientFactory.create(
            ResetPasswordService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl,
            emptyList(),
            listOf(otvcPreAuthInterceptor)
        )
    }
}
