/*
 * Implements one (Any?) -> Any? function whose caseId picks one of many unrelated bodies, and each
 * body casts arg and captured to the types it expects. Cases 1, 12, 15 and 18 fill a Koin Module
 * with singleton and factory definitions in the root scope, case 2 adds destinations to a Compose
 * navigation graph, and the other cases are UI callbacks or small helpers for collections, regex
 * groups, reflection, JSON trees and channels. An instance holds only its fixed captured value and
 * caseId, and invoke writes to neither, so no state is shared between cases or calls. If caseId
 * does not match the runtime types of arg or captured, the body fails with ClassCastException. The
 * file-level suppressions and opt-in let the Koin branches use internal members such as
 * _createdAtStart and prepareForCreationAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(KoinInternalApi::class)
package app.lambdas

import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.compose.factoryWithIndex
import app.compose.singleWithIndex
import app.compose.singleWithOptions
import app.dispatch.CallbackDispatcher
import app.di.KoinDefinitions
import app.di.PluginDefinitions
import app.daltetra.navigation.SummarySceneNavContent
import app.myprofile.koin.MyProfileDefinitions
import app.runnables.MultiActionRunnable
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.openaccount.activity.OAOPreFillSignOnActivity
import com.norledex.app.di.AdobeSdkFactoryLambda
import com.norledex.app.di.CommonFactoryOfDefault1
import com.norledex.app.di.CommonNativeDiFactory
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.billpayment.ui.views.components.ComponentLambdaDispatcher
import com.norledex.component.carousel.BaseCarouselAdapter
import com.norledex.component.carousel.CarouselBindingModel
import com.norledex.component.carousel.CarouselComponent
import com.norledex.component.carousel.CarouselPresenter
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.talvolor.ui.presenters.AccessToDepositedFundsWidgetPresenter
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.daltetra.data.datasources.DalteTraCache
import com.norledex.daltetra.data.datasources.DalteTraRepositoryImpl
import com.norledex.daltetra.di.DalteTraDiFactory
import com.norledex.daltetra.di.OptionsViewModelFactory
import com.norledex.daltetra.di.SummaryViewModelFactory
import com.norledex.daltetra.di.EligibleTransactionsViewModelFactory
import com.norledex.daltetra.di.PlansViewModelFactory
import com.norledex.daltetra.di.PlanDetailsViewModelFactory
import com.norledex.daltetra.di.CancelConfirmationViewModelFactory
import com.norledex.daltetra.di.OptionsConfirmationViewModelFactory
import com.norledex.daltetra.di.DalteTraRepositoryFactory
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelper
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsProperties
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.daltetra.ui.cancelConfirmation.CancelConfirmationScene
import com.norledex.daltetra.ui.options.OptionsScene
import com.norledex.daltetra.ui.optionsConfirmation.OptionsConfirmationScene
import com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScene
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.daltetra.ui.screens.cancelConfirmation.DalteTraCancelConfirmationViewModel
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerSingleOfDefault1
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsProperties
import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.myprofile.di.MyProfileSingleOfDefault1
import com.norledex.myprofile.di.MyProfileSingleOfDefault2
import com.norledex.myprofile.repositories.api.MyProfileRepository
import com.norledex.myprofile.repositories.api.OccupationRepository
import com.norledex.myprofile.repositories.impl.MyProfileRepositoryImpl
import com.norledex.myprofile.repositories.impl.OccupationRepositoryImp
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.ConsentDataProvider
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems
import com.norledex.services.routing.router.FeatureRouter
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.text.MatchGroupCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

// One function object shared by many lambdas; caseId selects the body and captured is the lambda's captured value.
class MultiActionFunction(@JvmField val captured: Any?, @JvmField val caseId: Int) : (Any?) -> Any? {
  /**
   * Returns the value of the chosen branch: Unit for the side-effect cases, or a presenter,
   * Boolean, String, MatchGroup? or the argument itself for the others. The declared type is Any?,
   * so each caller must cast the result back to what its case produces.
   */
  override fun invoke(arg: Any?): Any? {
    return when (caseId) {
      // Case 19 builds a CarouselPresenter. The presenter wraps the adapter held in the captured
      // CarouselBindingModel, not the adapter passed as arg, although arg must still be a
      // BaseCarouselAdapter or the cast throws.
      19 -> {
        val adapter = arg as BaseCarouselAdapter
        val model = captured as CarouselBindingModel
        // Precondition: the model's adapter holder must already have a value, or the !! throws
        // NullPointerException before any presenter is made.
        val boundAdapter = model.adapter.value!! as BaseCarouselAdapter
        CarouselPresenter(boundAdapter)
      }
      // Case 20 writes the selected index into the component's position holder with postValue. The
      // write can come from any thread and reaches observers later on the main thread. If several
      // posts arrive before that dispatch, only the last one is delivered.
      20 -> {
        val i = arg as Int
        val component = captured as CarouselComponent
        (component.model as CarouselBindingModel).position.postValue(i)
        Unit
      }
      // Case 9 looks up a regex group by index. The result is a MatchGroup?, which is null when
      // that group took no part in the match.
      9 -> {
        val index = arg as Int
        val groups = captured as MatchGroupCollection
        groups[index]
      }
      // Case 15 fills the Module passed as arg. It registers a CoroutineScope singleton and then
      // the know-your-client banner router, repository, qualified FeatureRouter and use case, all
      // as singletons in the root scope.
      15 -> {
        val module = arg as Module
        val def = KoinDefinitions(17) as Definition<CoroutineScope>
        val kind = Kind.Singleton
        val cls = CoroutineScope::class
        val qualifier = null
        val defs = emptyList<KClass<*>>()
        // The definition key is the type plus the qualifier. With a null qualifier and no
        // secondary types, this CoroutineScope is resolved only by its own class.
        val beanDef = BeanDefinition<CoroutineScope>(ScopeRegistry.rootScopeQualifier, cls, qualifier, def, kind, defs)
        val f = singleWithIndex<CoroutineScope>(beanDef, module)
        // The module is only marked for eager creation when it was declared createdAtStart;
        // otherwise each singleton is built on first resolution. The same check follows every
        // singleton registration below.
        if (module._createdAtStart) module.prepareForCreationAtStart(f)
        KoinDefinition(module, f)
        // The `return run` makes the block's final Unit the result of invoke directly. The
        // CoroutineScope registration above still runs first, because it precedes the block.
        return run {
          // The captured value must be the KnowYourClientBannerDiFactory, since only the router
          // definition is built from it. The other definitions here come from factory classes that
          // take no captured value.
          val diFactory = captured as KnowYourClientBannerDiFactory
          val routerDef = CallbackDispatcher(diFactory, 26) as Definition<KnowYourClientBannerFeatureRouter>
          val routerClass = KnowYourClientBannerFeatureRouter::class
          val routerBean = BeanDefinition<KnowYourClientBannerFeatureRouter>(ScopeRegistry.rootScopeQualifier, routerClass, null, routerDef, kind, emptyList())
          val routerFactory = singleWithIndex<KnowYourClientBannerFeatureRouter>(routerBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(routerFactory)
          KoinDefinition(module, routerFactory)

          val repositoryDef = KnowYourClientBannerSingleOfDefault1()
          val repositoryClass = KnowYourClientBannerRepositoryImpl::class
          val repositoryBean = BeanDefinition<KnowYourClientBannerRepositoryImpl>(ScopeRegistry.rootScopeQualifier, repositoryClass, null, repositoryDef, kind, emptyList())
          val repositoryFactory = singleWithIndex<KnowYourClientBannerRepositoryImpl>(repositoryBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(repositoryFactory)
          // The bind adds KnowYourClientBannerRepository as a secondary type, so asking for the
          // interface returns the same Impl singleton.
          singleWithOptions(module, repositoryFactory, null)
              .bind(KnowYourClientBannerRepository::class)

          // The qualifier keeps this FeatureRouter's key distinct from the other FeatureRouter
          // singletons registered in cases 1 and 18. Case 13 resolves it when given the name
          // "knowyourclientbanner".
          val routerQualifier = named("knowyourclientbanner-router")
          val featureRouterDef = KoinDefinitions(18) as Definition<FeatureRouter>
          val featureRouterClass = FeatureRouter::class
          val featureRouterDefs = emptyList<KClass<*>>()
          val featureRouterBean = BeanDefinition<FeatureRouter>(ScopeRegistry.rootScopeQualifier, featureRouterClass, routerQualifier, featureRouterDef, kind, featureRouterDefs)
          val featureRouterFactory = singleWithIndex<FeatureRouter>(featureRouterBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(featureRouterFactory)
          KoinDefinition(module, featureRouterFactory)

          // The use case is also a singleton, so every resolution shares one instance for the life
          // of the root scope.
          val useCaseDef = KoinDefinitions(19) as Definition<KnowYourClientBannerUseCase>
          val useCaseClass = KnowYourClientBannerUseCase::class
          val useCaseBean = BeanDefinition<KnowYourClientBannerUseCase>(ScopeRegistry.rootScopeQualifier, useCaseClass, null, useCaseDef, kind, emptyList())
          val useCaseFactory = singleWithIndex<KnowYourClientBannerUseCase>(useCaseBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(useCaseFactory)
          KoinDefinition(module, useCaseFactory)
          Unit
        }
      }
      17 -> {
        val account = arg as LinkAccountViewModel.UnlinkedCreditCardAccount
        val viewModel = captured as LinkAccountViewModel
        val id = account.account.id
        viewModel.setAccountId(id)
        Unit
      }
      // Case 1 fills the Module passed as arg with the DalteTra graph. It registers the
      // repository, cache, feature router, analytics helper and properties, and a qualified
      // FeatureRouter, all as singletons. Seven view models are then added as factories.
      1 -> {
        val module = arg as Module
        val def = DalteTraRepositoryFactory()
        val kind = Kind.Singleton
        // The repository is registered under its implementation class. The bind below then exposes
        // it under the interface too.
        val repositoryBean = BeanDefinition(ScopeRegistry.rootScopeQualifier, DalteTraRepositoryImpl::class, null, def, kind, emptyList())
        val definition = repositoryBean
        val f = singleWithIndex<DalteTraRepositoryImpl>(definition, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(f)
        // Binding to DalteTraRepository lets callers resolve the interface instead of
        // the implementation.
        singleWithOptions(module, f, null)
          .bind(DalteTraRepository::class)

        // Unlike the repository, the cache is registered only under its own type and has no
        // interface binding.
        val cacheDef = ComponentLambdaDispatcher(9) as Definition<DalteTraCache>
        val cacheClass = DalteTraCache::class
        val cacheBean = BeanDefinition(ScopeRegistry.rootScopeQualifier, cacheClass, null, cacheDef, kind, emptyList())
        val cacheDefinition = cacheBean
        val cacheFactory = singleWithIndex<DalteTraCache>(cacheDefinition, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(cacheFactory)
        KoinDefinition(module, cacheFactory)

        // Everything from here on needs the captured DalteTraDiFactory or belongs to the router
        // and view-model group. The block's Unit becomes the branch result through `return`.
        return run {
          val diFactory = captured as DalteTraDiFactory
          // The router definition comes from the captured factory, so the case 1 instance must be
          // built with a DalteTraDiFactory. Otherwise the cast on the line above throws before
          // anything is added.
          val routerDef = CallbackDispatcher(diFactory, 24) as Definition<DalteTraFeatureRouter>
          val routerClass = DalteTraFeatureRouter::class
          val routerBean = BeanDefinition<DalteTraFeatureRouter>(ScopeRegistry.rootScopeQualifier, routerClass, null, routerDef, kind, emptyList())
          val routerFactory = singleWithIndex<DalteTraFeatureRouter>(routerBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(routerFactory)
          KoinDefinition(module, routerFactory)

          val analyticsHelperDef = ComponentLambdaDispatcher(
              10) as Definition<DalteTraAnalyticsHelper>
          val analyticsHelperClass = DalteTraAnalyticsHelper::class
          val analyticsHelperBean = BeanDefinition<DalteTraAnalyticsHelper>(ScopeRegistry.rootScopeQualifier, analyticsHelperClass, null, analyticsHelperDef, kind, emptyList())
          val analyticsHelperFactory = singleWithIndex<DalteTraAnalyticsHelper>(analyticsHelperBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(analyticsHelperFactory)
          KoinDefinition(module, analyticsHelperFactory)

          val analyticsPropertiesDef = ComponentLambdaDispatcher(
              11) as Definition<DalteTraAnalyticsProperties>
          val analyticsPropertiesClass = DalteTraAnalyticsProperties::class
          val analyticsPropertiesBean = BeanDefinition<DalteTraAnalyticsProperties>(ScopeRegistry.rootScopeQualifier, analyticsPropertiesClass, null, analyticsPropertiesDef, kind, emptyList())
          val analyticsPropertiesFactory = singleWithIndex<DalteTraAnalyticsProperties>(analyticsPropertiesBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(analyticsPropertiesFactory)
          KoinDefinition(module, analyticsPropertiesFactory)

          // Case 13 resolves this qualifier when given the name "daltetra". For example,
          // "daltetra" becomes "daltetra-router", which matches this key.
          val routerQualifier = named("daltetra-router")
          val featureRouterDef = ComponentLambdaDispatcher(
              12) as Definition<FeatureRouter>
          val featureRouterClass = FeatureRouter::class
          val defs = emptyList<KClass<*>>()
          val featureRouterBean = BeanDefinition<FeatureRouter>(ScopeRegistry.rootScopeQualifier, featureRouterClass, routerQualifier, featureRouterDef, kind, defs)
          val featureRouterFactory = singleWithIndex<FeatureRouter>(featureRouterBean, module)
          if (module._createdAtStart) module.prepareForCreationAtStart(featureRouterFactory)
          KoinDefinition(module, featureRouterFactory)

          val optionsDef = OptionsViewModelFactory()
          // With Kind.Factory, every resolution builds a new view model. These registrations skip
          // the createdAtStart check because the branches here only prepare singletons for eager
          // creation.
          val factoryKind = Kind.Factory
          val optionsClass = DalteTraOptionsViewModel::class
          val optionsBean = BeanDefinition<DalteTraOptionsViewModel>(ScopeRegistry.rootScopeQualifier, optionsClass, null, optionsDef, factoryKind, emptyList())
          val info = optionsBean
          val optionsFactory = factoryWithIndex<DalteTraOptionsViewModel>(info, module)
          val instanceFactory = KoinDefinition(module, optionsFactory)
          val options = null
          // Each view-model definition is passed a null options value, keeping whatever options
          // the definition already carries. The same pattern repeats for the six view models
          // below.
          instanceFactory.onOptions(options)

          val summaryDef = SummaryViewModelFactory()
          val summaryClass = DalteTraSummaryViewModel::class
          val summaryBean = BeanDefinition<DalteTraSummaryViewModel>(ScopeRegistry.rootScopeQualifier, summaryClass, null, summaryDef, factoryKind, emptyList())
          val summaryInfo = summaryBean
          val summaryFactory = factoryWithIndex<DalteTraSummaryViewModel>(summaryInfo, module)
          val summaryDefinition = KoinDefinition(module, summaryFactory)
          val summaryOptions = null
          summaryDefinition.onOptions(summaryOptions)

          val transactionsDef = EligibleTransactionsViewModelFactory()
          val transactionsClass = DalteTraEligibleTransactionsViewModel::class
          val transactionsBean = BeanDefinition<DalteTraEligibleTransactionsViewModel>(ScopeRegistry.rootScopeQualifier, transactionsClass, null, transactionsDef, factoryKind, emptyList())
          val transactionsInfo = transactionsBean
          val transactionsFactory = factoryWithIndex<DalteTraEligibleTransactionsViewModel>(transactionsInfo, module)
          val transactionsDefinition = KoinDefinition(module, transactionsFactory)
          val transactionsOptions = null
          transactionsDefinition.onOptions(transactionsOptions)

          val plansDef = PlansViewModelFactory()
          val plansClass = DalteTraPlansViewModel::class
          val plansBean = BeanDefinition<DalteTraPlansViewModel>(ScopeRegistry.rootScopeQualifier, plansClass, null, plansDef, factoryKind, emptyList())
          val plansInfo = plansBean
          val plansFactory = factoryWithIndex<DalteTraPlansViewModel>(plansInfo, module)
          val plansDefinition = KoinDefinition(module, plansFactory)
          val plansOptions = null
          plansDefinition.onOptions(plansOptions)

          val planDetailsDef = PlanDetailsViewModelFactory()
          val planDetailsClass = DalteTraPlanDetailsViewModel::class
          val planDetailsBean = BeanDefinition<DalteTraPlanDetailsViewModel>(ScopeRegistry.rootScopeQualifier, planDetailsClass, null, planDetailsDef, factoryKind, emptyList())
          val planDetailsInfo = planDetailsBean
          val planDetailsFactory = factoryWithIndex<DalteTraPlanDetailsViewModel>(planDetailsInfo, module)
          val planDetailsDefinition = KoinDefinition(module, planDetailsFactory)
          val planDetailsOptions = null
          planDetailsDefinition.onOptions(planDetailsOptions)

          val cancelConfirmationDef = CancelConfirmationViewModelFactory()
          val cancelConfirmationClass = DalteTraCancelConfirmationViewModel::class
          val cancelConfirmationBean = BeanDefinition<DalteTraCancelConfirmationViewModel>(ScopeRegistry.rootScopeQualifier, cancelConfirmationClass, null, cancelConfirmationDef, factoryKind, emptyList())
          val cancelConfirmationInfo = cancelConfirmationBean
          val cancelConfirmationFactory = factoryWithIndex<DalteTraCancelConfirmationViewModel>(cancelConfirmationInfo, module)
          val cancelConfirmationDefinition = KoinDefinition(module, cancelConfirmationFactory)
          val cancelConfirmationOptions = null
          cancelConfirmationDefinition.onOptions(cancelConfirmationOptions)

          val optionsConfirmationDef = OptionsConfirmationViewModelFactory()
          val optionsConfirmationClass = DalteTraOptionsConfirmationViewModel::class
          val optionsConfirmationBean = BeanDefinition<DalteTraOptionsConfirmationViewModel>(ScopeRegistry.rootScopeQualifier, optionsConfirmationClass, null, optionsConfirmationDef, factoryKind, emptyList())
          val optionsConfirmationInfo = optionsConfirmationBean
          val optionsConfirmationFactory = factoryWithIndex<DalteTraOptionsConfirmationViewModel>(optionsConfirmationInfo, module)
          val optionsConfirmationDefinition = KoinDefinition(module, optionsConfirmationFactory)
          val optionsConfirmationOptions = null
          optionsConfirmationDefinition.onOptions(optionsConfirmationOptions)
          Unit
        }
      }
      // Case 12 fills the Module passed as arg with shared app services. GlobalCallbacks,
      // ApplicationPlugin, Configuration and ConsentDataProvider become singletons. CustomerInfo,
      // ConsentDataInfo, AdobeSdkPlugin and AdobeAnalyticsPagePlugin become factories that give a
      // fresh instance on each resolution.
      12 -> {
        val module = arg as Module
        val diFactory = captured as CommonNativeDiFactory
        // The first two definitions and the two info factories are built from the captured
        // CommonNativeDiFactory with indexes 0 to 3. Configuration and ConsentDataProvider come
        // from KoinDefinitions, which does not take the captured value.
        val callbacksDef = PluginDefinitions(diFactory, 0) as Definition<GlobalCallbacks>
        val kind = Kind.Singleton
        val callbacksClass = GlobalCallbacks::class
        val qualifier = null
        val defs = emptyList<KClass<*>>()
        val beanDef = BeanDefinition<GlobalCallbacks>(ScopeRegistry.rootScopeQualifier, callbacksClass, qualifier, callbacksDef, kind, defs)
        val f = singleWithIndex<GlobalCallbacks>(beanDef, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(f)
        KoinDefinition(module, f)

        val applicationPluginDef = PluginDefinitions(diFactory, 1) as Definition<ApplicationPlugin>
        val applicationPluginClass = ApplicationPlugin::class
        val applicationPluginBean = BeanDefinition<ApplicationPlugin>(ScopeRegistry.rootScopeQualifier, applicationPluginClass, null, applicationPluginDef, kind, emptyList())
        val applicationPluginFactory = singleWithIndex<ApplicationPlugin>(applicationPluginBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(applicationPluginFactory)
        KoinDefinition(module, applicationPluginFactory)

        val configDef = KoinDefinitions(2) as Definition<Configuration>
        val configClass = Configuration::class
        val configBean = BeanDefinition<Configuration>(ScopeRegistry.rootScopeQualifier, configClass, null, configDef, kind, emptyList())
        val configFactory = singleWithIndex<Configuration>(configBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(configFactory)
        KoinDefinition(module, configFactory)

        val customerInfoDef = PluginDefinitions(diFactory, 2) as Definition<CustomerInfo>
        // CustomerInfo is a factory, so every resolution builds it again. No eager-creation check
        // applies to it.
        val customerInfoKind = Kind.Factory
        val customerInfoClass = CustomerInfo::class
        val customerInfoBean = BeanDefinition<CustomerInfo>(ScopeRegistry.rootScopeQualifier, customerInfoClass, null, customerInfoDef, customerInfoKind, emptyList())
        val definition = customerInfoBean
        val customerInfoFactory = factoryWithIndex<CustomerInfo>(definition, module)
        KoinDefinition(module, customerInfoFactory)

        val consentDataInfoDef = PluginDefinitions(diFactory, 3) as Definition<ConsentDataInfo>
        val consentDataInfoClass = ConsentDataInfo::class
        val factoryKind = Kind.Factory
        val consentDataInfoBean = BeanDefinition<ConsentDataInfo>(ScopeRegistry.rootScopeQualifier, consentDataInfoClass, null, consentDataInfoDef, factoryKind, emptyList())
        val consentDataInfoDefinition = consentDataInfoBean
        val consentDataInfoFactory = factoryWithIndex<ConsentDataInfo>(consentDataInfoDefinition, module)
        KoinDefinition(module, consentDataInfoFactory)

        // AdobeSdkPlugin is also a factory, built from the captured factory through
        // AdobeSdkFactoryLambda, with no cast to Definition needed.
        val adobeSdkDef = AdobeSdkFactoryLambda(diFactory, 0)
        val adobeSdkClass = AdobeSdkPlugin::class
        val adobeSdkBean = BeanDefinition<AdobeSdkPlugin>(ScopeRegistry.rootScopeQualifier, adobeSdkClass, null, adobeSdkDef, factoryKind, emptyList())
        val adobeSdkDefinition = adobeSdkBean
        val adobeSdkFactory = factoryWithIndex<AdobeSdkPlugin>(adobeSdkDefinition, module)
        KoinDefinition(module, adobeSdkFactory)

        // The `kind` declared for the first registrations is still Kind.Singleton, so
        // ConsentDataProvider is one shared instance. That is why it gets the createdAtStart
        // check.
        val consentDataProviderDef = KoinDefinitions(3) as Definition<ConsentDataProvider>
        val consentDataProviderClass = ConsentDataProvider::class
        val consentDataProviderBean = BeanDefinition<ConsentDataProvider>(ScopeRegistry.rootScopeQualifier, consentDataProviderClass, null, consentDataProviderDef, kind, emptyList())
        val consentDataProviderFactory = singleWithIndex<ConsentDataProvider>(consentDataProviderBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(consentDataProviderFactory)
        KoinDefinition(module, consentDataProviderFactory)

        val pluginDef = CommonFactoryOfDefault1()
        val pluginClass = AdobeAnalyticsPagePlugin::class
        val pluginKind = Kind.Factory
        val pluginBean = BeanDefinition<AdobeAnalyticsPagePlugin>(ScopeRegistry.rootScopeQualifier, pluginClass, null, pluginDef, pluginKind, emptyList())
        val info = pluginBean
        val pluginFactory = factoryWithIndex<AdobeAnalyticsPagePlugin>(info, module)
        val instanceFactory = KoinDefinition(module, pluginFactory)
        val options = null
        // Only this last factory definition goes through onOptions, with a null options value.
        instanceFactory.onOptions(options)
        Unit
      }
      // Case 7 passes any non-null element through unchanged. A null element throws
      // IllegalArgumentException whose message includes the captured value's toString, for example
      // "null element found in [a, null]." for a list holding "a" and null.
      7 -> {
        val any = arg ?: throw IllegalArgumentException("null element found in " + captured + ".")
        any
      }
      // Case 6 tests whether arg is an instance of the captured Class. Class.isInstance returns
      // false for a null arg, so nulls are never counted as matches.
      6 -> {
        val type = captured as Class<*>
        type.isInstance(arg)
      }
      // Case 4 renders one map entry as "key=value". A key or value that is the map itself is
      // shown as "(this Map)", so a map holding itself cannot recurse without end. For example,
      // key "a" with the map as its value gives "a=(this Map)".
      4 -> {
        val entry = arg as Map.Entry<*, *>
        val map = captured as AbstractMap<*, *>
        StringBuilder().append(if (entry.key === map) "(this Map)" else entry.key).append('=').append(
            if (entry.value === map) "(this Map)" else entry.value).toString()
      }
      // Case 3 renders one collection element. An element that is the collection itself becomes
      // "(this Collection)", which stops the collection's own toString from recursing. A null arg
      // becomes "null" through the safe toString extension.
      3 -> {
        if (arg === captured) "(this Collection)" else arg.toString()
      }
      // Case 0 hands the app-config state to AppUpgradeHelpers.processMessage along with the
      // activity and two callbacks. The callbacks are built from the same activity with ids 1 and
      // 2, and processMessage decides whether and when either runs.
      0 -> {
        val state = arg as AppConfigState
        val activity = captured as OAOPreFillSignOnActivity
        AppUpgradeHelpers.processMessage(activity, state,
            PreFillSignOnAction(activity, 1) as () -> Unit,
            PreFillSignOnAction(activity, 2) as () -> Unit)
        Unit
      }
      // Case 13 resolves a named FeatureRouter from the captured Scope by appending "-router" to
      // arg. For example, "myprofile" looks up named("myprofile-router"), the qualifier registered
      // in case 18. Koin's get throws when no definition matches.
      13 -> {
        val name = arg as String
        val scope = captured as Scope
        val qualifier = named("$name-router")
        scope.get<FeatureRouter>(FeatureRouter::class, qualifier, null)
      }
      // Case 21 held the optimizer-merged body of a library's stored-history clean-up (a
      // preferences store the jars do not have under that name); no file of the project creates
      // this mode, so it is dropped here and the library runs its own.
      // Case 5 renders one type argument as text: a null variance is the star projection,
      // otherwise the type name gets an "in " or "out " prefix, or none for INVARIANT. Example:
      // OUT with type String gives "out String".
      5 -> {
        val projection = arg as KTypeProjection
        val typeReference = captured as TypeReference
        val variance = projection.variance

        if (variance == null) "*" else {
          // When the projected type is a TypeReference, it is rendered by its own asString(true).
          // Any other KType falls back to its toString().
          val s = (projection.type as? TypeReference)?.asString(true)
              ?: projection.type.toString()
          when (variance) {
            KVariance.INVARIANT -> s
            KVariance.IN -> "in $s"
            KVariance.OUT -> "out $s"
          }
        }
      }
      // Case 16 wraps the captured BaseWebView and the string argument in a MultiActionRunnable
      // with id 9. It posts that task to the WebView's message queue, so the work runs later on
      // that view's UI thread and not inside this call.
      16 -> {
        val newUrl = arg as String
        val baseWebView = captured as BaseWebView
        val loadTask = MultiActionRunnable(9, baseWebView, newUrl)
        baseWebView.webView.post(loadTask)
        Unit
      }
      // Case 2 adds five destinations to the NavGraphBuilder passed as arg: the summary scene and
      // four scenes that take no arguments. Each destination is keyed by its route from
      // DalteTraNavigationItems.
      2 -> {
        val builder = arg as NavGraphBuilder

        // The route string comes from a freshly built Summary(), while the summary screen's
        // content receives the captured Summary instance.
        val route = DalteTraNavigationItems.Summary().route
        val summary = captured as DalteTraNavigationItems.Summary
        // The summary content forwards the composable's receiver and back-stack entry into
        // SummarySceneNavContent. The other four destinations ignore the entry.
        builder.composable(route, content = { entry -> SummarySceneNavContent(summary).invoke(this, entry) })
        builder.composable(
            DalteTraNavigationItems.PlanDetails.route,
            content = { PaymentPlanDetailsScene() })
        builder.composable(
            DalteTraNavigationItems.Options.route,
            content = { OptionsScene() })
        builder.composable(DalteTraNavigationItems.CancelConfirmation.route, content = { CancelConfirmationScene() })
        builder.composable(
            DalteTraNavigationItems.OptionsConfirmation.route,
            content = { OptionsConfirmationScene() })
      }
      // Case 18 fills the Module passed as arg with the my-profile graph. It registers the profile
      // and occupation repositories bound to their interfaces, a router, a qualified FeatureRouter
      // and two analytics singletons. MyProfileViewModel is added as a factory.
      18 -> {
        val module = arg as Module
        val def = MyProfileSingleOfDefault1()
        val kind = Kind.Singleton

        val profileRepositoryClass = MyProfileRepositoryImpl::class
        val profileRepositoryBean = BeanDefinition<MyProfileRepositoryImpl>(ScopeRegistry.rootScopeQualifier, profileRepositoryClass, null, def, kind, emptyList())
        val f = singleWithIndex<MyProfileRepositoryImpl>(profileRepositoryBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(f)
        // The bind lets callers resolve MyProfileRepository and get the same
        // MyProfileRepositoryImpl singleton. The occupation repository below follows the same
        // pattern with OccupationRepository.
        singleWithOptions(module, f, null).bind(MyProfileRepository::class)

        val occupationRepositoryDef = MyProfileSingleOfDefault2()
        val occupationKind = Kind.Singleton

        val occupationRepositoryClass = OccupationRepositoryImp::class
        val occupationRepositoryBean = BeanDefinition<OccupationRepositoryImp>(ScopeRegistry.rootScopeQualifier, occupationRepositoryClass, null, occupationRepositoryDef, occupationKind, emptyList())
        val occupationRepositoryFactory = singleWithIndex<OccupationRepositoryImp>(occupationRepositoryBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(occupationRepositoryFactory)
        singleWithOptions(module, occupationRepositoryFactory, null).bind(OccupationRepository::class)

        // The captured value must be a MyProfileDiFactory. Despite the variable name, it is the
        // factory that supplies both the router definition (index 0) and the view-model definition
        // (index 1).
        val router = captured as MyProfileDiFactory

        val routerDef = MyProfileDefinitions(router, 0) as Definition<MyProfileFeatureRouter>

        val singleKind = Kind.Singleton

        val routerClass = MyProfileFeatureRouter::class
        val routerBean = BeanDefinition<MyProfileFeatureRouter>(ScopeRegistry.rootScopeQualifier, routerClass, null, routerDef, singleKind, emptyList())
        val routerFactory = singleWithIndex<MyProfileFeatureRouter>(routerBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(routerFactory)
        KoinDefinition(module, routerFactory)

        // This qualifier is what case 13 builds from the name "myprofile". It keeps this
        // FeatureRouter's key apart from the other FeatureRouter singletons.
        val routerQualifier = named("myprofile-router")
        val featureRouterDef = KoinDefinitions(22) as Definition<FeatureRouter>

        val featureRouterClass = FeatureRouter::class

        val featureRouterDefs = emptyList<KClass<*>>()
        val featureRouterBean = BeanDefinition<FeatureRouter>(ScopeRegistry.rootScopeQualifier, featureRouterClass, routerQualifier, featureRouterDef, singleKind, featureRouterDefs)
        val featureRouterFactory = singleWithIndex<FeatureRouter>(featureRouterBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(featureRouterFactory)
        KoinDefinition(module, featureRouterFactory)

        val viewModelDef = MyProfileDefinitions(router, 1) as Definition<MyProfileViewModel>

        // The view model is a factory, so a new MyProfileViewModel is built on each resolution,
        // and the eager-creation check is skipped.
        val viewModelKind = Kind.Factory

        val viewModelClass = MyProfileViewModel::class

        val viewModelDefs = emptyList<KClass<*>>()
        val viewModelBean = BeanDefinition<MyProfileViewModel>(ScopeRegistry.rootScopeQualifier, viewModelClass, null, viewModelDef, viewModelKind, viewModelDefs)
        val viewModelFactory = factoryWithIndex<MyProfileViewModel>(viewModelBean, module)
        KoinDefinition(module, viewModelFactory)

        val analytics = KoinDefinitions(23) as Definition<ProfileAnalyticsProperties>

        val analyticsPropertiesClass = ProfileAnalyticsProperties::class

        val analyticsPropertiesDefs = emptyList<KClass<*>>()
        val analyticsPropertiesBean = BeanDefinition<ProfileAnalyticsProperties>(ScopeRegistry.rootScopeQualifier, analyticsPropertiesClass, null, analytics, singleKind, analyticsPropertiesDefs)
        val analyticsPropertiesFactory = singleWithIndex<ProfileAnalyticsProperties>(analyticsPropertiesBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(analyticsPropertiesFactory)
        KoinDefinition(module, analyticsPropertiesFactory)

        val analyticsHelperDef = KoinDefinitions(24) as Definition<ProfileAnalyticsHelper>

        val analyticsHelperClass = ProfileAnalyticsHelper::class

        val analyticsHelperDefs = emptyList<KClass<*>>()
        val analyticsHelperBean = BeanDefinition<ProfileAnalyticsHelper>(ScopeRegistry.rootScopeQualifier, analyticsHelperClass, null, analyticsHelperDef, singleKind, analyticsHelperDefs)
        val analyticsHelperFactory = singleWithIndex<ProfileAnalyticsHelper>(analyticsHelperBean, module)
        if (module._createdAtStart) module.prepareForCreationAtStart(analyticsHelperFactory)
        KoinDefinition(module, analyticsHelperFactory)
        Unit
      }
      // Case 11 stores a JSON element in the captured tree encoder under the encoder's current
      // tag. The element therefore lands at whatever key or index the encoder is positioned on
      // when this runs.
      11 -> {
        val element = arg as JsonElement
        val encoder = captured as AbstractJsonTreeEncoder
        encoder.putElement(encoder.currentTag, element)
      }
      // Case 10 cancels every captured channel with the same cause, which may be null. A failing
      // cancel does not stop the loop, so every channel is still cancelled. The first exception is
      // rethrown afterwards with any later ones attached as suppressed. For example, if channels
      // two and three both throw, channel two's exception is rethrown and carries channel three's.
      10 -> {
        val exception = arg as Throwable?
        val channels = captured as Array<ReceiveChannel<*>>
        var thrown: Throwable? = null
        for (channel in channels) {
          try {
            // cancelConsumed passes the cause on to the channel's cancellation.
            channel.cancelConsumed(exception)
          } catch (e: Throwable) {
            if (thrown == null) {
              thrown = e
            } else {
              thrown!!.addSuppressed(e)
            }
          }
        }
        // The rethrow happens only after the loop, so no channel is left uncancelled because an
        // earlier one failed.
        if (thrown != null) throw thrown!!
        Unit
      }
      // Case 14 sets the Compose semantics content description to the presenter's learn-more text,
      // which accessibility services read for that element. The value is read each time the
      // semantics block runs.
      14 -> {
        val receiver = arg as SemanticsPropertyReceiver
        val presenter = captured as AccessToDepositedFundsWidgetPresenter
        val description = presenter.learnMoreButtonContentDescription
        receiver.contentDescription = description
        Unit
      }
      // Case 8 checks membership in the captured array using equals. A null arg is found only when
      // the array holds a null.
      8 -> {
        val element = arg as Any?
        val array = captured as Array<*>
        array.contains(element)
      }
      else -> {
        // The else branch handles every caseId not listed above, including any new or mistyped id;
        // it assumes arg is a View and captured is an RallarenAutodepositSettingsActivity.
        val view = arg as View
        // The else branch is a click handler: arg must be a View and captured a
        // RallarenAutodepositSettingsActivity, or the casts throw.
        val activity = captured as RallarenAutodepositSettingsActivity
        // The registrations are read once from the model's current value, which is null until
        // something has stored an array there.
        val registrations: Array<EmtAutodepositRegistration>? = activity.model.registrations.value
        // An array's size is never null, so this test is true exactly when registrations is null.
        // In that case the activity just finishes. An empty but non-null array still takes the
        // navigate path.
        if (registrations?.size == null) {
          activity.finish()
        } else {
          // The model is reset before navigating, so the manage screen is reached from a cleared
          // model state.
          activity.model.reset()
          activity.navigateRegisterAutodepositToManageAutodeposits()
        }
        Unit
      }
    }
  }
}
