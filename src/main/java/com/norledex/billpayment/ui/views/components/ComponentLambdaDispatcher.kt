/*
 * Packs many unrelated two-argument lambdas into one function object, and the caseIndex fixed at
 * construction picks which body runs. invoke casts p1 and p2 to the types that case expects and
 * returns its result as Any?, so a caller passing other types gets a ClassCastException. Some
 * cases are equality predicates for frequencies, payees and accounts. Case 5 turns a transfer
 * schedule and recipient into the verification screen model, and several cases are folds over
 * coroutine context elements. The remaining cases are Koin definitions: each builds a cache,
 * registers it with the CacheManager under a group name and returns it.
 */
package com.norledex.billpayment.ui.views.components

import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.R
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.daltetra.data.datasources.DalteTraCache
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsHelperImpl
import com.norledex.daltetra.domain.analytics.DalteTraAnalyticsProperties
import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.otvc.OtvcMode
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.daltetra.InstallmentPaymentApiCache
import com.norledex.services.caching.CacheManager
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource

import io.ktor.http.path

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * caseIndex never changes, so one instance always runs the same branch; any index without a case
 * of its own, including any above 28, reaches the final else.
 */
class ComponentLambdaDispatcher(private val caseIndex: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Matches when p1 equals the frequency's resId; a p1 of another type compares
                // false instead of throwing.
                val frequency = p2 as Frequency
                p1 == frequency.resId
            }
            1 -> {
                // Two payees match when their ids are equal, whatever their other fields hold.
                val payee = p2 as Payee
                val json = p1 as Payee
                json.id == payee.id
            }
            2, 8 -> {
                // Cases 2 and 8 share this id comparison for accounts.
                val account = p2 as Account
                val json = p1 as Account
                json.id == account.id
            }
            3 -> {
                val frequency = p2 as Frequency
                p1 == frequency.resId
            }
            4 -> {
                p1 == p2
            }
            5 -> {
                val json = p1 as EmtTransferSchedule
                val recipient = p2 as EmtRecipient
                // Any frequency other than ONCE counts as recurring, and the recurring title wins
                // over the date check, so a weekly schedule starting today still gets the
                // recurring title.
                val isScheduledFreq = json.frequency != Frequency.ONCE
                val isToday = DateUtils.isToday(json.startDate)
                val verificationTitle = if (isScheduledFreq) {
                    R.string.rallaren_send_money_verification_confirm_recurring
                } else {
                    if (!isToday) {
                        R.string.rallaren_send_money_verification_confirm_future_date
                    } else {
                        R.string.rallaren_send_money_verification_question
                    }
                }
                // A recipient with a non-null name gets the nickname variant, with the legal name
                // and the name as arguments; a null name falls back to the legal-name-only text.
                val recipientMessage = recipient.name?.let {
                    StringResource(
                        R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name,
                        recipient.getLegalName(),
                        it
                    )
                } ?: StringResource(
                    R.string.rallaren_send_money_verification_message_autodeposit_enabled,
                    recipient.getLegalName()
                )
                val recipientFutureMessage = recipient.name?.let {
                    StringResource(
                        R.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name_future_dated,
                        recipient.getLegalName(),
                        it
                    )
                } ?: StringResource(
                    R.string.rallaren_send_money_verification_message_autodeposit_enabled_future_dated,
                    recipient.getLegalName()
                )
                // The message, the bank-transfer information text and the button depend only on
                // whether the start date is today. A one-time transfer dated tomorrow gets the
                // future-dated message and the scheduled confirm button, while a recurring one
                // starting today keeps the plain confirm button.
                val message = if (isToday) {
                    recipientMessage
                } else {
                    recipientFutureMessage
                }
                val zelleMessage = if (isToday) {
                    R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message
                } else {
                    R.string.rallaren_send_money_verification_bank_account_transfer_method_information_message_future_dated
                }
                val buttonTitle = if (isToday) {
                    R.string.rallaren_button_confirm
                } else {
                    R.string.rallaren_button_confirm_scheduled
                }
                // ONCE labels the date as a send date and any other frequency as a start date.
                val scheduleDateTitleText = if (json.frequency == Frequency.ONCE) {
                    R.string.rallaren_details_send_date_title
                } else {
                    R.string.rallaren_details_start_date_title
                }
                val moveMoneyFrequencyText = json.frequency.resId
                val dateString = DateUtils.formatDate(json.startDate, DateUtils.getLongFormat())
                // DATE shows the formatted end date and NEVER a fixed text. NUMBER shows the
                // transfer count, with a null count shown as 0, and any other stop condition
                // yields StringResource.EMPTY.
                val endingDateString = when (json.stopCondition) {
                    com.norledex.ebanking.types.StopCondition.DATE -> {
                        val date = DateUtils.formatDate(json.endDate, DateUtils.getLongFormat())
                        StringResource(date)
                    }
                    com.norledex.ebanking.types.StopCondition.NEVER -> {
                        StringResource(R.string.rallaren_send_money_verficatiion_ending_never)
                    }
                    com.norledex.ebanking.types.StopCondition.NUMBER -> {
                        StringResource(
                            R.string.rallaren_send_money_verficatiion_ending_after,
                            json.transferCount ?: 0
                        )
                    }

                    else -> StringResource.EMPTY
                }
                // isScheduledFreq fills two argument slots, so those two flags in the model always
                // hold the same value.
                RallarenScheduleVerificationUiModel(
                    verificationTitle,
                    zelleMessage,
                    message,
                    moveMoneyFrequencyText,
                    isScheduledFreq,
                    scheduleDateTitleText,
                    dateString,
                    endingDateString,
                    isScheduledFreq,
                    buttonTitle,
                )
            }
            6 -> {
                val mode = p1 as OtvcMode
                val channels = p2 as java.util.ArrayList<*>
                // A PUSH channel anywhere in the list switches to push identity validation, and
                // otherwise the caller's mode is kept. An empty list keeps the mode. Because
                // firstOrNull stops at the first match, only elements up to the first PUSH one are
                // cast, and a non-DeliveryChannel element among them throws ClassCastException.
                val isPush = channels.firstOrNull { (it as DeliveryChannel).type == DeliveryChannelType.PUSH } != null
                if (isPush) {
                    OtvcMode.VALIDATE_IDENTITY_PUSH
                } else {
                    mode
                }
            }
            7 -> {
                val builder = p1 as io.ktor.http.URLBuilder
                val nullParam = p2 as io.ktor.http.URLBuilder
                // Sets the builder's path to the fixed location endpoint and returns Unit, as a
                // URL-building block is expected to.
                builder.path("/ebm-anp/api/v1/json/location")
                Unit
            }

            9 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                // The cache is registered under "user" before it is returned, so the CacheManager
                // holds it from the moment Koin hands it out.
                val cache = DalteTraCache()
                val ccm: com.norledex.services.caching.CacheManager = scope.get()
                ccm.register(cache, "user")
                cache
            }
            10 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                // Both dependencies are resolved from the same Koin scope; if either definition is
                // absent, get throws.
                val plugin = scope.get<com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin>()
                val properties = scope.get<DalteTraAnalyticsProperties>()
                DalteTraAnalyticsHelperImpl(plugin, properties)
            }
            11 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder
                DalteTraAnalyticsProperties()
            }
            12 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder
                // Resolves whatever is bound for DalteTraFeatureRouter, with no qualifier or
                // parameters, and hands it back typed as FeatureRouter.
                scope.get<FeatureRouter>(DalteTraFeatureRouter::class, null, null)
            }
            13 -> {
                val acc = p1 as String
                val elem = p2 as CoroutineContext.Element
                // Folding from an empty string joins element strings with ", ". With elements A
                // and B, the first step gives "A" and the second gives "A, B".
                if (acc.isEmpty()) elem.toString() else "$acc, $elem"
            }
            // Cases 14, 20 and 21 held the coroutine library's context-plus fold and its weak-map
            // updater, merged into this class by the optimizer. No project code creates them and
            // they name library internals absent from the jars, so they are left out.
            15 -> {
                // Cases 15, 16 and 19 each pair their two arguments unchanged.
                p1 to p2
            }
            16 -> {
                p1 to p2
            }
            17 -> {
                val acc = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Once acc is true it stays true, so folding from false answers whether any
                // element is a CopyableThreadContextElement.
                acc || element is CopyableThreadContextElement<*>
            }
            18 -> {
                // Rebuilds a context one element at a time; plus replaces any earlier element that
                // has the same key.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are copied for the child instead of being shared
                if (element is CopyableThreadContextElement<*>) {
                    acc + element.copyForChild()
                } else {
                    acc + element
                }
            }
            19 -> {
                p1 to p2
            }

            22 -> {
                p1 == p2
            }

            23 -> {
                val acc = p1 as Int
                val element = p2 as CoroutineContext.Element
                // Ignores the element and adds one, so folding from 0 counts elements: three
                // elements give 3.
                acc + 1
            }

            24 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cache = RemoteResourceApiCache()
                // Same register-then-return pattern, with "application" as the group name.
                scope.get<CacheManager>().register(cache, "application")
                cache
            }

            25 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cache = InstallmentPaymentApiCache()
                // Registered under "transactions".
                scope.get<CacheManager>().register(cache, "transactions")
                cache
            }

            26 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cacheName = AccountsApiCache()
                // Registered under "accounts".
                scope.get<CacheManager>().register(cacheName, "accounts")
                cacheName
            }
            27 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cacheName = UserMiraTorCache()
                // Registered under "userMiraTor".
                scope.get<CacheManager>().register(cacheName, "userMiraTor")
                cacheName
            }

            28 -> {
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cacheName = MyProfileApiCache()
                // Registered under "profile".
                scope.get<CacheManager>().register(cacheName, "profile")
                cacheName
            }

            else -> {

                // Every caseIndex that is not matched above lands here and gets an
                // OccupationApiCache registered under "occupation".
                val scope = p1 as org.koin.core.scope.Scope
                val it = p2 as org.koin.core.parameter.ParametersHolder

                val cacheName = OccupationApiCache()
                scope.get<CacheManager>().register(cacheName, "occupation")
                cacheName
            }
        }
    }
}
