/*
 * Re-runs one of two composables, an illustration banner or an action icon, with arguments
 * captured when the object was built. The constructor that was used fixes which one runs, because
 * both constructors take the same value types in different orders. invoke ignores the incoming
 * changed value and sets the lowest bit of the stored changed flags. It then forwards those flags,
 * the stored values and the given composer to the chosen composable.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.TileIllustrationBannerKt;
import com.norledex.daltetra.ui.components.ActionIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IllustrationBannerLambda implements Function2 {
    // 0: illustration banner, 1: action icon
    public final int variant;
    public final Modifier modifier;
    public final int iconResId;
    public final String label;
    public final long color;
    public final Function0 onClick;
    /**
     * These flags are stored as captured; invoke passes them on only after OR-ing in 1.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged to whichever composable runs.
     */
    public final int defaultFlags;

    /**
     * The order icon id, label, color selects variant 1, the action icon.
     */
    public IllustrationBannerLambda(Modifier modifier, int iconResId, String label, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.iconResId = iconResId;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Putting color first and icon id last selects variant 0, the illustration banner; the two
     * constructors differ only in parameter order.
     */
    public IllustrationBannerLambda(Modifier modifier, long color, String label, int iconResId, Function0 onClick, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.color = color;
        this.label = label;
        this.iconResId = iconResId;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: stored flags 6 become 6 | 1 = 7 before updateChangedFlags; flags that
                // already have bit 0 set stay as they are.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TileIllustrationBannerKt.TileIllustrationBanner_8V94_ZQ(this.modifier, this.color, this.label, this.iconResId, this.onClick, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            // Only the constructors set variant, to 0 or 1, so this branch is the action icon.
            default:
                Composer iconComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int iconChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActionIconKt.ActionIcon_uDo3WH8(this.modifier, this.iconResId, this.label, this.color, this.onClick, iconComposer, iconChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
