/*
 * Re-invokes one of two TileBanner composables with arguments captured at construction. Kind 0
 * calls TileBannerWithLink, and any other kind calls the plain TileBanner. Both take the same
 * modifier, enabled flag, tint, banner data and click handler in the same order, so only kind
 * decides which variant appears. The flags passed on are the stored ones with bit 0 set (4 becomes
 * 5), and defaultFlags is forwarded unchanged.
 */
package tilepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.composeui.components.tiles.BannerData;
import com.norledex.composeui.components.tiles.TileBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TileBannerWrapper implements Function2 {
    public final int kind;
    public final BannerData bannerData;
    public final boolean enabled;
    public final int flags;
    public final int defaultFlags;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long tint;

    /**
     * The parameter order differs from the call order: kind comes last here, and flags precede
     * defaultFlags. Callers must follow this constructor, not the composable.
     */
    public TileBannerWrapper(Modifier modifier, boolean enabled, long tint, BannerData bannerData, Function0 onClick, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = tint;
        this.bannerData = bannerData;
        this.onClick = onClick;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TileBannerKt.TileBannerWithLink_T042LqI(this.modifier, this.enabled, this.tint, this.bannerData, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TileBannerKt.TileBanner_T042LqI(this.modifier, this.enabled, this.tint, this.bannerData, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
