/*
 * Holds one button label and draws it when Compose invokes this object as a button's row content.
 * invoke casts the scope and composer arguments, hands them with the label to
 * ErrorDialogButtonTextKt.ErrorDialogButtonText and returns Unit.
 */
package com.norledex.composeui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button content lambda: shows the captured label through ErrorDialogButtonText in the button's
 * row.
 */
public final class ErrorDialogButtonText implements Function3 {
    public final String text;

    public ErrorDialogButtonText(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) rowScopeObject;
        Composer composer = (Composer) composerObject;
        // The incoming changed argument is not read; 0 is passed on in its place.
        ErrorDialogButtonTextKt.ErrorDialogButtonText(rowScope, this.text, composer, 0);
        return Unit.INSTANCE;
    }
}
