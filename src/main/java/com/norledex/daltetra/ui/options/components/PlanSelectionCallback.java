package com.norledex.daltetra.ui.options.components;

import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports the index of the selected plan option to the captured callback.
 */
public final class PlanSelectionCallback implements Function0 {
    // 0: report the selected plan index.
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public PlanSelectionCallback(Function1 function1, List list, PlanOptionPresenter planOptionPresenter) {
        this.variant = 0;
        this.firstCapture = function1;
        this.secondCapture = list;
        this.thirdCapture = planOptionPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // indexOf uses equals, so a presenter absent from the list reports -1, and with
                // duplicates the first match's index is reported.
                Integer index = Integer.valueOf(((List) this.secondCapture).indexOf((PlanOptionPresenter) this.thirdCapture));
                ((Function1) this.firstCapture).invoke(index);
                return Unit.INSTANCE;
            default:
                // Variant 1, a kotlin-reflect type-parameter descriptor factory that the optimizer
                // merged into this class, is left out: no project code creates it.
                return Unit.INSTANCE;
        }
    }
}
