/*
 * Captures the arguments of one AverageBalanceProgressContent call so that the call can be made
 * again later, as a Function2 of a Composer and an Int. invoke unboxes the Int but ignores it.
 * Instead it passes the stored changed mask, with bit 0 set, through updateChangedFlags, and
 * passes the stored defaultFlags untouched. Case 0 and the default branch make the identical call,
 * so every type value renders the same.
 */
package mirator.landing.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.AverageBalanceProgressContentKt;
import com.norledex.services.api.mirator.models.MiraTorContentPresenter;
import com.norledex.services.api.mirator.models.MiraTorUiState;
import com.norledex.services.api.mirator.models.TierProgressRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AverageBalanceProgressComposable implements Function2 {
    public final int type;
    /**
     * The caller's changed bitmask, kept so that each invocation rebuilds the same flags; for
     * example, 6 becomes 6 | 1 = 7 before updateChangedFlags.
     */
    public final int changed;
    public final Function1 callback;
    /**
     * Handed to the content function as its last argument without change.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final MiraTorContentPresenter presenter;
    public final TierProgressRange range;
    public final MiraTorUiState uiState;

    public AverageBalanceProgressComposable(Modifier modifier, TierProgressRange tierProgressRange, MiraTorContentPresenter miraTorContentPresenter, Function1 callback, MiraTorUiState miraTorUiState, int i, int defaultFlags, int type) {
        this.type = type;
        this.modifier = modifier;
        this.range = tierProgressRange;
        this.presenter = miraTorContentPresenter;
        this.callback = callback;
        this.uiState = miraTorUiState;
        this.changed = i;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                // A first argument that is not a Composer throws ClassCastException here, and a
                // non-Integer second argument throws on the unboxing cast below.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AverageBalanceProgressContentKt.AverageBalanceProgressContent(this.modifier, this.range, this.presenter, this.callback, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AverageBalanceProgressContentKt.AverageBalanceProgressContent(this.modifier, this.range, this.presenter, this.callback, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
