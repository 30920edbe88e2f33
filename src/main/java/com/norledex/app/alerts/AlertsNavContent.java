/*
 * Supplies the Compose content for the Alerts navigation host. On each composition it remembers a
 * nav controller and stores it on the activity. It then builds a set of remembered callbacks bound
 * to that activity and passes them, with a start route built from the deeplink, the marketing
 * preferences view model, the window size and the nav-bar flag, into SetupNavGraph. The activity
 * is the shared state: it holds the controller and is the target of every callback. It must be
 * invoked inside a composition, and its remembered groups must stay in the same order across
 * recompositions.
 */
package com.norledex.app.alerts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.compose.callbacks.ActionRunner;

import com.norledex.app.alerts.ui.navigation.NavGraphKt;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Nav-host content for Alerts: creates the nav controller and wires the activity's
 * remembered callbacks into the navigation graph.
 */
public final class AlertsNavContent implements Function2<Composer, Integer, Unit> {
    /**
     * Holds the nav controller and is the target of every callback built in invoke. If a different
     * instance arrives on recomposition, every remembered callback is rebuilt.
     */
    public final AlertsActivity activity;
    /**
     * Raw deeplink route and arguments. The activity combines them into the start route each time
     * invoke runs.
     */
    public final String deeplinkRoute;
    public final String deeplinkArgs;
    /**
     * Forwarded unchanged to SetupNavGraph.
     */
    public final WindowSize windowSize;
    /**
     * Forwarded unchanged to SetupNavGraph as its nav-bar flag.
     */
    public final boolean showNavBar;

    /**
     * Only stores the arguments; all work happens later, when Compose calls invoke as content.
     */
    public AlertsNavContent(
            AlertsActivity activity,
            String deeplinkRoute,
            String deeplinkArgs,
            WindowSize windowSize,
            boolean showNavBar) {
        this.activity = activity;
        this.deeplinkRoute = deeplinkRoute;
        this.deeplinkArgs = deeplinkArgs;
        this.windowSize = windowSize;
        this.showNavBar = showNavBar;
    }

    /**
     * The Integer is Compose's changed bitmask for this call. The return value is always
     * Unit.INSTANCE.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed = 2 with skipping on goes straight to skipToGroupEnd, while changed
        // = 0 always recomposes the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active. It must stay paired with the
                // traceEventEnd call after SetupNavGraph, or the trace sections become unbalanced.
                ComposerKt.traceEventStart(-1387143222, changed, -1, "com.norledex.app.alerts.AlertsActivity.onCreate.<anonymous>.<anonymous> (AlertsActivity.kt:54)");
            }

            // Reading the local focus manager ties this composition to it. A new focus manager
            // instance also invalidates the remembered action runner below.
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // Passing no extra navigators gives the controller only its defaults. Because it is
            // remembered, the same controller survives recomposition rather than being recreated.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // The activity must get the controller before the route and callbacks are built, since
            // they all go through the activity.
            activity.setNavController(navController);

            // Not remembered, so the start route is recomputed from the deeplink fields on every
            // recomposition that runs the body.
            String initialRoute = AlertsActivity._access$getDeeplinkRoute(activity, deeplinkRoute, deeplinkArgs);
            MarketingPreferencesViewModel marketingPreferencesViewModel = activity.getMarketingPreferencesViewModel();
            // Reads the controller back from the activity instead of using the local, so the graph
            // gets whatever the activity now holds.
            NavHostController currentNavController = activity.getNavController();

            // Each start/end replace-group pair wraps exactly one remembered slot. Reordering,
            // removing or conditionally skipping a pair shifts which stored value each later block
            // reads back.
            composer.startReplaceGroup(-1633490746);
            // A non-short-circuit OR is used so both changedInstance calls always run. Each call
            // records its argument in the slot table, and skipping the second would throw off the
            // slots that follow.
            boolean actionRunnerChanged = composer.changedInstance(activity) | composer.changedInstance(focusManager);
            Object actionRunnerValue = composer.rememberedValue();
            // The remembered value is reused unless an input changed or the slot is still empty on
            // first composition. This keeps the callback's identity stable, so SetupNavGraph does
            // not see a new lambda on each recomposition.
            if (actionRunnerChanged || actionRunnerValue == Composer.Companion.getEmpty()) {
                actionRunnerValue = new ActionRunner(19, activity, focusManager);
                composer.updateRememberedValue(actionRunnerValue);
            }
            // Unchecked cast of the remembered slot. It relies on this slot only ever holding the
            // ActionRunner created just above.
            Function0<Unit> actionRunner = (Function0<Unit>) actionRunnerValue;
            composer.endReplaceGroup();

            // The blocks from here to the last callback repeat one pattern: they depend on the
            // activity alone and are rebuilt only when a different activity instance is seen.
            composer.startReplaceGroup(5004770);
            boolean onNavigateUpChanged = composer.changedInstance(activity);
            Object onNavigateUpValue = composer.rememberedValue();
            if (onNavigateUpChanged || onNavigateUpValue == Composer.Companion.getEmpty()) {
                onNavigateUpValue = new AlertsActionInvoker(activity, 4);
                composer.updateRememberedValue(onNavigateUpValue);
            }
            Function0<Unit> onNavigateUp = (Function0<Unit>) onNavigateUpValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onBackClickChanged = composer.changedInstance(activity);
            Object onBackClickValue = composer.rememberedValue();
            if (onBackClickChanged || onBackClickValue == Composer.Companion.getEmpty()) {
                onBackClickValue = new AlertsActionInvoker(activity, 5);
                composer.updateRememberedValue(onBackClickValue);
            }
            Function0<Unit> onBackClick = (Function0<Unit>) onBackClickValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onSetupAlertsClickChanged = composer.changedInstance(activity);
            Object onSetupAlertsClickValue = composer.rememberedValue();
            if (onSetupAlertsClickChanged || onSetupAlertsClickValue == Composer.Companion.getEmpty()) {
                onSetupAlertsClickValue = new AlertsActionInvoker(activity, 6);
                composer.updateRememberedValue(onSetupAlertsClickValue);
            }
            Function0<Unit> onSetupAlertsClick = (Function0<Unit>) onSetupAlertsClickValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onNavigateToSetupAlertFlowChanged = composer.changedInstance(activity);
            Object onNavigateToSetupAlertFlowValue = composer.rememberedValue();
            if (onNavigateToSetupAlertFlowChanged || onNavigateToSetupAlertFlowValue == Composer.Companion.getEmpty()) {
                onNavigateToSetupAlertFlowValue = new AlertsActionInvoker(activity, 7);
                composer.updateRememberedValue(onNavigateToSetupAlertFlowValue);
            }
            Function0<Unit> onNavigateToSetupAlertFlow = (Function0<Unit>) onNavigateToSetupAlertFlowValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onTopicSelectedChanged = composer.changedInstance(activity);
            Object onTopicSelectedValue = composer.rememberedValue();
            if (onTopicSelectedChanged || onTopicSelectedValue == Composer.Companion.getEmpty()) {
                onTopicSelectedValue = new AlertsActionInvoker(activity, 8);
                composer.updateRememberedValue(onTopicSelectedValue);
            }
            Function0<Unit> onTopicSelected = (Function0<Unit>) onTopicSelectedValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onNavigateToCBBSetupAlertFlowChanged = composer.changedInstance(activity);
            Object onNavigateToCBBSetupAlertFlowValue = composer.rememberedValue();
            if (onNavigateToCBBSetupAlertFlowChanged || onNavigateToCBBSetupAlertFlowValue == Composer.Companion.getEmpty()) {
                onNavigateToCBBSetupAlertFlowValue = new AlertsActionInvoker(activity, 9);
                composer.updateRememberedValue(onNavigateToCBBSetupAlertFlowValue);
            }
            Function0<Unit> onNavigateToCBBSetupAlertFlow = (Function0<Unit>) onNavigateToCBBSetupAlertFlowValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onNavigateToCBBAlertsSummaryChanged = composer.changedInstance(activity);
            Object onNavigateToCBBAlertsSummaryValue = composer.rememberedValue();
            if (onNavigateToCBBAlertsSummaryChanged || onNavigateToCBBAlertsSummaryValue == Composer.Companion.getEmpty()) {
                onNavigateToCBBAlertsSummaryValue = new AlertsActionInvoker(activity, 10);
                composer.updateRememberedValue(onNavigateToCBBAlertsSummaryValue);
            }
            Function0<Unit> onNavigateToCBBAlertsSummary = (Function0<Unit>) onNavigateToCBBAlertsSummaryValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onFunctionNotAvailableDestinationClickChanged = composer.changedInstance(activity);
            Object onFunctionNotAvailableDestinationClickValue = composer.rememberedValue();
            if (onFunctionNotAvailableDestinationClickChanged || onFunctionNotAvailableDestinationClickValue == Composer.Companion.getEmpty()) {
                // Same pattern again; the integer argument is passed through to the invoker as
                // given.
                onFunctionNotAvailableDestinationClickValue = new AlertsActionInvoker(activity, 0);
                composer.updateRememberedValue(onFunctionNotAvailableDestinationClickValue);
            }
            Function0<Unit> onFunctionNotAvailableDestinationClick = (Function0<Unit>) onFunctionNotAvailableDestinationClickValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onSignOutClickChanged = composer.changedInstance(activity);
            Object onSignOutClickValue = composer.rememberedValue();
            if (onSignOutClickChanged || onSignOutClickValue == Composer.Companion.getEmpty()) {
                onSignOutClickValue = new AlertsActionInvoker(activity, 1);
                composer.updateRememberedValue(onSignOutClickValue);
            }
            Function0<Unit> onSignOutClick = (Function0<Unit>) onSignOutClickValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onOpenPrivacyPolicyUrlChanged = composer.changedInstance(activity);
            Object onOpenPrivacyPolicyUrlValue = composer.rememberedValue();
            if (onOpenPrivacyPolicyUrlChanged || onOpenPrivacyPolicyUrlValue == Composer.Companion.getEmpty()) {
                onOpenPrivacyPolicyUrlValue = new AlertsActionInvoker(activity, 2);
                composer.updateRememberedValue(onOpenPrivacyPolicyUrlValue);
            }
            // Unlike its neighbours, this callback is typed to return a String rather than Unit,
            // matching the parameter SetupNavGraph takes in this position.
            Function0<String> onOpenPrivacyPolicyUrl = (Function0<String>) onOpenPrivacyPolicyUrlValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(5004770);
            boolean onNavigateToTCChanged = composer.changedInstance(activity);
            Object onNavigateToTCValue = composer.rememberedValue();
            if (onNavigateToTCChanged || onNavigateToTCValue == Composer.Companion.getEmpty()) {
                onNavigateToTCValue = new AlertsActionInvoker(activity, 3);
                composer.updateRememberedValue(onNavigateToTCValue);
            }
            Function0<Unit> onNavigateToTC = (Function0<Unit>) onNavigateToTCValue;
            composer.endReplaceGroup();

            // Argument order must match SetupNavGraph's parameters exactly, since most are
            // same-typed Function0 values that the compiler cannot tell apart. The three trailing
            // zeros are Compose's changed and default masks; zero marks no argument as known to be
            // unchanged.
            NavGraphKt.SetupNavGraph(
                    initialRoute,
                    marketingPreferencesViewModel,
                    currentNavController,
                    windowSize,
                    actionRunner,
                    onNavigateUp,
                    onBackClick,
                    onSetupAlertsClick,
                    onNavigateToSetupAlertFlow,
                    onTopicSelected,
                    onNavigateToCBBSetupAlertFlow,
                    onNavigateToCBBAlertsSummary,
                    onFunctionNotAvailableDestinationClick,
                    onSignOutClick,
                    onOpenPrivacyPolicyUrl,
                    showNavBar,
                    onNavigateToTC,
                    composer,
                    0,
                    0,
                    0);
            // Closes the trace section opened at the top, again only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer keeps the previous output of this group, so no controller
            // lookup, route building or graph setup runs.
            composer.skipToGroupEnd();
        }
        // Both branches end here. The Unit result exists only to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
