/*
 * Renders the manager screen body, running inside the EDES composition locals. When the forced
 * error is a client error, it shows a full-screen error with no navigation icon, and its navigate
 * action wraps onEvent. Otherwise it launches the view model's start effect once, collects the UI
 * state with lifecycle awareness, and draws EdesManagerContent inside a loading overlay driven by
 * isLoading. The fields are fixed at construction and read each time the composer invokes this
 * body. Each branch closes the outer replace group it shares, so the start and end calls stay
 * paired.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import callbacks.InvokeAction;

import com.norledex.edesauthmobile.data.ForcedErrorScreen;
import com.norledex.edesauthmobile.data.FullScreenErrorData;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult;
import com.norledex.edesauthmobile.screens.error.EdesErrorScreenKt;
import com.norledex.edesauthmobile.screens.login.BiometricResults;
import com.norledex.edesauthmobile.ui.views.components.LoadingKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shows the forced client error screen, or the manager content inside a loading overlay.
public final class EdesManagerLoadingContent implements Function2 {
    /**
     * Chooses the branch: only a ClientError instance shows the error screen, and any other value,
     * null included, falls through to the loading content.
     */
    public final ForcedErrorScreen forcedErrorScreen;
    /**
     * Used twice: wrapped as the error screen's navigate action, and passed on to the content.
     */
    public final Function1 onEvent;
    /**
     * Supplies both the start effect and the UI state flow; its instance identity keys the
     * remembered effect.
     */
    public final EdesManagerViewModel viewModel;
    /**
     * Applied only to the loading overlay container; the error branch does not use it.
     */
    public final Modifier modifier;
    public final Function1 onAnalytics;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 getErrorMessage;
    public final String firstText;
    public final BiometricResults biometricResults;
    public final List items;
    public final boolean firstFlag;
    public final Function3 threeArgCallback;
    public final Function1 thirdCallback;
    public final boolean secondFlag;
    public final String secondText;
    public final ElectronicAccessAgreementResult electronicAccessAgreementResult;
    public final Function1 fourthCallback;

    /**
     * Stores every argument as given, with no checks, so nulls pass straight through to the branch
     * logic.
     */
    public EdesManagerLoadingContent(ForcedErrorScreen forcedErrorScreen, Function1 onEvent, EdesManagerViewModel viewModel, Modifier modifier, Function1 onAnalytics, Function1 firstCallback, Function1 secondCallback, Function1 getErrorMessage, String firstText, BiometricResults biometricResults, List items, boolean firstFlag, Function3 threeArgCallback, Function1 thirdCallback, boolean secondFlag, String secondText, ElectronicAccessAgreementResult electronicAccessAgreementResult, Function1 fourthCallback) {
        this.forcedErrorScreen = forcedErrorScreen;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onAnalytics = onAnalytics;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.getErrorMessage = getErrorMessage;
        this.firstText = firstText;
        this.biometricResults = biometricResults;
        this.items = items;
        this.firstFlag = firstFlag;
        this.threeArgCallback = threeArgCallback;
        this.thirdCallback = thirdCallback;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.electronicAccessAgreementResult = electronicAccessAgreementResult;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-251485144, changed, -1, "com.norledex.edesauthmobile.screens.edesmanager.EdesManagerScreen.<anonymous>.<anonymous>.<anonymous> (EdesManagerScreen.kt:142)");
            }
            // This group is closed separately in each branch, at the error screen's end or just
            // before the content's own groups.
            composer.startReplaceGroup(-1159053706);
            if (this.forcedErrorScreen instanceof ForcedErrorScreen.ClientError) {
                NavigationIconType type = NavigationIconType.NONE;
                ForcedErrorScreen.ClientError clientError = (ForcedErrorScreen.ClientError) this.forcedErrorScreen;
                String code = clientError.getCode();
                FullScreenErrorData fullScreenErrorData = clientError.getFullScreenErrorData();
                // The navigate action is rebuilt only when onEvent changes, or when the slot is
                // still empty on first composition. Otherwise the same instance is reused, so the
                // error screen sees a stable callback across recompositions.
                composer.startReplaceGroup(5004770);
                boolean changedEvent = composer.changed(this.onEvent);
                Object remembered = composer.rememberedValue();
                if (changedEvent || remembered == Composer.Companion.getEmpty()) {
                    remembered = new InvokeAction(this.onEvent, 29);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onNavigate = (Function0) remembered;
                composer.endReplaceGroup();
                // Renders the full-screen error from the client error's code and data, using the
                // fixed icon type chosen above.
                EdesErrorScreenKt.EdesErrorScreen(null, code, fullScreenErrorData, type, onNavigate, composer, 3072, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
            } else {
                // Closes the outer group before the effect and state reads, so those get their own
                // slots outside it.
                composer.endReplaceGroup();
                // A constant key means the launched effect starts once when this branch enters
                // composition and is not restarted by later recompositions. It is cancelled when
                // the branch leaves composition.
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(5004770);
                // A new effect block is created only for a different view model instance; the
                // effect itself still keeps running under its unchanged key.
                boolean changedViewModel = composer.changedInstance(this.viewModel);
                Object remembered = composer.rememberedValue();
                if (changedViewModel || remembered == Composer.Companion.getEmpty()) {
                    remembered = EdesManagerStartEffectKt.edesManagerStartEffect(this.viewModel);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(unit, effect, composer, 6);
                // The three null arguments leave the lifecycle owner, minimum state and coroutine
                // context to the library defaults. Collection pauses while the lifecycle is below
                // that state.
                State state = FlowExtKt.collectAsStateWithLifecycle(this.viewModel.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                // Reading the value here ties this scope to the state, so a change in isLoading
                // recomposes the overlay.
                boolean loading = ((EdesManagerViewModel.EdesManagerUiState) state.getValue()).isLoading();
                // The content gets the State object rather than a snapshot, so its own reads of
                // the UI state are tracked where they happen.
                EdesManagerContent content = new EdesManagerContent(this.viewModel, this.onAnalytics, this.firstCallback, this.onEvent, this.forcedErrorScreen, this.secondCallback, state, this.getErrorMessage, this.firstText, this.biometricResults, this.items, this.firstFlag, this.threeArgCallback, this.thirdCallback, this.secondFlag, this.secondText, this.electronicAccessAgreementResult, this.fourthCallback);
                // The remembered lambda object is reused across recompositions, while its block is
                // updated to capture the content built on this pass. The incoming overlayChanged
                // is ignored, and 0 is passed on as the content's changed flags.
                ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(283375784, true, (Function2<Composer, Integer, Unit>) (overlayComposer, overlayChanged) -> {
                    content.invoke(overlayComposer, 0);
                    return Unit.INSTANCE;
                }, composer, 54);
                // The overlay takes the modifier, the loading flag and the wrapped content, and
                // decides how the loading state is drawn over it.
                LoadingKt.LoadingOverlayContainer(this.modifier, loading, (Function2) lambda, composer, 384, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
