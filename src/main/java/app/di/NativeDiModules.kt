/*
 * Builds Koin dependency definitions through three function objects, each of which fills a given
 * Module when invoked. NativeDiModules registers shared services, and it adds platform-provided
 * preference, callback and feature-flag definitions only when a non-null NativeDiFactory is
 * supplied. NativePluginDiModules takes a required factory for plugin, router and analytics
 * objects and pulls in that factory's platform module. CustomTabsDiModules registers two qualified
 * color schemes. Koin runs the definition lambdas and their get() calls only when an instance is
 * requested, so a dependency must be in a loaded module by first lookup, not at registration.
 */
package app.di

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.datastore.core.DataStore
import com.norledex.app.analytics.AppAnalyticsHelper
import com.norledex.app.analytics.AppAnalyticsHelperImpl
import com.norledex.app.analytics.AppAnalyticsProperties
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.di.platformNativeDiModule
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.ConsentDataProvider
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.braze.BrazePagePlugin
import com.norledex.services.braze.BrazePlugin
import com.norledex.services.caching.CacheManager
import com.norledex.services.caching.preferences.BiometricsPreferencePlugin
import com.norledex.services.caching.preferences.EncryptedPreferencePlugin
import com.norledex.services.caching.preferences.PreferencePlugin
import com.norledex.services.caching.preferences.PreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.utils.NetworkConnectivityChecker
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/**
 * Implementing (Module) -> Unit lets an instance be passed wherever a module-building lambda is
 * expected. With a null factory, the four platform singles below are not registered here and must
 * come from another module.
 */
class NativeDiModules(private val nativeDiFactory: NativeDiFactory?) : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.single { CacheManager() }
        it.single { RemoteResourceRepository(get()) }
        // bind makes the same single instance resolvable as PreferencePluginInterface as well as
        // PreferencePlugin.
        it.singleOf(::PreferencePlugin) bind PreferencePluginInterface::class
        // Koin keys definitions by class, so this single answers DataStore lookups without
        // distinguishing type arguments.
        it.single<DataStore<*>> { androidContext().encryptedDataStore }
        // Platform-provided definitions are only registered when a native factory is supplied.
        if (nativeDiFactory != null) {
            it.single<EncryptedPreferencePlugin> { nativeDiFactory.encryptedPreferencePlugin() }
            it.single<BiometricsPreferencePlugin> { nativeDiFactory.biometricsPreferencePlugin() }
        }
        // As a factory, this builds a new Locale on every request instead of caching one.
        it.factory { Locale(get()) }
        it.single { NetworkConnectivityChecker() }
        if (nativeDiFactory != null) {
            it.single<GlobalCallbacks> { nativeDiFactory.globalCallbacks() }
            it.single<FeaturesPlugin> { nativeDiFactory.featuresPlugin() }
        }
        it.single { MessageCatalogue(get()) }
        it.single { AccountCatalogue(get()) }
        it.singleOf(::OtvcHelperImpl)
        it.single { StepUpHandler(get()) }
        it.singleOf(::SharedStateViewModel)
        it.singleOf(::AppAnalyticsHelperImpl) bind AppAnalyticsHelper::class
        it.single { AppAnalyticsProperties(get()) }
        // Registers the default Json companion instance as the shared serializer.
        it.single<Json> { Json }
    }
}

/**
 * The factory parameter is non-null here, so every definition below is registered unconditionally.
 */
class NativePluginDiModules(private val nativeDiFactory: NativeDiFactory) : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.single<ApplicationPlugin> { nativeDiFactory.applicationPlugin() }
        it.single<ApplicationRouter> { nativeDiFactory.applicationRouter() }
        it.single<BrazePlugin> { nativeDiFactory.brazePlugin() }
        // factoryOf resolves the constructor parameters with get() on each request, so each lookup
        // yields a new page plugin.
        it.factoryOf(::BrazePagePlugin)
        it.single { Configuration(get()) }
        // These factory definitions call the native factory on every lookup; whether that yields
        // distinct objects depends on the factory.
        it.factory<CustomerInfo> { nativeDiFactory.customerInfo() }
        it.factory<ConsentDataInfo> { nativeDiFactory.consentDataInfo() }
        it.factory<AdobeSdkPlugin> { nativeDiFactory.adobeSdkPlugin() }
        it.single { ConsentDataProvider(get()) }
        it.factoryOf(::AdobeAnalyticsPagePlugin)
        it.single<UtilitiesPluginInterface> { nativeDiFactory.utilitiesPlugin() }
        it.single<BiometricsPluginInterface> { nativeDiFactory.biometricsPlugin() }
        // includes attaches the module returned by platformNativeDiModule, so its definitions load
        // together with this module.
        it.includes(nativeDiFactory.platformNativeDiModule())
    }
}

class CustomTabsDiModules(private val nativeDiFactory: NativeDiFactory) : (Module) -> Unit {
    override fun invoke(it: Module) {
        // The dark and light qualifiers separate two definitions of the same type, so consumers
        // must pass the matching named qualifier to get().
        it.single<CustomTabColorSchemeParams>(named("dark")) { nativeDiFactory.darkCustomTabColorScheme() }
        it.single<CustomTabColorSchemeParams>(named("light")) { nativeDiFactory.lightCustomTabColorScheme() }
    }
}
