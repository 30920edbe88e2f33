/*
 * Draws the reset-password FAQ screen as a composable body that Compose calls with a Composer and
 * an integer change mask. The constructor captures the screen state, window size and back
 * callback. Each call either skips the group or passes all three to ResetPasswordFaqScreen inside
 * optional trace markers, and it returns Unit either way.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.composeui.utils.WindowSize;
import com.norledex.password.ui.screens.ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordFaqScreenLambda implements Function2 {
    /**
     * These three values are set once in the constructor and never reassigned, so showing a
     * different state or callback needs a new instance.
     */
    public final Function0<Unit> $onBack;
    public final ResetPasswordFaqViewModel.ResetPasswordFaqState $state;
    public final WindowSize $windowSize;

    public ResetPasswordFaqScreenLambda(ResetPasswordFaqViewModel.ResetPasswordFaqState resetPasswordFaqState, WindowSize windowSize, Function0<Unit> function0) {
        this.$state = resetPasswordFaqState;
        this.$windowSize = windowSize;
        this.$onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of the mask equal 2 and the composer
        // allows skipping. For example, a mask of 2 can skip, while 3 or 0 always runs the body.
        // skipToGroupEnd moves the composer past this group's stored slots so the surrounding
        // groups stay aligned.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1015495412, ((Number) changedArg).intValue(), -1, "com.norledex.password.ui.screens.SetupResetPasswordFaqContent.<anonymous>.<anonymous> (ResetPasswordFaqScreen.kt:67)");
            }
            // The boolean argument is true for every window size other than Compact. The first
            // argument is always null.
            ResetPasswordFaqScreenKt.ResetPasswordFaqScreen(null, this.$state, this.$windowSize != WindowSize.Compact, this.$onBack, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
