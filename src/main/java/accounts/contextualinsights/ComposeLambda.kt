/*
 * Packs twelve composable content blocks behind one two-argument function object: eleven numbered
 * branches and a fallback. A caller passes a Composer and a changed-flags number, and the branch
 * chosen at construction decides what is drawn from the three stored values first, second and
 * third. invoke wraps Content in a composable lambda and calls it with the given Composer, so all
 * drawing happens inside the caller's composition. Every branch runs in the same order: cast the
 * composer and flags, skip when allowed, open a trace section if tracing is on, emit the content,
 * then close the section. Branches that build callbacks keep them in the composer's remembered
 * slots, so the same object is reused until its inputs change.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package accounts.contextualinsights

import mirator.landing.composables.AddPayeeClickCallback
import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.fragment.app.MaterialThemeHelper
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.fragment.DispatchingAction
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialogScreen
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.chat.getChatBotSession
import com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.app.modules.activatecard.fragments.PayProView
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.components.ComponentCallback
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreenView
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.FilterPayeeButton
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.CustomClickableChevron
import com.norledex.composeui.components.TitleAlignment
import com.norledex.composeui.components.TitleTopBarHome
import com.norledex.composeui.components.notification.BannerActionText
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateContent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.faq.ui.FaqActivity
import com.norledex.faq.ui.FaqActivityClickHandler
import com.norledex.faq.ui.FaqActivityLambda
import com.norledex.faq.ui.components.AnnotatedClickableText
import com.norledex.faq.ui.navigation.SetupNavGraph
import com.norledex.models.BannerAction
import com.norledex.models.ContextualInsightsWidget

// Composable content lambdas shared by several screens; [branch] selects which one runs.
class ComposeLambda(
    val first: Any?,
    val branch: Int,
    val second: Any?,
    val third: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Receives the Composer as input and the changed-flags number as flags, both typed Any?
     * because the class is used as a plain Function2. The skip check in Content reads the flags
     * captured by this lambda.
     */
    override fun invoke(input: Any?, flags: Any?) {
        // The content runs in a composable lambda that is called with the caller's composer.
        val content: @Composable () -> Unit = { Content(input, flags) }
        // The cast relies on the Compose runtime calling a composable lambda as a function of a
        // Composer and an Int. Invoking it with input as the Composer runs Content inside the
        // caller's composition. An input that is not a Composer throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(input as Composer, 1)
    }

    /**
     * The meaning of first, second and third differs per branch, and each branch casts them to the
     * types its content needs. A constructor call must therefore pair the branch number with
     * values of matching types, or composition fails with ClassCastException.
     */
    @Composable
    private fun Content(input: Any?, flags: Any?) {
        // Any branch value outside 0 to 10 falls to the else branch, which draws the one-button
        // popup content.
        when (branch) {
            0 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                // The low two bits of the flags decide skipping. With flags 2, 2 and 3 gives 2, so
                // when the composer reports it may skip, the whole group is skipped and the
                // previous output stays. With flags 3, 3 and 3 gives 3, so the content is redrawn.
                // The same check opens every branch below.
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace section is opened only while a system trace is recording and
                        // must be closed by traceEventEnd after the content. The numeric key and
                        // the label identify this group in the trace.
                        traceEventStart(-303878380, intFlags, -0x1, "com.norledex.app.modules.accounts.extensions.ContextualInsightsComposeView.setContent.<anonymous> (ContextualInsightsComposeView.kt:39)")
                    }
                    // The widget data comes from first, second is passed on as a one-argument
                    // callback, and third must be an Android Context.
                    ContextualInsightsWidgetComponent(
                        first as ContextualInsightsWidget,
                        second as (Any?) -> Unit,
                        third as Context
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(431750346, intFlags, -0x1, "com.norledex.app.modules.activatecard.fragments.PayProOfferFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PayProOfferFragment.kt:90)")
                    }
                    // requireActivity throws IllegalStateException if the fragment in first is not
                    // attached to an activity when this content composes.
                    val activity = (first as PayProOfferFragment).requireActivity()
                    // Bottom padding is requested for every window size class except Compact, so a
                    // Compact window gets none and any wider class gets it.
                    PayProView(
                        withBottomPadding = activity.rememberWindowSizeClass() != WindowSize.Compact,
                        onPrimaryClick = second as () -> Unit,
                        onSecondaryClick = third as () -> Unit
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1022900106, intFlags, -0x1, "com.norledex.composeui.components.notification.NotificationBannerComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationBannerComponent.kt:153)")
                    }
                    // first must be a non-null BannerAction. Its text and onClick feed the first
                    // action label, which is drawn in every case.
                    val primaryAction = first as BannerAction
                    BannerActionText(
                        label = primaryAction.text,
                        action = primaryAction.onClick
                    )
                    // The second action is optional. When second is null, only one label is drawn
                    // and no spacer is added.
                    val secondaryAction = second as BannerAction?
                    if (secondaryAction != null) {
                        // The gap between the two labels comes from the theme spacing helper. The
                        // width is appended to the Modifier passed in third, so that Modifier's
                        // existing elements are kept.
                        val spaceSize = MaterialThemeHelper.spacing(MaterialTheme)
                        Spacer(
                            (third as Modifier).width(spaceSize)
                        )
                        BannerActionText(
                            label = secondaryAction.text,
                            action = secondaryAction.onClick
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2042250828, intFlags, -0x1, "com.norledex.faq.ui.components.ExpandableCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExpandableCard.kt:114)")
                    }
                    // The string in first is the text to render. second and third are one-argument
                    // callbacks handed to the clickable text in that order.
                    AnnotatedClickableText(
                        first as String,
                        second as (Any?) -> Unit,
                        third as (Any?) -> Unit
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(177515804, intFlags, -0x1, "com.norledex.accounts.gic.ui.fragment.GicCertSelectorSheetScreen.<anonymous>.<anonymous>.<anonymous> (GicBottomSheetsFragment.kt:244)")
                    }
                    // One chevron row is drawn per certificate in first. An empty list draws
                    // nothing, though the trace section is still opened and closed.
                    for (cert in first as List<GicCertificate>) {
                        // A missing product name or certificate number shows as a dash. For
                        // example, a certificate with no name and number 123 is titled "-" with
                        // subtitle "123".
                        val nickname = cert.productName ?: "-"
                        val certNumber = cert.certificateNumber ?: "-"
                        val amount = cert.principalAmount
                        // Each loop pass opens its own replace group, so the remembered click
                        // handler is stored per certificate. The group is closed before the
                        // chevron is emitted.
                        composer.startReplaceGroup(-1746271574)
                        val viewModel = second as AccountDetailsGicViewModel
                        // The non-short-circuit or makes all three changedInstance checks run on
                        // every pass, which keeps the composer's slot reads in the same order. If
                        // viewModel, cert or navController is a different instance than last time,
                        // the handler is rebuilt.
                        val changed = composer.changedInstance(viewModel) or composer.changedInstance(cert)
                        val navController = third as NavController
                        val anyChanged = changed or composer.changedInstance(navController)
                        var onSelect = composer.rememberedValue()
                        // Composer.Empty marks a slot that has never been written, so the first
                        // composition of each row always creates the handler.
                        if (anyChanged || onSelect == Composer.Empty) {
                            // The remembered DispatchingAction captures the view model, the
                            // certificate and the nav controller, so clicking a row acts on that
                            // row's own certificate.
                            onSelect = DispatchingAction(viewModel, 0, cert, navController)
                            composer.updateRememberedValue(onSelect)
                        }
                        composer.endReplaceGroup()
                        // Every row is marked checked and given the full width fraction. The
                        // principal amount is passed as the content description.
                        CustomClickableChevron(
                            iconRes = null,
                            title = nickname,
                            subtitle = certNumber,
                            onClick = onSelect as () -> Unit,
                            widthFraction = 1.0f,
                            isChecked = true,
                            contentDescription = amount
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(426078930, intFlags, -0x1, "com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog.onViewCreated.<anonymous>.<anonymous> (InfoDescriptionDialog.kt:58)")
                    }
                    // The two strings in first and second and the NavController in third go
                    // straight to the dialog screen. Nothing is remembered in this branch.
                    InfoDescriptionDialogScreen(
                        first as String,
                        second as String,
                        third as NavController
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(423844416, intFlags, -0x1, "com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen.<anonymous>.<anonymous> (MerchantBillSampleScreen.kt:77)")
                    }
                    // Reading value from the State in third ties this content to that state, so a
                    // new AddPayeeUiState recomposes it.
                    val state = (third as State<AddPayeeUiState>).value
                    composer.startReplaceGroup(1849434622)
                    var launchDeepLink = composer.rememberedValue()
                    // This callback has no keys. It is created on the first composition only and
                    // reused afterwards, because nothing it is built from can change.
                    if (launchDeepLink == Composer.Empty) {
                        launchDeepLink = ComponentCallback(28)
                        composer.updateRememberedValue(launchDeepLink)
                    }
                    composer.endReplaceGroup()
                    // first is passed as a no-argument action and second as the AddPayeeViewModel.
                    // The final argument is always false here.
                    MerchantBillSampleScreenView(
                        state,
                        first as () -> Unit,
                        second as AddPayeeViewModel,
                        launchDeepLink as () -> Unit,
                        false
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1271379738, intFlags, -0x1, "com.norledex.billpayment.ui.views.screens.cancelbillpayments.TabContentScreen.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:317)")
                    }
                    // All three values pass through unchanged: the Modifier in first, a
                    // no-argument action in second and the Payee in third.
                    FilterPayeeButton(
                        first as Modifier,
                        second as () -> Unit,
                        third as Payee
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1522054117, intFlags, -0x1, "com.norledex.composeui.components.Masthead.<anonymous> (Masthead.kt:103)")
                    }
                    // second may be null, in which case the top bar receives no extra composable
                    // content. The title comes from first and the alignment from third.
                    val titleAlignment = third as TitleAlignment
                    val title = first as String
                    TitleTopBarHome(
                        title,
                        second as (@Composable () -> Unit)?,
                        titleAlignment
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1509390467, intFlags, -0x1, "com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreen.<anonymous> (OtvcValidateScreen.kt:108)")
                    }
                    // The UI state is read from the screen's State, so recomposition follows it.
                    val uiState = (third as State<OtvcValidateUiState>).value
                    // The event handler is remembered per view model instance. A new
                    // OtvcValidateViewModel in second replaces it; otherwise the same
                    // RedemptionActionFunction object is reused.
                    composer.startReplaceGroup(5004770)
                    val viewModel = second as OtvcValidateViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onEvents = composer.rememberedValue()
                    if (changed || onEvents == Composer.Empty) {
                        onEvents = RedemptionActionFunction(viewModel, 16)
                        composer.updateRememberedValue(onEvents)
                    }
                    composer.endReplaceGroup()
                    // first is a MutableState<Boolean> shared with the content, so the content can
                    // both read and change whether the cancel popup is shown.
                    OtvcValidateContent(
                        state = uiState,
                        showCancelPopup = first as MutableState<Boolean>,
                        onEvent = onEvents as (Any?) -> Unit
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            10 -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1816568770, intFlags, -0x1, "com.norledex.faq.ui.FaqActivity.onCreate.<anonymous>.<anonymous> (FaqActivity.kt:99)")
                    }
                    // A NavController is remembered here, written to the activity in first, and
                    // then read back. As a result, the activity and the nav graph below hold the
                    // same controller.
                    val navController = rememberNavController()
                    val activity = first as FaqActivity
                    activity.navController = navController
                    val finalNavController = activity.navController
                    // The view model, FAQ view mode and message centre count are read through the
                    // activity's static accessors on every composition of this branch. They are
                    // not remembered.
                    val viewModel = FaqActivity.accessGetViewModel(activity)
                    val faqType = FaqActivity.accessGetFaqViewMode(activity)
                    val messageCenterCount = FaqActivity.accessGetMessageCenterCount(activity)
                    val analytics = activity.analytics
                    // ChatBotState bundles three flags read at this point: whether the activity's
                    // chatbot session is active, the global isChatBotEnabled value, and whether
                    // the session's chat animation timeout has completed.
                    val chatActive = activity.getChatBotSession().isChatActive()
                    val chatBotEnabled = isChatBotEnabled
                    val chatAnimationTimeoutComplete = activity.sessionInfo.isChatAnimationTimeoutComplete()
                    val chatBotState = ChatBotState(chatActive, chatBotEnabled, chatAnimationTimeoutComplete)
                    val messageCentreEnabled = activity.messageCentreEnabled
                    val liveChatSessionEvent = ChatStateLogicManager.liveChatSessionEvent
                    // smartSearchUseCase is invoked on each composition, and its result is paired
                    // below with the smart search action.
                    val smartSearchEnabled = activity.smartSearchUseCase.invoke()

                    // Five handlers follow, each in its own replace group keyed only on the
                    // activity instance. A new activity in first rebuilds all five; otherwise the
                    // remembered objects are reused. The groups share one key, so their order must
                    // stay fixed for each slot to keep its handler.
                    composer.startReplaceGroup(5004770)
                    val smartSearchChanged = composer.changedInstance(activity)
                    var smartSearchValue = composer.rememberedValue()
                    if (smartSearchChanged || smartSearchValue == Composer.Empty) {
                        smartSearchValue = FaqActivityLambda(activity, 1)
                        composer.updateRememberedValue(smartSearchValue)
                    }
                    val smartSearchAction = smartSearchValue as () -> Unit
                    composer.endReplaceGroup()
                    // The pair carries both the smart search flag and the action that runs it into
                    // the nav graph as one argument.
                    val pair = Pair(smartSearchEnabled, smartSearchAction)

                    composer.startReplaceGroup(5004770)
                    val changed1 = composer.changedInstance(activity)
                    var value1 = composer.rememberedValue()
                    if (changed1 || value1 == Composer.Empty) {
                        // FaqActivityClickHandler objects take one argument and FaqActivityLambda
                        // objects none. The casts that follow each creation must match that shape,
                        // or the handler cast throws.
                        value1 = FaqActivityClickHandler(activity, 0)
                        composer.updateRememberedValue(value1)
                    }
                    val finalLambda1 = value1 as (Any?) -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val changed2 = composer.changedInstance(activity)
                    var value2 = composer.rememberedValue()
                    if (changed2 || value2 == Composer.Empty) {
                        value2 = FaqActivityLambda(activity, 2)
                        composer.updateRememberedValue(value2)
                    }
                    val finalLambda2 = value2 as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val changed3 = composer.changedInstance(activity)
                    var value3 = composer.rememberedValue()
                    if (changed3 || value3 == Composer.Empty) {
                        value3 = FaqActivityLambda(activity, 3)
                        composer.updateRememberedValue(value3)
                    }
                    val finalLambda3 = value3 as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val changed4 = composer.changedInstance(activity)
                    var value4 = composer.rememberedValue()
                    if (changed4 || value4 == Composer.Empty) {
                        value4 = FaqActivityClickHandler(activity, 1)
                        composer.updateRememberedValue(value4)
                    }
                    val finalLambda4 = value4 as (Any?) -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(5004770)
                    val changed5 = composer.changedInstance(activity)
                    var value5 = composer.rememberedValue()
                    if (changed5 || value5 == Composer.Empty) {
                        value5 = FaqActivityClickHandler(activity, 2)
                        composer.updateRememberedValue(value5)
                    }
                    val finalLambda5 = value5 as (Any?) -> Unit
                    composer.endReplaceGroup()

                    // SetupNavGraph takes its arguments by position, so the five handlers must
                    // stay in this order. second must be the FAQ module's WindowSize, not the
                    // composeui WindowSize imported above, and third must be a String.
                    SetupNavGraph(
                        finalNavController,
                        viewModel,
                        finalLambda1,
                        faqType,
                        messageCenterCount,
                        finalLambda2,
                        finalLambda3,
                        analytics,
                        finalLambda4,
                        finalLambda5,
                        second as com.norledex.faq.ui.utils.WindowSize,
                        chatBotState,
                        liveChatSessionEvent,
                        messageCentreEnabled,
                        third as String,
                        pair
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = input as Composer
                val intFlags = (flags as Number).toInt()
                if (intFlags and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-590038979, intFlags, -0x1, "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA.<anonymous> (ErrorPopupDialogSingleCTA.kt:58)")
                    }
                    // The button state comes from the popup data in first.
                    val buttonState = (first as PopUpDataOneCTA).positiveButtonState
                    composer.startReplaceGroup(-1633490746)
                    val onClick = second as () -> Unit
                    // changed compares onClick by equality rather than by instance, so an equal
                    // callback keeps the remembered wrapper.
                    val changed = composer.changed(onClick)
                    var launchDeepLink = composer.rememberedValue()
                    if (changed || launchDeepLink == Composer.Empty) {
                        // The wrapper combines the click callback in second with the
                        // MutableState<Boolean> in third. It is keyed only on onClick, not on the
                        // state in third.
                        launchDeepLink = AddPayeeClickCallback(onClick, third as MutableState<Boolean>, 22)
                        composer.updateRememberedValue(launchDeepLink)
                    }
                    composer.endReplaceGroup()
                    PrimaryButton(
                        buttonState = buttonState,
                        onClick = launchDeepLink as () -> Unit
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
