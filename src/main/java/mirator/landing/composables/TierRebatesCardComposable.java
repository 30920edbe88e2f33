/*
 * Captures one TierRebatesCard call, with its modifier, card data, presenter and callback, so that
 * it can be invoked again with a Composer. Both switch branches make the same call, so the type
 * value does not change what is drawn. The stored changed mask, not the Int given to invoke, is
 * sent with bit 0 set through updateChangedFlags, and defaultFlags goes through untouched.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.TierRebatesCardKt;
import com.norledex.services.api.mirator.models.MiraTorContentPresenter;
import com.norledex.services.api.mirator.models.TierRebatesCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TierRebatesCardComposable implements Function2 {
    public final int type;
    /**
     * For changed = 2, each invocation passes updateChangedFlags(3).
     */
    public final int changed;
    /**
     * Passed straight to TierRebatesCard; it is not called here.
     */
    public final Function1 callback;
    public final int defaultFlags;
    public final TierRebatesCardData data;
    public final Modifier modifier;
    public final MiraTorContentPresenter presenter;

    public TierRebatesCardComposable(Modifier modifier, TierRebatesCardData tierRebatesCardData, MiraTorContentPresenter miraTorContentPresenter, Function1 callback, int changed, int defaultFlags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.data = tierRebatesCardData;
        this.presenter = miraTorContentPresenter;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                // A first argument that is not a Composer throws ClassCastException. A non-Integer
                // second argument throws on the unboxing cast even though its value is discarded.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TierRebatesCardKt.TierRebatesCard(this.modifier, this.data, this.presenter, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TierRebatesCardKt.TierRebatesCard(this.modifier, this.data, this.presenter, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
