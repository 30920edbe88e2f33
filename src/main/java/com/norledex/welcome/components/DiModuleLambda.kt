/*
 * Packs many small one-argument functions into a single class: each DiModuleLambda instance holds
 * a case number fixed at construction, and invoke runs only the branch for that number on its
 * untyped argument. Most branches cast the argument and either return a simple derived value
 * (split parts, an iterator, a null test, a dispatcher picked from a coroutine context) or return
 * Unit, so an instance can stand wherever a Function1 over that type is expected. Cases 23, 24 and
 * 28 take a Koin Module and register singleton and factory bean definitions in it, and case 25
 * configures a kotlinx.serialization JsonBuilder. The file-level suppressions and opt-in let those
 * branches reach Koin members marked internal, such as the module's created-at-start flag.
 * Instances keep no state beyond the case number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.norledex.welcome.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.braze.models.inappmessage.IInAppMessage
import com.norledex.app.di.ApiDiSingleOf1
import com.norledex.app.di.ApiDiSingleOf2
import com.norledex.app.di.ApiDiSingleOf3
import com.norledex.app.di.ApiDiSingleOf4
import com.norledex.app.di.ApiDiSingleOf5
import com.norledex.app.di.ApiDiSingleOf6
import com.norledex.app.di.ApiDiSingleOf7
import com.norledex.app.di.ApiDiSingleOf8
import com.norledex.app.di.EbRequestBuilderDefinition
import com.norledex.billpayment.ui.views.components.ComponentLambdaDispatcher
import com.norledex.talvolor.data.datasources.TalvoLorRepositoryImpl
import com.norledex.talvolor.di.TalvoLorFactoryOf1
import com.norledex.talvolor.di.TalvoLorFactoryOf2
import com.norledex.talvolor.di.TalvoLorSingleOf1
import com.norledex.talvolor.di.TalvoLorSingleOf2
import com.norledex.talvolor.di.TalvoLorSingleOf3
import com.norledex.talvolor.di.TalvoLorSingleOf4
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelper
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelperImpl
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsProperties
import com.norledex.talvolor.domain.repositories.TalvoLorRepository
import com.norledex.talvolor.ui.router.TalvoLorFeatureRouter
import com.norledex.talvolor.ui.screens.confirmation.ConfirmationViewModel
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.myprofile.services.api.OccupationApiService
import com.norledex.myprofile.services.impl.MyProfileApiServiceImpl
import com.norledex.myprofile.services.impl.OccupationApiServiceImpl
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.accounts.AccountsApiServiceImpl
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.impl.MiraTorApiServiceImpl
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.api.rallaren.RallarenApiServiceImpl
import com.norledex.services.api.daltetra.InstallmentPaymentApiCache
import com.norledex.services.api.daltetra.DalteTraApiService
import com.norledex.services.api.daltetra.DalteTraApiServiceImpl
import com.norledex.services.api.unifiedconsent.LocationApiCache
import com.norledex.services.api.unifiedconsent.UnifiedConsentApiService
import com.norledex.services.api.unifiedconsent.UnifiedConsentApiServiceImpl
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.ebclient.EbResourcesRequestBuilder
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.tools.system.AccessibilityUtils
import app.di.KoinDefinitions
import helpers.DefinitionHelpers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import kotlin.coroutines.CoroutineContext

class DiModuleLambda(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Most branches begin by casting p1 to the type that case expects, so a wrong argument type
     * fails with a cast exception before any work is done, and a null reaching a non-null cast
     * also throws. The result is either a computed value or Unit for branches run only for their
     * effect.
     */
    override fun invoke(p1: Any?): Any? {
        // Every branch returns directly, so no case falls through into the next; 1, 21, negative
        // numbers and anything above 28 reach the else branch and throw.
        when (caseIndex) {
            0 -> {
                // The cast is the only work: a null or non-Boolean argument throws, and any
                // Boolean yields Unit, so this acts as a do-nothing Boolean callback.
                p1 as Boolean
                return Unit
            }
            // Case 1 was the Firebase sessions library's DataStore corruption handler, merged in by
            // the optimizer; no project code creates it and its serializer is internal to that
            // library, so it is left out.
            // Passes the string on for screen readers to spell out character by character; a null
            // or non-String argument fails the cast.
            2 -> return AccessibilityUtils.toCharactersReadIndividually(p1 as String)
            3 -> {
                // Only checks that the argument is an in-app message and ignores it; case 4
                // behaves identically, giving a second do-nothing IInAppMessage callback.
                p1 as IInAppMessage
                return Unit
            }
            4 -> {
                p1 as IInAppMessage
                return Unit
            }
            5 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // invisibleToUser marks this semantics node so accessibility services such as
                // screen readers skip it; the receiver is changed in place and the branch still
                // returns Unit.
                receiver.invisibleToUser()
                return Unit
            }
            6 -> {
                // Unlike case 5, the semantics are left untouched; only the receiver type is
                // checked. Case 9 is the same no-op.
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            7 -> {
                val input = p1 as String
                // Splits on every '=' with no limit, so "a=b" gives ["a", "b"], "a=b=c" gives
                // three parts, and text with no '=' gives a one-element list holding the whole
                // string. Empty parts are kept, so "=b" gives ["", "b"] and "" gives [""].
                return input.split("=")
            }
            8 -> {
                // Accepts a split result only when it has one or two parts and the first part is
                // non-empty. Traced on case 7 output: ["a", "b"] passes, ["", "b"] fails on the
                // empty first part, ["a", "b", "c"] fails on size. The size test runs first, so
                // it[0] is never read from an empty list; a null or non-CharSequence first element
                // still throws on the cast.
                return (p1 as List<*>).let { it.size in 1..2 && (it[0] as CharSequence).length > 0 }
            }
            9 -> {
                p1 as SemanticsPropertyReceiver
                return Unit
            }
            10 -> {
                val orNull = p1 as Sequence<*>
                // Each call asks the sequence for a new iterator, so whether a second call over
                // the same sequence works depends on that sequence allowing repeated iteration.
                return orNull.iterator()
            }
            11 -> {
                val items = p1 as Iterable<*>
                // Same as case 10 for any Iterable such as a List or Set, iterating in the
                // collection's own order.
                return items.iterator()
            }
            // Identity: the argument comes back unchanged, null included, with no type check at
            // all.
            12 -> return p1
            13 -> {
                // Drops the index from an IndexedValue, so IndexedValue(2, "x") gives "x"; the
                // value itself may be null and is returned as is.
                val value = (p1 as IndexedValue<*>).value
                return value
            }
            // Pure null test with no cast: true only for null, false for every other value,
            // including an empty string or zero.
            14 -> return (p1 == null)
            15 -> {
                // Returns the argument typed as String without converting it; null or another
                // CharSequence such as a StringBuilder throws here, unlike cases 16 to 18.
                return p1 as String
            }
            16 -> {
                // Turns any CharSequence into a String: a String yields the same text, a
                // StringBuilder yields a copy of its current contents. Cases 17 and 18 do exactly
                // the same.
                val dropWhile = p1 as CharSequence
                return dropWhile.toString()
            }
            17 -> {
                val dropLastWhile = p1 as CharSequence
                return dropLastWhile.toString()
            }
            18 -> {
                val dropLastWhile = p1 as CharSequence
                return dropLastWhile.toString()
            }
            19 -> {
                // Keeps a context element only if it is a CoroutineDispatcher and otherwise yields
                // null, so a Job or CoroutineName element gives null; a null element also gives
                // null because the cast to the nullable type allows it.
                val it = p1 as CoroutineContext.Element?
                return it as? CoroutineDispatcher
            }
            20 -> {
                // Narrower than case 19: a dispatcher that is not an ExecutorCoroutineDispatcher
                // gives null, so any non-null result exposes an executor. A null element again
                // gives null.
                val it = p1 as CoroutineContext.Element?
                return it as? ExecutorCoroutineDispatcher
            }
            // Case 21 was kotlinx-coroutines' debug-probe predicate (library internals, merged in by
            // the optimizer, reached by no project code): left out.
            22 -> {
                // Answers true for every Throwable and for null; only a non-Throwable argument
                // fails, on the cast.
                p1 as Throwable?
                return true
            }
            23 -> {
                // Registers eight API services and six of their caches, plus a location cache, as
                // singletons in the module. Each entry builds a BeanDefinition, wraps it with
                // DefinitionHelpers.singleInstanceFactory, checks the eager-creation flag and then
                // adds the definition, with bind where an interface is needed; the same shape
                // repeats throughout, so a new entry should copy all its steps.
                val module = p1 as Module
                // ApiDiSingleOf1 is the definition that Koin runs to build the service instance;
                // as a singleton it runs once per Koin application, on first request unless
                // created eagerly.
                val api_factory = ApiDiSingleOf1()
                // rootScopeQualifier places the singleton in Koin's root scope, so one instance is
                // shared by every consumer for the life of the Koin application rather than per
                // scope.
                val api_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val api_primaryType = RemoteResourceApiServiceImpl::class
                // BeanDefinition arguments in order: scope, primary type, qualifier (none),
                // definition, kind, and secondary types (empty here; the bind below adds the
                // interface).
                val api_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier,
                        api_primaryType,
                        null,
                        api_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // _createdAtStart is the module-wide created-at-start flag; when set, the factory
                // is queued so Koin builds it during startup instead of on first use. Without this
                // check a module declared created-at-start would still create this singleton
                // lazily.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory)
                }
                // bind lets a lookup for the RemoteResourceApiService interface resolve to this
                // same Impl singleton; without it only a lookup for the concrete
                // RemoteResourceApiServiceImpl would match.
                DefinitionHelpers.koinDefinition(module, api_instanceFactory, null)
                    .bind(RemoteResourceApiService::class)
                // ComponentLambdaDispatcher is a different class from this one, so its index 24 is
                // not this file's case 24; cases 24 to 29 of it are used for the caches in this
                // branch.
                val remoteresource_factory = ComponentLambdaDispatcher(24)
                val remoteresource_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val remoteresource_primaryType = RemoteResourceApiCache::class
                val remoteresource_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        remoteresource_rootScopeQualifier,
                        remoteresource_primaryType,
                        null,
                        remoteresource_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(remoteresource_instanceFactory)
                }
                // Added without bind, so only a lookup for RemoteResourceApiCache itself finds
                // this cache; the returned KoinDefinition is not kept.
                KoinDefinition(module, remoteresource_instanceFactory)
                val api_factory_2 = ApiDiSingleOf2()
                val api_rootScopeQualifier_2 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_2 = DalteTraApiServiceImpl::class
                val api_instanceFactory_2 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_2,
                        api_primaryType_2,
                        null,
                        api_factory_2,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_2)
                }
                // Same pattern for the DalteTra service: the Impl singleton is shared through the
                // DalteTraApiService interface, followed by its installment-payment cache under
                // its own class.
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_2, null)
                    .bind(DalteTraApiService::class)
                val installmentpayment_factory = ComponentLambdaDispatcher(25)
                val installmentpayment_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val installmentpayment_primaryType = InstallmentPaymentApiCache::class
                val installmentpayment_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        installmentpayment_rootScopeQualifier,
                        installmentpayment_primaryType,
                        null,
                        installmentpayment_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(installmentpayment_instanceFactory)
                }
                KoinDefinition(module, installmentpayment_instanceFactory)
                val api_factory_3 = ApiDiSingleOf3()
                val api_rootScopeQualifier_3 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_3 = AccountsApiServiceImpl::class
                val api_instanceFactory_3 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_3,
                        api_primaryType_3,
                        null,
                        api_factory_3,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_3)
                }
                // Accounts service bound to AccountsApiService, then AccountsApiCache registered
                // by concrete class only.
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_3, null)
                    .bind(AccountsApiService::class)
                val accounts_factory = ComponentLambdaDispatcher(26)
                val accounts_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val accounts_primaryType = AccountsApiCache::class
                val accounts_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        accounts_rootScopeQualifier,
                        accounts_primaryType,
                        null,
                        accounts_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(accounts_instanceFactory)
                }
                KoinDefinition(module, accounts_instanceFactory)
                val api_factory_4 = ApiDiSingleOf4()
                val api_rootScopeQualifier_4 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_4 = RallarenApiServiceImpl::class
                val api_instanceFactory_4 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_4,
                        api_primaryType_4,
                        null,
                        api_factory_4,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_4)
                }
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_4, null)
                    .bind(RallarenApiService::class)
                // Here the cache is registered before its service, the reverse of the other pairs;
                // Koin resolves a definition's own dependencies when the instance is built, not
                // when it is declared.
                val mirator_factory = ComponentLambdaDispatcher(27)
                val mirator_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val mirator_primaryType = UserMiraTorCache::class
                val mirator_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        mirator_rootScopeQualifier,
                        mirator_primaryType,
                        null,
                        mirator_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(mirator_instanceFactory)
                }
                KoinDefinition(module, mirator_instanceFactory)
                val api_factory_5 = ApiDiSingleOf5()
                val api_rootScopeQualifier_5 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_5 = MiraTorApiServiceImpl::class
                val api_instanceFactory_5 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_5,
                        api_primaryType_5,
                        null,
                        api_factory_5,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_5)
                }
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_5, null)
                    .bind(MiraTorApiService::class)
                val api_factory_6 = ApiDiSingleOf6()
                val api_rootScopeQualifier_6 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_6 = MyProfileApiServiceImpl::class
                val api_instanceFactory_6 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_6,
                        api_primaryType_6,
                        null,
                        api_factory_6,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_6)
                }
                // The MyProfile and Occupation services follow, each bound to its interface and
                // each followed by its own cache.
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_6, null)
                    .bind(MyProfileApiService::class)
                val myprofile_factory = ComponentLambdaDispatcher(28)
                val myprofile_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val myprofile_primaryType = MyProfileApiCache::class
                val myprofile_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        myprofile_rootScopeQualifier,
                        myprofile_primaryType,
                        null,
                        myprofile_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(myprofile_instanceFactory)
                }
                KoinDefinition(module, myprofile_instanceFactory)
                val api_factory_7 = ApiDiSingleOf7()
                val api_rootScopeQualifier_7 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_7 = OccupationApiServiceImpl::class
                val api_instanceFactory_7 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_7,
                        api_primaryType_7,
                        null,
                        api_factory_7,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_7)
                }
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_7, null)
                    .bind(OccupationApiService::class)
                val occupation_factory = ComponentLambdaDispatcher(29)
                val occupation_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val occupation_primaryType = OccupationApiCache::class
                val occupation_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        occupation_rootScopeQualifier,
                        occupation_primaryType,
                        null,
                        occupation_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(occupation_instanceFactory)
                }
                KoinDefinition(module, occupation_instanceFactory)
                val api_factory_8 = ApiDiSingleOf8()
                val api_rootScopeQualifier_8 = ScopeRegistry.rootScopeQualifier
                val api_primaryType_8 = UnifiedConsentApiServiceImpl::class
                val api_instanceFactory_8 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        api_rootScopeQualifier_8,
                        api_primaryType_8,
                        null,
                        api_factory_8,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(api_instanceFactory_8)
                }
                DefinitionHelpers.koinDefinition(module, api_instanceFactory_8, null)
                    .bind(UnifiedConsentApiService::class)
                // The location cache takes its definition from case 0 of KoinDefinitions rather
                // than from ComponentLambdaDispatcher, but is registered the same way, under
                // LocationApiCache only.
                val location_factory = KoinDefinitions(0)
                val location_rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val location_primaryType = LocationApiCache::class
                val location_instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        location_rootScopeQualifier,
                        location_primaryType,
                        null,
                        location_factory,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(location_instanceFactory)
                }
                KoinDefinition(module, location_instanceFactory)
                // Unit marks this as a module-building lambda: all of its effect is on the module
                // passed in.
                return Unit
            }
            24 -> {
                // Registers three request builders as root-scope singletons, each under its
                // concrete class only, so consumers must ask for EbRequestBuilder,
                // EbResourcesRequestBuilder or AemRequestBuilder by exact type.
                val module = p1 as Module
                // The two Eb builders use cases 0 and 1 of EbRequestBuilderDefinition and
                // AemRequestBuilder uses case 1 of KoinDefinitions; each index is paired with the
                // class key it is registered under.
                val definition = EbRequestBuilderDefinition(0)
                val instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        EbRequestBuilder::class,
                        null,
                        definition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                // Same eager-creation check as in case 23, repeated for each of the three
                // builders.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory)
                }
                KoinDefinition(module, instanceFactory)
                val ebResourcesDefinition = EbRequestBuilderDefinition(1)
                val instanceFactory_2 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        EbResourcesRequestBuilder::class,
                        null,
                        ebResourcesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory_2)
                }
                KoinDefinition(module, instanceFactory_2)
                val aemDefinition = KoinDefinitions(1)
                val instanceFactory_3 = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AemRequestBuilder::class,
                        null,
                        aemDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory_3)
                }
                KoinDefinition(module, instanceFactory_3)
                return Unit
            }
            25 -> {
                val builder = p1 as JsonBuilder
                // ignoreUnknownKeys lets decoding skip JSON fields the target class does not
                // declare instead of throwing; isLenient relaxes strict JSON, for example
                // accepting unquoted string literals and quoted booleans. Together they let a Json
                // built with this block read extra or loosely formatted fields in responses.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                return Unit
            }
            26 -> {
                // Type-checked no-op for a KoinApplication; case 27 is the same, and the
                // application is left unchanged.
                p1 as KoinApplication
                return Unit
            }
            27 -> {
                p1 as KoinApplication
                return Unit
            }
            28 -> {
                // Registers the TalvoLor feature: five root-scope singletons (repository, feature
                // router, named FeatureRouter, analytics helper, analytics properties) and two
                // view models as factories.
                val module = p1 as Module
                val repositoryDefinition = TalvoLorSingleOf1()
                val repositoryInstanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TalvoLorRepositoryImpl::class,
                        null,
                        repositoryDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(repositoryInstanceFactory)
                }
                // Bound to TalvoLorRepository, so callers asking for the interface get this one
                // shared Impl instance.
                DefinitionHelpers.koinDefinition(module, repositoryInstanceFactory, null)
                    .bind(TalvoLorRepository::class)
                val routerDefinition = TalvoLorSingleOf2()
                val routerInstanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TalvoLorFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(routerInstanceFactory)
                }
                // The router is registered under its concrete class only; onOptions(null) applies
                // no further options, so the defaults set in the BeanDefinition stand.
                KoinDefinition(module, routerInstanceFactory).onOptions(null)
                // This qualifier is the only key for this FeatureRouter, so lookups must use the
                // same name "talvolor-router", or they get a different binding or none.
                val qualifier = named("talvolor-router")
                // This FeatureRouter entry is a separate singleton from the TalvoLorFeatureRouter
                // above, built by case 16 of KoinDefinitions, so a lookup for
                // TalvoLorFeatureRouter and one for the named FeatureRouter run different
                // definitions.
                val definition = KoinDefinitions(16)
                val instanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        definition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(instanceFactory)
                }
                KoinDefinition(module, instanceFactory)
                val analyticsHelperDefinition = TalvoLorSingleOf3()
                val analyticsHelperInstanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TalvoLorAnalyticsHelperImpl::class,
                        null,
                        analyticsHelperDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(analyticsHelperInstanceFactory)
                }
                // Bound to TalvoLorAnalyticsHelper like the repository; the properties singleton
                // below is found only by its own class.
                DefinitionHelpers.koinDefinition(module, analyticsHelperInstanceFactory, null)
                    .bind(TalvoLorAnalyticsHelper::class)
                val propertiesDefinition = TalvoLorSingleOf4()
                val propertiesInstanceFactory = DefinitionHelpers.singleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TalvoLorAnalyticsProperties::class,
                        null,
                        propertiesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(propertiesInstanceFactory)
                }
                KoinDefinition(module, propertiesInstanceFactory).onOptions(null)
                val definition1 = TalvoLorFactoryOf1()
                // View models use factoryInstanceFactory with Kind.Factory: every request runs the
                // definition again and yields a new instance, so no state is shared between
                // requests. They have no _createdAtStart check, since Koin creates only singletons
                // eagerly.
                val instanceFactory1 = DefinitionHelpers.factoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        LandingViewModel::class,
                        null,
                        definition1,
                        Kind.Factory,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, instanceFactory1).onOptions(null)
                val confirmationDefinition = TalvoLorFactoryOf2()
                // ConfirmationViewModel is registered the same way as LandingViewModel, as a
                // factory under its concrete class with no qualifier.
                val factory = DefinitionHelpers.factoryInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ConfirmationViewModel::class,
                        null,
                        confirmationDefinition,
                        Kind.Factory,
                        emptyList()
                    ),
                    module
                )
                KoinDefinition(module, factory).onOptions(null)
                // Unit return as in the other module branches; all registrations have been added
                // to the module by this point.
                return Unit
            }
            // The other cases were compose-resources library code merged in by the optimizer
            // (resource item lookup), reached by no project code: left out.
            else -> throw IllegalArgumentException("DiModuleLambda: no case $caseIndex")
        }
    }
}
