/*
 * Draws an error popup with one action button, as a composable body called through Function2 with
 * a Composer and a change mask. If nothing changed and skipping is allowed, it keeps the earlier
 * output. Otherwise it reads the header, code text and button text from resources and packs them
 * into a PopUpDataOneCTA. It then remembers a single CallbackLambda and passes both to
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

public final class ErrorPopUpOneCtaLambdaA implements Function2 {
    /**
     * The class holds no other state, so this one instance is shared by every caller.
     */
    public static final ErrorPopUpOneCtaLambdaA INSTANCE = new ErrorPopUpOneCtaLambdaA();
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the low two bits of the mask are tested. The value 2 together with getSkipping lets
        // skipToGroupEnd move the composer past this body, as if it had run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1322467418, changed, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$1322467418.<anonymous> (ErrorPopupDialogSingleCTA.kt:161)");
            }
            int iconRes = R.drawable.ic_cibc_error_alert;
            String header = StringResources_androidKt.stringResource(R.string.edes_error_header, composer, 0);
            // The template is formatted below with the default locale. A %d placeholder would
            // throw at runtime, and a template with no placeholder ignores the extra argument.
            String codeTemplate = StringResources_androidKt.stringResource(R.string.edes_error_code_text, composer, 0);
            // Fills the error code into the localized template
            String errorCode = String.format(codeTemplate, "0020");
            String buttonTextLong = StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0);
            String buttonText = StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0);
            ButtonTextState buttonState = new ButtonTextState(buttonText, true, 1.0f);
            PopUpDataOneCTA popUpData = new PopUpDataOneCTA(iconRes, errorCode, buttonTextLong, buttonState, header, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty is returned only while this slot is unwritten. So CallbackLambda 13 is built
            // once, and later recompositions get back the same instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CallbackLambda(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The remembered callback reaches the dialog as the same object on each pass, so the
            // action argument stays stable.
            ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, popUpData, function0, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
