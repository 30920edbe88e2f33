/*
 * Bundles many small callbacks into one function object: caseIndex, fixed at construction, picks
 * the branch, the three captured values supply that branch's collaborators, and p1 is the argument
 * given at call time. Each branch casts the captured values and p1 to the types it needs, so a
 * caller must pair a caseIndex with values of exactly those types or the call throws
 * ClassCastException. Most branches act through side effects and return Unit, but some return
 * something the caller uses, such as a rewritten image state, a new view model or null. Any
 * caseIndex other than 0 to 17 runs the final branch.
 */
package executor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.res.Resources
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.webkit.WebView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuItemCompat
import androidx.navigation.NavHostController

import coil.compose.AsyncImagePainter
import coil.compose.AsyncImagePainter.State
import coil.request.NullRequestDataException

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.norledex.accounttiersdomain.di.miraTorDiModule
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.android.mobi.banking.modules.web.choosepin.ChoosePinWebFragment
import com.norledex.app.di.apiDiModule
import com.norledex.app.di.clientDiModule
import com.norledex.app.di.coreDiModule
import com.norledex.app.di.FeatureDiFactories
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.di.nativeDiModule
import com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.theme.spacing
import com.norledex.digitalpresentment.di.digitalPresentmentDiModule
import com.norledex.ebanking.tools.DateRange
import com.norledex.talvolor.di.talvoLorDiModule
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.login.LoginViewModel
import com.norledex.rallaren.di.rallarenDiModule
import com.norledex.daltetra.di.dalteTraDiModule
import com.norledex.daltetra.ui.options.components.InstallmentOptionCard
import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionPresenter
import com.norledex.knowyourclientbannerdomain.di.knowyourclientbannerDiModule
import com.norledex.myprofile.di.myProfileDiModule
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.network.model.GroupedAlerts
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.transfer.di.transferDiModule
import com.norledex.unifiedconsent.di.unifiedconsentDiModule
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.TaskCompletionSource

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Deferred

import org.koin.core.KoinApplication

// Shared one-argument callback; caseIndex selects which behaviour runs on the captured values.
class AlertGroupClickHandler(
    val captured1: Any?,
    val caseIndex: Int,
    val captured2: Any?,
    val captured3: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Bridges a finished coroutine to a Play services task: a CancellationException
                // cancels the token source instead of completing the task, so the task sees
                // cancellation rather than a result or failure.
                if (p1 is CancellationException) {
                    (captured1 as CancellationTokenSource).cancel()
                } else {
                    // The Deferred must already be complete here, because
                    // getCompletionExceptionOrNull and getCompleted throw IllegalStateException
                    // while it is still active.
                    val completed = captured2 as Deferred<Any?>
                    val failure = completed.getCompletionExceptionOrNull()
                    if (failure == null) {
                        (captured3 as TaskCompletionSource<Any?>).setResult(completed.getCompleted())
                    } else {
                        // setException takes an Exception, so a Throwable that is not one, such as
                        // an Error, is wrapped in RuntimeExecutionException, while an Exception
                        // passes through unchanged.
                        val cause = failure as? Exception ?: RuntimeExecutionException(failure)
                        (captured3 as TaskCompletionSource<Any?>).setException(cause)
                    }
                }
            }
            1 -> {
                // A null status leaves the menu item unchanged.
                if (p1 != null) {
                    val details = p1 as LiveChatStateDetails
                    val host = captured1 as ParityActivity
                    // One string resource feeds the spoken announcement, the content description
                    // and the tooltip, so all three match the icon being set.
                    val contentDescription = host.resources.getString(details.liveChatStatusIconDescription)
                    AccessibilityUtils.makeAccessibilityAnnouncement(host, contentDescription)
                    (captured2 as MenuItem).icon = ResourcesCompat.getDrawable(
                        captured3 as Resources,
                        details.liveChatStatusIcon,
                        null,
                    )
                    MenuItemCompat.setContentDescription(
                        captured2,
                        host.resources.getString(details.liveChatStatusIconDescription),
                    )
                    MenuItemCompat.setTooltipText(
                        captured2,
                        host.resources.getString(details.liveChatStatusIconDescription),
                    )
                }
                Unit
            }
            2 -> {
                // Sends the image state to the callback for its kind; a null callback means
                // nothing runs, and Empty never reaches a callback.
                when (p1 as State) {
                    is State.Loading -> (captured1 as Function1<State, Unit>?)?.invoke(p1)
                    is State.Success -> (captured2 as Function1<State, Unit>?)?.invoke(p1)
                    is State.Error -> (captured3 as Function1<State, Unit>?)?.invoke(p1)
                    is State.Empty -> Unit
                }
                Unit
            }
            3 -> {
                // Swaps the painter inside a Loading or Error state and returns the new state;
                // other states, and states whose matching painter is null, come back unchanged.
                val state = p1 as AsyncImagePainter.State
                if (state is State.Loading) {
                    val placeholder = captured1 as Painter?
                    if (placeholder != null) state.copy(placeholder) else state
                } else if (state is State.Error) {
                    // An error caused by NullRequestDataException takes captured2's painter; every
                    // other error takes captured3's.
                    if (state.result.throwable is NullRequestDataException) {
                        val fallback = captured2 as Painter?
                        if (fallback != null) state.copy(fallback) else state
                    } else {
                        val nullRequestFallback = captured3 as Painter?
                        if (nullRequestFallback != null) state.copy(nullRequestFallback) else state
                    }
                } else {
                    state
                }
            }
            4 -> {
                val arr = (captured2 as ArrayList<*>)
                val numberOfExtensionsFinishedStarting = captured1 as AtomicInteger
                // incrementAndGet is atomic, so only one call sees the count equal the list size,
                // even when extensions finish on different threads. For example, with three
                // extensions the third call sees 3 == 3 and starts EventHub. With an empty list
                // the first call sees 1, so the hub is never started here.
                if (numberOfExtensionsFinishedStarting.incrementAndGet() == arr.size) {
                    EventHub.shared.start()
                    val adobeCallback = captured3 as AdobeCallback<Any?>?
                    if (adobeCallback != null) {
                        try {
                            // Exceptions from the completion callback are swallowed and do not
                            // reach the caller.
                            adobeCallback.call(null)
                        } catch (_: Exception) {
                        }
                    }
                }
                null
            }
            // Selects the balance category and records the low-balance page state, then navigates;
            // the branch returns whatever navigate returns.
            5 -> {
                (captured1 as AlertsViewModel).toCategoryScreen(AlertCategories.Balance)
                (captured2 as AlertsAnalyticsTracking).trackAlertsPageState("settings>manage-my-alerts>reminders", "low-balance")
                (captured3 as NavHostController).navigate(route = AlertsScreenRoutes.AlertBalanceAlertScreen.route)
            }
            // p1 is the new on/off value, applied to all merged alerts of the group; the category
            // passed is null when no special group is selected.
            6 -> {
                (captured1 as AlertsViewModel).turnOnOrOffGenericAlerts(
                    p1 as Boolean,
                    (captured2 as GroupedAlerts).mergedAlerts,
                    (captured3 as AlertsViewModel.AlertsState)
                        .specialSelectedAlertCategoryGroup?.alertCategory
                )
                Unit
            }
            // Marks the tapped certificate as selected, then tracks an open event with captured3
            // and that certificate's rebate year.
            7 -> {
                (captured1 as GiftCertificateDetailsActivity).viewModel.setSelectedCert(p1 as GiftCertificateDetails)
                (captured2 as CostcoGiftCertificateAnalyticsTracking).trackGiftCertificateOpenAction(
                    captured3 as String,
                    (p1 as GiftCertificateDetails).rebateYear,
                )
                Unit
            }
            // Clears focus first, then searches payees with the text held in the captured state at
            // that moment.
            8 -> {
                (captured1 as FocusManager).clearFocus()
                (captured2 as AddPayeeViewModel).searchPayees((captured3 as MutableState<String>).value)
                Unit
            }
            // A chosen date switches the range to CUSTOM before the date is passed on, then closes
            // the picker if it is still open.
            9 -> {
                val date = p1 as Date
                (captured1 as (DateRange) -> Unit)(DateRange.CUSTOM)
                (captured2 as (Date) -> Unit)(date)
                val datePickerState = captured3 as MutableState<Boolean>
                if (datePickerState.value) datePickerState.value = false
                Unit
            }
            // captured1 runs on every tap, even when nothing matches. Because start and end are
            // both the tapped offset, only PHONE annotations covering that character match, and
            // only the first one's item reaches captured3.
            10 -> {
                (captured1 as (() -> Unit)?)?.invoke()
                (captured2 as AnnotatedString).getStringAnnotations(
                    tag = "PHONE",
                    start = p1 as Int,
                    end = p1,
                ).firstOrNull()?.let {
                    (captured3 as (String) -> Unit)(it.item)
                }
                Unit
            }
            11 -> {
                // Works as a factory: each call builds a new LoginViewModel from the captured
                // manager and two callbacks.
                LoginViewModel(
                    captured1 as AuthenticationManager,
                    captured2 as (Any?) -> Unit,
                    captured3 as (Any?) -> Unit,
                )
            }
            12 -> {
                // Same tap lookup, but the tag comes from captured2, and a match runs captured3
                // without passing the annotation's item.
                val i = p1 as Int
                (captured1 as AnnotatedString)
                    .getStringAnnotations(captured2 as String, i, i)
                    .firstOrNull()
                    ?.let {
                        val block = captured3 as () -> Unit
                        block()
                    }
                Unit
            }
            // Passes the chosen delivery method's id on, then sets the captured flag to false.
            13 -> {
                (captured1 as (Any?) -> Unit)(
                    (captured2 as OtvcDeliveryMethod)
                        .id,
                )
                (captured3 as MutableState<Boolean>).value = false
                Unit
            }
            14 -> {
                // Emits one grid card per plan option; a tap reports the option's index.
                val scope = p1 as LazyGridScope;
                val list = captured1 as List<PlanOptionPresenter>
                // With a null index the selected term fields fall back to empty strings through
                // orEmpty; a non-null index must lie within the list, since list[it] is read
                // directly.
                val selectedCardIndex = captured2 as Int?
                val onCardSelected = captured3 as Function1<Int, Unit>
                scope.items(list) { planOption ->
                    InstallmentOptionCard(
                        modifier = Modifier.fillMaxHeight().padding(MaterialTheme.spacing.generic.sizeRef5),
                        termDuration = planOption.termDuration,
                        termRatePercentage = planOption.termRatePercentage,
                        selectedTermDuration = selectedCardIndex?.let { list[it].termDuration }.orEmpty(),
                        selectedTermRatePercentage = selectedCardIndex?.let { list[it].termRatePercentage }.orEmpty(),
                        termMonth = planOption.termMonth
                    ) {
                        // indexOf returns the first match, so equal presenters in the list all
                        // report the first one's index.
                        onCardSelected(list.indexOf(planOption))
                    }
                }
            }
            15 -> {
                // On true, inserts an empty entry into external image storage and stores the
                // returned Uri. The launcher starts only if insert returned non-null, but a null
                // still overwrites the stored value.
                if (p1 as Boolean) {
                    val path = (captured1 as ContentResolver).insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        ContentValues(),
                    )
                    val imageUri = captured3 as MutableState<Uri?>
                    imageUri.value = path
                    imageUri.value?.let {
                        (captured2 as ManagedActivityResultLauncher<Uri, Boolean>).launch(it)
                    }
                }
                Unit
            }
            // Maps the pointer position to a character offset through the stored text layout, and
            // ignores the tap while no layout is stored. Only the first URL annotation covering
            // that offset reaches captured3.
            16 -> {
                (captured1 as MutableState<TextLayoutResult?>).value?.getOffsetForPosition(
                    position = p1 as Offset
                )?.let { offsetPosition ->
                    (captured2 as AnnotatedString).getStringAnnotations(
                        tag = "URL",
                        start = offsetPosition,
                        end = offsetPosition,
                    ).firstOrNull()?.let {
                        (captured3 as (String) -> Unit)(it.item)
                    }
                }
                Unit
            }
            // The captured configuration block runs on the Koin application before any module is
            // registered.
            17 -> { (captured1 as (KoinApplication) -> Unit)(p1 as KoinApplication)
                val nativeDi = captured2 as NativeDiFactory
                val featureDi = captured3 as FeatureDiFactories
                // The core and native modules take the native factory, several feature modules
                // take their own entry from the feature factories, and the rest take no arguments.
                p1.modules(
                    coreDiModule(nativeDi),
                    nativeDiModule(nativeDi),
                    clientDiModule(),
                    apiDiModule(),
                    dalteTraDiModule(featureDi.dalteTra),
                    digitalPresentmentDiModule(featureDi.digitalPresentment),
                    rallarenDiModule(),
                    talvoLorDiModule(),
                    miraTorDiModule(featureDi.accountTier),
                    myProfileDiModule(featureDi.myProfile),
                    knowyourclientbannerDiModule(featureDi.knowYourClientBanner),
                    transferDiModule(),
                    unifiedconsentDiModule(),
                )
                Unit
            }
            else -> {
                // Steps back through WebView history while there is any; only when history is
                // empty does it close through the fragment with the captured arguments.
                if ((captured1 as WebView).canGoBack()) {
                    (captured1 as WebView).goBack()
                } else {
                    (captured2 as ChoosePinWebFragment).navigateOnClose(captured3 as ChangePinArgs)
                }
                Unit
            }
        }
    }
}
