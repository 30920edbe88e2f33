/*
 * Supplies the top-bar content for many screens from one Function2 body: the integer given at
 * construction picks a branch, and every branch gets the same navigation callback. Each branch
 * follows the same shape: skip if the change mask allows it, open a trace section if tracing is
 * on, emit one back, close, nav or full top-bar component wired to the callback, close the trace,
 * and return Unit. Some branches first remember a wrapper around the callback in the composition.
 * Branch 2 nests a new instance with id 1 as its bar's navigation content, so those two branches
 * run as parent and child.
 */
package app.ui.composables;

import ui.colors.ThemeColorsInterop;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.lambdas.DelegatingAction;

import com.norledex.accountstiers.ui.landing.ClickDispatchLambda;
import com.norledex.app.R;
import com.norledex.billpayment.ui.ComposeCallbackAction;
import com.norledex.billpayment.ui.views.components.AddPayeeTopBarKt;
import com.norledex.billpayment.ui.views.screens.IndexedCallback;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.composeui.components.CallbackInvoker;
import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.components.MastheadKt;
import com.norledex.theme.BankingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; the id selects which screen's top-bar content is drawn.
public final class TopBarLambda implements Function2 {
    /**
     * Read only by the switch in invoke. Values 0 to 15 select a named case, and any other value,
     * including a negative one, goes to the default branch.
     */
    public final int $id;
    /**
     * Some branches pass this callback straight to a component and others wrap it first. The same
     * reference is also copied into a local at the top of invoke, and only case 6 uses that local.
     */
    public final Function0 onNavigate;

    /**
     * The argument order is callback first, then id, which is the reverse of the field order.
     * Callers must follow the constructor's order.
     */
    public TopBarLambda(Function0 onNavigate, int id) {
        this.$id = id;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The id, the Unit result and the callback are read once here. Each case then casts the
        // composer and reads the mask again from the raw arguments.
        int i = $id;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = onNavigate;
        // Every case ends in its own return, so no case falls through into the next. Only the id
        // decides which component a call emits.
        switch (i) {
            case 0:
                final Composer composer = (Composer) composerArg;
                // The skip test works the same in every case. When the low two bits of the mask
                // are 2 and the composer is skipping, the group is skipped and Unit is returned
                // before any trace or component call.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Trace work runs only while a trace is in progress. The start here is matched by
                // the guarded end after the component, so with tracing off neither call runs.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-830712484, ((Number) changedArg).intValue(), -1, "com.norledex.password.ui.screens.SetupResetPasswordFaqContent.<anonymous>.<anonymous> (ResetPasswordFaqScreen.kt:58)");
                }
                // A replace group brackets the remembered slot, and startReplaceGroup must stay
                // paired with endReplaceGroup or later slots fall out of step. Other branches
                // reuse this key, but one instance runs only one branch.
                composer.startReplaceGroup(5004770);
                final Function0<Unit> function02 = this.onNavigate;
                // changed compares the callback with the one stored at the last composition. A new
                // wrapper is built and stored when the callback differs or, on first composition,
                // when the slot is still empty. Otherwise the stored wrapper is reused, so the
                // child receives the same lambda object and can skip its own recomposition.
                boolean changed = composer.changed(function02);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new DelegatingAction(function02, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // BackButton gets the remembered wrapper rather than the raw callback. The
                // remaining arguments are passed as given.
                CenterTopAppBarKt.BackButton(null, 0, (Function0<Unit>) rememberedValue, composer, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 1:
                final Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1886300474, ((Number) changedArg).intValue(), -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous>.<anonymous>.<anonymous> (AlertsLandingScreen.kt:57)");
                }
                composer2.startReplaceGroup(5004770);
                final Function0<Unit> function03 = this.onNavigate;
                boolean changed2 = composer2.changed(function03);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // The same remember-then-wrap pattern as case 0, with ClickDispatchLambda in
                    // place of DelegatingAction. The result feeds NavButton instead of BackButton.
                    rememberedValue2 = new ClickDispatchLambda(function03, 10);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                composer2.endReplaceGroup();
                CenterTopAppBarKt.NavButton(null, (Function0<Unit>) rememberedValue2, composer2, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 2:
                final Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-915816543, ((Number) changedArg).intValue(), -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous>.<anonymous> (AlertsLandingScreen.kt:54)");
                }
                // This case builds a centered top bar. Its title is read from the manage_my_alerts
                // string resource, and its navigation content is a nested instance with id 1.
                // rememberComposableLambda stores one composable lambda under the key given here
                // and updates it with the new TopBarLambda built on each run. That key equals the
                // trace key case 1 opens, which is the branch the nested instance runs.
                CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, StringResources_androidKt.stringResource(R.string.manage_my_alerts, composer3, 6), (Function2) ComposableLambdaKt.rememberComposableLambda(-1886300474, true, new TopBarLambda(this.onNavigate, 1), composer3, 54), null, 0.0f, null, composer3, 384, 57);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 3:
                final Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1505231818, ((Number) changedArg).intValue(), -1, "com.norledex.app.alerts.ui.screens.DeliveryChannelScreen.<anonymous>.<anonymous> (DeliveryChannelScreen.kt:83)");
                }
                composer4.startReplaceGroup(5004770);
                final Function0<Unit> function04 = this.onNavigate;
                boolean changed3 = composer4.changed(function04);
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // Same as case 1 except for the integer tag given to ClickDispatchLambda and
                    // the trace key. The tag is passed through as given.
                    rememberedValue3 = new ClickDispatchLambda(function04, 12);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                composer4.endReplaceGroup();
                CenterTopAppBarKt.NavButton(null, (Function0<Unit>) rememberedValue3, composer4, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 4:
                final Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(503326042, ((Number) changedArg).intValue(), -1, "com.norledex.app.alerts.ui.screens.MarketingPreferencesScreen.<anonymous>.<anonymous> (MarketingPreferencesScreen.kt:62)");
                }
                composer5.startReplaceGroup(5004770);
                final Function0<Unit> function05 = this.onNavigate;
                boolean changed4 = composer5.changed(function05);
                Object rememberedValue4 = composer5.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // Cases 1, 3, 4 and 5 differ only in the tag given to ClickDispatchLambda (10,
                    // 12, 14 and 19) and in their trace keys. A change to the shared pattern has
                    // to be repeated in each of them.
                    rememberedValue4 = new ClickDispatchLambda(function05, 14);
                    composer5.updateRememberedValue(rememberedValue4);
                }
                composer5.endReplaceGroup();
                CenterTopAppBarKt.NavButton(null, (Function0<Unit>) rememberedValue4, composer5, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 5:
                final Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1997554963, ((Number) changedArg).intValue(), -1, "com.norledex.app.alerts.ui.screens.SubtopicScreen.<anonymous>.<anonymous> (SubtopicScreen.kt:87)");
                }
                composer6.startReplaceGroup(5004770);
                final Function0<Unit> function06 = this.onNavigate;
                boolean changed8 = composer6.changed(function06);
                Object rememberedValue5 = composer6.rememberedValue();
                if (changed8 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // Because the wrapper is stored per composition, replacing onNavigate with a
                    // different object rebuilds it on the next run. Keeping the same callback
                    // reuses it.
                    rememberedValue5 = new ClickDispatchLambda(function06, 19);
                    composer6.updateRememberedValue(rememberedValue5);
                }
                composer6.endReplaceGroup();
                CenterTopAppBarKt.NavButton(null, (Function0<Unit>) rememberedValue5, composer6, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 6:
                final Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(962689838, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.components.AddPayeeTopBar.<anonymous> (AddPayeeTopBar.kt:22)");
                }
                // Case 6 uses the local copy of the callback directly, with no remembered wrapper.
                // The close button's tint is the primary color read from the current BankingTheme
                // colors, so it follows theme changes through recomposition.
                CenterTopAppBarKt.CloseButton_iJQMabo(function0, ThemeColorsInterop.getPrimary_0d7_KjU(BankingTheme.INSTANCE.getColors(composer7, BankingTheme.$stable)), composer7, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 7:
                final Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1160890343, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.screens.FullErrorScreen.<anonymous> (FullErrorScreen.kt:28)");
                }
                // Cases 7, 8, 9 and 10 emit the same AddPayeeTopBar with the raw callback and the
                // same fixed arguments. Only their trace keys tell them apart.
                AddPayeeTopBarKt.AddPayeeTopBar(false, null, this.onNavigate, composer8, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 8:
                final Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-131811992, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreen.<anonymous>.<anonymous> (AddPayeeConfirmationScreen.kt:46)");
                }
                AddPayeeTopBarKt.AddPayeeTopBar(false, null, this.onNavigate, composer9, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 9:
                final Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2111843196, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreen.<anonymous>.<anonymous> (AddPayeeDetailScreen.kt:94)");
                }
                AddPayeeTopBarKt.AddPayeeTopBar(false, null, this.onNavigate, composer10, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 10:
                final Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(785596207, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeReviewScreen.<anonymous>.<anonymous>.<anonymous> (AddPayeeReviewScreen.kt:67)");
                }
                AddPayeeTopBarKt.AddPayeeTopBar(false, null, this.onNavigate, composer11, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 11:
                final Composer composer12 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-664961772, ((Number) changedArg).intValue(), -1, "com.norledex.billpayment.ui.views.screens.addpayee.SearchPayeeWebviewScreen.<anonymous>.<anonymous> (SearchPayeeWebviewScreen.kt:104)");
                }
                composer12.startReplaceGroup(5004770);
                final Function0<Unit> function07 = this.onNavigate;
                boolean changed5 = composer12.changed(function07);
                Object rememberedValue6 = composer12.rememberedValue();
                if (changed5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    // Unlike cases 7 to 10, case 11 first remembers an IndexedCallback around the
                    // callback. AddPayeeTopBar then receives a stable wrapper instead of
                    // onNavigate itself.
                    rememberedValue6 = new IndexedCallback(function07, 6);
                    composer12.updateRememberedValue(rememberedValue6);
                }
                composer12.endReplaceGroup();
                AddPayeeTopBarKt.AddPayeeTopBar(false, null, (Function0<Unit>) rememberedValue6, composer12, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 12:
                final Composer composer13 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(715443751, ((Number) changedArg).intValue(), -1, "com.norledex.composeui.components.ScamWarningScreen.<anonymous>.<anonymous> (ScamWarningScreen.kt:67)");
                }
                MastheadNavigationType mastheadNavigationType = MastheadNavigationType.CLOSE;
                // This group uses a different key from the other remembering branches. Its wrapper
                // also captures the CLOSE navigation type. Only the callback is checked for
                // changes, because the navigation type is the same constant on every run.
                composer13.startReplaceGroup(-1633490746);
                final Function0<Unit> function08 = this.onNavigate;
                boolean changed6 = composer13.changed(function08);
                Object rememberedValue7 = composer13.rememberedValue();
                if (changed6 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new ComposeCallbackAction(5, mastheadNavigationType, function08);
                    composer13.updateRememberedValue(rememberedValue7);
                }
                composer13.endReplaceGroup();
                // The same CLOSE type is passed both to the wrapper and to TopBarNavigationButton,
                // so the button and its click handler agree on the navigation type.
                CenterTopAppBarKt.TopBarNavigationButton(mastheadNavigationType, 0, (Function0) rememberedValue7, composer13, 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 13:
                final Composer composer14 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-225539951, ((Number) changedArg).intValue(), -1, "com.norledex.faq.ui.screens.ListScreen.<anonymous>.<anonymous> (FaqListScreen.kt:70)");
                }
                composer14.startReplaceGroup(5004770);
                final Function0<Unit> function09 = this.onNavigate;
                boolean changed7 = composer14.changed(function09);
                Object rememberedValue8 = composer14.rememberedValue();
                if (changed7 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    // The same remember pattern, here with CallbackInvoker. The result feeds the
                    // shared BackButton from CenterTopAppBarKt.
                    rememberedValue8 = new CallbackInvoker(function09, 23);
                    composer14.updateRememberedValue(rememberedValue8);
                }
                composer14.endReplaceGroup();
                CenterTopAppBarKt.BackButton(null, 0, (Function0<Unit>) rememberedValue8, composer14, 0, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 14:
                final Composer composer15 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1575407665, ((Number) changedArg).intValue(), -1, "com.norledex.linkaccount.ui.screens.LinkAccountErrorScreen.<anonymous>.<anonymous> (LinkAccountErrorScreen.kt:62)");
                }
                // Cases 14 and 15 use the masthead BackButton with the raw callback and no
                // remembered wrapper. They differ only in their trace keys.
                MastheadKt.BackButton(this.onNavigate, null, composer15, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 15:
                final Composer composer16 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-98702130, ((Number) changedArg).intValue(), -1, "com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreen.<anonymous>.<anonymous> (LinkAccountVerificationScreen.kt:98)");
                }
                MastheadKt.BackButton(this.onNavigate, null, composer16, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            default:
                final Composer composer17 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1602216973, ((Number) changedArg).intValue(), -1, "com.norledex.profile.ui.profilescreen.SetupToolbar.<anonymous> (ProfileScreen.kt:610)");
                }
                // The default branch draws a plain IconButton whose click runs the callback
                // directly. Its icon content is the backIcon field of ProfileToolbarIcons, cast to
                // Function2. Any id outside 0 to 15 lands here.
                IconButtonKt.IconButton(this.onNavigate, null, false, null, (Function2) ProfileToolbarIcons.backIcon, composer17, 24576, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
