/*
 * Re-invokes one of three composables with arguments captured at an earlier call. Each constructor
 * records its target in kind and stores the arguments in four generic slots, plus an index and two
 * flag words. invoke casts the slots back according to kind and calls the target again with the
 * current composer. Slot order differs between constructors, so a constructor and its switch
 * branch must change together.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;

import com.norledex.composeui.components.TextFieldGeneralKt;
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * Flags from the original call; invoke marks them as forced before reusing them.
     */
    public final int changedFlags;
    public final int extraFlags;
    /**
     * Generic slots whose type depends on kind: first holds a Modifier or Color, second a List or
     * FocusRequester, and third and fourth hold a callback or a string.
     */
    public final Object first;
    public final Object fourth;
    public final int index;
    // 0 restarts Tabs, 1 the text field icon, otherwise PhoneNumberTypeDropdown
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Icon constructor: index is the icon's first argument, and the four slots follow the call's
     * argument order.
     */
    public ComposableWrapper(int i, Color color, FocusRequester focusRequester, String str, Function0 function0, int i2, int i3) {
        this.kind = 1;
        this.index = i;
        this.first = color;
        this.second = focusRequester;
        this.third = str;
        this.fourth = function0;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = this.extraFlags;
        // Setting the low bit marks the call as forced, so the re-invoked composable does not skip
        // even if its inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = this.index;
        switch (this.kind) {
            case 0:
                CancelBIllPaymentsHistoryScreenKt.Tabs((Modifier) this.first, (List) this.second, i2, (Function1) this.third, (Function1) this.fourth, composer, updateChangedFlags, i);
                break;
            case 1:
                TextFieldGeneralKt.trailingTextFieldIcon(i2, (Color) this.first, (FocusRequester) this.second, (String) this.third, (Function0) this.fourth, composer, updateChangedFlags, i);
                break;
            default:
                // For the dropdown, the string sits in fourth and the callback in third, the
                // reverse of the icon layout; this matches the kind-2 constructor.
                PhoneNumberTypeDropdownKt.PhoneNumberTypeDropdown((Modifier) this.first, (List) this.second, this.index, (String) this.fourth, (Function1) this.third, composer, updateChangedFlags, this.extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown constructor: stores the string in fourth and the callback in third.
     */
    public ComposableWrapper(Modifier modifier, List list, int i, String str, Function1 function1, int i2, int i3) {
        this.kind = 2;
        this.first = modifier;
        this.second = list;
        this.index = i;
        this.fourth = str;
        this.third = function1;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    /**
     * Tabs constructor: the two Function1 callbacks go into third and fourth in call order.
     */
    public ComposableWrapper(Modifier modifier, List list, int i, Function1 function1, Function1 function12, int i2, int i3) {
        this.kind = 0;
        this.first = modifier;
        this.second = list;
        this.index = i;
        this.third = function1;
        this.fourth = function12;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }
}
