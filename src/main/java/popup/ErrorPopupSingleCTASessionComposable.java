/*
 * Shows the single-button error pop-up with the session time-out icon and the literal error code
 * 9001 formatted into the error code resource. The Object overload of invoke satisfies Function2
 * by casting its arguments and calling the typed invoke, which does the work. That method either
 * skips, or builds a PopUpDataOneCTA and remembered callback and calls ErrorPopUpDialogOneCTA.
 */
package popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.threeds.previews.CallbackLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopupDialogSingleCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorPopupSingleCTASessionComposable implements Function2 {
    public static final ErrorPopupSingleCTASessionComposable instance = new ErrorPopupSingleCTASessionComposable();

    public final void invoke(Composer composer, int $changed) {
        // Returning after skipToGroupEnd leaves the group's earlier output in place. A flags value
        // of 2 with a skipping composer takes this path.
        if ((($changed & 3) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-403659240, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$-403659240.<anonymous> (ErrorPopupDialogSingleCTA.kt:139)");
        }
        // Apart from this icon, the code literal and the remembered callback, the pop-up data is
        // assembled the same way as in the generic error variant.
        int iconResId = R.drawable.ic_session_time_out;
        String headerTitle = StringResources_androidKt.stringResource(R.string.edes_error_header, composer, 0);
        String stringResource = StringResources_androidKt.stringResource(R.string.edes_error_code_text, composer, 0);
        // String.format substitutes 9001 for the resource's first format specifier; for example,
        // "Code %s" would become "Code 9001".
        String format = String.format(stringResource, "9001");
        PopUpDataOneCTA data = new PopUpDataOneCTA(iconResId, format, StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0), new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0), true, 1.0f), headerTitle, null);
        composer.startReplaceGroup(1849434622);
        Object it$iv = composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(11);
            composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        composer.endReplaceGroup();
        ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, data, function0, composer, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerArg, Object changedArg) {
        // Resolves to the typed overload because the arguments are cast to Composer and int first;
        // it returns Unit.INSTANCE to meet Function2's contract.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
