package com.norledex.daltetra.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import com.norledex.composeui.interop.TextKt;
import com.norledex.theme.BankingTheme;
import com.norledex.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of an info dialogue button: the captured text, bold, in the small body style and the
 * text-field baseline colour.
 */
public final class ButtonLabelContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final String $text;

    public ButtonLabelContent(String str) {
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Change bits of 16 plus a skipping composer mean the label is unchanged.
        if ((num.intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = this.$text == null ? "" : this.$text;
        TextKt.Text__4IGK_g(text, null, ColorKt.getTextFieldBaselineColor(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, BankingTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 196608, 0, 65498);
        return Unit.INSTANCE;
    }
}
