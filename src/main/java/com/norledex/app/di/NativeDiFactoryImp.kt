/*
 * Wraps another NativeDiFactory and forwards every call to it unchanged: each create method and
 * both Chrome tab style getters return exactly what the delegate's matching method returns. The
 * only state is the delegate reference, and nothing is cached, so whether a call yields a fresh
 * instance or a shared one depends entirely on the delegate. No call order is required, since each
 * method is independent of the others.
 */
package com.norledex.app.di

import androidx.browser.customtabs.CustomTabColorSchemeParams
import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface

class NativeDiFactoryImp(private val delegate: NativeDiFactory):
    NativeDiFactory {
    
    /**
     * Two calls here mean two calls on the delegate, so instance identity and lifetime follow the
     * delegate's own behavior.
     */
    override fun createApplicationPlugin(): ApplicationPluginInterface =
        delegate.createApplicationPlugin()
    
    override fun createAdobeSdkWrapper(): AdobeSdkWrapper =
        delegate.createAdobeSdkWrapper()

    override fun createBrazeWrapper(): BrazeWrapper =
        delegate.createBrazeWrapper()
    
    override fun createSessionManagerPlugin(): SessionManagerInterface =
        delegate.createSessionManagerPlugin()

    override fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface =
        delegate.createEncryptedPreferencePlugin()
    
    override fun createUtilitiesPlugin(): UtilitiesPluginInterface =
        delegate.createUtilitiesPlugin()
    
    override fun createFeaturesPlugin(): FeaturesPluginInterface =
        delegate.createFeaturesPlugin()
    
    override fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface =
        delegate.createBiometricsPreferencePlugin()
    
    override fun createBiometricsPlugin(): BiometricsPluginInterface =
        delegate.createBiometricsPlugin()
    
    /**
     * This forwarding line is indented one space deeper than its neighbours, but it behaves the
     * same as the rest.
     */
    override fun createAnalyticsConsentDataPlugin(): AnalyticsConsentDataPlugin =
         delegate.createAnalyticsConsentDataPlugin()
    
    override fun createUserProfilePlugin(): UserProfilePlugin =
        delegate.createUserProfilePlugin()
    
    override fun createApplicationNavigator(): ApplicationNavigator =
        delegate.createApplicationNavigator()

    /**
     * The dark and light styles come from separate delegate calls, and neither is derived from the
     * other.
     */
    override fun getChromeTabStyleDark(): CustomTabColorSchemeParams =
        delegate.getChromeTabStyleDark()

    override fun getChromeTabStyleLight(): CustomTabColorSchemeParams =
        delegate.getChromeTabStyleLight()
}
