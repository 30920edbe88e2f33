/*
 * Renders the cancel confirmation pop-up with fixed content: four string resources supply the
 * title, message and two button labels, and two callbacks are kept across recompositions. Calls
 * arrive through invoke, which unpacks the composer and change flags and hands them to composable.
 * composable either skips or builds its arguments and passes them to CancelConfirmationPopUp. The
 * class holds no state, so the one shared instance serves every call.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUpKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelConfirmationPopUpComposable implements Function2 {
    public static final CancelConfirmationPopUpComposable instance = new CancelConfirmationPopUpComposable();

    public CancelConfirmationPopUpComposable() {
    }

    public final void composable(Composer $composer, int $changed) {
        // Skips only when the low two bits of $changed equal 2 and the composer allows skipping.
        // For example, $changed 2 gives (2 & 3) ^ 2 = 0 and may skip, while 0 gives 2 and always
        // recomposes.
        if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1407035603, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$CancelConfirmationPopUpKt.lambda$-1407035603.<anonymous> (CancelConfirmationPopUp.kt:102)");
        }
        String title = StringResources_androidKt.stringResource(R.string.edes_cancel_popup_title, $composer, 0);
        String message = StringResources_androidKt.stringResource(R.string.edes_otvc_cancel_popup_message, $composer, 0);
        String positiveBtnText = StringResources_androidKt.stringResource(R.string.edes_cancel_popup_positive_btn_text, $composer, 0);
        String negativeBtnText = StringResources_androidKt.stringResource(R.string.edes_cancel_popup_negative_btn_text, $composer, 0);
        // On first composition rememberedValue returns the empty marker, so a new callback is
        // created and stored. Later passes reuse that same object, which keeps the pop-up's
        // callback arguments stable; each start group must be matched by its end group.
        $composer.startReplaceGroup(1849434622);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(4);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(1849434622);
        Object it$iv2 = $composer.rememberedValue();
        if (it$iv2 == Composer.Companion.getEmpty()) {
            it$iv2 = new CallbackLambda(5);
            $composer.updateRememberedValue(it$iv2);
        }
        Function0 function02 = (Function0) it$iv2;
        $composer.endReplaceGroup();
        CancelConfirmationPopUpKt.CancelConfirmationPopUp(title, message, positiveBtnText, negativeBtnText, function0, function02, $composer, 221184);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        composable((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
