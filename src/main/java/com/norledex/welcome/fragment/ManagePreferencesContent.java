/*
 * Builds the Compose content of the manage-preferences fragment in two nested layers chosen by
 * mode. Any mode other than 0 wraps the screen in BankingTheme, and the theme's content lambda is
 * a second instance with mode 0 that draws the screen itself. Mode 0 collects the view model's
 * consent UI state, starts a one-time effect, and hands the three consent flags, a presenter and
 * four remembered callbacks to ManagePreferencesScreen. Both layers share the fragment held here,
 * so every callback reaches that fragment directly.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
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
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManagePreferencesContent implements Function2 {
    public final int mode;
    public final ManagePreferencesFragment fragment;

    public ManagePreferencesContent(ManagePreferencesFragment managePreferencesFragment, int mode) {
        this.mode = mode;
        this.fragment = managePreferencesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ManagePreferencesFragment managePreferencesFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless Compose reports nothing changed and the composer may skip;
                // for example, intValue 6 gives 6 & 3 = 2, so a skipping composer jumps to the
                // group end instead of recomposing.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2091739652, intValue, -1, "com.norledex.welcome.fragment.ManagePreferencesFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ManagePreferencesFragment.kt:41)");
                    }
                    // Each later getValue read subscribes this scope, so a new emission of the UI
                    // state recomposes the screen with fresh consent flags.
                    State collectAsState = SnapshotStateKt.collectAsState(managePreferencesFragment.getViewModel().getUnifiedConsentPreferencesUiState(), null, composer, 0, 1);
                    composer.startReplaceGroup(5004770);
                    // The remember pattern recreates the effect block only on first composition,
                    // when the slot still holds the empty sentinel, or when a different fragment
                    // instance arrives; otherwise the stored instance is reused.
                    boolean changedInstance = composer.changedInstance(managePreferencesFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ManagePreferencesFragment$onCreateView$1$1$1$1$1(managePreferencesFragment, (Continuation) null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // Keyed on Unit, the effect starts once when this content enters composition
                    // and is not restarted by recomposition; it is cancelled when the content
                    // leaves.
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
                    boolean functionalityConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getFunctionalityConsent();
                    boolean performanceConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getPerformanceConsent();
                    boolean advertisingConsent = ((UnifiedConsentPreferencesUiState) collectAsState.getValue()).getAdvertisingConsent();
                    // A new presenter is created on every recomposition, unlike the callbacks
                    // below, which are remembered.
                    PreferencesPresenter createPreferencesPresenter = UnifiedConsentPreferencesViewModelPresenterKt.createPreferencesPresenter$default(managePreferencesFragment.getViewModel(), false, false, null, 7, null);
                    composer.startReplaceGroup(5004770);
                    // Same remember pattern as above: the two actions, the consent choice callback
                    // and the dispatcher are each kept stable across recompositions, so
                    // ManagePreferencesScreen does not receive new lambda instances on every pass.
                    boolean changedInstance2 = composer.changedInstance(managePreferencesFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // ManagePreferencesAction modes 0 and 1 supply the two Function0
                        // callbacks, passed as the fifth and sixth screen arguments.
                        rememberedValue2 = new ManagePreferencesAction(managePreferencesFragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance3 = composer.changedInstance(managePreferencesFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ManagePreferencesAction(managePreferencesFragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance4 = composer.changedInstance(managePreferencesFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ConsentChoiceCallback(managePreferencesFragment, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function3 function3 = (Function3) rememberedValue4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changedInstance5 = composer.changedInstance(managePreferencesFragment);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ActionCallbackDispatcher(managePreferencesFragment, 26);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    composer.endReplaceGroup();
                    ManagePreferencesComposablesKt.ManagePreferencesScreen(functionalityConsent, performanceConsent, advertisingConsent, createPreferencesPresenter, function0, function02, function3, (Function1) rememberedValue5, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the screen keeps its earlier output and the UI state is not
                    // read again.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // This layer only applies the theme; its two customer-rule arguments are read from
                // the rules on each composition.
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1874281202, intValue2, -1, "com.norledex.welcome.fragment.ManagePreferencesFragment.onCreateView.<anonymous>.<anonymous> (ManagePreferencesFragment.kt:40)");
                    }
                    // The content lambda key matches the trace key used by mode 0, and
                    // rememberComposableLambda keeps one lambda instance per key, so the inner
                    // screen can skip independently of this theme layer.
                    ThemeKt.BankingTheme(false, false, BANKING.getRules().getCustomerRules().isImperialService(), BANKING.getRules().getCustomerRules().isPrivateWealth(), ComposableLambdaKt.rememberComposableLambda(-2091739652, true, new ManagePreferencesContent(managePreferencesFragment, 0), composer2, 54), composer2, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
