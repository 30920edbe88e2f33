/*
 * Restarts one of two code-entry composables with the arguments captured at construction. Invoke
 * chooses the target by variant and replays either OtvcValidateCodeTextField or the SMS-retriever
 * version, using the same modifier, code, change callback and flags.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtvcValidateCodeTextFieldContent implements Function2 {

    /**
     * Fixed for each instance, so a given object always restarts the same composable.
     */
    public final int variant;
    public final Modifier modifier;
    public final String code;
    public final Function1 onCodeChange;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant comes last in the parameter list even though it is the first field assigned.
     */
    public OtvcValidateCodeTextFieldContent(Modifier modifier, String code, Function1 onCodeChange, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // variant 0 is the plain field, any other value the SMS-retriever field
        switch(variant){
            case 0:
                ((Integer) o1).intValue();
                // Both branches set the lowest bit of the saved changed flags and pass it through
                // updateChangedFlags, and both forward the default flags as captured.
                OtvcCodeTextFieldKt.OtvcValidateCodeTextField(this.modifier, this.code, this.onCodeChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) o1).intValue();
                OtvcValidateCodeTextFieldWithSmsRetrieverKt.OtvcValidateCodeTextFieldWithSmsRetriever(this.modifier, this.code, this.onCodeChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
