/*
 * Captures every argument of a field row (a label and a value with their colours, an optional icon
 * resource, a content description and a click callback) and replays them into
 * PaymentPlanDetailsFieldIconValue_eM5NxUk when invoked with a Composer. It is built once with the
 * values and two flag masks, then invoked as a two-argument function whose second argument is
 * ignored.
 */
package app.installment.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.daltetra.ui.paymentPlanDetails.components.PaymentPlanDetailsFieldIconValueKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentPlanFieldIconValueContent implements Function2 {
    public final String label;
    public final long labelColor;
    public final int changedFlags;
    public final String value;
    public final long valueColor;
    public final Integer iconRes;
    public final String contentDescription;
    public final Function0 onClick;
    public final int defaultFlags;

    public PaymentPlanFieldIconValueContent(String label, long labelColor, String value, long valueColor, Integer iconRes,
                                            String contentDescription, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.labelColor = labelColor;
        this.value = value;
        this.valueColor = valueColor;
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing 1 into the saved changed mask sets its lowest bit before updateChangedFlags
        // processes it (a stored 4 becomes 5). The default mask is passed on unchanged.
        PaymentPlanDetailsFieldIconValueKt.PaymentPlanDetailsFieldIconValue_eM5NxUk(this.label, this.labelColor, this.value, this.valueColor, this.iconRes, this.contentDescription, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
