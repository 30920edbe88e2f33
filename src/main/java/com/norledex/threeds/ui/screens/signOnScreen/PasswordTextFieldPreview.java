/*
 * Composes the sign-on text field with fixed password content: the password label and hint, the
 * hide-password icon and an empty error text. On each call it first checks whether it may skip,
 * then resolves the two strings from resources through the composer. It remembers a value-change
 * callback, a trailing-icon action and a third one-argument callback. It hands them to
 * SignOnTextField_H6W3NIw with the same flag values and default mask as the card number variant,
 * so only the strings and callbacks differ.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.services.utilities.CaseDispatcher;
import com.norledex.threeds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordTextFieldPreview implements Function2 {
    public static final PasswordTextFieldPreview INSTANCE = new PasswordTextFieldPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace events are recorded only while a trace is running, and this start must be matched
        // by the end call before the method returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1967596657, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnTextFieldKt.lambda$1967596657.<anonymous> (SignOnTextField.kt:259)");
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.signon_label_passwrod, composer, 0);
        String strStringResource2 = StringResources_androidKt.stringResource(R.string.signon_hint_password, composer, 0);
        int i = R.drawable.ic_hide_password;
        // Reading the remembered slot first means the CaseDispatcher and
        // SignOnTextFieldPreviewAction objects are built only on first composition. Later passes
        // get the stored instances, so the field's callback arguments compare equal between
        // recompositions.
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(12);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object objF = composer.rememberedValue();
        if (objF == Composer.Companion.getEmpty()) {
            objF = new SignOnTextFieldPreviewAction(0);
            composer.updateRememberedValue(objF);
        }
        Function0 function0 = (Function0) objF;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object objF2 = composer.rememberedValue();
        if (objF2 == Composer.Companion.getEmpty()) {
            objF2 = new CaseDispatcher(13);
            composer.updateRememberedValue(objF2);
        }
        composer.endReplaceGroup();
        SignOnTextFieldKt.SignOnTextField_H6W3NIw(null, false, strStringResource, strStringResource2, i, null, 0, false, "", function1, function0, (Function1) objF2, composer, 905969664, 54, 227);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
