/*
 * Restart lambda that replays either a section header or an info chip with the same captured
 * modifier, text, color and flags. Both targets take one identical argument list, so a single
 * class serves both and variant picks the call.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.daltetra.ui.components.InfoChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderChipLambda implements Function2 {
    // 0: section header, otherwise: info chip
    public final int variant;
    public final String text;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    /**
     * Held as a long and forwarded unchanged to either target.
     */
    public final long color;

    /**
     * variant comes from the caller, so any value other than 0 selects the info chip.
     */
    public HeaderChipLambda(Modifier modifier, String text, long color, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is added before updateChangedFlags to mark the restart as forced. The int
                // argument from the runtime is discarded in both branches.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionHeaderKt.SectionHeader_FNF3uiM(this.modifier, this.text, this.color, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InfoChipKt.InfoChip_FNF3uiM(this.modifier, this.text, this.color, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
