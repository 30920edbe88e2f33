/*
 * Implements a single-argument function whose behaviour is fixed when the object is built, by the
 * integer index it is given. Each call dispatches on that index. The branches record analytics by
 * device status, capitalise text, test single characters, register Koin definitions into a module,
 * look up kotlinx serializers, or set Compose semantics. Several branches only cast the argument
 * and return Unit. The caller must pair each index with an argument of the type that branch casts
 * to, since no branch checks the type before casting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.fendetro.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.rallaren.data.datasources.RallaRenRepositoryImpl
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.models.QuickActions
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.transfer.data.datasources.TransferRepositoryImpl
import com.norledex.transfer.domain.repositories.TransferRepository
import com.norledex.transfer.ui.router.TransferFeatureRouter
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase
import com.norledex.unifiedconsent.data.datasources.UnifiedConsentRepositoryImpl
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelper
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelperImpl
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogicImpl
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import com.norledex.unifiedconsent.ui.router.UnifiedConsentFeatureRouter
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeActionState
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeUiState
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModel
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesActionState
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesUiState
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModel
import definitions.DefinitionDispatcher
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import unnamed.UnifiedConsentAnalyticsProperties
import java.util.Locale

/**
 * Single-argument callbacks, the one to run being selected by [lambdaIndex].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
class LambdaDispatcher(val lambdaIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch starts with an unchecked cast of p1, so an argument that is null or of another
     * type throws instead of falling through to another branch. Branches that do no work return
     * Unit, so every path yields a value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (lambdaIndex) {
            0 -> {
                val response = p1 as DeviceResponse
                // Only CUSTOMER_MUST_UNENROLL takes the replace-device tracking path; every other
                // status is tracked as an enrolment.
                if (response.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL) {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceOtvcFlowState()
                } else {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceOtvcFlowState()
                }
                Unit
            }
            1 -> {
                // Trims the text and upper-cases its first character
                var trimmed = (p1 as String).trim()
                // This guard keeps indexing safe, so whitespace-only input returns "". For
                // example, "  savings account " becomes "Savings account". Locale.ROOT keeps the
                // upper-casing the same on every device locale. The rest of the string is left as
                // it was, not lower-cased.
                if (trimmed.length > 0) {
                    trimmed = trimmed[0].toString().uppercase(Locale.ROOT) + trimmed.substring(1)
                }
                trimmed
            }
            // Branches 2 through 7 are single-character predicates. Branches 2 and 3, like 5 and
            // 6, make the same test.
            2 -> (p1 as Char) == '-'
            3 -> (p1 as Char) == '-'
            4 -> {
                val c = p1 as Char
                // Matches the letter T in either case, so 't' and 'T' both return true.
                c == 'T' || c == 't'
            }
            5 -> (p1 as Char) == ':'
            6 -> (p1 as Char) == ':'
            7 -> {
                // ASCII digit check
                val c = p1 as Char
                '0' <= c && c < ':'
            }
            8 -> {
                val module = p1 as Module
                // singleOf shares one instance per Koin container, and bind makes it resolvable as
                // the repository interface as well as the impl type.
                module.singleOf(::RallaRenRepositoryImpl) bind RallaRenRepository::class
                module.singleOf(::RallaRenFeatureRouter)
                // The named qualifier lets this FeatureRouter be told apart from the ones that
                // branches 9 and 14 register under other names. The instance is built by the
                // DefinitionDispatcher passed as its definition.
                module.single<FeatureRouter>(
                    named("rallaren-router"),
                    definition = DefinitionDispatcher(0) as Definition<FeatureRouter>
                )
                // factoryOf builds a new view model on each request, unlike the shared singletons
                // above.
                module.factoryOf(::RallaRenDynamicLimitsViewModel)
                Unit
            }
            9 -> {
                val module = p1 as Module
                module.singleOf(::TransferRepositoryImpl) bind TransferRepository::class
                module.singleOf(::TransferFeatureRouter)
                module.single<FeatureRouter>(
                    named("transfer-router"),
                    definition = DefinitionDispatcher(1) as Definition<FeatureRouter>
                )
                // The use case is registered without a qualifier, so it is resolved by its type
                // alone.
                module.single<TransferContentUseCase>(
                    definition = DefinitionDispatcher(2) as Definition<TransferContentUseCase>
                )
                Unit
            }
            10 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            11 -> {
                p1 as BottomNavItem
                Unit
            }
            12 -> {
                val transfer = p1 as EmtTransfer
                // A declined transfer skips the structured-remittance check and can only qualify
                // through its message.
                if (!transfer.isDeclined) {
                    val structuredRemittanceInformation =
                        transfer.remittanceInfo?.structuredRemittanceInformation
                    if (structuredRemittanceInformation != null && !structuredRemittanceInformation.isEmpty()) {
                        // This returns from invoke itself, ending the call with true and skipping
                        // the message check below.
                        return true
                    }
                }
                val message = transfer.remittanceInfo?.message
                // For example, a declined transfer with structured data but a null or empty
                // message gives false. A non-declined transfer with empty structured data but the
                // message "rent" gives true.
                message != null && message.length != 0
            }
            13 -> {
                p1 as Int
                Unit
            }
            14 -> {
                val module = p1 as Module
                // Repository, business logic and router are singletons. The analytics helper,
                // analytics properties, and each view model and its UI and action state are
                // factories, so each request builds a new one.
                module.singleOf(::UnifiedConsentRepositoryImpl) bind UnifiedConsentRepository::class
                module.singleOf(::UnifiedConsentFeatureRouter)
                module.single<FeatureRouter>(
                    named("unifiedconsent-router"),
                    definition = DefinitionDispatcher(9) as Definition<FeatureRouter>
                )
                module.factoryOf(::UnifiedConsentAnalyticsHelperImpl) bind UnifiedConsentAnalyticsHelper::class
                module.factoryOf(::UnifiedConsentAnalyticsProperties)
                module.singleOf(::UnifiedConsentBusinessLogicImpl) bind UnifiedConsentBusinessLogic::class
                module.factoryOf(::UnifiedConsentNoticeViewModel)
                module.factoryOf(::UnifiedConsentNoticeUiState)
                module.factoryOf(::UnifiedConsentNoticeActionState)
                module.factoryOf(::UnifiedConsentPreferencesViewModel)
                module.factoryOf(::UnifiedConsentPreferencesUiState)
                module.factoryOf(::UnifiedConsentPreferencesActionState)
                Unit
            }
            15 -> {
                val kClass = p1 as KClass<*>
                // Uses the class's own serializer when there is one. An interface with none falls
                // back to a polymorphic serializer, and any other class gives null.
                kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            16 -> {
                val kClass = p1 as KClass<*>
                val serializer = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Uses the same lookup as branch 15, wrapped to also accept null values. When the
                // lookup finds nothing, the safe call keeps the result null.
                serializer?.nullable
            }
            17 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            18 -> {
                p1 as InfoButtonType
                Unit
            }
            19 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            21 -> {
                p1 as String
                Unit
            }
            22 -> {
                p1 as Int
                Unit
            }
            23 -> {
                p1 as Boolean
                Unit
            }
            24 -> {
                (p1 as SemanticsPropertyReceiver).invisibleToUser()
                Unit
            }
            25 -> {
                p1 as InfoButtonType
                Unit
            }
            26 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            27 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            28 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            else -> {
                // Every index outside 0 to 28, negative ones included, lands here and only checks
                // the argument's type.
                p1 as QuickActions
                Unit
            }
        }
    }
}
