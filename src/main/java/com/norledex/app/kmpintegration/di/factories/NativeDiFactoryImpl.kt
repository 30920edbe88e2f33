/*
 * Android-side builder of the plugins that the shared Koin modules ask for, such as the Adobe
 * wrapper that AdobeSdkFactoryLambda passes to each AdobeSdkPlugin. Most methods return a new
 * instance. The session manager plugin instead looks up the banking session integration on every
 * call, and the two Custom Tabs styles are computed from the theme each time they are asked for.
 */
package com.norledex.app.kmpintegration.di.factories

import android.util.TypedValue
import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.kmpintegration.di.plugins.AdobeSdkWrapperImpl
import com.norledex.app.kmpintegration.di.plugins.AnalyticsConsentDataPluginImpl
import com.norledex.app.kmpintegration.di.plugins.ApplicationNavigatorImpl
import com.norledex.app.kmpintegration.di.plugins.ApplicationPluginImpl
import com.norledex.app.kmpintegration.di.plugins.BiometricsPluginImpl
import com.norledex.app.kmpintegration.di.plugins.BiometricsPreferencePluginImpl
import com.norledex.app.kmpintegration.di.plugins.BrazeWrapperImpl
import com.norledex.app.kmpintegration.di.plugins.EncryptedPreferencePluginImpl
import com.norledex.app.kmpintegration.di.plugins.FeaturesPluginImpl
import com.norledex.app.kmpintegration.di.plugins.SessionManagerPluginImpl
import com.norledex.app.kmpintegration.di.plugins.UserProfilePluginImpl
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.utilities.UtilitiesPluginImpl
import com.norledex.services.utilities.context
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface

/**
 * The app's plugins for the shared Koin modules; each create call builds a new instance.
 */
class NativeDiFactoryImpl : NativeDiFactory {
    override fun createApplicationPlugin(): ApplicationPluginInterface = ApplicationPluginImpl()

    override fun createAdobeSdkWrapper(): AdobeSdkWrapper = AdobeSdkWrapperImpl()

    override fun createBrazeWrapper(): BrazeWrapper = BrazeWrapperImpl()

    // The global callbacks keep this plugin for the whole process, and the banking service hands its session
    // manager over at each sign-on: every call goes to the one current then.
    override fun createSessionManagerPlugin(): SessionManagerInterface = object : SessionManagerInterface {
        // A new SessionManagerPluginImpl is wrapped around whatever
        // BANKING.getSessionIntegration() returns at call time; nothing is cached, so the plugin
        // itself can outlive many sign-ons.
        override fun sessionExpired(code: String?) = SessionManagerPluginImpl(BANKING.getSessionIntegration()).sessionExpired(code)

        // Same lookup as sessionExpired, so timers are reset on the session integration current at
        // this call.
        override fun resetTimers() = SessionManagerPluginImpl(BANKING.getSessionIntegration()).resetTimers()
    }

    override fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface = EncryptedPreferencePluginImpl()

    override fun createUtilitiesPlugin(): UtilitiesPluginInterface = UtilitiesPluginImpl()

    override fun createFeaturesPlugin(): FeaturesPluginInterface = FeaturesPluginImpl()

    override fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface = BiometricsPreferencePluginImpl()

    override fun createBiometricsPlugin(): BiometricsPluginInterface = BiometricsPluginImpl()

    override fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin = AnalyticsConsentDataPluginImpl()

    override fun createUserProfilePlugin(): UserProfilePlugin = UserProfilePluginImpl()

    /**
     * Each navigator keeps its own currentDomain, so popBack on a new instance returns false until
     * navigateToPage has run on it.
     */
    override fun createApplicationNavigator(): ApplicationNavigator = ApplicationNavigatorImpl()

    /**
     * Both schemes colour the toolbar with the theme's colorPrimary.
     */
    override fun getChromeTabStyleDark(): CustomTabColorSchemeParams = chromeTabStyle()

    /**
     * Returns the same params as the dark scheme, so the toolbar colour does not change with the
     * system theme.
     */
    override fun getChromeTabStyleLight(): CustomTabColorSchemeParams = chromeTabStyle()

    private fun chromeTabStyle(): CustomTabColorSchemeParams {
        val typedValue = TypedValue()
        // resolveRefs is true, so a reference such as a colour resource is followed to its final
        // value before data is read as the toolbar colour.
        context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
        // A new params object per call, built from the theme at that moment.
        return CustomTabColorSchemeParams.Builder().setToolbarColor(typedValue.data).build()
    }
}
