/*
 * Restart lambda for HtmlTextContent: when Compose re-runs the scope it calls invoke, which
 * replays the captured modifier, text resource id, style and line limit with the saved flags. The
 * runtime's int argument is unboxed and not used.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextContentUpdate implements Function2 {
    public final int maxLines;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final int textResId;
    public final TextStyle textStyle;

    public HtmlTextContentUpdate(Modifier modifier, int textResId, TextStyle textStyle, int maxLines, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.textResId = textResId;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 marks this call as a forced recomposition. defaultFlags is passed unchanged, so
        // parameters that were defaulted in the first call stay defaulted.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HtmlTextContentKt.HtmlTextContent(this.modifier, this.textResId, this.textStyle, this.maxLines, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
