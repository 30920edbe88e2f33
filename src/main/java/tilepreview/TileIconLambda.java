/*
 * Re-runs TileIcon by storing every argument of one TileIcon call and, when invoked with a
 * composer, calling TileIcon again with those same values. The changed value handed to invoke is
 * read and discarded. The stored changed flags get their lowest bit set and pass through
 * updateChangedFlags, while the default flags go through untouched.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileContent;
import com.norledex.composeui.components.tiles.TileIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TileIconLambda implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final int iconResId;
    public final String label;
    public final TileContent content;
    public final String subtitle;
    public final String tag;
    /**
     * This is a one-argument callback, unlike the no-argument callbacks of the illustration and
     * banner lambdas; it is only forwarded here.
     */
    public final Function1 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TileIconLambda(Modifier modifier, boolean selected, int iconResId, String label, TileContent content, String subtitle, String tag, Function1 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.iconResId = iconResId;
        this.label = label;
        this.content = content;
        this.subtitle = subtitle;
        this.tag = tag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: stored flags 4 become 4 | 1 = 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments leave in the order they were stored, so the constructor's parameter order has
        // to match TileIcon's.
        TileIconKt.TileIcon(this.modifier, this.selected, this.iconResId, this.label, this.content, this.subtitle, this.tag, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
