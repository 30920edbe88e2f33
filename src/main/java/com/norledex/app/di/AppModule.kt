/*
 * Supplies app-wide values and integration objects to Hilt's singleton component, most of them
 * read from the BANKING and SERVICES holders at injection time. No provider is scoped, so every
 * injection calls it again and sees the holders' current state. Named qualifiers keep the several
 * String, Int and Boolean bindings apart.
 */
package com.norledex.app.di

import android.content.Context
import android.os.Build
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.moshi
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.app.R
import com.norledex.app.integration.impl.BaseUtilitiesIntegrationImpl
import com.norledex.app.modules.accounts.cips.AccountInvestmentUseCase
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import com.norledex.app.integration.models.SessionInfo as AppSessionInfo
import com.norledex.ebanking.integration.SessionInfo as EBankingSessionInfo

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Rebinds the application context as plain Context, so consumers need no qualifier.
     */
    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Builds a new BaseUtilitiesIntegrationImpl on the application context whenever BANKING has no
     * utilities set.
     */
    @Provides
    fun provideUtilities(
        @ApplicationContext context: Context
    ): BankingUtilitiesIntegration = BANKING.getUtilities() ?: BaseUtilitiesIntegrationImpl(context)

    @Named("sdkInt")
    @Provides
    fun provideSdkInt() = Build.VERSION.SDK_INT

    /**
     * Returns a constant false, with no build-type check here.
     */
    @Named("debugMode")
    @Provides
    fun provideDebugMode(): Boolean = false

    /**
     * Tablet detection picks the client type: a tablet gets "mobile_android_tablet" and a phone
     * gets "mobile_android".
     */
    @Named("clientType")
    @Provides
    fun provideClientType(): String = if (DisplayUtils.isTablet()) "mobile_android_tablet" else "mobile_android"

    /**
     * May be null, since the session's dynamic drawer items are passed through without a default.
     */
    @Named("drawerItems")
    @Provides
    fun provideDrawerItems(): ArrayList<SolutionLink>? = BANKING.getSessionInfo().getDynamicDrawerItems()

    /**
     * Any locale other than French, Spanish for example, yields "en".
     */
    @Named("languageLocal")
    @Provides
    fun provideLanguageLocal(): String = if (LocaleUtils.isFrenchLocale()) "fr" else "en"

    @Named("deepLinkUrl")
    @Provides
    fun provideDeepLinkUrl(@ApplicationContext context: Context): String {
        return context.getString(R.string.deeplink_url_base)
    }

    @Provides
    fun provideAccountInvestmentUseCase() = AccountInvestmentUseCase()

    @Provides
    fun provideConfig(): ServiceConfigIntegration = SERVICES.getConfig()

    @Named("otvcRetryLimit")
    @Provides
    fun provideOtvcRetryLimit(): Int = 3

    @Provides
    fun provideBankingSessionInfo(): SessionInfo = BANKING.getSessionInfo()

    /**
     * This and provideSessionInfo cast the same BANKING session object to other types. If that
     * object does not implement the target type, the cast throws ClassCastException at injection.
     */
    @Provides
    fun provideEBankingSessionInfo(): EBankingSessionInfo = BANKING.getSessionInfo() as EBankingSessionInfo

    @Provides
    @Named("userAgent")
    fun provideUserAgent(): String {
        // Empty string when the JVM has no http.agent property.
        return System.getProperty("http.agent") ?: ""
    }

    @Provides
    @Named("ebmResourceBrand")
    fun provideEbmResourceBrand(
        @ApplicationContext context: Context
    ) = context.getString(R.string.ebm_resources_brand)

    @Provides
    fun provideSessionInfo(): AppSessionInfo = BANKING.getSessionInfo() as AppSessionInfo

    @Provides
    fun provideBankingRulesIntegration(): BankingRulesIntegration = BANKING.getRules()

    @Provides
    fun provideMoshi(): Moshi = moshi

    @Provides
    fun provideSessionBacking(): SessionBacking = SessionBacking.invoke()

    @Provides
    fun provideErrorManager(): ErrorManager = ErrorManager.getInstance()
}
