/*
 * Holds every argument of one FullErrorScreen call so the Compose runtime can run that call again
 * when its recompose scope is invalidated. The constructor sets each field once, and invoke reads
 * them unchanged to call FullErrorScreen again with the same modifier, texts, image resource,
 * button label and both actions.
 */
package com.norledex.billpayment.ui.views.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullErrorScreenComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final int imageRes;
    public final String buttonText;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    /**
     * Flag words of the first call. The defaults word is passed back untouched, and only changed
     * is adjusted before the call is repeated.
     */
    public final int changed;
    public final int defaults;

    public FullErrorScreenComposable(Modifier modifier, String title, String message, int imageRes, String buttonText, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.imageRes = imageRes;
        this.buttonText = buttonText;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = this.changed;
        // Bit value 1 is set before updateChangedFlags, so the repeated call is marked as forced
        // and recomposes instead of skipping. The other original flag bits keep their meaning.
        FullErrorScreenKt.FullErrorScreen(this.modifier, this.title, this.message, this.imageRes, this.buttonText, this.onPrimaryAction, this.onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
