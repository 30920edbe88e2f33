/*
 * Renders sample plan tiles for one of three statuses (closed, active, processing) through a
 * two-argument function that a composer can call. Each of the three static instances carries a
 * variant number, and invoke uses it to pick which status method runs. Each status method either
 * skips its group or calls ExistingPlanTile with fixed sample text, wrapped in optional trace
 * events, and returns Unit.
 */
package melvodex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.daltetra.ui.plans.components.ExistingPlanTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Preview content for ExistingPlanTile, one instance per plan status. */
public final class ExistingPlanTileSingleton implements Function2 {
    public static final ExistingPlanTileSingleton INSTANCE = new ExistingPlanTileSingleton(0);

    public static final ExistingPlanTileSingleton ACTIVE_INSTANCE = new ExistingPlanTileSingleton(1);

    public static final ExistingPlanTileSingleton PROCESSING_INSTANCE = new ExistingPlanTileSingleton(2);

    /**
     * Variant numbers: 0 selects closed, 1 selects active, and any other value selects processing.
     */
    public final int variant;

    public ExistingPlanTileSingleton(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Dispatch always goes through the matching static instance rather than this, which gives
        // the same result because the status methods never read variant. The arguments must be a
        // Composer and a Number, or the casts throw ClassCastException.
        switch (variant) {
            case 0:
                return INSTANCE.invokeClosed(composer, ((Number) changedArg).intValue());
            case 1:
                return ACTIVE_INSTANCE.invokeActive(composer, ((Number) changedArg).intValue());
            default:
                return PROCESSING_INSTANCE.invokeProcessing(composer, ((Number) changedArg).intValue());
        }
    }

    public final Unit invokeClosed(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports it is skipping, the
        // tile is not emitted at all; for example changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are both guarded by the same check, so a trace event is only opened
            // when one is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1721139274, changed, -1, "com.norledex.daltetra.ui.plans.components.ComposableSingletons$ExistingPlanTileKt.lambda$-1721139274.<anonymous> (ExistingPlanTile.kt:137)");
            }
            // Only the status label and letter differ between the three variants, besides the
            // purchase-amount text here.
            ExistingPlanTileKt.ExistingPlanTile(null, "Closed", "E", "Pruchase Amount $123.00", "Remaining payments: 12", "Sep 23, 2024", null, composer, 224688, 65);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip and render paths.
        return Unit.INSTANCE;
    }

    public final Unit invokeProcessing(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(106570927, changed, -1, "com.norledex.daltetra.ui.plans.components.ComposableSingletons$ExistingPlanTileKt.lambda$106570927.<anonymous> (ExistingPlanTile.kt:151)");
            }
            // Same skip and trace pattern as the closed variant, with the processing label and
            // letter.
            ExistingPlanTileKt.ExistingPlanTile(null, "Processing", "P", "Pruchase Amount $123.00", "Remaining payments: 12", "Sep 23, 2024", null, composer, 224688, 65);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final Unit invokeActive(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-255658532, changed, -1, "com.norledex.daltetra.ui.plans.components.ComposableSingletons$ExistingPlanTileKt.lambda$-255658532.<anonymous> (ExistingPlanTile.kt:123)");
            }
            // Same skip and trace pattern, rendering the active label and letter.
            ExistingPlanTileKt.ExistingPlanTile(null, "Active", "A", "Purchase Amount $123.00", "Remaining payments: 12", "Sep 23, 2024", null, composer, 224688, 65);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
