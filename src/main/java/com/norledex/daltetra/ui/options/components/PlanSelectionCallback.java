package com.norledex.daltetra.ui.options.components;

import com.norledex.daltetra.ui.screens.options.presenters.PlanOptionPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.e_2;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * One class serves two unrelated callbacks; the constructor chosen fixes the variant, and the
 * three captures mean different things in each.
 */
public final class PlanSelectionCallback implements Function0 {
    // 0: report the selected plan index, otherwise build the type constructor.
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
                // The captures are cast back in the order set by the second constructor: third is
                // the descriptor, first the storage manager, second the loop checker.
                return new e_2((AbstractTypeParameterDescriptor) this.thirdCapture, (StorageManager) this.firstCapture, (SupertypeLoopChecker) this.secondCapture);
        }
    }

    public PlanSelectionCallback(AbstractTypeParameterDescriptor abstractTypeParameterDescriptor, StorageManager storageManager, SupertypeLoopChecker supertypeLoopChecker) {
        this.variant = 1;
        this.thirdCapture = abstractTypeParameterDescriptor;
        this.firstCapture = storageManager;
        this.secondCapture = supertypeLoopChecker;
    }
}
