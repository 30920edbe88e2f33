/*
 * Draws the same one-button error popup as a composable body run through Function2, using its own
 * trace key and CallbackLambda 14. When the mask says nothing changed and the composer may skip,
 * the earlier output stays. Otherwise it resolves resource strings, formats the error code and
 * builds the button state and popup data. It remembers the action callback and calls
 * ErrorPopUpDialogOneCTA.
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

public final class ErrorPopUpOneCtaLambdaB implements Function2 {
    public static final ErrorPopUpOneCtaLambdaB INSTANCE = new ErrorPopUpOneCtaLambdaB();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits equal to 2 mark unchanged input. Only when the composer also permits
        // skipping does skipToGroupEnd jump past the body and keep slot positions aligned.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473085348, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$473085348.<anonymous> (ErrorPopupDialogSingleCTA.kt:119)");
            }
            int iconRes = R.drawable.ic_cibc_error_alert;
            String header = StringResources_androidKt.stringResource(R.string.edes_error_header, composer, 0);
            // String.format expects this template to accept a String argument. A numeric
            // conversion would throw, and extra arguments beyond the placeholders are ignored.
            String codeTemplate = StringResources_androidKt.stringResource(R.string.edes_error_code_text, composer, 0);
            // Fills the error code into the localized template
            String errorCode = String.format(codeTemplate, "0020");
            String buttonTextLong = StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0);
            String buttonText = StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0);
            ButtonTextState buttonState = new ButtonTextState(buttonText, true, 1.0f);
            PopUpDataOneCTA popUpData = new PopUpDataOneCTA(iconRes, errorCode, buttonTextLong, buttonState, header, null);
            // Every startReplaceGroup needs its endReplaceGroup. An unmatched one would leave the
            // composer's group structure inconsistent.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel shows up only on first composition, so the callback is created a
            // single time and reused afterwards.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(14);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, popUpData, function0, composer, 384, 1);
            // Closes the trace event opened above, and only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
