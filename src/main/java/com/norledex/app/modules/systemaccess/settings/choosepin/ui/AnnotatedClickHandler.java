/*
 * Handles a click at a character offset in annotated text. It looks for a string annotation with a
 * fixed tag covering that offset and, if one exists, runs the stored callback. The selector picks
 * the tag: "ACTIVATE" for 0 and "SecurityGuarantee" otherwise.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnotatedClickHandler implements Function1 {
    public final int which;
    public final AnnotatedString text;
    public final Function0 onClick;

    public AnnotatedClickHandler(AnnotatedString annotatedString, Function0 function0, int which) {
        this.which = which;
        this.text = annotatedString;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        // The argument must be a boxed Integer character offset; any other type fails the cast.
        int offset = ((Integer) offsetArg).intValue();
        Function0 function0 = this.onClick;
        AnnotatedString annotatedString = this.text;
        switch (this.which) {
            case 0:
                // Querying the range offset..offset returns annotations spanning that single
                // position, and firstOrNull yields null when none does, so clicks outside tagged
                // text do nothing. A null callback is also skipped here.
                if (((AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("ACTIVATE", offset, offset))) != null && function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                // This branch invokes the callback without a null check, so it expects a non-null
                // onClick.
                if (((AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("SecurityGuarantee", offset, offset))) != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
