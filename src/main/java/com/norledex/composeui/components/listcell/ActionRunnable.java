/*
 * Wraps one of five no-argument actions as a Kotlin Function0: the type is chosen when the object
 * is built, and the action runs when invoke is called. What first and second hold depends on type,
 * and invoke casts them to match. A pair that does not fit its type therefore fails with
 * ClassCastException at invoke time, not at construction. Types 0 to 3 return Unit, and the
 * default branch returns null.
 */
package com.norledex.composeui.components.listcell;

import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel;
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModelActionsKt;
import com.norledex.daltetra.ui.screens.plans.presenters.PlanStatusPresenter;
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel;
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModelActionsKt;
import com.norledex.daltetra.ui.screens.transactions.presenters.EligibleTransactionPresenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class ActionRunnable implements Function0 {
    // Selects which action is performed on invoke
    public final int type;
    /**
     * Class depends on type: a Function1 for 0, a plans view model for 1, a transaction presenter
     * for 2, a Map for 3, a module for the default branch.
     */
    public final Object first;
    /**
     * Class depends on type: cell data for 0, a plan presenter for 1, a transactions view model
     * for 2, a String key for 3, built-ins for the default branch.
     */
    public final Object second;

    public ActionRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Forces type 4 and stores the arguments crosswise, builtIns in second and module in first,
     * which is the layout the default branch reads.
     */
    public ActionRunnable(KotlinBuiltIns builtIns, ModuleDescriptorImpl module) {
        type = 4;
        this.second = builtIns;
        this.first = module;
    }

    @Override
    public final Object invoke() {
        // Any type outside 0 to 3 reaches the default branch, not only 4.
        switch (this.type) {
            case 0:
                {
                    ((Function1) this.first).invoke((ActionCellData) this.second);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String id = ((PlanStatusPresenter) this.second).getId();
                    DalteTraPlansViewModelActionsKt.onPlanClicked((DalteTraPlansViewModel) this.first,
                            id);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String id = ((EligibleTransactionPresenter) this.first).getId();
                    // A null transaction id skips the click handler without error.
                    if (id != null) {
                        DalteTraEligibleTransactionsViewModelActionsKt.onTransactionItemClicked((DalteTraEligibleTransactionsViewModel) this.second,
                                id);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // A key absent from the map yields null, so nothing runs.
                    Function0 function = (Function0) ((Map) this.first).get((String) this.second);
                    if (function != null) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    KotlinBuiltIns builtIns = (KotlinBuiltIns) this.second;
                    ModuleDescriptorImpl current = builtIns.getBuiltInsModule();
                    ModuleDescriptorImpl module = (ModuleDescriptorImpl) this.first;
                    // The module can be set only once; a second invoke on the same built-ins
                    // throws AssertionError and keeps the first module.
                    if (current != null) {
                        throw new AssertionError("Built-ins module is already set: " + current + " (attempting to reset to "
                                + module + ")");
                    }
                    builtIns.setBuiltInsModule(module);
                    return null;
                }
        }
    }
}
