/*
 * Replays a single TileContainer call with every argument captured at construction, including the
 * inner content lambda, so the same container can be redrawn from its stored values. The composer
 * comes from the caller, while the changed flags come from the stored field with bit 0 set.
 * defaultFlags is forwarded unchanged.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileContainerWithArgs implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean showDivider;
    public final long secondaryTint;
    public final long tint;

    /**
     * The arguments keep the order the container call uses, so each field maps one to one onto its
     * parameter; the only difference is the composer, which is inserted before the flags.
     */
    public TileContainerWithArgs(Modifier modifier, boolean enabled, long tint, boolean showDivider, boolean selected, Function0 onClick, long secondaryTint, Function2 content, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = tint;
        this.showDivider = showDivider;
        this.selected = selected;
        this.onClick = onClick;
        this.secondaryTint = secondaryTint;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TileContainerKt.TileContainer_aFxGd70(this.modifier, this.enabled, this.tint, this.showDivider, this.selected, this.onClick, this.secondaryTint, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
