/*
 * Draws the reset-password FAQ screen inside the theme. When the current state carries a non-null
 * problems string, it first shows an error popup, then it draws the FAQ content from the same
 * state and window size. The popup's callback and the content's callback are both
 * ResetPasswordFaqAction objects bound to the activity. Each is cached in a composer slot and
 * rebuilt only when the activity instance changes or no value is stored yet. Because state is the
 * State collected by ResetPasswordFaqRootContent, view model emissions recompose this lambda.
 */
package com.norledex.password.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.norledex.composeui.components.ErrorPopupDialogKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordFaqScreenContent implements Function2 {
    public final WindowSize windowSize;
    public final ResetPasswordFaqActivity activity;
    public final State<ResetPasswordFaqViewModel.ResetPasswordFaqState> state;

    public ResetPasswordFaqScreenContent(WindowSize windowSize, ResetPasswordFaqActivity resetPasswordFaqActivity, State<ResetPasswordFaqViewModel.ResetPasswordFaqState> state) {
        this.windowSize = windowSize;
        this.activity = resetPasswordFaqActivity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip rule as the root content: low bits equal to 2 on a skipping composer mean the
        // earlier output is kept.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-956421399, changed, -1, "com.norledex.password.ui.ResetPasswordFaqActivity.onCreate.<anonymous>.<anonymous> (ResetPasswordFaqActivity.kt:48)");
            }
            // Reading getValue here registers this lambda as a reader of the state, so a new
            // emission with or without problems recomposes it.
            String problems = this.state.getValue().getProblems();
            // The outer replace group surrounds the conditional popup so the slot layout stays
            // consistent whether problems is null or not.
            composer.startReplaceGroup(2038343);
            if (problems != null) {
                composer.startReplaceGroup(5004770);
                boolean changedInstance = composer.changedInstance(this.activity);
                ResetPasswordFaqActivity resetPasswordFaqActivity = this.activity;
                Object rememberedValue = composer.rememberedValue();
                // A new action is built when the activity differs from the one seen last time or
                // the slot is still empty on first composition; otherwise the cached object is
                // reused and the callback identity stays stable.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    // Selector 1 marks this action apart from the one handed to the FAQ content,
                    // which is built with 2.
                    rememberedValue = new ResetPasswordFaqAction(resetPasswordFaqActivity, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                ErrorPopupDialogKt.ErrorPopupDialog(problems, (Function0) rememberedValue, composer, 0);
            }
            composer.endReplaceGroup();
            // The FAQ content is drawn on every pass through this body, after the popup if one is
            // shown.
            ResetPasswordFaqViewModel.ResetPasswordFaqState value = this.state.getValue();
            WindowSize windowSize = this.windowSize;
            composer.startReplaceGroup(5004770);
            boolean changedInstance = composer.changedInstance(this.activity);
            ResetPasswordFaqActivity resetPasswordFaqActivity = this.activity;
            Object rememberedValue = composer.rememberedValue();
            // Same caching rule as the popup action, kept in its own group so the two remembered
            // values never share a slot.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResetPasswordFaqAction(resetPasswordFaqActivity, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ResetPasswordFaqScreenKt.SetupResetPasswordFaqContent(value, windowSize, (Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
