/*
 * Routes one shared two-argument function object to many unrelated call sites. The integer kind,
 * fixed at construction, picks the behaviour, and the untyped target supplies the object that
 * behaviour works on. Kind 0 treats the second argument as an optional failure and cancels a
 * coroutine Job with it. Every other kind turns invoke into a composable call that passes both
 * arguments on to Content, which switches on kind again, casts target to the type that branch
 * expects and emits one piece of screen UI, from a single top-bar button to a whole themed screen.
 * Kind and target must match: a target of the wrong type throws ClassCastException at its cast.
 * Any kind outside 0 to 22 falls into the last branch.
 */
package app.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelCardUnlockFragment
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.UnlockDialogLambda
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.AlertPopUpDialog
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.LinkCardComponentData
import com.norledex.composeui.components.Masthead
import com.norledex.composeui.components.MiniCardComponent
import com.norledex.composeui.components.HamburgerMenuButton
import com.norledex.composeui.components.ActionIcon
import com.norledex.composeui.components.TopBarNavigationButton
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.ebanking.SERVICES
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment
import com.norledex.daltetra.ui.DalteTraActivity
import com.norledex.daltetra.ui.navigation.DalteTraNavigation
import com.norledex.daltetra.ui.InstallmentViewModelProvider
import com.norledex.daltetra.ui.LocalViewModelProvider
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.ui.screens.CardSummary
import com.norledex.more.MoreActivity
import com.norledex.otvc.ui.views.OTVCWarningAlertDialog
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.profile.ui.fragment.ProfileLandingFragment
import com.norledex.theme.BankingTheme
import com.norledex.welcome.DigitalPreferencesActivity
import com.norledex.welcome.DigitalPreferencesContent

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * Shared two-argument lambda; [kind] selects which body runs against [target].
 * Kind 0 cancels a job, every other kind renders composable content.
 */
class ScreenLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any> {
    /**
     * Returns Any so both paths fit one signature: the Job.cancel result for kind 0, the
     * composable call's result otherwise. For kind 0, p0 is ignored and p1 must be a Throwable or
     * null. For every other kind p0 must be the active Composer, so calling a composable kind with
     * anything else there fails at the cast.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        // Only kind 0 is handled here; kinds 1 to 22, and any other value, all take the composable
        // branch and are told apart again inside Content.
        when (kind) {
            0 -> {
                // Propagates the completion failure of a future to the job as a cancellation.
                val throwable = p1 as Throwable?
                val cancellationException: CancellationException? = when {
                    // A null throwable gives a null cause, so cancel falls back to its default
                    // CancellationException.
                    throwable == null -> null
                    // An existing CancellationException is passed through as it is, so it is not
                    // wrapped twice. Any other throwable, for example an IllegalStateException, is
                    // wrapped in a new CancellationException that keeps it as the cause.
                    throwable is CancellationException -> throwable
                    else -> CancellationException(
                        message = "CompletableFuture was completed exceptionally",
                        cause = throwable,
                    )
                }
                // target must be a Job for this kind; a non-Job target throws ClassCastException
                // before anything is cancelled.
                return (target as Job).cancel(cancellationException)
            }
            else -> {
                // The composable kinds run in a composable lambda that is called with the
                // caller's composer; the body still reads the caller's changed flags.
                val content: @Composable () -> Unit = { Content(p0, p1) }
                // The unchecked cast treats the composable lambda as a function of a Composer and
                // an Int, which is how it can be called here with p0 as the composer.
                @Suppress("UNCHECKED_CAST")
                return (content as (Composer, Int) -> Unit)(p0 as Composer, 1)
            }
        }
    }

    /**
     * Runs one composable body per kind, and every branch returns Unit. Each branch follows the
     * same frame: it reads the Composer and the changed flags from the arguments, skips the whole
     * group when that is allowed, and otherwise wraps its UI in an optional trace section. The
     * trace key and label differ per branch and only identify the section in a trace.
     */
    @Composable
    private fun Content(composerArg: Any?, changedArg: Any?): Any {
        // Kind 0 never reaches here because invoke handles it; the final else takes every kind
        // outside 1 to 22.
        when (kind) {
            1 -> {
                val composer = composerArg as Composer
                // changedArg must be a Number; it is narrowed to Int before the bit test.
                val changed = (changedArg as Number).toInt()
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it may skip. For example, changed = 6 gives 6 and 3 = 2,
                // so an unchanged group is skipped. changed = 1 or 7 gives 1 or 3, and the body
                // runs. Every branch below opens with the same test.
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    // Trace start and end sit inside the same else block, so a skipped group
                    // records nothing and a run records a balanced pair. An early return placed
                    // between them would leave the section open.
                    if (isTraceInProgress()) traceEventStart(
                        -1394836900, changed, -1,
                        "com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.TransparentDialogActivity.onCreate.<anonymous>.<anonymous> (TransparentDialogActivity.kt:23)"
                    )
                    // The feature flag is read each time this body runs, so a change takes effect
                    // at the next recomposition.
                    val isFraudCaseReviewFeatureEnabled =
                        BANKING.getRules().hasFeature("FraudCaseReview")
                            val activity = target as TransparentDialogActivity

                            // With the feature off, the activity closes at once and nothing is
                            // drawn.
                            if (!isFraudCaseReviewFeatureEnabled) {
                                activity.finish()
                            } else {
                                // A signed-in user sees the alert dialog; any other user is sent
                                // to sign on first.
                                if (activity.sessionInfo.isUserLoggedIn) {
                                    // All three texts come from the activity's resources each time
                                    // this body runs.
                                    val tempAlertMessage =
                                    activity.getString(com.norledex.app.R.string.suspicious_activity_on_your_account)
                                    val frmTitle =
                                        activity.getString(com.norledex.app.R.string.frm_dialog_title)
                                    val reviewButtonText =
                                        activity.getString(com.norledex.app.R.string.review)

                                    // Dismiss requests are ignored, so the right button, which
                                    // finishes the activity, is the only exit this dialog wires
                                    // up.
                                    AlertPopUpDialog(
                                        body = tempAlertMessage,
                                        title = frmTitle,
                                        rightButtonText = reviewButtonText,
                                        onDismissRequest = {},
                                        onClickRightButtonAction = {
                                            activity.finish()
                                        }
                                    )
                                } else {
                                    // The launch intent comes from the side panel drawer
                                    // controller's sign-on entry.
                                    val signOnIntent = activity.sidePanelDrawerController.getLaunchIntent(
                                        SidePanelDrawerType.SIGN_ON
                                    )

                                    activity.sidePanelDrawerController.resolveLauncher(activity, signOnIntent)

                                    // The extra marks the sign-on as started from a fraud case
                                    // review push. It is set before startActivity, so the started
                                    // screen receives it.
                                    signOnIntent.putExtra(
                                        "KEY_IS_FROM_FRAUD_CASE_REVIEW_PUSH_NOTIFICATION",
                                        true
                                    )

                                    activity.startActivity(signOnIntent)
                                    // Finishing right after startActivity keeps this activity from
                                    // staying on the back stack behind sign-on.
                                    activity.finish()
                                }
                            }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            2 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        407748284, changed, -1,
                        "com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment.setupDialogCompose.<anonymous>.<anonymous> (AccountDetailsMortgageSummaryFragment.kt:95)"
                    )
                    // target must be the mortgage summary fragment, whose view model supplies the
                    // UI state flow collected next.
                    val fragment = target as AccountDetailsMortgageSummaryFragment
                    // collectAsState subscribes this scope, so each new UI state triggers
                    // recomposition. The State itself, not its value, is handed on, so the dialog
                    // content reads the latest value.
                    val state = fragment.viewModel.accountDetailsUiState.collectAsState()
                    BankingTheme() {
                        // MortgageSummaryDialogContent builds a composable from the fragment and
                        // the state, and the trailing () calls it at once inside BankingTheme.
                        com.norledex.accounts.mortgage.ui.fragments.MortgageSummaryDialogContent(fragment, state)()
                    }

                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -156795388, changed, -1,
                        "com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity.onCreate.<anonymous>.<anonymous> (AccountsTiersLandingActivity.kt:48)"
                    )
                    val activity = target as AccountsTiersLandingActivity
                    // The screen is drawn before the launch actions are handled, and both happen
                    // on every run of this body.
                    activity.ScreenContent()

                    // Reading navigateToFlow through the delegate subscribes this scope, so each
                    // new value recomposes the body and calls handleLaunchActions again with that
                    // value.
                    val navigateToFlow by activity.landingViewModel.navigateToFlow.collectAsState()
                    activity.handleLaunchActions(navigateToFlow)
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -519371957, changed, -1,
                        "com.norledex.alerts.ui.ManageAlertSubscriptionsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageAlertSubscriptionsActivity.kt:182)"
                    )
                    val activity = target as ManageAlertSubscriptionsActivity
                    // When lowerNavigationBarUseCase returns true the top bar shows a close
                    // button, otherwise a drawer button. Either way, a click calls
                    // onBackPressedCompat.
                    val navigationType = if (activity.lowerNavigationBarUseCase.invoke()) {
                        MastheadNavigationType.CLOSE
                    } else {
                        MastheadNavigationType.DRAWER
                    }
                    TopBarNavigationButton(
                        type = navigationType,
                        onNavigationActionClick = activity::onBackPressedCompat,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            5 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -359208251, changed, -1,
                        "com.norledex.app.home.LandingActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingActivity.kt:1036)"
                    )
                    val activity = target as LandingActivity
                    // drawerController is nullable; when it is null the button still shows, but a
                    // tap does nothing.
                    HamburgerMenuButton { activity.drawerController?.open() }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -390524478, changed, -1,
                        "com.norledex.app.modules.accounts.activities.CipsDrillDownActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CipsDrillDownActivity.kt:57)"
                    )
                    val activity = target as CipsDrillDownActivity
                    // The back icon finishes the activity directly instead of going through a
                    // navigation controller.
                    ActionIcon(
                        iconResId = com.norledex.app.R.drawable.ic_back_button,
                        contentDescription = stringResource(com.norledex.app.R.string.back),
                        onClick = activity::finish
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1945041203, changed, -1,
                        "com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ManageMyCardMenuActivity.kt:215)"
                    )
                    val activity = target as ManageMyCardMenuActivity
                    // Same choice as kind 4: true gives CLOSE, false gives DRAWER, and the click
                    // always goes to onBackPressedCompat.
                    val navigationType = if (activity.lowerNavigationBarUseCase.invoke()) {
                        MastheadNavigationType.CLOSE
                    } else {
                        MastheadNavigationType.DRAWER
                    }
                    TopBarNavigationButton(
                        type = navigationType,
                        onNavigationActionClick = activity::onBackPressedCompat,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        344689033, changed, -1,
                        "com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreen.<anonymous>.<anonymous> (ManageSelectedCardScreen.kt:89)"
                    )
                    // target must be a NavHostController here; a tap on the back button calls
                    // navigateUp on it.
                    val navController = target as NavHostController
                    BackButton { navController.navigateUp() }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -113067322, changed, -1,
                        "com.norledex.app.modules.managedebitcard.ui.screens.dialogs.EvvaVelCardUnlockFragment.onViewCreated.<anonymous> (EvvaVelCardUnlockFragment.kt:34)"
                    )
                    val fragment = target as EvvaVelCardUnlockFragment
                    // When the fragment has no activity, fragment.activity is null and the compact
                    // window size is used instead.
                    val windowSize: WindowSize = fragment.activity?.let {
                        it.rememberWindowSizeClass()
                    } ?: WindowSize.Compact
                    // The brand name comparison ignores case, so any capitalisation of the
                    // configured name sets the theme flag the same way.
                    val isCibc = SERVICES.config.brandName.equals(
                        "cibc",
                        ignoreCase = true
                    )
                    BankingTheme(
                        isCibc = isCibc
                    ) {
                        // UnlockDialogLambda returns a composable built from the window size and
                        // the fragment, and it is invoked at once inside the theme.
                        UnlockDialogLambda(windowSize, fragment)()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            10 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -1138259293, changed, -1,
                        "com.norledex.composeui.components.LinkCardComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LinkCardComponent.kt:98)"
                    )
                    val cardAccount = target as LinkCardComponentData
                    // When getMiniCard returns null nothing is drawn; otherwise its result is
                    // converted with toInt to the card type and shown with the account's card
                    // number.
                    getMiniCard(cardAccount.accountMiniCardArt)?.let { miniCard ->
                        MiniCardComponent(
                            cardType = miniCard.toInt(),
                            cardNumber = cardAccount.cardNumber,
                        )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            11 -> {
                // target here is a drawable resource id held as an Int; any other type throws at
                // the cast inside the Image call.
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -48854329, changed, -1,
                        "com.norledex.composeui.components.TextFieldGeneral.<anonymous> (TextFieldGeneral.kt:109)"
                    )
                    // The leading icon is decorative: no content description and no click handling.
                    Image(painter = painterResource(target as Int), contentDescription = null)
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            12 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -1177656208, changed, -1,
                        "com.norledex.composeui.screens.FullScreenErrorScreen.<anonymous> (FullPageErrorScreen.kt:46)"
                    )
                    // target supplies the caller's Modifier, which is widened to full width; the
                    // masthead is drawn with no title.
                    val modifier = target as Modifier
                    Masthead(
                        modifier = modifier.fillMaxWidth(),
                        title = null,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            13 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -364837562, changed, -1,
                        "com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment.onViewCreated.<anonymous> (TalvoLorLandingFragment.kt:272)"
                    )
                    val fragment = target as TalvoLorLandingFragment
                    // The fragment's own composable member draws the whole screen; this branch
                    // adds only the skip check and the trace section.
                    fragment.AccessToDepositedFundsContent()
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1760165527, changed, -1,
                        "com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment.onViewCreated.<anonymous> (RallarenSendMoneyDetailsFragment.kt:454)"
                    )
                    val fragment = target as RallarenSendMoneyDetailsFragment
                    // As in kind 2, the popup flag is passed as a State, so the content sees later
                    // changes instead of a single snapshot.
                    val popeupVisibility = fragment.moveMoneyViewModel.showScheduleTransferPopup.collectAsState()
                    BankingTheme {
                        com.norledex.rallaren.sendmoney.fragments.SendMoneyDetailsContent(
                            fragment,
                            popeupVisibility
                        )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -1024528898, changed, -1,
                        "com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreen.<anonymous>.<anonymous> (ExpandableQuestionAndAnswersScreen.kt:78)"
                    )
                    // Same back button as kind 8, but any NavController is accepted,
                    // NavHostController included.
                    val navController = target as NavController
                    BackButton { navController.navigateUp() }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            16 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        681190914, changed, -1,
                        "com.norledex.daltetra.ui.DalteTraActivity.onCreate.<anonymous> (DalteTraActivity.kt:38)"
                    )
                    // rememberNavController keeps one controller across recompositions, while
                    // setupNavigator is called with it on every run of this body.
                    val navController = rememberNavController()
                    val activity = target as DalteTraActivity
                    activity.setupNavigator(navController)
                    // Content inside the provider reads an InstallmentViewModelProvider from
                    // LocalViewModelProvider; a new instance is constructed each time this body
                    // runs.
                    CompositionLocalProvider(
                        LocalViewModelProvider provides InstallmentViewModelProvider(),
                        content = { DalteTraNavigation(navController = navController, deeplink = activity.deeplink) }
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            17 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        951021474, changed, -1,
                        "com.norledex.linkaccount.ui.screens.CardDropdown.<anonymous> (LinkAccountVerificationScreen.kt:320)"
                    )
                    // target may be null; a null account or a null cardSummaryString draws
                    // nothing.
                    val selectedCardAccount = target as LinkableAccountDataFormatted?
                    selectedCardAccount?.cardSummaryString?.let { cardSummary ->
                        CardSummary(
                            summary = cardSummary,
                        )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -1603016203, changed, -1,
                        "com.norledex.more.MoreActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MoreActivity.kt:86)"
                    )
                    val activity = target as MoreActivity
                    // As in kind 5, a null drawerController makes the tap do nothing.
                    HamburgerMenuButton {
                        activity.drawerController?.open()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            19 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1008856738, changed, -1,
                        "com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (OtvcIdentityVerificationPushFragment.kt:121)"
                    )
                    val fragment = target as OtvcIdentityVerificationPushFragment
                    // observeAsState yields null until the LiveData holds a value, so no dialog
                    // appears before the warning info arrives.
                    val showUnregisterDeviceInfo = fragment.validationViewModel.unregisteredDeviceWarningInfo.observeAsState()
                    val showTrustedDeviceInfo = fragment.registerPushViewModel.viewRegisteredDeviceSuccess.observeAsState()
                    // Only the warning info decides whether the dialog shows. The trusted-device
                    // status is optional and is passed as null while that LiveData has no value.
                    showUnregisterDeviceInfo.value?.let { it ->
                        OTVCWarningAlertDialog(
                            unregisteredDeviceWarningInfo = it,
                            status = showTrustedDeviceInfo.value?.status,
                        )
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            20 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1936722557, changed, -1,
                        "com.norledex.profile.ui.fragment.ProfileLandingFragment.onCreateView.<anonymous> (ProfileLandingFragment.kt:84)"
                    )
                    val fragment = target as ProfileLandingFragment
                    // The fragment's own composable member draws the profile screen; this branch
                    // adds only the skip check and the trace section.
                    fragment.ProfileContent()
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            21 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        -1893275494, changed, -1,
                        "com.norledex.welcome.DigitalPreferencesActivity.onCreate.<anonymous> (DigitalPreferencesActivity.kt:69)"
                    )
                    val activity = target as DigitalPreferencesActivity
                    // The theme's brand flag comes from a shared helper call here, not from the
                    // brand name comparison used in kind 9.
                    BankingTheme(isCibc = isCibc()) {
                        // DigitalPreferencesContent returns a composable for the activity, and it
                        // is invoked at once inside the theme.
                        DigitalPreferencesContent(activity)()
                    }
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            22 -> {
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1342758510, changed, -1,
                        "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA.<anonymous> (ErrorPopUpDialogTwoCTA.kt:75)"
                    )
                    // The icon resource id and its accessibility text both come from the
                    // two-button popup data. Unlike the decorative icon of kind 11, this image
                    // gets a content description.
                    val popUpData = target as PopUpDataTwoCTA
                    Image(
                        painterResource(id = popUpData.icon),
                        contentDescription = popUpData.iconAccessibilityText
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
            else -> {
                // Reached by every kind outside 1 to 22, such as 23 or -1, so any such instance
                // must carry a PopUpDataOneCTA target.
                val it: Composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 2 && it.skipping) it.skipToGroupEnd() else {
                    if (isTraceInProgress()) traceEventStart(
                        1146259456, changed, -1,
                        "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA.<anonymous> (ErrorPopupDialogSingleCTA.kt:64)"
                    )
                    // Same icon rendering as kind 22, but read from the single-button popup data
                    // type.
                    val popUpData = target as PopUpDataOneCTA
                    Image(
                        painterResource(id = popUpData.icon),
                        contentDescription = popUpData.iconAccessibilityText
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
                return Unit
            }
        }
    }
}
