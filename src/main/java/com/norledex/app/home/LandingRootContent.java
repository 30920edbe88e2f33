/*
 * Builds the landing screen's root composition. It collects the landing view model's state flow
 * and remembers a scroll state, a navigation controller, a saveable state and a chat-button
 * visibility flag that takes that scroll state. It also installs a back handler and launches an
 * effect that fetches exclusive offers. It then provides logging, brand and web-view listener
 * locals around BankingThemeContent, which receives all these holders. Remembered values are
 * cached in replace groups with fixed keys in a fixed order, so reordering the groups would hand
 * cached values to the wrong slots.
 */
package com.norledex.app.home;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.compose.callbacks.ActionRunner;

import com.norledex.app.alerts.ui.screens.CompositionLocalDefaultFactory;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderImp;
import com.norledex.android.mobi.banking.modules.welvilia.MxWebViewClientListenerProviderKt;
import com.norledex.composeui.components.brazeCards.BrazeContentCardLoggerKt;
import com.norledex.composeui.data.SimpliiBrandProviderImp;
import com.norledex.composeui.data.SimpliiBrandProviderKt;
import com.norledex.home.contentCards.BrazeCardAppBoyLogger;
import com.norledex.home.ui.ChatFABComponentKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingRootContent implements Function2 {
    public final LandingActivity $activity;

    public LandingRootContent(LandingActivity landingActivity) {
        this.$activity = landingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedMask = ((Number) changedArg).intValue();
        // If the low two bits of the mask equal 2 and the composer allows skipping, nothing is
        // recomposed and all remembered values stay as they were.
        if ((changedMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1127087442, changedMask, -1, "com.norledex.app.home.LandingActivity.onCreate.<anonymous> (LandingActivity.kt:933)");
            }
            // collectAsState turns the view model's StateFlow into Compose State, so content that
            // reads it recomposes when the flow emits.
            State notifyStateChange = SnapshotStateKt.collectAsState(LandingActivity._access$getLandingViewModel(this.$activity).getStateFlow(), null, composer, 0, 1);
            ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            NavHostController rememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            
            // The factory is created only when the slot is still Empty, which happens on first
            // composition. Later passes reuse the same CompositionLocalDefaultFactory instance.
            composer.startReplaceGroup(1849434622);
            Object saverFactory = composer.rememberedValue();
            if (saverFactory == Composer.Companion.getEmpty()) {
                saverFactory = new CompositionLocalDefaultFactory(20);
                composer.updateRememberedValue(saverFactory);
            }
            composer.endReplaceGroup();
			// That factory initialises the saveable state, which is handed to BankingThemeContent
			// as its saved-state holder.
			MutableState mutableState =  SaveableStateKt.rememberSaveableState((Function0) saverFactory, composer, 0);
            // This flag is built from the same scroll state as the screen, and BankingThemeContent
            // receives it as the alerts-visibility holder.
            MutableState<Boolean> rememberFabVisible = ChatFABComponentKt.rememberFabVisible(rememberScrollState, composer, 0);

            LandingActivity landingActivity = this.$activity;
            // The back handler is enabled only when the activity reports the CIBC variant.
            // Otherwise back presses reach the default handling.
            boolean isCibc = LandingActivity._access$isCIBC(landingActivity);
            composer.startReplaceGroup(-1633490746);
            // The back action is rebuilt whenever the navigation controller or activity instance
            // changes, so it does not hold on to a stale controller.
            boolean changed = composer.changedInstance(rememberNavController) | composer.changedInstance(this.$activity);
            Object backAction = composer.rememberedValue();
            if (changed || backAction == Composer.Companion.getEmpty()) {
                backAction = new ActionRunner(21, rememberNavController, this.$activity);
                composer.updateRememberedValue(backAction);
            }
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(isCibc, (Function0) backAction, composer, 0, 0);

            // The constant TRUE key makes LaunchedEffect start its block once on entering
            // composition and not restart it on recomposition. A block remembered again after the
            // activity changes does not restart it either, because only keys are compared.
            Boolean enabled = Boolean.TRUE;
            composer.startReplaceGroup(5004770);
            boolean invalid = composer.changedInstance(this.$activity) ;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                final LandingActivity activity = this.$activity;
                // Loads the exclusive offer flag and the pushed offer, then queues the offer popup.
                rememberedValue = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        new ExclusiveTcmOffersFetcher(activity, new Ref.BooleanRef()).run(continuation);
                composer.updateRememberedValue(rememberedValue);
            } 
            Function2 function2 = (Function2) rememberedValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(enabled, function2, composer, 6);

            // The three providers expose the Braze card logger, the Simplii brand checker and the
            // web-view client listener to everything under BankingThemeContent. The brand use case
            // is invoked again on every pass that is not skipped. The lambda key 1423765650 is the
            // same one BankingThemeContent uses for tracing.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{BrazeContentCardLoggerKt.getLocalBrazeContentCardLogger().provides(new BrazeCardAppBoyLogger(this.$activity.getAppBoyLogger())), 
            		SimpliiBrandProviderKt.getLocalSimpliiBrandChecker().provides(new SimpliiBrandProviderImp(this.$activity.getSimpliiBrandProviderUseCase().invoke())), 
            		MxWebViewClientListenerProviderKt.getLocalMxWebViewClientListenerProvider().provides(new MxWebViewClientListenerProviderImp(this.$activity))}, 
            		(Function2) ComposableLambdaKt.rememberComposableLambda(1423765650, true, new BankingThemeContent(this.$activity, rememberNavController, mutableState, notifyStateChange, rememberFabVisible), composer, 54), composer, ProvidedValue.$stable | 48);
           
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
