/*
 * Packs a numbered behaviour and up to four captured values into one zero-argument function
 * object, so one class can serve many screen callbacks and lazy dependency lookups. A constructor
 * stores the kind and the slots target, first, second and third. invoke then switches on kind,
 * casts each slot to the type that branch expects, and calls or reads it. Most branches call
 * captured functions, update Compose state or navigate, then return Unit. Kind 9 returns a
 * computed result, and kind 14 and the fallback return an injected object. Slot meanings differ
 * per kind, so a caller must fill them in the order the matching branch reads them.
 */
package app.screens

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.braze.models.outgoing.BrazeProperties
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.modules.appboy.AppboyEventProperties
import com.norledex.app.R
import com.norledex.app.kmpintegration.di.KoinJavaUtility
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.models.ContentCard
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.services.featureflag.FeatureFlag
import java.io.Serializable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Callbacks and lazy injections of several screens, selected by [kind]. */
class ActionLambda : Function0<Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own branches, and any other value
     * falls through to the Koin lookup at the end.
     */
    @JvmField
    val kind: Int

    /**
     * In most branches this is the primary callback or receiver; the fallback branch reads it as
     * the Class to inject.
     */
    @JvmField
    val target: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(kind: Int, target: Any?, first: Any?, second: Any?, third: Any?) {
        // General form: each slot is stored as given, so the caller decides what each position
        // means for the chosen kind.
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the same five values as the general constructor, only in a different parameter order,
     * with first typed as Serializable and target as a one-argument function.
     */
    constructor(first: Serializable?, target: Function1<*, *>?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.target = target
        this.second = second
        this.third = third
    }

    /**
     * Fixed to kind 10. onConfirmYes goes to target, onHide to first, the tracking function to
     * second and the dialog flag to third, matching the order that branch reads them.
     */
    constructor(
        onConfirmYes: Function0<*>,
        analyticsScreenTracking: Function2<*, *, *>,
        onHide: Function0<*>,
        showCancellationConfirmation: MutableState<*>
    ) {
        kind = 10
        target = onConfirmYes
        second = analyticsScreenTracking
        first = onHide
        third = showCancellationConfirmation
    }

    /**
     * The casts are unchecked, so a slot holding the wrong type for its kind fails only when the
     * lambda runs, not when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The selection callback runs before the navigation callback, which then receives
                // the NavController from third and the same item.
                val onItemSelected = target as Function1<Any?, Any?>
                val item = first as BottomNavItem?
                onItemSelected(item)
                (second as Function2<Any?, Any?, Any?>)(third as NavController?, item)
                return Unit
            }

            1 -> {
                // A GicRrif subtype puts "rrif" in the tag; any other subtype, or null, puts
                // "gics".
                val subtype = first as GicSubtype?
                val gicCertificate = second as GicCertificate?
                val subaccountTypeName = if (subtype == GicSubtype.GicRrif) {
                    "rrif"
                } else {
                    "gics"
                }
                // A product code of "ABC" becomes "abc". A null certificate or code interpolates
                // as the text null in the tag.
                val productCodeTag = gicCertificate?.productCode?.lowercase()
                val analyticTag =
                    "cibc:olb:accounts:$subaccountTypeName:${productCodeTag}:view-maturity-details"

                (target as GicAnalyticsTracking).gicInteraction(analyticTag)
                // The bundle carries the maturity-details route name under the gicOverlayRoute key
                // to the bottom sheet destination.
                val bundle = Bundle()
                bundle.putString(
                    "gicOverlayRoute",
                    GicOverlayRoute.VIEW_MATURITY_DETAILS.routeName
                )
                (third as NavController).navigate(R.id.action_viewMoreDetailsGicFragment_to_bottomSheetFragmentGic, bundle)
                return Unit
            }

            2 -> {
                (target as AlertsViewModel).resetDetailsChanged()

                // The details-changed flag is reset first. Then a purpose code of exactly "22"
                // runs second, and any other code, null included, runs third.
                if ((first as State<AlertsViewModel.AlertsState>).value.deeplinkPurposeCode == "22") {
                    (second as Function0<*>)()
                } else {
                    (third as Function0<*>)()
                }
                return Unit
            }

            3 -> {
                // The click callback receives the whole details object before the page decision is
                // made.
                val buttonTitledClicked = target as Function1<Any?, Any?>
                val giftCertificateDetails = first as GiftCertificateDetails
                buttonTitledClicked(giftCertificateDetails)

                // Redeemed certificates move to the REDEEMED page. Otherwise third gets the
                // number, rebate year and PDF flag, in that order.
                if (giftCertificateDetails.redemptionStatus) {
                    (second as Function1<Any?, Any?>)(GiftCertificateDetailsViewModel.CurrentPage.REDEEMED)
                } else {
                    (third as Function3<Any?, Any?, Any?, Any?>)(giftCertificateDetails.giftCertificateNumber,
                        giftCertificateDetails.rebateYear,
                        giftCertificateDetails.gcPdfAvailable)
                }
                return Unit
            }

            // The callback gets first and second as strings plus a fixed true. The tracking in
            // third is optional and is skipped when null.
            4 -> {
                (target as Function3<Any?, Any?, Any?, Any?>)(first as String?, second as String?, true)

                val tracking = third as EvvaVelAnalyticsTracking?
                if (tracking != null) {
                    val interactionAnalytics = tracking.buildDebitInteractionString(viewSelected = true, isClick = true)
                    tracking.evvaVelInteraction(interactionAnalytics)
                }
                return Unit
            }

            // The card is stored on the view model and the state event is logged before navigating
            // to the selected-card route.
            5 -> {
                (target as ManageCardViewModel).setSelectedCardInfo(first as ManageCardViewModel.CardItem)
                (second as EvvaVelAnalyticsTracking).evvaVelState(
                    "manage-my-card",
                    "card-details"
                )
                val route = ManageCardScreen.ManageSelectedCardScreen.route
                (third as NavHostController).navigate(route)
                return Unit
            }

            6 -> {
                // A null merchant makes this branch a no-op. Otherwise the request takes the
                // merchant id, the two strings from second and third, then the merchant name, in
                // that constructor order.
                val merchant = first as Merchant?
                if (merchant != null) {
                    val id = merchant.id
                    val name = merchant.name
                    val request = AddPayeeRequest(id, second as String, third as String, name)
                    (target as Function1<Any?, Any?>)(AddPayeeDetailUiEvent.ValidatePayee(request))
                }
                return Unit
            }

            7 -> {
                // Only a BillPayment state acts. Without problems the payee is passed on; with
                // problems the flag in third toggles, so two clicks restore its prior value. Other
                // states do nothing.
                val uiState = second as State<BillPaymentUiState>
                if (uiState.value is BillPaymentUiState.BillPayment) {
                    val value = uiState.value as BillPaymentUiState.BillPayment
                    if (!value.displayProblems) {
                        (target as Function1<Any?, Any?>)(first as Payee?)
                    } else {
                        val open = third as MutableState<Boolean>
                        open.value = !open.value
                    }
                }
                return Unit
            }

            8 -> {
                // The link callback is optional and is skipped for a null link, but the card is
                // logged either way, using the NewsCard id from third and true.
                val link = first as String?
                if (link != null) {
                    val onContentCardClicked = target as Function1<Any?, Any?>?
                    onContentCardClicked?.invoke(link)
                }
                val id = (third as ContentCard.NewsCard).id
                (second as BrazeContentCardLogger).onLogBrazeContentCard(id, true)
                return Unit
            }

            9 -> {
                // Each LiveData must already hold a value; a null value throws
                // NullPointerException at !! before target runs.
                val firstValue = (first as LiveData<*>).value!!
                val secondValue = (second as LiveData<*>).value!!
                val thirdValue = (third as LiveData<*>).value!!

                // Unlike most branches, this returns whatever target computes from the three
                // values.
                return (target as Function3<Any?, Any?, Any?, Any?>)(firstValue, secondValue, thirdValue)
            }

            // The dialog flag is cleared before onConfirmYes runs. Then the cancellation event is
            // tracked, and onHide is called last.
            10 -> {
                (third as MutableState<Boolean>).value = false
                (target as Function0<*>)()

                // The properties are built with the arguments false and true, and are sent with
                // the fixed event name below.
                val properties: BrazeProperties = AppboyEventProperties.consentCancellationProperties(false, true)

                (second as Function2<Any?, Any?, Any?>)(
                    "DigitalDataCollectionPolicyConfirmLeavingPageCampaign",
                    properties
                )

                (first as Function0<*>)()
                return Unit
            }

            // After target runs, a true flag in second sets the flag in third instead of calling
            // first; a false flag calls first.
            11 -> {
                (target as Function0<*>)()
                if ((second as MutableState<Boolean>).value) {
                    (third as MutableState<Boolean>).value = true
                } else {
                    (first as Function0<*>)()
                }
                return Unit
            }

            // All three flags are set to true before target is notified.
            12 -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = true
                (third as MutableState<Boolean>).value = true

                (target as Function0<*>)()
                return Unit
            }

            13 -> {
                // The values are read when invoke runs, not when the lambda was built, so later
                // state changes are passed on.
                val privacyPolicyName = (first as MutableState<Boolean>).value
                val privacyPolicySharingForthParty = (second as MutableState<Boolean>).value
                val preferencesForCIBCData = (third as MutableState<Boolean>).value
                (target as Function3<Any?, Any?, Any?, Any?>)(
                    privacyPolicyName,
                    privacyPolicySharingForthParty,
                    preferencesForCIBCData
                )
                return Unit
            }

            14 -> {
                // The enable check runs on every invoke. When it returns false, nothing is
                // injected and null is returned.
                val isEnabled = (target as Function0<Boolean>)()
                var injected: Any? = null
                if (isEnabled) {
                    // The feature-flag argument is null here because target has already made the
                    // enable decision.
                    injected = KoinJavaUtility.javaKoinSafeInject(
                        first as Class<Any>,
                        null,
                        second as Qualifier?,
                        third as (() -> ParametersHolder)?
                    )
                }
                return injected
            }

            else -> {
                // Fallback for any other kind: target is the Class to inject, and first is an
                // optional FeatureFlag passed through to the lookup.
                return KoinJavaUtility.javaKoinSafeInject(
                    target as Class<Any>,
                    first as FeatureFlag?,
                    second as Qualifier?,
                    third as (() -> ParametersHolder)?
                )
            }
        }
    }
}
