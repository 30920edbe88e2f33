/*
 * Draws the centered top app bar for the reset-password FAQ content as a composable body that is
 * called with a Composer and a changed-flags integer. The title comes from the FAQ content in the
 * captured state, localized through a locale check. The navigation slot holds a TopBarLambda with
 * id 0, which sends taps to the captured back callback. The state is read again on every pass that
 * is not skipped, so a new FAQ title shows up on the next recomposition.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.composeui.components.CenterTopAppBarKt;
import com.norledex.composeui.utils.ComposeUtilsKt;
import com.norledex.password.data.model.FaqContent;
import com.norledex.password.data.model.ResetPasswordFaqContent;
import com.norledex.password.ui.screens.ComposableSingletons$ResetPasswordFaqScreenKt;
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordFaqContentLambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final ResetPasswordFaqViewModel.ResetPasswordFaqState $state;

    public ResetPasswordFaqContentLambda(ResetPasswordFaqViewModel.ResetPasswordFaqState resetPasswordFaqState, Function0<Unit> function0) {
        this.$state = resetPasswordFaqState;
        this.$onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the body is
        // skipped and the earlier output stays. For example, flags 2 or 6 skip, while 0, 1 or 3
        // always redraw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1051413087, ((Number) obj2).intValue(), -1, "com.norledex.password.ui.screens.SetupResetPasswordFaqContent.<anonymous> (ResetPasswordFaqScreen.kt:54)");
            }
            String localizedPath;
            FaqContent title;
            ResetPasswordFaqContent faqContent = this.$state.getFaqContent();
            // Each link in the chain can be null: missing content, a missing title or a null
            // localized path. Any of them leaves the title as the empty string rather than
            // throwing.
            if (faqContent == null || (title = faqContent.getTitle()) == null || (localizedPath = title.getLocalizedPath(ComposeUtilsKt.isFrenchLocale())) == null) {
                localizedPath = "";
            }

            // The navigation lambda is remembered under the same key that case 0 of TopBarLambda
            // traces with, so it stays at one stable slot across passes.
            CenterTopAppBarKt.CenterTopAppBar_jNwu4aI(null, localizedPath, (Function2) ComposableLambdaKt.rememberComposableLambda(-830712484, true, new TopBarLambda(this.$onBack, 0), composer, 54), ComposableSingletons$ResetPasswordFaqScreenKt.INSTANCE.getLambda$_1719351547$password_cibcRelease(), 0.0f, null, composer, 3456, 49);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
