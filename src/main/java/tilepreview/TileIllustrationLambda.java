/*
 * Re-runs TileIllustration on the composer handed to invoke, using the modifier, icon id, title,
 * subtitle, color and no-argument click callback captured at construction. Like the other
 * single-target lambdas, it reads and drops the incoming changed value. It sets bit 0 of the
 * stored changed flags before updateChangedFlags and forwards the default flags as stored.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileIllustrationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileIllustrationLambda implements Function2 {
    public final Modifier modifier;
    public final int iconResId;
    public final String title;
    public final String subtitle;
    public final long color;
    /**
     * This is a no-argument callback, unlike the one-argument callbacks of the cell and icon
     * lambdas.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TileIllustrationLambda(Modifier modifier, int iconResId, String title, String subtitle, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored flags 8 become 8 | 1 = 9 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Icon id comes before title here, whereas TileIllustrationCell takes title first, so the
        // two calls are not interchangeable.
        TileIllustrationKt.TileIllustration_FHprtrg(this.modifier, this.iconResId, this.title, this.subtitle, this.color, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
