/*
 * Wraps the manager screen body in four composition locals and then runs EdesManagerLoadingContent
 * beneath them. Four of the constructor values are published as locals, and every other value
 * passes unchanged into the child body, along with onEvent, onAnalytics and getErrorMessage again.
 * Descendants can therefore read the error-message function, analytics callback, authentication
 * type and event callback from the locals, while the loading content also gets them directly. The
 * child lambda is remembered under the same key its body uses for tracing.
 */
package com.norledex.edesauthmobile.screens.edesmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.norledex.edesauthmobile.AuthenticationType;
import com.norledex.edesauthmobile.EdesLocalProvidersKt;
import com.norledex.edesauthmobile.data.ForcedErrorScreen;
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult;
import com.norledex.edesauthmobile.screens.login.BiometricResults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Provides the EDES composition locals around the manager screen content.
public final class EdesManagerProviders implements Function2 {
    /**
     * Published as the local error-message lookup, and also handed directly to the loading
     * content.
     */
    public final Function1 getErrorMessage;
    public final Function1 onAnalytics;
    /**
     * Published under the mobile-banking-login local; it is not passed to the loading content
     * itself.
     */
    public final AuthenticationType authenticationType;
    public final Function1 onEvent;
    /**
     * From here on, the fields go only to EdesManagerLoadingContent, in that constructor's own
     * argument order.
     */
    public final ForcedErrorScreen forcedErrorScreen;
    public final EdesManagerViewModel viewModel;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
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

    public EdesManagerProviders(Function1 getErrorMessage, Function1 onAnalytics, AuthenticationType authenticationType, Function1 onEvent, ForcedErrorScreen forcedErrorScreen, EdesManagerViewModel viewModel, Modifier modifier, Function1 firstCallback, Function1 secondCallback, String firstText, BiometricResults biometricResults, List items, boolean firstFlag, Function3 threeArgCallback, Function1 thirdCallback, boolean secondFlag, String secondText, ElectronicAccessAgreementResult electronicAccessAgreementResult, Function1 fourthCallback) {
        this.getErrorMessage = getErrorMessage;
        this.onAnalytics = onAnalytics;
        this.authenticationType = authenticationType;
        this.onEvent = onEvent;
        this.forcedErrorScreen = forcedErrorScreen;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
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
        // Returns at once when nothing is flagged as changed and the composer may skip, so the
        // providers and child are left as they were.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1148494056, changed, -1, "com.norledex.edesauthmobile.screens.edesmanager.EdesManagerScreen.<anonymous>.<anonymous> (EdesManagerScreen.kt:135)");
        }
        // The order inside this array has no effect on lookup, since each entry binds a different
        // local. Adding a local here makes it visible to everything the child lambda composes.
        ProvidedValue[] providedValueArr = {EdesLocalProvidersKt.getLocalGetErrorMessage().provides(this.getErrorMessage), EdesLocalProvidersKt.getLocalAnalytics().provides(this.onAnalytics), EdesLocalProvidersKt.getLocalIsMobileBankingLogin().provides(this.authenticationType), EdesLocalProvidersKt.getLocalEvent().provides(this.onEvent)};
        // A new child instance is built on each run, but the remembered lambda keeps its identity
        // and takes the new block. Its key matches the trace key used inside
        // EdesManagerLoadingContent.
        CompositionLocalKt.CompositionLocalProvider(providedValueArr, (Function2) ComposableLambdaKt.rememberComposableLambda(-251485144, true, new EdesManagerLoadingContent(this.forcedErrorScreen, this.onEvent, this.viewModel, this.modifier, this.onAnalytics, this.firstCallback, this.secondCallback, this.getErrorMessage, this.firstText, this.biometricResults, this.items, this.firstFlag, this.threeArgCallback, this.thirdCallback, this.secondFlag, this.secondText, this.electronicAccessAgreementResult, this.fourthCallback), composer, 54), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
