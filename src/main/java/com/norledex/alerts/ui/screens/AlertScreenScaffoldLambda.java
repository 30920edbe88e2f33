/*
 * Builds an alert details screen inside AlertScreenScaffold when Compose invokes this object.
 * First it remembers an AlertDetailsCallback built from the state, the mutable state, the view
 * model and two callbacks, so that object survives recompositions until one of the checked inputs
 * changes. Then it wraps a CancelClickAction, which receives most of the remaining captured
 * values, in a remembered composable lambda. Finally it passes the remembered callback, the screen
 * title and that lambda to AlertScreenScaffold.
 */
package com.norledex.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import callbacks.AlertDetailsCallback;

import com.norledex.alerts.analytics.AlertsAnalyticsTracking;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.network.model.AlertCategories;
import com.norledex.network.model.AlertObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All nineteen fields are final and invoke only reads them, so changing any input requires a new
 * instance.
 */
public final class AlertScreenScaffoldLambda implements Function2 {
    public final State state;
    public final AlertsViewModel viewModel;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final String screenTitle;
    public final MutableState mutableState;
    public final boolean flag;
    public final AlertObject alertObject;
    public final Function0 thirdCallback;
    public final AlertCategories alertCategories;
    public final boolean secondFlag;
    public final NavHostController navController;
    public final Function1 valueCallback;
    public final Function0 fourthCallback;
    public final AlertsAnalyticsTracking analyticsTracking;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public AlertScreenScaffoldLambda(State state, AlertsViewModel viewModel, Function0 firstCallback,
            Function0 secondCallback, String screenTitle, MutableState mutableState, boolean flag,
            AlertObject alertObject, Function0 thirdCallback, AlertCategories alertCategories, boolean secondFlag,
            NavHostController navController, Function1 valueCallback, Function0 fourthCallback,
            AlertsAnalyticsTracking analyticsTracking, String firstText, String secondText, String thirdText,
            String fourthText) {
        this.state = state;
        this.viewModel = viewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.screenTitle = screenTitle;
        this.mutableState = mutableState;
        this.flag = flag;
        this.alertObject = alertObject;
        this.thirdCallback = thirdCallback;
        this.alertCategories = alertCategories;
        this.secondFlag = secondFlag;
        this.navController = navController;
        this.valueCallback = valueCallback;
        this.fourthCallback = fourthCallback;
        this.analyticsTracking = analyticsTracking;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs a changed mask whose low two bits are 2 and a composer that allows
        // skipping; when those bits are 3, the body always runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1730851649, intValue, -1,
                        "com.norledex.alerts.ui.screens.AlertDetailsScreen.<anonymous>.<anonymous> (AlertDetailsScreen.kt:196)");
            }
            // The replace group brackets the remembered-value read and write, so the slot holding
            // the callback is found at the same position on every recomposition. startReplaceGroup
            // and endReplaceGroup must stay paired around it.
            composer.startReplaceGroup(-1224400529);
            State state = this.state;
            // changed compares the state and the two callbacks by equality, and changedInstance
            // compares the view model by identity. The results are joined with the
            // non-short-circuit |, so every call runs and records its value in the composer, which
            // || would not guarantee.
            boolean changed = composer.changed(state);
            AlertsViewModel viewModel = this.viewModel;
            boolean zChanged = changed | composer.changedInstance(viewModel) | composer.changed(this.firstCallback)
                    | composer.changed(this.secondCallback);
            // On the first composition, rememberedValue returns Composer.Companion.getEmpty().
            // That forces the callback to be created once even when no input reports a change.
            Object objRememberedValue = composer.rememberedValue();
            // Rebuild the remembered callback only when one of its inputs changed
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                MutableState mutableState = this.mutableState;
                Function0 firstCallback = this.firstCallback;
                Function0 secondCallback = this.secondCallback;
                // mutableState is not part of the change check, so a new MutableState instance on
                // its own does not rebuild the callback. The trailing 4 is passed to
                // AlertDetailsCallback as given.
                objRememberedValue = new AlertDetailsCallback(state, mutableState, viewModel, firstCallback,
                        secondCallback, 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The cast relies on the slot holding the AlertDetailsCallback stored by the branch
            // above.
            Function0 function = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            AlertsAnalyticsTracking analyticsTracking = this.analyticsTracking;
            String fourthText = this.fourthText;
            Function0 firstCallback = this.firstCallback;
            boolean flag = this.flag;
            AlertObject alertObject = this.alertObject;
            Function0 thirdCallback = this.thirdCallback;
            AlertCategories alertCategories = this.alertCategories;
            boolean secondFlag = this.secondFlag;
            NavHostController navController = this.navController;
            Function1 valueCallback = this.valueCallback;
            Function0 fourthCallback = this.fourthCallback;
            Function0 secondCallback = this.secondCallback;
            String firstText = this.firstText;
            String secondText = this.secondText;
            String thirdText = this.thirdText;
            // The content lambda is remembered under a fixed key, so its identity stays stable
            // across recompositions. CancelClickAction receives secondCallback after
            // fourthCallback and firstCallback last; this order differs from the fields and must
            // match its constructor.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(-936361712, true,
                    new CancelClickAction(flag, viewModel, alertObject, thirdCallback, alertCategories, secondFlag,
                            navController, valueCallback, fourthCallback, secondCallback, analyticsTracking,
                            firstText, secondText, thirdText, fourthText, firstCallback), composer, 54);
            // The scaffold itself gets only three inputs: the remembered Function0, the screen
            // title and the content lambda. The other captured values reach the screen only
            // through CancelClickAction.
            AlertScreenScaffoldKt.AlertScreenScaffold(function, screenTitle, (Function2) lambda, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
