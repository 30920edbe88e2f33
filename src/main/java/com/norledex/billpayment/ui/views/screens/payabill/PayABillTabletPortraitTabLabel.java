/*
 * Renders one tab label for the tablet portrait pay-a-bill form, styled by a boolean flag and
 * highlighted when its index matches the selected index. The flag picks the text style and the
 * colour family inside separate replace groups. The index comparison picks bold or normal weight
 * and the colour within that family.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.material.MaterialTheme;
import com.norledex.composeui.interop.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.interop.Colors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.norledex.theme.ColorKt;
import com.norledex.theme.StylesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayABillTabletPortraitTabLabel implements Function2 {
    public final boolean isCibc;
    public final int selectedIndex;
    public final int index;
    public final String label;

    /**
     * Arguments arrive as label, selected index, index, flag, which is not the field order, so
     * call sites must follow this constructor.
     */
    public PayABillTabletPortraitTabLabel(String label, int selectedIndex, int index, boolean isCibc) {
        this.isCibc = isCibc;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1089017932, intValue, -1, "com.norledex.billpayment.ui.views.screens.payabill.PayABillFormTabletPortraitScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PayABillFormTabletPortraitScreen.kt:141)");
            }
            boolean z = this.isCibc;
            TextStyle textStyle;
            if (z) {
                // Each branch opens a group with its own key, and the single endReplaceGroup after
                // the if closes whichever one opened, keeping the composer's groups balanced. The
                // distinct keys keep the two branches apart when the flag changes.
                composer.startReplaceGroup(1425792933);
                textStyle = StylesKt.getStyles(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTabButtonTextCibc();
            } else {
                composer.startReplaceGroup(1425794344);
                textStyle = StylesKt.getStyles(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getTabButtonTextSimplii();
            }
            composer.endReplaceGroup();
            int index = this.index;
            int selectedIndex = this.selectedIndex;
            FontWeight.Companion companion = FontWeight.Companion;
            // For example, selectedIndex 2 with index 2 gives bold text, while index 0 gives
            // normal weight.
            FontWeight fontWeight = selectedIndex == index ? companion.getBold() : companion.getNormal();
            long color;
            // With the flag true, the selected tab uses getColorCoreBanking and the others use the
            // secondary text colour. With it false, both cases are white, so only the weight marks
            // the selection.
            if (selectedIndex == index) {
                color = z ? ColorKt.getColorCoreBanking() : Colors.getWhite_0d7_KjU();
            } else {
                color = z ? ColorKt.getSecureSysLightColorSurfaceTextSecondary() : Colors.getWhite_0d7_KjU();
            }
            TextKt.Text__4IGK_g(this.label, null, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65498);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
