/*
 * Zero-argument action that feeds a stored int to a callback, in a form that depends on type.
 * Types 0 to 4 and 6 pass the int boxed as an Integer. Type 7, and every type not listed
 * (including negative values), passes value + 1 as a String: a value of 2 sends "3", and
 * Integer.MAX_VALUE wraps to "-2147483648". Type 5 calls the callback with 0 only when value is 0,
 * and otherwise does nothing.
 */
package mirator.landing.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements Function0 {
    public final int type;
    public final Function1 callback;
    public final int value;

    /**
     * This constructor always sets type 5, the branch that fires only for a zero value.
     */
    public IntegerCallbackAction(int value, Function1 callback) {
        this.type = 5;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Here the callback comes first and the type last, unlike the other constructor.
     */
    public IntegerCallbackAction(Function1 callback, int i, int id) {
        this.type = id;
        this.callback = callback;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 1: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 2: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 3: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 4: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 5:
                if (this.value == 0) {
                    this.callback.invoke(0);
                }
                return Unit.INSTANCE;
            case 6: {
                int i = this.value;
                this.callback.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            }
            case 7: {
                int i = this.value + 1;
                this.callback.invoke(String.valueOf(i));
                return Unit.INSTANCE;
            }
            default: {
                int i = this.value + 1;
                this.callback.invoke(String.valueOf(i));
                return Unit.INSTANCE;
            }
        }
    }
}
