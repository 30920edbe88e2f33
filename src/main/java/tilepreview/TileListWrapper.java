/*
 * Redraws one of two list composables from stored arguments: kind 0 renders a banner list, and any
 * other kind renders an icon list. Both receive the same modifier, enabled flag, item list and
 * selection callback. The raw List is passed without checks, so its items must suit the kind
 * chosen. The caller's changed flags are read and dropped, and the stored flags go through with
 * bit 0 set.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileBannerListKt;
import com.norledex.composeui.components.tiles.TileIconListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileListWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;
    public final List items;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * The constructor order differs from the call: flags, defaultFlags and kind come first, and
     * enabled comes last, although the lists take it second.
     */
    public TileListWrapper(int flags, int defaultFlags, int kind, Modifier modifier, List items, Function1 onSelect, boolean enabled) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TileBannerListKt.TileBannerList(this.modifier, this.enabled, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TileIconListKt.TileIconList(this.modifier, this.enabled, this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
