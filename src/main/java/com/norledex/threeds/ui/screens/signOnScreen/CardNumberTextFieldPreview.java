/*
 * Composes the sign-on text field with fixed card-number content: the card number label and hint,
 * the hide-password icon and an empty error text. Each call receives the composer and the changed
 * flags and returns early when skipping is allowed. Otherwise it resolves both strings through the
 * composer, remembers three callbacks and passes everything to SignOnTextField_H6W3NIw. The
 * callbacks are kept in the composer's slot table, so the field receives the same instances on
 * every recomposition.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.linkaccount.ui.screens.CallbackLambda;
import com.norledex.services.utilities.CaseDispatcher;
import com.norledex.threeds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardNumberTextFieldPreview implements Function2 {
    public static final CardNumberTextFieldPreview INSTANCE = new CardNumberTextFieldPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // body is not run again and the output from the last composition stays in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1000465325, changed, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnTextFieldKt.lambda$-1000465325.<anonymous> (SignOnTextField.kt:243)");
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.signon_label_access_card_number, composer, 0);
        String strStringResource2 = StringResources_androidKt.stringResource(R.string.signon_hint_card_number, composer, 0);
        int iconRes = R.drawable.ic_hide_password;
        // Each remembered callback sits in its own replace group. Its object is built only while
        // the slot is still empty, which is on first composition, and the stored instance is
        // reused after that.
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new CaseDispatcher(10);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 onValueChange = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object objF = composer.rememberedValue();
        if (objF == Composer.Companion.getEmpty()) {
            objF = new CallbackLambda(29);
            composer.updateRememberedValue(objF);
        }
        Function0 onTrailingIconClick = (Function0) objF;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object objF2 = composer.rememberedValue();
        if (objF2 == Composer.Companion.getEmpty()) {
            objF2 = new CaseDispatcher(11);
            composer.updateRememberedValue(objF2);
        }
        composer.endReplaceGroup();
        // Default mask 227 is binary 11100011, so parameters 0, 1, 5, 6 and 7 take their declared
        // defaults: modifier, isEnabled, value, maxLength and isPassword. The label, hint, icon,
        // error text and the three callbacks come from this call.
        SignOnTextFieldKt.SignOnTextField_H6W3NIw(null, false, strStringResource, strStringResource2, iconRes, null, 0, false, "", onValueChange, onTrailingIconClick, (Function1) objF2, composer, 905969664, 54, 227);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
