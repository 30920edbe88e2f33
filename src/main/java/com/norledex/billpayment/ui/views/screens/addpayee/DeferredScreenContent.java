/*
 * Captures the arguments of one of two composable calls, so the call can be repeated later given
 * only a composer. Mode 0 repeats MerchantBillSampleScreen and mode 1 repeats
 * CalendarFieldComponent. Each constructor fixes the mode and stores its arguments in shared
 * generic fields, whose meaning therefore depends on the mode. invoke casts the fields back to the
 * types of the chosen call, so mode and stored values match as long as objects are created only
 * through these two constructors.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.CalendarFieldComponentKt;
import com.norledex.composeui.data.MessageNotificationCounter;

import java.io.Serializable;
import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredScreenContent implements Function2 {
    /**
     * Set to 0 by the merchant bill sample constructor and to 1 by the calendar field constructor;
     * no other value is assigned.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Function0 action;
    public final Object thirdArg;
    public final boolean flag;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Function1 callback;
    /**
     * Typed Serializable because it holds either the Pair of mode 0 or the Long of mode 1, and
     * both are Serializable.
     */
    public final Serializable sixthArg;
    /**
     * Holds the content Function2 in mode 0 and the Integer in mode 1.
     */
    public final Object seventhArg;
    public final int changed;
    public final int defaults;

    public DeferredScreenContent(MessageNotificationCounter messageNotificationCounter, Function0 action, Function1 callback, boolean flag, Function0 secondAction, AddPayeeViewModel viewModel, LiveData liveData, ChatBotState chatBotState, Pair pair, Function2 content, int changed, int defaults) {
        this.mode = 0;
        this.firstArg = messageNotificationCounter;
        this.action = action;
        this.callback = callback;
        this.flag = flag;
        this.secondArg = secondAction;
        this.thirdArg = viewModel;
        this.fourthArg = liveData;
        this.fifthArg = chatBotState;
        this.sixthArg = pair;
        this.seventhArg = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Bit 0 is set on the stored changed word before it goes through
                // updateChangedFlags, and defaults is passed unchanged. The calendar branch below
                // does the same.
                MerchantBillSampleScreenKt.MerchantBillSampleScreen((MessageNotificationCounter) this.firstArg, this.action, this.callback, this.flag, (Function0) this.secondArg, (AddPayeeViewModel) this.thirdArg, (LiveData) this.fourthArg, (ChatBotState) this.fifthArg, (Pair) this.sixthArg, (Function2) this.seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Function0 defaultAction = CalendarFieldComponentKt.defaultAction;
                CalendarFieldComponentKt.CalendarFieldComponent((Modifier) this.firstArg, (LocalDate) this.secondArg, this.action, (String) this.thirdArg, this.flag, (String) this.fourthArg, (String) this.fifthArg, this.callback, (Long) this.sixthArg, (Integer) this.seventhArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 stores the modifier, date, label and texts in the generic fields in exactly the order
     * that the default branch reads them back.
     */
    public DeferredScreenContent(Modifier modifier, LocalDate date, Function0 action, String label, boolean flag, String text, String secondText, Function1 callback, Long value, Integer number, int changed, int defaults) {
        this.mode = 1;
        this.firstArg = modifier;
        this.secondArg = date;
        this.action = action;
        this.thirdArg = label;
        this.flag = flag;
        this.fourthArg = text;
        this.fifthArg = secondText;
        this.callback = callback;
        this.sixthArg = value;
        this.seventhArg = number;
        this.changed = changed;
        this.defaults = defaults;
    }
}
