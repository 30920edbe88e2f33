/*
 * Root composable content for the pre-welcome screen. It collects the fragment view model's
 * consent-notice state, starts an effect keyed on whether consent is stored, then shows either a
 * loading screen or the notice screen. The only thing it holds is the fragment reference. Every
 * callback passed to the screen is created once per fragment instance and kept in composition
 * slots, so recompositions reuse the same objects until the fragment instance changes.
 */
package com.norledex.welcome.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.norledex.home.ui.IndexedFragmentCallback;
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeUiState;
import com.norledex.unifiedconsent.ui.screens.notice.UnifiedConsentNoticeViewModelPresenterKt;
import com.norledex.unifiedconsent.ui.screens.notice.presenters.NoticePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreWelcomeContent implements Function2 {
    /**
     * Source of the view model and the receiver captured by every effect body and callback built
     * below.
     */
    public final PreWelcomeFragment fragment;

    public PreWelcomeContent(PreWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Same skip rule as other composable lambdas: if the mask reports no change and skipping
        // is allowed, the whole group is reused.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1412503122, changedFlags, -1, "com.norledex.welcome.fragment.PreWelcomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PreWelcomeFragment.kt:99)");
            }
            // Subscribes to the view model's consent-notice state stream; each new value
            // recomposes this lambda, and getValue returns the latest one.
            State collectAsState = SnapshotStateKt.collectAsState(fragment.getViewModel().getUnifiedConsentNoticeUiState(), null, composer, 0, 1);
            String logMessage = "UnifiedConsent:PreWelcomeFragment:onCreateView " + ((UnifiedConsentNoticeUiState) collectAsState.getValue());
            // Runs on every recomposition, so the full current state is printed to standard output
            // each time, not only when it changes.
            System.out.println((Object) logMessage);
            // Key for the first effect. It is a boxed Boolean and may be null, and a change to or
            // from null also counts as a change.
            Boolean hasConsentStored = ((UnifiedConsentNoticeUiState) collectAsState.getValue()).getHasConsentStored();
            Composer.Companion companion = Composer.Companion;
            composer.startReplaceGroup(-1633490746);
            // The effect body is rebuilt when the State object or the fragment instance differs
            // from the previous composition, or on the first pass while the slot is still empty;
            // otherwise the stored body is reused.
            boolean changed = composer.changed(collectAsState) | composer.changedInstance(fragment);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == companion.getEmpty()) {
                // Receives the State object rather than its current value, so the running effect
                // can read values that arrive later.
                rememberedValue = new PreWelcomeFragment$onCreateView$1$1$1$1$1(fragment, collectAsState, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 function2 = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // LaunchedEffect cancels and relaunches its coroutine only when hasConsentStored
            // changes; a new body alone does not restart a running effect.
            EffectsKt.LaunchedEffect(hasConsentStored, function2, composer, 0);
            // While the state reports loading, only the loading screen is composed, and none of
            // the callbacks or the second effect exist.
            if (((UnifiedConsentNoticeUiState) collectAsState.getValue()).isLoading().isLoading()) {
                composer.startReplaceGroup(-2085391756);
                PreWelcomeFragmentKt.LoadingScreen(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2085287007);
                Unit unit = Unit.INSTANCE;
                PreWelcomeFragment preWelcomeFragment = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance = composer.changedInstance(preWelcomeFragment);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new PreWelcomeFragment$onCreateView$1$1$1$2$1(preWelcomeFragment, null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceGroup();
                // Keyed on Unit, so this effect runs when the non-loading branch enters
                // composition. For example, going loading, then loaded, then loading, then loaded
                // cancels it and launches it a second time.
                EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue2, composer, 6);
                // A new presenter is created on every recomposition of this branch; unlike the
                // callbacks below it is not remembered.
                NoticePresenter createNoticePresenter = UnifiedConsentNoticeViewModelPresenterKt.createNoticePresenter(fragment.getViewModel());
                PreWelcomeFragment preWelcomeFragment2 = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance2 = composer.changedInstance(preWelcomeFragment2);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue3 == companion.getEmpty()) {
                    // Each PreWelcomeAction is built with the fragment and a different int (0, 1,
                    // 2, 3), and each goes to a different screen parameter, so the ints must stay
                    // matched to their slots if the order changes.
                    rememberedValue3 = new PreWelcomeAction(preWelcomeFragment2, 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceGroup();
                Function0 function0 = (Function0) rememberedValue3;
                PreWelcomeFragment preWelcomeFragment3 = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance3 = composer.changedInstance(preWelcomeFragment3);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue4 == companion.getEmpty()) {
                    rememberedValue4 = new PreWelcomeAction(preWelcomeFragment3, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceGroup();
                Function0 function02 = (Function0) rememberedValue4;
                PreWelcomeFragment preWelcomeFragment4 = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance4 = composer.changedInstance(preWelcomeFragment4);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue5 == companion.getEmpty()) {
                    rememberedValue5 = new PreWelcomeAction(preWelcomeFragment4, 2);
                    composer.updateRememberedValue(rememberedValue5);
                }
                composer.endReplaceGroup();
                Function0 function03 = (Function0) rememberedValue5;
                PreWelcomeFragment preWelcomeFragment5 = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance5 = composer.changedInstance(preWelcomeFragment5);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedInstance5 || rememberedValue6 == companion.getEmpty()) {
                    // The single Function1 argument, built from IndexedFragmentCallback with 27,
                    // unlike the other callbacks, which take no argument.
                    rememberedValue6 = new IndexedFragmentCallback(preWelcomeFragment5, 27);
                    composer.updateRememberedValue(rememberedValue6);
                }
                composer.endReplaceGroup();
                Function1 function1 = (Function1) rememberedValue6;
                PreWelcomeFragment preWelcomeFragment6 = fragment;
                composer.startReplaceGroup(5004770);
                boolean changedInstance6 = composer.changedInstance(preWelcomeFragment6);
                Object rememberedValue7 = composer.rememberedValue();
                if (changedInstance6 || rememberedValue7 == companion.getEmpty()) {
                    rememberedValue7 = new PreWelcomeAction(preWelcomeFragment6, 3);
                    composer.updateRememberedValue(rememberedValue7);
                }
                composer.endReplaceGroup();
                // The presenter and the five remembered callbacks are passed by position, and that
                // order must match PreWelcomeScreen's parameter list.
                PreWelcomeFragmentKt.PreWelcomeScreen(createNoticePresenter, function0, function02, function03, function1, (Function0) rememberedValue7, composer, 0, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
