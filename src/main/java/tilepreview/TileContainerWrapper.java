/*
 * Redraws the tile preview variant with a stored tint and enabled flag. It ignores the changed
 * flags it is given and passes the stored ones with bit 0 set (2 becomes 3), together with
 * defaultFlags unchanged.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.composeui.components.tiles.TileContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TileContainerWrapper implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;
    public final long tint;

    /**
     * The constructor takes tint first, matching the order the preview call expects.
     */
    public TileContainerWrapper(long tint, boolean enabled, int flags, int defaultFlags) {
        this.tint = tint;
        this.enabled = enabled;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TileContainerKt.TilePreviewVariant(this.tint, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
