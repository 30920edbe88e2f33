/*
 * Builds the Jetpack Compose content for the manage-preferences screen, with one class serving two
 * lambda bodies chosen by caseId. The outer body (any caseId other than 0) applies the banking
 * theme and passes a new case-0 instance as the themed content, so rendering always runs outer,
 * then inner. The inner body reads the three consent flags from the activity's view model state,
 * remembers the screen callbacks, and calls ManagePreferencesScreen. Both bodies use the same
 * activity reference, which is the source of the view model and the callbacks.
 */
package com.norledex.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.modules.managedebitcard.ConsentChoiceCallback;
import com.norledex.home.ui.ActionCallbackDispatcher;
import com.norledex.theme.ThemeKt;
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesUiState;
import com.norledex.unifiedconsent.ui.screens.preferences.UnifiedConsentPreferencesViewModelPresenterKt;
import com.norledex.unifiedconsent.ui.screens.preferences.presenters.PreferencesPresenter;
import com.norledex.welcome.components.ManagePreferencesComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a Compose lambda taking (Composer, changed flags) and returning Unit; caseId picks the
 * body and activity supplies data and callbacks.
 */
public final class ManagePreferencesContent implements Function2 {
    public final int caseId;
    public final ManagePreferencesActivity activity;

    public ManagePreferencesContent(ManagePreferencesActivity managePreferencesActivity, int caseId) {
        this.caseId = caseId;
        this.activity = managePreferencesActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object dispatch;
        // Case 0 is the inner screen content; every other value falls to the outer theme wrapper.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer allows
                // skipping, the previous output is kept. For example, flags 6 give 6 & 3 = 2, so
                // this group is skipped.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is active. This key matches the one the
                    // outer case passes to rememberComposableLambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-80832209, intValue, -1, "com.norledex.welcome.ManagePreferencesActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ManagePreferencesActivity.kt:55)");
                    }
                    ManagePreferencesActivity managePreferencesActivity = this.activity;
                    // collectAsState subscribes this body to the view model's state, so each new
                    // emission recomposes it and the three reads below see the latest value.
                    State collectAsState = SnapshotStateKt.collectAsState(managePreferencesActivity.getViewModel().getUnifiedConsentPreferencesUiState(), null, composer, 0, 1);
                    boolean functionalityConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getFunctionalityConsent();
                    boolean performanceConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getPerformanceConsent();
                    boolean advertisingConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getAdvertisingConsent();
                    // The presenter is not wrapped in a remember group, so a new one is created on
                    // every recomposition of this body.
                    PreferencesPresenter createPreferencesPresenter = UnifiedConsentPreferencesViewModelPresenterKt.createPreferencesPresenter$default(managePreferencesActivity.getViewModel(), false, false, null, 7, null);
                    // Each replace group caches one callback. A new callback is built only when
                    // the activity instance changes or the slot is still empty, so
                    // ManagePreferencesScreen gets the same object across recompositions.
                    // Remembered slots are matched by position, so these four groups must keep
                    // this order.
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance = composer.changedInstance(managePreferencesActivity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Variants 0 and 1 of ManagePreferencesHandler give two distinct
                        // no-argument callbacks for the screen.
                        rememberedValue = new ManagePreferencesHandler(managePreferencesActivity, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance2 = composer.changedInstance(managePreferencesActivity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ManagePreferencesHandler(managePreferencesActivity, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer.changedInstance(managePreferencesActivity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // This callback is used as a three-argument function in the screen call.
                        rememberedValue3 = new ConsentChoiceCallback(managePreferencesActivity, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function3 function3 = (Function3) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer.changedInstance(managePreferencesActivity);
                    dispatch = composer.rememberedValue();
                    if (changedInstance4 || dispatch == Composer.Companion.getEmpty()) {
                        // The dispatcher is stored in the shared local and cast to a one-argument
                        // function when passed to the screen.
                        dispatch = new ActionCallbackDispatcher(managePreferencesActivity, 25);
                        composer.updateRememberedValue(dispatch);
                    }
                    composer.endReplaceGroup();
                    // The order of arguments must match the screen's parameters: the three consent
                    // flags, then the presenter, then the four callbacks.
                    ManagePreferencesComposablesKt.ManagePreferencesScreen(functionalityConsent, performanceConsent, advertisingConsent, createPreferencesPresenter, function0, function02, function3, (Function1) dispatch, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // This is the same skip rule as the inner body, applied to the wrapper's own
                // changed flags.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1352053951, intValue2, -1, "com.norledex.welcome.ManagePreferencesActivity.onCreate.<anonymous>.<anonymous> (ManagePreferencesActivity.kt:54)");
                    }
                    // The theme flags come from the customer rules on each run of this body. The
                    // content lambda is remembered under the inner body's trace key, and it wraps
                    // a case-0 instance sharing this activity.
                    ThemeKt.BankingTheme(false, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), (Function2) ComposableLambdaKt.rememberComposableLambda(-80832209, true, new ManagePreferencesContent(this.activity, 0), composer2, 54), composer2, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both bodies return Unit, since Compose lambdas produce UI through the composer
                // rather than a value.
                return Unit.INSTANCE;
        }
    }
}
