/*
 * Runs a stored no-argument callback and writes a MutableState, with a stored integer kind
 * choosing both the update and whether it happens before or after the callback. Each instance
 * applies the same branch on every invoke and returns Unit. Boolean kinds set true, set false or
 * toggle the held value, while kind 6 treats it as a number and increments it, so the state's
 * contents must match the kind it is paired with.
 */
package mirator.landing.composables;

import androidx.compose.runtime.MutableState;

import com.norledex.billpayment.ui.views.components.PhonePaymentVerficationAlertKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handler that runs a callback and updates a state holder, the order and update picked by kind.
public final class CallbackDispatchLambda implements Function0 {
  public final int $kind;
  public final Function0 $callback;
  public final MutableState $state;

  /**
   * Arguments arrive as callback, state, kind. The kind is not range-checked: negatives and values
   * above 22 fall to the default branch.
   */
  public CallbackDispatchLambda(final Function0 $callback, final MutableState $state, final int $kind) {
    this.$kind = $kind;
    this.$callback = $callback;
    this.$state = $state;
  }

  @Override
  public final Object invoke() {
    switch (this.$kind) {
    case 0:
      // Kinds 0, 7, 15 to 22 and the default write true before the callback, so a callback reading
      // this state already sees true. The other kinds run the callback first, and it sees the old
      // value.
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 1:
      this.$callback.invoke();
      // The toggle casts the current value to Boolean, so a null or non-Boolean value throws here
      // after the callback has already run.
      this.$state.setValue(!((Boolean) this.$state.getValue()));
      return Unit.INSTANCE;
    case 2:
      this.$callback.invoke();
      this.$state.setValue(!((Boolean) this.$state.getValue()));
      return Unit.INSTANCE;
    case 3:
      this.$callback.invoke();
      this.$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    case 4:
      this.$callback.invoke();
      this.$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    case 5:
      this.$callback.invoke();
      this.$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    case 6:
      this.$callback.invoke();
      final MutableState $state = this.$state;
      // Reads the value as a Number and stores its int value plus one. For example, 4 becomes 5,
      // and 2.7 truncates to 2 and becomes 3.
      $state.setValue(((Number)$state.getValue()).intValue() + 0x1);
      return Unit.INSTANCE;
    case 7:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 8:
      this.$callback.invoke();
      this.$state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    case 9:
      this.$callback.invoke();
      this.$state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    case 10:
      this.$callback.invoke();
      this.$state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    case 11:
      this.$callback.invoke();
      this.$state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    case 12:
      this.$callback.invoke();
      final MutableState $state2 = this.$state;
      $state2.setValue(!((Boolean) $state2.getValue()));
      return Unit.INSTANCE;
    case 13:
      this.$callback.invoke();
      this.$state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    case 14:
      this.$callback.invoke();
      this.$state.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
    case 15:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 16:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 17:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 18:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 19:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 20:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 21:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    case 22:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    default:
      this.$state.setValue(Boolean.TRUE);
      this.$callback.invoke();
      return Unit.INSTANCE;
    }
  }
}
