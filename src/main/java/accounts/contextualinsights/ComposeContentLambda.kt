/*
 * Supplies the bodies of many composable content lambdas through one Function2 class. A caller
 * builds an instance with an id and two captured values, owner and argument, then calls invoke
 * with a Composer and a changed-bits value. invoke wraps Content in a composable lambda and runs
 * it on that composer. Content switches on id, casts owner and argument to the types that branch
 * expects, and emits that branch's UI. Most branches share one shape: a possible skip, a guarded
 * trace start, the UI (often inside BankingTheme or with a remembered click action), then a
 * guarded trace end. The id must agree with the runtime types of owner and argument, because a
 * mismatch only fails at a cast.
 */
@file:Suppress("UNCHECKED_CAST")

package accounts.contextualinsights

import adapters.FunctionAdapter
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Shapes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.integration.BANKING
import navigation.RootPageNavigator
import com.norledex.accounts.gic.ui.fragment.DispatchingAction
import com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.WebViewScreen
import com.norledex.app.R
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationScreenContent
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.NeedMoreButton
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.DefaultTrailingIcon
import com.norledex.composeui.components.TopBarNavigationButton
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.ebanking.SERVICES
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.FullPageErrorContent
import com.norledex.home.ui.TaggedFunctionWrapper
import com.norledex.daltetra.ui.DalteTraActivity
import com.norledex.daltetra.ui.fullPageError.ErrorModel
import com.norledex.daltetra.ui.fullPageError.ErrorScreen
import com.norledex.daltetra.ui.navigation.DalteTraNavigation
import com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsClickAction
import com.norledex.daltetra.ui.screens.options.presenters.FooterButtonsPresenter
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsUiState
import com.norledex.daltetra.ui.screens.paymentDetails.DalteTraPlanDetailsViewModel
import com.norledex.daltetra.ui.screens.paymentDetails.createFullPageErrorPresenter
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryUiState
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.daltetra.ui.screens.summary.createFullPageErrorPresenter
import com.norledex.models.ContextualInsightsWidget
import com.norledex.more.MastheadContent
import com.norledex.more.MoreActivity
import com.norledex.more.MoreScreenContentLambda
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.services.messagecatalogue.ui.presenters.ProblemsFullPagePresenter
import com.norledex.theme.BankingTheme
import com.norledex.theme.shapes
import com.norledex.threeds.ui.ThreeDsActivity
import com.norledex.threeds.ui.navigation.SetupNavGraph
import com.norledex.transferfunds.TransferFundsActivity
import com.norledex.welcome.components.WelcomeNavigationAction
import topbar.TopBarUpButtonContent
import unnamed.SummaryRetryAction

/**
 * Composable content shared by several screens; [id] selects which content is emitted.
 */
class ComposeContentLambda(
    @JvmField val id: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the id 8 variant with the two values swapped on the way in: showTrailingIcon becomes
     * owner and trailingIconAction becomes argument, which is the order branch 8 reads them in.
     * For example, passing (onIconClick, visibleState) yields id=8, owner=visibleState,
     * argument=onIconClick.
     */
    constructor(trailingIconAction: Function1<*, *>, showTrailingIcon: MutableState<*>) :
        this(8, showTrailingIcon, trailingIconAction)

    /**
     * Expects the Composer as the first argument and the changed bits as the second, and returns
     * whatever the cast lambda returns. composerArg must be a Composer, or the final cast throws
     * ClassCastException before any content runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The content runs in a composable lambda that is called with the caller's composer.
        val content: @Composable () -> Unit = { Content(composerArg, changedArg) }
        // The composable lambda is called through its (Composer, Int) function form with changed
        // value 1. Content still reads the caller's changedArg, not this 1, when it decides
        // whether to skip.
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Unit)(composerArg as Composer, 1)
    }

    // Runs a content object of the (Composer, changed) form inside composable content.
    @Composable
    private fun Lowered(content: Any?) {
        // content must implement the (Composer, Int) function type or this cast throws. It is
        // called on the composer of the surrounding composition with a changed value of 0, so no
        // parameter-change bits are handed to it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?)(currentComposer, 0)
    }

    /**
     * Every branch returns Unit, which invoke passes back to its caller. composerArg and
     * changedArg are re-cast inside each branch, so changedArg must be a Number for any id.
     */
    @Composable
    private fun Content(composerArg: Any?, changedArg: Any?): Any? {
        // Each id fixes what owner and argument must hold. For example, id 6 needs a Modifier
        // owner and a () -> Unit argument, while id 10 needs a NavHostController owner and a
        // DalteTraActivity argument. Ids outside 0 to 18 fall to the else branch.
        when (id) {
            // owner must be a ContextualInsightsWidget and argument a (String) -> Unit callback.
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports it is skipping. For example, changed=6 gives 6 and 3 = 2, so
                // the group may be skipped; changed=1 gives 1, so the content always runs. When
                // skipped, skipToGroupEnd moves past this group's slots and nothing below runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace calls run only while a trace is being recorded. traceEventStart and
                    // traceEventEnd must pair up, which is why the end call sits behind the same
                    // check. The key and label only tag this branch in trace output.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2075649896,
                            changed,
                            -1,
                            "com.norledex.app.modules.accounts.extensions.ContextualInsightsWidgetComponent.<anonymous> (ContextualInsightsComposeView.kt:59)"
                        )
                    }
                    // Here the theme flags are fixed (true, then three false). Branches 2 and 4
                    // instead read them from resources, configuration and customer rules.
                    BankingTheme(true, false, false, false) {
                        // A content object is built from the widget and the callback, then called
                        // with no arguments inside the theme.
                        ContextualInsightsWidgetContent(owner as ContextualInsightsWidget, argument as (String) -> Unit)()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a ComposableLambda that takes a Float, and argument must be a
            // State<Float>.
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When this group is skipped, the progress state is not read during that pass, and
                // the owner lambda is not called again in that pass.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2100112993,
                            changed,
                            -1,
                            "com.norledex.composeui.components.bottomnavbar.BottomNavigationTransition.<anonymous> (CustomBottomNavigation.kt:254)"
                        )
                    }
                    // Reading State.value during composition subscribes this scope. A new progress
                    // value therefore recomposes this branch and passes the new float to the owner
                    // lambda with changed 0.
                    val progress = (argument as State<Float>).value
                    (owner as ComposableLambda).invoke(progress, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a MobileWalletRegistrationFragment and argument the ComposeView that
            // hosts this content.
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -255341434,
                            changed,
                            -1,
                            "com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment.onCreateView.<anonymous>.<anonymous> (MobileWalletRegistrationFragment.kt:59)"
                        )
                    }
                    val fragment = owner as MobileWalletRegistrationFragment
                    val activity = fragment.requireActivity()
                    // inTablet is true for any window size class other than Compact.
                    val inTablet = activity.rememberWindowSizeClass() != WindowSize.Compact
                    // This call runs on every pass that is not skipped, not only on the first
                    // composition. Each recomposition repeats the action bar setup with the title
                    // read from string resources.
                    fragment.requireBankingActivity().setupUpdatedSupportActionBar(
                        true,
                        fragment.getString(R.string.mobile_wallet_registration_title)
                    )
                    // The first theme flag is read from a boolean resource through the
                    // ComposeView's Resources. The last two come from the customer rules, so a
                    // change in those rules only takes effect on the next composition of this
                    // branch.
                    BankingTheme(
                        (argument as ComposeView).resources.getBoolean(R.bool.build_variant_cibc),
                        false,
                        BANKING.getRules().customerRules.isImperialService,
                        BANKING.getRules().customerRules.isPrivateWealth
                    ) {
                        // The screen content object receives the fragment and the tablet flag, and
                        // runs through Lowered inside the theme.
                        Lowered(MobileWalletRegistrationScreenContent(fragment, inTablet))
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a DalteTraSummaryViewModel and argument a
            // State<DalteTraSummaryUiState>. Reading that state subscribes this branch to UI state
            // changes.
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1826812623,
                            changed,
                            -1,
                            "SummaryScreen.<anonymous> (SummaryScreen.kt:53)"
                        )
                    }
                    // fullPageErrorData may be null. It is passed unchanged to the presenter
                    // factory, along with a null first argument.
                    val fullPageErrorData: Throwable? =
                        (argument as State<DalteTraSummaryUiState>).value.fullPageErrorData
                    val viewModel = owner as DalteTraSummaryViewModel
                    val presenter: ProblemsFullPagePresenter =
                        viewModel.createFullPageErrorPresenter(null, fullPageErrorData)
                    // All four strings are formatted again on every pass that is not skipped,
                    // before the remembered retry action is looked up.
                    val title = presenter.formatFullPageErrorTitle()
                    val pageCode = presenter.formatErrorForPageCode()
                    val message = presenter.formatFullPaqeAlertMessage()
                    val cta = presenter.formatFullPageErrorAlertCta()
                    // The replace group brackets a single remembered slot. With the same key on
                    // every pass, rememberedValue reads the same slot. Every startReplaceGroup
                    // must be matched by endReplaceGroup before the next emitted call.
                    composer.startReplaceGroup(5004770)
                    val changedInstance = composer.changedInstance(viewModel)
                    var retryAction = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always creates the action. Later passes rebuild it only when a
                    // different viewModel instance arrives, and otherwise reuse the same retry
                    // object.
                    if (changedInstance || retryAction == Composer.Empty) {
                        retryAction = SummaryRetryAction(viewModel, 0)
                        composer.updateRememberedValue(retryAction)
                    }
                    val onRetry = retryAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // The error screen receives the title, page code, message, call-to-action text
                    // and the remembered retry action in a single ErrorModel.
                    ErrorScreen(errorModel = ErrorModel(title, pageCode, message, cta, onRetry))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be an InfoDescriptionDialog and argument a NavController. The dialog is
            // read only through its Fragment arguments bundle.
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2112671962,
                            changed,
                            -1,
                            "com.norledex.accounts.gic.ui.fragment.InfoDescriptionDialog.onViewCreated.<anonymous> (InfoDescriptionDialog.kt:48)"
                        )
                    }
                    val dialog: Fragment = owner as InfoDescriptionDialog
                    // Each string is null when the dialog has no arguments bundle or the key is
                    // absent, and is passed on as null.
                    val title = dialog.arguments?.getString("gicInfoTitle")
                    val description = dialog.arguments?.getString("gicInfoSubtitle")
                    // The first theme flag is true when the configured brand name equals a fixed
                    // string, ignoring case. The other two come from the customer rules, as in
                    // branch 2.
                    BankingTheme(
                        SERVICES.getConfig().brandName.equals("cibc", ignoreCase = true),
                        false,
                        BANKING.getRules().customerRules.isImperialService,
                        BANKING.getRules().customerRules.isPrivateWealth
                    ) {
                        // A ComposeLambda is built from the title, the value 5, the description
                        // and the NavController, then run through Lowered inside the theme.
                        Lowered(ComposeLambda(title, 5, description, argument as NavController))
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a BillPaymentActivity and argument a FocusManager. Branch 15 and the
            // else branch follow the same steps with their own activity types.
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1722037866,
                            changed,
                            -1,
                            "com.norledex.billpayment.ui.BillPaymentActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillPaymentActivity.kt:234)"
                        )
                    }
                    val activity = owner as BillPaymentActivity
                    // The use case is called on every pass: true gives a CLOSE button and false
                    // gives a DRAWER button.
                    val navigationType = if (activity.lowerNavigationBarUseCase.invoke()) {
                        MastheadNavigationType.CLOSE
                    } else {
                        MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    // The non-short-circuit or makes every changed and changedInstance call run on
                    // each pass. Dropping one would shift the composer's slot reads. Comparing the
                    // ordinal catches a type switch: DRAWER to CLOSE changes the ordinal and
                    // forces a rebuild.
                    val typeOrOwnerChanged =
                        composer.changed(navigationType.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    // changedInstance compares by identity, so a new activity or FocusManager
                    // object rebuilds the action even if it looks equal.
                    val anyChanged = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var navigationAction = composer.rememberedValue()
                    // The navigation action is rebuilt when the type, the activity or the focus
                    // manager changed, or on first composition. Otherwise the stored action is
                    // reused, so the button sees a stable callback.
                    if (anyChanged || navigationAction == Composer.Empty) {
                        // DispatchingAction receives the type, the value 9, the activity and the
                        // focus manager. Branch 15 passes 27 in the same position.
                        navigationAction = DispatchingAction(navigationType, 9, activity, focusManager)
                        composer.updateRememberedValue(navigationAction)
                    }
                    val onNavigationClicked = navigationAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button shape follows navigationType, and its click runs the remembered
                    // action.
                    TopBarNavigationButton(type = navigationType, onNavigationActionClick = onNavigationClicked)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a Modifier and argument the click callback.
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -534123557,
                            changed,
                            -1,
                            "com.norledex.billpayment.ui.views.screens.cancelbillpayments.TabContentScreen.<anonymous> (CancelBIllPaymentsHistoryScreen.kt:323)"
                        )
                    }
                    val onClick = argument as Function0<Unit>
                    // Both values are passed straight to the button, and nothing is remembered
                    // here. A new callback object on each pass reaches the button unchanged.
                    NeedMoreButton(owner as Modifier, onClick)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be the title String and argument the up-button callback.
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1893541268,
                            changed,
                            -1,
                            "com.norledex.composeui.components.ScamWarningScreen.<anonymous> (ScamWarningScreen.kt:64)"
                        )
                    }
                    // The up button fills the app bar's navigation-icon slot.
                    val upButton = TopBarUpButtonContent(argument as Function0<Unit>, 12)
                    // The up-button content object is created again on every pass that is not
                    // skipped. It is only called from inside the navigationIcon slot.
                    CenterTopAppBar(
                        title = owner as String,
                        navigationIcon = { upButton.invoke() }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Built by the secondary constructor: owner is a MutableState<Boolean> that controls
            // visibility, and argument is a one-parameter action.
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            146238525,
                            changed,
                            -1,
                            "com.norledex.composeui.components.TextFieldComponent.<anonymous>.<anonymous> (TextFieldComponent.kt:108)"
                        )
                    }
                    // When the state holds false, nothing is emitted and the replace group is not
                    // entered. Because value is read here, toggling the state recomposes this
                    // branch.
                    if ((owner as MutableState<Boolean>).value) {
                        composer.startReplaceGroup(5004770)
                        val trailingIconAction = argument as Function1<Any?, Any?>
                        // changed compares by equality, unlike the changedInstance calls
                        // elsewhere, so an equal but distinct action does not rebuild the wrapper.
                        val actionChanged = composer.changed(trailingIconAction)
                        var iconAction = composer.rememberedValue()
                        if (actionChanged || iconAction == Composer.Empty) {
                            // FunctionAdapter adapts the one-parameter action, with the value 26,
                            // into the no-argument click that DefaultTrailingIcon takes.
                            iconAction = FunctionAdapter(trailingIconAction, 26)
                            composer.updateRememberedValue(iconAction)
                        }
                        val onIconClick = iconAction as Function0<Unit>
                        composer.endReplaceGroup()
                        // The trailing icon appears only while the state is true, and a click runs
                        // the remembered adapter.
                        DefaultTrailingIcon(onIconClick)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a RallarenActivity and argument the FullScreenErrorData to show.
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -273179637,
                            changed,
                            -1,
                            "com.norledex.rallaren.RallarenActivity.navigateToFullPageError.<anonymous> (RallarenActivity.kt:277)"
                        )
                    }
                    // The fixed theme flags match branch 0. The error content object is built from
                    // the activity and the error data, then run through Lowered.
                    BankingTheme(true, false, false, false) {
                        Lowered(FullPageErrorContent(owner as RallarenActivity, argument as FullScreenErrorData))
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // Here owner is the NavHostController and argument is the activity, which is the
            // reverse of the branches where owner is the activity.
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1296520894,
                            changed,
                            -1,
                            "com.norledex.daltetra.ui.DalteTraActivity.onCreate.<anonymous>.<anonymous> (DalteTraActivity.kt:45)"
                        )
                    }
                    // deeplink is read from the activity on every pass and handed to the
                    // navigation graph together with the controller.
                    val deeplink = (argument as DalteTraActivity).deeplink
                    DalteTraNavigation(navController = owner as NavHostController, deeplink = deeplink)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a FooterButtonsPresenter and argument the cancel callback.
            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1321750068,
                            changed,
                            -1,
                            "com.norledex.daltetra.ui.options.OptionsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OptionsScreen.kt:259)"
                        )
                    }
                    // The label is read from the presenter on each pass that is not skipped.
                    val cancelButtonLabel = (owner as FooterButtonsPresenter).cancelButtonLabel
                    composer.startReplaceGroup(5004770)
                    val onCancel = argument as Function0<Unit>
                    // The wrapper is keyed by equality on the callback, so it is rebuilt only when
                    // a callback that is not equal to the previous one arrives, or on first
                    // composition.
                    val cancelChanged = composer.changed(onCancel)
                    var cancelAction = composer.rememberedValue()
                    if (cancelChanged || cancelAction == Composer.Empty) {
                        // TaggedFunctionWrapper wraps the callback with the value 21, and the
                        // wrapper is what the button receives.
                        cancelAction = TaggedFunctionWrapper(onCancel, 21)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val action = cancelAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button width fraction (0.5f) and the enabled flag are fixed. Only the
                    // label and the click action vary.
                    ButtonSecondary(text = cancelButtonLabel, fraction = 0.5f, enabled = true, onClick = action)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a DalteTraPlanDetailsViewModel and argument a
            // State<DalteTraPlanDetailsUiState>. The steps match branch 3 with plan-details types.
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1571675022,
                            changed,
                            -1,
                            "com.norledex.daltetra.ui.paymentPlanDetails.PaymentPlanDetailsScreen.<anonymous> (PaymentPlanDetailsScreen.kt:64)"
                        )
                    }
                    // A null error is passed on as is, just as in branch 3, together with a null
                    // first argument to the factory.
                    val fullPageErrorData: Throwable? =
                        (argument as State<DalteTraPlanDetailsUiState>).value.fullPageErrorData
                    val viewModel = owner as DalteTraPlanDetailsViewModel
                    val presenter: ProblemsFullPagePresenter =
                        viewModel.createFullPageErrorPresenter(null, fullPageErrorData)
                    val title = presenter.formatFullPageErrorTitle()
                    val pageCode = presenter.formatErrorForPageCode()
                    val message = presenter.formatFullPaqeAlertMessage()
                    val cta = presenter.formatFullPageErrorAlertCta()
                    // The same group key as branch 3 is used. Each branch has its own composition
                    // position, so the keys do not collide.
                    composer.startReplaceGroup(5004770)
                    val changedInstance = composer.changedInstance(viewModel)
                    var clickAction = composer.rememberedValue()
                    if (changedInstance || clickAction == Composer.Empty) {
                        // PaymentPlanDetailsClickAction is built from the view model and the value
                        // 6, and is kept until the view model instance changes.
                        clickAction = PaymentPlanDetailsClickAction(viewModel, 6)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onRetry = clickAction as Function0<Unit>
                    composer.endReplaceGroup()
                    ErrorScreen(errorModel = ErrorModel(title, pageCode, message, cta, onRetry))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a MoreActivity and argument the State that the masthead content
            // receives.
            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1748656803,
                            changed,
                            -1,
                            "com.norledex.more.MoreActivity.onCreate.<anonymous>.<anonymous> (MoreActivity.kt:82)"
                        )
                    }
                    val activity = owner as MoreActivity
                    // The content object is cast to the three-parameter form so it can be called
                    // with the Scaffold's PaddingValues, the current composer and changed 0.
                    val screenContent = MoreScreenContentLambda(activity) as (PaddingValues, Composer, Int) -> Any?
                    Scaffold(
                        topBar = { Lowered(MastheadContent(activity, argument as State<Nothing>)) },
                        content = { padding -> screenContent(padding, currentComposer, 0) }
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a ThreeDsActivity and argument a WindowSize.
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1324912743,
                            changed,
                            -1,
                            "com.norledex.threeds.ui.ThreeDsActivity.onCreate.<anonymous>.<anonymous> (ThreeDsActivity.kt:110)"
                        )
                    }
                    // Both view models are read from the activity on each pass that is not
                    // skipped, and passed with the window size into the navigation graph.
                    val activity = owner as ThreeDsActivity
                    SetupNavGraph(
                        activity.signOnViewModel,
                        activity.verificationViewModel,
                        argument as WindowSize
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a TransferFundsActivity and argument a FocusManager. The steps match
            // branch 5; only the activity type and the value given to DispatchingAction differ.
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -215356974,
                            changed,
                            -1,
                            "com.norledex.transferfunds.TransferFundsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsActivity.kt:241)"
                        )
                    }
                    val activity = owner as TransferFundsActivity
                    // Calling the use case picks CLOSE when it returns true and DRAWER when it
                    // returns false.
                    val navigationType = if (activity.lowerNavigationBarUseCase.invoke()) {
                        MastheadNavigationType.CLOSE
                    } else {
                        MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    val typeOrOwnerChanged =
                        composer.changed(navigationType.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    val anyChanged = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var navigationAction = composer.rememberedValue()
                    // The action is rebuilt on a changed type ordinal, a new activity or focus
                    // manager instance, or an empty slot.
                    if (anyChanged || navigationAction == Composer.Empty) {
                        navigationAction = DispatchingAction(navigationType, 27, activity, focusManager)
                        composer.updateRememberedValue(navigationAction)
                    }
                    val onNavigationClicked = navigationAction as Function0<Unit>
                    composer.endReplaceGroup()
                    TopBarNavigationButton(type = navigationType, onNavigationActionClick = onNavigationClicked)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be an AutoReverseFranchisingFragment and argument a (String) -> Boolean
            // callback.
            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -33002290,
                            changed,
                            -1,
                            "com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (AutoReverseFranchisingFragment.kt:81)"
                        )
                    }
                    val fragment = owner as AutoReverseFranchisingFragment
                    val arguments = fragment.arguments
                    // The URL argument may be missing. In that case an empty path is passed to
                    // the URL generator, and whatever it returns is loaded.
                    val autoRefinanceUrl = fragment.generateAutoRefinanceUrl(
                        arguments?.getString("ARG_URL").orEmpty()
                    )
                    // sessionInfo is read from the fragment on every pass and passed to the web
                    // view screen alongside the URL.
                    val sessionInfo: SessionInfo = fragment.sessionInfo
                    composer.startReplaceGroup(5004770)
                    // The success action depends only on the fragment's identity, so it survives
                    // recompositions until a different fragment instance arrives.
                    val changedInstance = composer.changedInstance(fragment)
                    var successAction = composer.rememberedValue()
                    if (changedInstance || successAction == Composer.Empty) {
                        // RootPageNavigator is built from the fragment and the value 1, and serves
                        // as the no-argument success callback.
                        successAction = RootPageNavigator(fragment, 1)
                        composer.updateRememberedValue(successAction)
                    }
                    val onAutoRefinanceSuccess = successAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // The URL is regenerated on every pass that is not skipped. The fourth
                    // parameter is the Boolean-returning callback held in argument, and
                    // WebViewScreen decides how to use it.
                    WebViewScreen(
                        autoRefinanceUrl,
                        sessionInfo,
                        onAutoRefinanceSuccess,
                        argument as (String) -> Boolean
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a Colors value and argument the inner content in (Composer, Int) form.
            17 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2093413446,
                            changed,
                            -1,
                            "com.norledex.theme.BankingTheme.<anonymous> (Theme.kt:85)"
                        )
                    }
                    // The Shapes value comes from the shapes property imported from the theme
                    // package.
                    val appShapes: Shapes = shapes
                    val content = argument as Function2<Composer, Int, Unit>
                    // MaterialTheme gets the owner colors and those shapes, and the inner content
                    // runs through Lowered inside that theme.
                    MaterialTheme(colors = owner as Colors, shapes = appShapes) { Lowered(content) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            // owner must be a Painter and argument a String or null for the content description.
            18 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -688389397,
                            changed,
                            -1,
                            "com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField.<anonymous>.<anonymous>.<anonymous> (CardNumberTextField.kt:150)"
                        )
                    }
                    // The tint is read from EdesTheme.colors on each pass that is not skipped. A
                    // null contentDescription is passed on to Icon unchanged.
                    val tint = EdesTheme.colors.primaryBrand
                    val contentDescription = argument as String?
                    Icon(owner as Painter, contentDescription, tint = tint)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Reached for every id not matched above, including negative ids and any id from
                // 19 up. owner must be an OpenBankingActivity and argument a FocusManager.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1408571122,
                            changed,
                            -1,
                            "com.norledex.openbanking.OpenBankingActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OpenBankingActivity.kt:42)"
                        )
                    }
                    val activity = owner as OpenBankingActivity
                    // The use case picks CLOSE when true and DRAWER when false, as in branches 5
                    // and 15.
                    val navigationType = if (activity.lowerNavigationBarUseCase.invoke()) {
                        MastheadNavigationType.CLOSE
                    } else {
                        MastheadNavigationType.DRAWER
                    }
                    composer.startReplaceGroup(-1746271574)
                    val typeOrOwnerChanged =
                        composer.changed(navigationType.ordinal) or composer.changedInstance(activity)
                    val focusManager = argument as FocusManager
                    val anyChanged = typeOrOwnerChanged or composer.changedInstance(focusManager)
                    var navigationAction = composer.rememberedValue()
                    if (anyChanged || navigationAction == Composer.Empty) {
                        // Unlike branches 5 and 15, this branch remembers a
                        // WelcomeNavigationAction. Its arguments run type, activity, focus
                        // manager, then the value 1.
                        navigationAction = WelcomeNavigationAction(navigationType, activity, focusManager, 1)
                        composer.updateRememberedValue(navigationAction)
                    }
                    val onNavigationClicked = navigationAction as Function0<Unit>
                    composer.endReplaceGroup()
                    // The button shows the chosen type and runs the remembered action on click.
                    TopBarNavigationButton(type = navigationType, onNavigationActionClick = onNavigationClicked)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
