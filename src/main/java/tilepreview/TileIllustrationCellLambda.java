/*
 * Re-runs TileIllustrationCell on the composer passed to invoke, using the modifier, title, icon
 * id, subtitle, color, tag and click callback captured at construction. The incoming changed value
 * is ignored. The stored changed flags get bit 0 set and go through updateChangedFlags, and the
 * default flags are forwarded as stored.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileIllustrationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileIllustrationCellLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int iconResId;
    public final String subtitle;
    /**
     * Color is kept as a packed long and forwarded as is.
     */
    public final long color;
    public final String tag;
    /**
     * This is a one-argument callback, which is only forwarded and never called here.
     */
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TileIllustrationCellLambda(Modifier modifier, String title, int iconResId, String subtitle, long color, String tag, Function1 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.iconResId = iconResId;
        this.subtitle = subtitle;
        this.color = color;
        this.tag = tag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored flags 0 become 0 | 1 = 1, and a value whose bit 0 is already set stays
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TileIllustrationKt.TileIllustrationCell_3f6hBDE(this.modifier, this.title, this.iconResId, this.subtitle, this.color, this.tag, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
