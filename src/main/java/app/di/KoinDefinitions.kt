/*
 * Maps one integer kind, fixed at construction, to either a Koin definition body or a WebView
 * error handler behind a single two-argument function. For definitions, p1 is the Koin Scope and
 * dependencies come from get(null, null), meaning no qualifier and no parameters; p2 is not read.
 * Many branches read the ApplicationPlugin configuration or the scope's Locale, so those
 * definitions must resolve in the same scope. Kinds 25 and above log WebView failures through
 * Timber and return Unit.
 */
package app.di

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import com.norledex.app.analytics.AppAnalyticsProperties
import com.norledex.app.di.factories.createPreferenceDataSource
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.kmpintegration.domain.viewmodels.AppStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.app.providers.ConsentDataProviderImpl
import com.norledex.talvolor.ui.router.TalvoLorFeatureRouter
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsHelperImpl
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsProperties
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.services.accountcatalogue.AccountCatalogueImpl
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.aemclient.createAemHttpClient
import com.norledex.services.api.unifiedconsent.LocationApiCache
import com.norledex.services.caching.CacheManager
import com.norledex.services.caching.CacheManagerImpl
import com.norledex.services.messagecatalogue.MessageCatalogueImpl
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.utils.createNetworkChecker
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.data.datasources.RemoteResourceRepositoryImpl
import com.norledex.services.routing.android.currentActivity
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.services.utilities.Locale
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import com.norledex.welcome.components.DiModuleLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definitions receive the scope as first argument; the WebView error
// callbacks (25 and up) receive their handler/request and error instead.
class KoinDefinitions(val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Returns the built object for definition kinds; a wrong argument type makes a cast throw
     * rather than yield null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // The bare cast smart-casts p1 to Scope for the rest of the branch, so each later
                // get call needs no further cast.
                p1 as Scope
                // The new cache is registered with the CacheManager under the key "location"
                // before being returned, so resolving this definition also resolves a
                // CacheManager, which kind 7 builds.
                LocationApiCache().also {
                    (p1.get<com.norledex.services.caching.CacheManager>(
                        null,
                        null
                    ) as com.norledex.services.caching.CacheManager)
                        .register(it, "location")
                }
            }

            1 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration).let {
                    // The language comes from a Locale built directly from the configured app
                    // region, not from the Locale in the scope.
                    AemRequestBuilder(
                        createAemHttpClient(
                            it.environment.aemUrl,
                            Locale(it.appRegion).lang,
                            false,
                            it.buildType,
                            it.brand
                        )
                    )
                }
            }

            2 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration).let {
                    // Unlike kind 1, the language here comes from the scope's Locale, so it
                    // follows whichever Locale definition is registered.
                    val tmpLocale =
                        p1.get<Locale>(null, null) as com.norledex.services.utilities.Locale
                    // Arguments are positional, so their order must match the Configuration
                    // constructor exactly.
                    Configuration(
                        it.brand,
                        it.analyticsEnvironment,
                        it.analyticsLastBuildDate,
                        it.analyticsAccessibilityDevice,
                        it.accessibility,
                        it.analyticsFontScale,
                        it.analyticsSdk,
                        tmpLocale.lang,
                        it.appVersion
                    )
                }
            }

            3 -> {
                p1 as Scope
                // Both consent collaborators are resolved from the scope on each call of this
                // definition.
                ConsentDataProviderImpl(
                    p1.get<UnifiedConsentRepository>(
                        null,
                        null
                    ) as UnifiedConsentRepository,
                    p1.get<UnifiedConsentBusinessLogic>(
                        null,
                        null
                    ) as UnifiedConsentBusinessLogic
                )
            }

            4 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration)
                    .let {
                        // Builds the Locale from the configured app region; kind 1 computes the
                        // same value inline instead of resolving it.
                        Locale(it.appRegion)
                    }
            }

            5 -> {
                // Takes no scope dependency, like kinds 7, 11, 13, 17, 20 and 23, so p1 is never
                // cast there.
                createNetworkChecker()
            }

            6 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration)
                    .let {
                        // The catalogue pairs the scope's Locale with the configured brand.
                        MessageCatalogueImpl(
                            p1.get<Locale>(
                                null,
                                null
                            ) as Locale,
                            it.brand
                        )
                    }
            }

            7 -> {
                // Builds the cache manager from the configured groups; kind 0 registers its
                // location cache into a CacheManager resolved from the scope.
                CacheManagerImpl(com.norledex.app.configuration.groups)
            }

            8 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration)
                    .let {
                        // Built the same way as the message catalogue in kind 6: scope Locale plus
                        // configured brand.
                        AccountCatalogueImpl(
                            p1.get<Locale>(
                                null,
                                null
                            ) as Locale,
                            it.brand
                        )
                    }
            }

            9 -> {
                p1 as Scope
                // Resolves the OtvcHelperImpl definition and returns it typed as StepUpHandler, so
                // both types share whatever instance that definition yields.
                p1.get<OtvcHelperImpl>(
                    null,
                    null
                ) as StepUpHandler
            }

            10 -> {
                p1 as Scope
                // Wraps the analytics Configuration that kinds 2 and 14 build.
                AppAnalyticsProperties(
                    p1.get<Configuration>(
                        null,
                        null
                    ) as Configuration
                )
            }

            11 -> {
                // DiModuleLambda(25) runs with the JsonBuilder as receiver, so every Json setting
                // for this instance comes from that lambda.
                Json { DiModuleLambda(25).invoke(this) }
            }

            12 -> {
                p1 as Scope
                // The repository depends only on the remote resource API service in the scope.
                RemoteResourceRepositoryImpl(
                    p1.get<RemoteResourceApiService>(
                        null,
                        null
                    ) as RemoteResourceApiService
                )
            }
            
            13 -> {
                // Needs nothing from the scope; the data source is made from the given name alone.
                createPreferenceDataSource("cibc.preferences_pb")
            }

            14 -> {
                p1 as Scope
                (p1.get<ApplicationPlugin>(null, null).configuration).let {
                    val tmpLocale =
                        p1.get<Locale>(null, null) as com.norledex.services.utilities.Locale
                    // Builds exactly what kind 2 builds; both branches must change together if the
                    // Configuration arguments change.
                    Configuration(
                        it.brand,
                        it.analyticsEnvironment,
                        it.analyticsLastBuildDate,
                        it.analyticsAccessibilityDevice,
                        it.accessibility,
                        it.analyticsFontScale,
                        it.analyticsSdk,
                        tmpLocale.lang,
                        it.appVersion
                    )
                }
            }

            15 -> {
                p1 as Scope
                // Identical to kind 3, resolving the same two consent collaborators.
                ConsentDataProviderImpl(
                    p1.get<UnifiedConsentRepository>(
                        null,
                        null
                    ) as UnifiedConsentRepository,
                    p1.get<UnifiedConsentBusinessLogic>(
                        null,
                        null
                    ) as UnifiedConsentBusinessLogic
                )
            }

            16 -> {
                p1 as Scope
                // Returns the feature-specific router typed as the generic FeatureRouter, so it
                // can be bound under that type.
                p1.get<TalvoLorFeatureRouter>(
                    null,
                    null
                ) as FeatureRouter
            }

            17 -> {
                // Creates a new scope on each call; the SupervisorJob keeps one failing child from
                // cancelling its siblings, and work runs on the Default dispatcher.
                CoroutineScope(SupervisorJob() + Dispatchers.Default)
            }

            18 -> {
                p1 as Scope
                p1.get<KnowYourClientBannerFeatureRouter>(
                    null,
                    null
                ) as FeatureRouter
            }

            19 -> {
                p1 as Scope
                // The use case receives the CoroutineScope from the scope, the type kind 17
                // produces.
                KnowYourClientBannerUseCase(
                    p1.get<Locale>(
                        null,
                        null
                    ) as Locale,
                    p1.get<KnowYourClientBannerRepository>(
                        null,
                        null
                    ) as KnowYourClientBannerRepository,
                    p1.get<CoroutineScope>(
                        null,
                        null
                    ) as CoroutineScope
                )
            }

            20 -> {
                // Constructed with no arguments and no scope access.
                AppStateViewModel()
            }

            21 -> {
                p1 as Scope
                (p1.get<Context>(
                    null,
                    null
                ) as Context).currentActivity
            }

            22 -> {
                p1 as Scope
                // Same upcast pattern as kinds 16 and 18, for the profile feature router.
                p1.get<MyProfileFeatureRouter>(
                    null,
                    null
                ) as FeatureRouter
            }

            23 -> {
                ProfileAnalyticsProperties()
            }

            24 -> {
                p1 as Scope
                // The helper depends on the page analytics plugin and the properties that kind 23
                // creates.
                ProfileAnalyticsHelperImpl(
                    p1.get<AdobeAnalyticsPagePlugin>(
                        null,
                        null
                    ) as AdobeAnalyticsPagePlugin,
                    p1.get<ProfileAnalyticsProperties>(
                        null,
                        null
                    ) as ProfileAnalyticsProperties
                )
            }

            25 -> {
                // p1 is the SslErrorHandler and p2 the SslError here; a null error is cast without
                // failing and logged as null.
                Timber.e("OpenBankingFragment Error (SSL): ${p2 as SslError?}")
                Timber.e("OpenBankingFragment Error (SSL): cancel")
                (p1 as SslErrorHandler?)?.cancel()
                // Unit is returned explicitly because the when expression must produce a value.
                Unit
            }

            26 -> {
                (p2 as WebResourceError?).let {
                    // Nothing is logged for a null error, and the branch value is Unit either way.
                    if (it != null) {
                        Timber.e("OpenBankingFragment Error (CONT): ${it.errorCode}: ${it.description}")
                    }
                }
            }

            else -> {
                (p2 as WebResourceResponse?).let {
                    // Every kind other than 0 to 26 lands here and treats p2 as the HTTP response;
                    // a null response logs nothing.
                    if (it != null) {
                        Timber.e("OpenBankingFragment Error (HTTP): ${it.statusCode}: ${it.reasonPhrase}")
                    }
                }
            }
        }
    }
}
