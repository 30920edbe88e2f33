/*
 * Shows the single-button error pop-up with the error alert icon and a header title, with the
 * error code text formatted from a resource and the literal code 0020. invoke unpacks the
 * Function2 arguments and forwards them to composable. composable either skips or assembles a
 * PopUpDataOneCTA, remembers one callback and calls ErrorPopUpDialogOneCTA.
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

public final class ErrorPopupSingleCTAGenericComposable implements Function2 {
    public static final ErrorPopupSingleCTAGenericComposable instance = new ErrorPopupSingleCTAGenericComposable();

    public ErrorPopupSingleCTAGenericComposable() {
    }

    public final void composable(Composer $composer, int $changed) {
        // A flags value whose low bits are 2 lets an unchanged, skippable composition return at
        // once, without reading resources.
        if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-424810, $changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$-424810.<anonymous> (ErrorPopupDialogSingleCTA.kt:183)");
        }
        int iconResId = R.drawable.ic_cibc_error_alert;
        String headerTitle = StringResources_androidKt.stringResource(R.string.edes_error_header, $composer, 0);
        String stringResource = StringResources_androidKt.stringResource(R.string.edes_error_code_text, $composer, 0);
        // Formats with the default locale. If the resource were "Code %s", the result would be
        // "Code 0020"; with no placeholder, Java's formatter ignores the extra argument and
        // returns the text unchanged.
        String format = String.format(stringResource, "0020");
        // The header title is passed after the button state, not first. The formatted code text is
        // the second argument, ahead of the long body text.
        PopUpDataOneCTA data = new PopUpDataOneCTA(iconResId, format, StringResources_androidKt.stringResource(R.string.preview_button_text_long, $composer, 0), new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, $composer, 0), true, 1.0f), headerTitle, null);
        // The callback is allocated only when the remembered slot is empty, so recompositions hand
        // the dialog the same instance.
        $composer.startReplaceGroup(1849434622);
        Object it$iv = $composer.rememberedValue();
        if (it$iv == Composer.Companion.getEmpty()) {
            it$iv = new CallbackLambda(12);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        $composer.endReplaceGroup();
        ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, data, function0, $composer, 384, 1);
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
