/*
 * Draws the resend-code popup as a composable body invoked through Function2 with a Composer and a
 * change mask. When the mask says unchanged and the composer may skip, it jumps to the group end.
 * Otherwise it reads the title and message strings and remembers three CallbackLambda instances,
 * numbered 15 to 17, each in its own replace group. These go to ResendCodePopUp together with the
 * close icon.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUpKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResendCodePopUpLambda implements Function2 {
    public static final ResendCodePopUpLambda INSTANCE = new ResendCodePopUpLambda();
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A mask whose low two bits equal 2, combined with getSkipping, means the previous output
        // can stand, so the body is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875945247, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ResendCodePopUpKt.lambda$1875945247.<anonymous> (ResendCodePopUp.kt:173)");
            }
            String title = StringResources_androidKt.stringResource(R.string.edes_resend_code_pop_up_title, composer, 0);
            String message = StringResources_androidKt.stringResource(R.string.edes_resend_code_pop_up_message_push, composer, 0);
            int iconRes = R.drawable.ic_cibc_close;
            // The three remember groups are matched by position, not by the repeated key.
            // Reordering or removing one would hand a stored callback to the wrong slot on
            // recomposition.
            composer.startReplaceGroup(1849434622);
            Object firstRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot never written, so each callback is built once and the same object
            // comes back on later passes.
            if (firstRemembered == companion.getEmpty()) {
                firstRemembered = new CallbackLambda(15);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstCallback = (Function0) firstRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == companion.getEmpty()) {
                secondRemembered = new CallbackLambda(16);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == companion.getEmpty()) {
                thirdRemembered = new CallbackLambda(17);
                composer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdCallback = (Function0) thirdRemembered;
            composer.endReplaceGroup();
            // The callbacks are passed in the same order they were remembered. Because they keep
            // their identity across recompositions, the popup sees unchanged actions.
            ResendCodePopUpKt.ResendCodePopUp(title, message, iconRes, null, null, false, firstCallback, secondCallback, thirdCallback, composer, 115_015_680, 24);
            // The trace end matches the start above and runs only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
