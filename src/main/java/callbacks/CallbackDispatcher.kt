/*
 * Runs one of many unrelated one-argument actions, chosen by an integer kind fixed at
 * construction, against a target object that is also fixed at construction; only the argument
 * changes per call. The actions include screen behaviour (focus, back handling, sharing, launcher
 * navigation, view binding updates), settling futures and cancellation tokens, and filling
 * serializer descriptors. Others store consent preferences and configuration, and two Koin module
 * bodies register repositories, routers, view models, use cases and analytics objects. Each call
 * casts the target, and the argument where the branch reads it, to that branch's types, so a
 * dispatcher only works when paired with a target of the matching type. The dispatcher keeps no
 * state beyond the target and kind pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, org.koin.core.annotation.KoinInternalApi::class)

package callbacks

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.compose.factoryWithIndex
import app.compose.singleWithIndex
import app.compose.singleWithOptions
import app.fendetro.callbacks.AccessibilityEventRunnable
import coil.disk.DiskLruCache
import com.norledex.accounttiersdomain.api.analytics.TiersAnalyticsHelper
import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.accounttiersdomain.di.MiraTorDiModuleFactoryOf1
import com.norledex.accounttiersdomain.di.MiraTorDiModuleSingleOf1
import com.norledex.accounttiersdomain.di.MiraTorDiModuleSingleOf2
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsProperties
import com.norledex.accounttiersdomain.impl.repositories.MiraTorRepositoryImpl
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorDetailViewModel
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.android.mobi.banking.ActivityRetryCallback
import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragmentWebViewClient
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment
import com.norledex.android.mobi.banking.modules.web.fenmeRia.FenmeRiaFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.app.databinding.FragmentRedeemPointsBottomSheetBinding
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment
import com.norledex.app.modules.accounts.holders.ContentCardsViewHolder
import com.norledex.app.modules.accounts.holders.ContextualInsightsViewHolder
import com.norledex.app.modules.welvilia.fragments.WelviLiaContainerFragment
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.digitalpresentment.di.DigitalPresentmentDiModuleFactoryOf1
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsProperties
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.digitalpresentment.ui.screens.main.AdobeJourneyOptimizerUseCase
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.mmi.WelviLiaWidgetUrl
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.otvc.fragment.OtvcValidationFragment
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.google.android.gms.tasks.CancellationTokenSource
// The Koin definitions of the two modules below, by id, and their routers, by kind.
import app.di.modules.DispatchingLambda as InstanceDefinition
import app.dispatch.CallbackDispatcher as RouterDefinition
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.reflect.KClass
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

// Function1 that runs the callback selected by [kind] against [target].
class CallbackDispatcher(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Dispatches on kind and casts p1 and target to the types that branch expects, so a mismatched
     * kind/target pair fails with ClassCastException at the first cast. Branches return Unit
     * except 8 and 11 (a String), 13 (target itself) and 23 (null).
     * Kinds 5, 6, 10, 12 and 16 are library code (serializer descriptors, the image disk cache) that
     * the optimizer merged in: they read the libraries' private members, which the jars give no
     * outside accessor for, so only the libraries' own classes can run them; no project caller does.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 28 each have their own branch, and every branch returns directly, so
        // none falls through. Any other value, negative or above 28, reaches the else branch: kind
        // 40, for example, treats the target as a SwitchCompat and sets its checked state from the
        // Boolean argument. Setting isChecked to a new value notifies that switch's checked-change
        // listener.
        when (kind) {
            0 -> {
                // OTVC: scroll to the bottom and focus the sent-verification text
                val it = p1 as Boolean
                val otvcValidationFragment = target as OtvcValidationFragment
                // Only a true argument acts; false leaves the scroll position and focus as they
                // were.
                if (it) {
                    otvcValidationFragment.scrollToBottom()
                    val textView = otvcValidationFragment.validationBinding.stubContactMethods.sentVerification
                    // Focusability is set first because requestFocus on a view that cannot take
                    // focus returns false and does nothing.
                    textView.isFocusable = true
                    textView.requestFocus()
                    // The runnable is built with the text view and the number 0, and is queued on
                    // the view's message queue to run about 500 milliseconds after the focus
                    // request.
                    textView.postDelayed(AccessibilityEventRunnable(textView, 0), 500)
                }
                return Unit
            }
            1 -> {
                // Meeting scheduling: go back in the web view if possible, otherwise finish
                val onBackPressedCallback = p1 as OnBackPressedCallback
                val fenmeRiaFragment = target as FenmeRiaFragment
                // The web view's own history is used first. Only when it has no earlier page does
                // the back press leave the screen through finishWithNavigation.
                if (fenmeRiaFragment.fragmentWebBinding.webView.canGoBack()) {
                    fenmeRiaFragment.fragmentWebBinding.webView.goBack()
                } else {
                    fenmeRiaFragment.finishWithNavigation()
                }
                return Unit
            }
            2 -> {
                // Refer a friend: trigger the share option
                val link = p1 as String
                val it = target as ReferAFriendFragment
                val requireActivity = it.requireActivity()
                (requireActivity as AppBoyActivity).logCustomAppBoyEvent("ReferAFriendShareSheetCampaign")
                val intent = Intent()
                // A plain-text SEND intent carries the link as its text extra and a title from the
                // string resource. Passing a null title to createChooser leaves the chooser
                // heading to the system.
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", link)
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TITLE", it.getString(com.norledex.android.mobi.banking.R.string.systemaccess_referafriend_drawer))
                it.startActivity(Intent.createChooser(intent, null))
                return Unit
            }
            3 -> {
                // Complete the future, exceptionally when an error is given
                val throwable = p1 as Throwable?
                val completableFuture = target as CompletableFuture<Any?>
                // A null argument means success and completes the future with Unit; a non-null
                // Throwable completes it exceptionally. A CompletableFuture settles only once, so
                // a call after it is already done changes nothing.
                if (throwable == null) {
                    completableFuture.complete(Unit)
                } else {
                    completableFuture.completeExceptionally(throwable)
                }
                return Unit
            }
            4 -> {
                // Cancel the cancellation token source
                val it = p1 as Throwable?
                (target as CancellationTokenSource).cancel()
                return Unit
            }
            5 -> {
                // Contextual serializer: copy the annotations of the wrapped serializer's descriptor
                val it = p1 as ClassSerialDescriptorBuilder
                val serializer = (target as ContextualSerializer<*>).fallbackSerializer
                // When there is no fallback serializer, the safe calls yield null and the
                // descriptor gets an empty annotation list rather than null.
                val annotations = serializer?.descriptor?.annotations
                it.annotations = annotations ?: emptyList()
                return Unit
            }
            6 -> {
                // Polymorphic serializer: describe the type and value elements
                val it = p1 as ClassSerialDescriptorBuilder
                // Elements are added in this order, so "type" is index 0 and "value" is index 1 of
                // the built descriptor.
                it.element("type", String.serializer().descriptor)
                target as PolymorphicSerializer<*>
                // The value's serial name is built from the base class's simple name, so a base
                // class Payment gives "kotlinx.serialization.Polymorphic<Payment>". A class with
                // no simple name, such as an anonymous one, puts the text null inside the brackets
                // through string concatenation.
                it.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + target.baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
                // The serializer's own annotation list replaces whatever the builder held.
                it.annotations = target._annotations
                return Unit
            }
            7 -> {
                // Account tiers: set the average balance accessibility description
                val it = p1 as SemanticsPropertyReceiver
                // The presenter's accessibility text becomes the node's content description, which
                // screen readers announce for that node.
                it.contentDescription = (target as MiraTorContentPresenter).accessibilityAverageBalanceInfo
                return Unit
            }
            8 -> {
                // Describe an element as "name: serial name"
                val it = p1 as Int
                val serialDescriptorImpl = target as SerialDescriptorImpl
                // For index 0 of a descriptor whose first element is named id with serial name
                // kotlin.Int, the result is "id: kotlin.Int". An index outside the descriptor's
                // element range makes these lookups throw.
                return "" + serialDescriptorImpl.getElementName(it) + ": " + serialDescriptorImpl.getElementDescriptor(it).serialName
            }
            9 -> {
                // mirator module: register repository, router, view model and tiers domain deps
                val module = p1 as Module
                val singleOf1 = Kind.Singleton
                val rootScopeQualifier = ScopeRegistry.Companion.rootScopeQualifier
                val list = emptyList<KClass<*>>()
                val beanDefinition = BeanDefinition(rootScopeQualifier, MiraTorRepositoryImpl::class, null, MiraTorDiModuleSingleOf1(), singleOf1, list)
                val factory = singleWithIndex(beanDefinition, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory) }
                // The repository implementation is also bound to MiraTorRepository, so it can
                // be resolved by the interface type.
                singleWithOptions(module, factory, null).bind(MiraTorRepository::class)
                val singleOf2 = Kind.Singleton
                val rootScopeQualifier2 = ScopeRegistry.Companion.rootScopeQualifier
                val list2 = emptyList<KClass<*>>()
                val beanDefinition2 = BeanDefinition(rootScopeQualifier2, MiraTorFeatureRouter::class, null, MiraTorDiModuleSingleOf2(), singleOf2, list2)
                val factory2 = singleWithIndex(beanDefinition2, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory2) }
                KoinDefinition(module, factory2).onOptions(null)
                val singleOf3 = Kind.Singleton
                // The target is cast to MiraTorDiFactory only here, after the repository and the
                // first router are already indexed. A target of another type therefore throws with
                // the module partly filled.
                val dispatcher2 = RouterDefinition(target as MiraTorDiFactory, 2)
                val rootScopeQualifier3 = ScopeRegistry.Companion.rootScopeQualifier
                val list3 = emptyList<KClass<*>>()
                // This is a second MiraTorFeatureRouter singleton, with no qualifier, built
                // through RouterDefinition kind 2; it is indexed after the one above in the same
                // module.
                val beanDefinition3 = BeanDefinition(rootScopeQualifier3, MiraTorFeatureRouter::class, null, dispatcher2, singleOf3, list3)
                val factory3 = singleWithIndex(beanDefinition3, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory3) }
                KoinDefinition(module, factory3)
                // This FeatureRouter is registered under the qualifier mirator-router, so it is
                // resolved by that name, apart from the unqualified router definitions above.
                val qualifier = named("mirator-router")
                val module3 = Kind.Singleton
                // InstanceDefinition is a separate class imported under an alias, so its id 15 has
                // no link to kind 15 of this dispatcher.
                val dispatcher3 = InstanceDefinition(15)
                val rootScopeQualifier4 = ScopeRegistry.Companion.rootScopeQualifier
                val list4 = emptyList<KClass<*>>()
                val beanDefinition4 = BeanDefinition(rootScopeQualifier4, FeatureRouter::class, qualifier, dispatcher3, module3, list4)
                val factory4 = singleWithIndex(beanDefinition4, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory4) }
                KoinDefinition(module, factory4)
                val factoryOf13 = Kind.Factory
                val rootScopeQualifier5 = ScopeRegistry.Companion.rootScopeQualifier
                val list5 = emptyList<KClass<*>>()
                // The detail view model is a factory definition, so each resolution builds a new
                // instance, and it takes no part in creation at start.
                val beanDefinition5 = BeanDefinition(rootScopeQualifier5, MiraTorDetailViewModel::class, null, MiraTorDiModuleFactoryOf1(), factoryOf13, list5)
                val factory5 = factoryWithIndex(beanDefinition5, module)
                KoinDefinition(module, factory5).onOptions(null)
                val module4 = Kind.Singleton
                val dispatcher4 = InstanceDefinition(16)
                val rootScopeQualifier6 = ScopeRegistry.Companion.rootScopeQualifier
                val list6 = emptyList<KClass<*>>()
                // The analytics properties here and the analytics helper below are singletons,
                // supplied by the definitions with ids 16 and 17.
                val beanDefinition6 = BeanDefinition(rootScopeQualifier6, TiersAnalyticsProperties::class, null, dispatcher4, module4, list6)
                val factory6 = singleWithIndex(beanDefinition6, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory6) }
                KoinDefinition(module, factory6)
                val singleOf13 = Kind.Singleton
                val dispatcher5 = InstanceDefinition(17)
                val rootScopeQualifier7 = ScopeRegistry.Companion.rootScopeQualifier
                val list7 = emptyList<KClass<*>>()
                val beanDefinition7 = BeanDefinition(rootScopeQualifier7, TiersAnalyticsHelper::class, null, dispatcher5, singleOf13, list7)
                val factory7 = singleWithIndex(beanDefinition7, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory7) }
                KoinDefinition(module, factory7)
                return Unit
            }
            10 -> {
                // Object serializer: apply its annotations to the descriptor
                p1 as ClassSerialDescriptorBuilder
                // The builder's annotations are replaced by the object serializer's list.
                p1.annotations = (target as ObjectSerializer<*>)._annotations
                return Unit
            }
            11 -> {
                // Describe a plugin-generated descriptor element as "name: serial name"
                val it = p1 as Int
                val pluginGeneratedSerialDescriptor = target as PluginGeneratedSerialDescriptor
                // Builds the same "name: serial name" text as kind 8, here from a plugin-generated
                // descriptor. Index 1 named amount with serial name kotlin.Double gives "amount:
                // kotlin.Double".
                return "" + pluginGeneratedSerialDescriptor.getElementName(it) + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(it).serialName
            }
            12 -> {
                // Triple serializer: describe the first, second and third elements
                val it = p1 as ClassSerialDescriptorBuilder
                target as TripleSerializer<*, *, *>
                // First, second and third become element indices 0, 1 and 2, each described by the
                // matching component serializer.
                it.element("first", target.aSerializer.descriptor)
                it.element("second", target.bSerializer.descriptor)
                it.element("third", target.cSerializer.descriptor)
                return Unit
            }
            // The argument is never read, so every call returns the same target instance cast to
            // KSerializer. The cast throws if the target is not a KSerializer.
            13 -> {
                // Always provide the same serializer
                return target as KSerializer<*>
            }
            // The argument is ignored, and any call finishes the target activity.
            14 -> {
                // Back pressed: finish the activity
                (target as ComponentActivity).finish()
                return Unit
            }
            15 -> {
                // digitalpresentment module: register repository, router, use cases and analytics deps
                val module = p1 as Module
                // Same registration pattern as kind 9. This repository is a factory, so each
                // resolution builds a new one. It is also bound to DigitalPresentmentRepository,
                // so it can be resolved by that interface.
                val factoryOf1 = Kind.Factory
                val rootScopeQualifier = ScopeRegistry.Companion.rootScopeQualifier
                val list = emptyList<KClass<*>>()
                val beanDefinition = BeanDefinition(rootScopeQualifier, DigitalPresentmentRepositoryImpl::class, null, DigitalPresentmentDiModuleFactoryOf1(), factoryOf1, list)
                KoinDefinition(module, factoryWithIndex(beanDefinition, module)).onOptions(null).bind(DigitalPresentmentRepository::class)
                // The cast to DigitalPresentmentDiFactory happens after the repository is already
                // indexed. The router definition wraps that target with kind 3.
                val dispatcher2 = RouterDefinition(target as DigitalPresentmentDiFactory, 3)
                val singleOf1 = Kind.Singleton
                val rootScopeQualifier2 = ScopeRegistry.Companion.rootScopeQualifier
                val list2 = emptyList<KClass<*>>()
                val beanDefinition2 = BeanDefinition(rootScopeQualifier2, DigitalPresentmentFeatureRouter::class, null, dispatcher2, singleOf1, list2)
                val factory2 = singleWithIndex(beanDefinition2, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory2) }
                KoinDefinition(module, factory2)
                // Named digitalpresentment-router, this FeatureRouter is looked up by that
                // qualifier, apart from the unqualified DigitalPresentmentFeatureRouter above.
                val qualifier = named("digitalpresentment-router")
                val module3 = Kind.Singleton
                val dispatcher3 = InstanceDefinition(19)
                val rootScopeQualifier3 = ScopeRegistry.Companion.rootScopeQualifier
                val list3 = emptyList<KClass<*>>()
                val beanDefinition3 = BeanDefinition(rootScopeQualifier3, FeatureRouter::class, qualifier, dispatcher3, module3, list3)
                val factory3 = singleWithIndex(beanDefinition3, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory3) }
                KoinDefinition(module, factory3)
                // The use case and the analytics helper are factories, built anew on each
                // resolution. The analytics properties after them are a singleton and so take part
                // in creation at start.
                val factoryOf12 = Kind.Factory
                val dispatcher4 = InstanceDefinition(20)
                val rootScopeQualifier4 = ScopeRegistry.Companion.rootScopeQualifier
                val list4 = emptyList<KClass<*>>()
                val beanDefinition4 = BeanDefinition(rootScopeQualifier4, AdobeJourneyOptimizerUseCase::class, null, dispatcher4, factoryOf12, list4)
                KoinDefinition(module, factoryWithIndex(beanDefinition4, module))
                val factoryOf13 = Kind.Factory
                val dispatcher5 = InstanceDefinition(21)
                val rootScopeQualifier5 = ScopeRegistry.Companion.rootScopeQualifier
                val list5 = emptyList<KClass<*>>()
                val beanDefinition5 = BeanDefinition(rootScopeQualifier5, DigitalPresentmentAnalyticsHelper::class, null, dispatcher5, factoryOf13, list5)
                KoinDefinition(module, factoryWithIndex(beanDefinition5, module))
                val singleOf12 = Kind.Singleton
                val dispatcher6 = InstanceDefinition(22)
                val rootScopeQualifier6 = ScopeRegistry.Companion.rootScopeQualifier
                val list6 = emptyList<KClass<*>>()
                val beanDefinition6 = BeanDefinition(rootScopeQualifier6, DigitalPresentmentAnalyticsProperties::class, null, dispatcher6, singleOf12, list6)
                val factory6 = singleWithIndex(beanDefinition6, module)
                if (module._createdAtStart) { module.prepareForCreationAtStart(factory6) }
                KoinDefinition(module, factory6)
                return Unit
            }
            // The exception itself is neither stored nor rethrown; the cache only records that its
            // journal had an error.
            16 -> {
                // Disk cache: record that an I/O error occurred
                val iOException = p1 as IOException
                (target as DiskLruCache).hasJournalErrors = true
                return Unit
            }
            17 -> {
                // Consent manager: store the preferences and update the AEP consents
                val it = p1 as ConsentPreferences
                val userConsentManager = target as UserConsentManager
                // The preferences are stored before the update call, so that call runs with the
                // new preferences already in place.
                userConsentManager.consentPreferences = it
                userConsentManager.updateAepConsents()
                return Unit
            }
            18 -> {
                // Deep link: process the app configuration message
                val appConfigState = p1 as AppConfigState
                val deepLinkActivity = target as DeepLinkActivity
                // The message is handled with the flag set to true. The retry callback is built
                // from the same activity with the number 1 and cast to a no-argument function.
                AppUpgradeHelpers.processMessage(deepLinkActivity, appConfigState, true, ActivityRetryCallback(deepLinkActivity, 1) as () -> Unit)
                return Unit
            }
            // The string argument is passed unchanged to finishToRootPage.
            19 -> {
                // Call-back scheduling: finish to the root web page
                val it = p1 as String
                (target as CallBackSchedulerFragment).finishToRootPage(it)
                return Unit
            }
            // A null map is ignored, so the web view client keeps any deeplinks it was given
            // earlier.
            20 -> {
                // MMI: apply the micro mobile insights deeplinks
                val map = p1 as Map<*, *>?
                if (map != null) {
                    (target as IgniteFragmentWebViewClient).setWelviLiaDeeplinks(map)
                }
                return Unit
            }
            // Kinds 21 and 22 never read the argument and act only on the target fragment.
            21 -> {
                // KYC: on back press, finish to the root page
                (target as KycFragment).finishToRootPage()
                return Unit
            }
            22 -> {
                // Rewards hub: on back press, return to the launcher
                (target as RewardsHubFragment).returnToLauncher()
                return Unit
            }
            23 -> {
                // Credit card summary: open micro mobile insights unless the widget state is Post
                val it = p1 as ContextualInsightsWidgetState
                val creditCardSummaryFragment = target as CreditCardSummaryFragment
                // Post returns null without navigating. Transition sends the transition flag as
                // true, and any other state sends it as false. A state that is neither Post nor
                // Transition therefore opens the insights screen with FROM_CONTEXTUAL_INSIGHTS
                // true and CONTEXTUAL_INSIGHTS_TRANSITION_STATE false.
                if (it == ContextualInsightsWidgetState.Post) { return null }
                val transition = it == ContextualInsightsWidgetState.Transition
                val bundle = Bundle()
                bundle.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                bundle.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", transition)
                // Navigation goes through the hosting activity, so the fragment must be attached
                // or requireActivity throws.
                creditCardSummaryFragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", bundle, 0)
                return null
            }
            24 -> {
                // Redeem points options: update the offer available copy
                val available = p1 as Boolean
                val redeemPointsOptionsFragment = target as RedeemPointsOptionsFragment
                // The binding is the fragment's FragmentRedeemPointsBottomSheetBinding, read through
                // its view binding delegate.
                val binding: FragmentRedeemPointsBottomSheetBinding = redeemPointsOptionsFragment.binding
                // True shows the offer-available text. False sets an empty string, which clears
                // any text shown before.
                val str = if (available) { redeemPointsOptionsFragment.getString(com.norledex.app.R.string.myaccounts_details_credit_points_offer_is_available) } else { "" }
                binding.payWithPoints.setSecondaryDataText(str)
                return Unit
            }
            // The argument must be a ContentCard, and it is handed unchanged to the holder's
            // callback.
            25 -> {
                // Content cards: forward the actioned card
                (target as ContentCardsViewHolder).onContentCardActioned.invoke(p1 as ContentCard)
                return Unit
            }
            26 -> {
                // Contextual insights: open the micro mobile insights for the widget state
                val it = p1 as ContextualInsightsWidgetState
                val contextualInsightsViewHolder = target as ContextualInsightsViewHolder
                // The case is chosen by enum ordinal: 0 opens insights with the transition flag
                // false, 1 with it true, and 2 does nothing. Reordering the enum constants changes
                // which state navigates and how.
                when (it.ordinal) {
                    0 -> {
                        val activity = contextualInsightsViewHolder.fragmentActivity
                        val bundle = Bundle()
                        bundle.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                        bundle.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
                        activity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", bundle, 0)
                    }
                    1 -> {
                        val activity2 = contextualInsightsViewHolder.fragmentActivity
                        val bundle2 = Bundle()
                        bundle2.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                        bundle2.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", true)
                        activity2.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", bundle2, 0)
                    }
                    2 -> {}
                }
                return Unit
            }
            27 -> {
                // Container: launch micro mobile insights
                p1 as Map<*, *>?
                val welviLiaContainerFragment = target as WelviLiaContainerFragment
                // The argument must be null or a map but is not read. The container launches
                // through its view provider, passing its own panel state manipulator.
                welviLiaContainerFragment.viewProvider.launchWelviLia(welviLiaContainerFragment.basePanelStateManipulator)
                return Unit
            }
            // The url object is changed in place, so every holder of the same instance sees the
            // new url.
            28 -> {
                // MMI widget url: store the url
                val it = p1 as String
                (target as WelviLiaWidgetUrl).url = it
                return Unit
            }
            else -> {
                // Switch: propagate the checked state to the switch
                val value = p1 as Boolean
                (target as SwitchCompat).isChecked = value
                return Unit
            }
        }
    }
}
