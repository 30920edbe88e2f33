/*
 * Renders one sample row, labelled Purchase Amount with the value $1000.00 and an info icon, by
 * calling PaymentPlanDetailsFieldIconValue_eM5NxUk with fixed arguments. The single shared
 * instance acts as the composable body: on each invoke it either skips or emits the row, and it
 * adds trace markers only while a trace is running.
 */
package app.installment.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.daltetra.ui.paymentPlanDetails.components.PaymentPlanDetailsFieldIconValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PurchaseAmountFieldPreview implements Function2 {
    public static final PurchaseAmountFieldPreview INSTANCE = new PurchaseAmountFieldPreview();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int $changed = ((Number) o1).intValue();
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports it may skip. For example, $changed 6 gives 6 & 3 = 2 and can skip, while
        // $changed 0 always runs.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(312131641, $changed, -1,
                        "com.norledex.daltetra.ui.paymentPlanDetails.components.ComposableSingletons$PaymentPlanDetailsFieldIconValueKt.lambda$312131641.<anonymous> (PaymentPlanDetailsFieldIconValue.kt:81)");
            }
            Integer iconRes = com.norledex.daltetra.R.drawable.ic_info;
            // The click handler is remembered across recompositions.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new actions.NoOpClickAction(3);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // Both colours are 0L and the content description is null.
            PaymentPlanDetailsFieldIconValueKt.PaymentPlanDetailsFieldIconValue_eM5NxUk("Purchase Amount", 0L, "$1000.00", 0L, iconRes,
                    null, onClick, composer, 1573254, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
