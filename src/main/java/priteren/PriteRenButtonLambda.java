/*
 * Stores the arguments of one PriteRenButton_t6yy7ic call and, each time invoke runs with a
 * Composer, calls that composable again with them and returns Unit.
 */
package priteren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.modules.managedebitcard.ui.components.PriteRenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that replays PriteRenButton with the arguments captured at the first call when
 * its scope recomposes.
 */
public final class PriteRenButtonLambda implements Function2 {
    public final Function0 onClick;
    public final int variant;

    public final Modifier modifier;

    /**
     * Colors are kept as packed long values to match the long color parameters of
     * PriteRenButton_t6yy7ic.
     */
    public final long containerColor;

    public final long contentColor;

    public final int changed;
    /**
     * Passed through unchanged on every replay, unlike changed.
     */
    public final int defaults;

    public PriteRenButtonLambda(Function0 onClick, Modifier modifier, long containerColor, long contentColor, int variant, int changed, int defaults) {
        this.modifier = modifier;
        this.variant = variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Argument order differs from the constructor: onClick moves after the colors, and changed
        // gets its lowest bit set (0 becomes 1).
        PriteRenComponentsKt.PriteRenButton_t6yy7ic(this.modifier, this.variant, this.containerColor, this.contentColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
