/*
 * Holds the arguments of one screen composable call so that calling invoke later repeats that call
 * with the same values. Each of the five constructors fixes the kind and stores its arguments into
 * a shared set of fields. The types stored in those fields depend on the constructor. invoke
 * switches on the kind, casts each field back to the type its constructor stored, and passes the
 * captured flags through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LiveData;

import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreenKt;
import com.norledex.billpayment.ui.views.screens.payabill.PayABillFormLandscapeScreenKt;
import com.norledex.composeui.ChatBotState;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.components.dialogs.InfoPopupDialogKt;
import com.norledex.composeui.data.MessageNotificationCounter;
import com.norledex.home.ui.AccountCardsHomeKt;
import com.norledex.models.AccountCompositeData;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls one of several screen composables again with
 * the captured arguments, selected by kind.
 */
public final class ScreenContentLambda implements Function2
{

  /**
   * Written only by the constructors, which pair each kind with a fixed field layout. invoke's
   * casts depend on that pairing, so a mismatched kind would throw a ClassCastException.
   */
  public final int kind;

  /**
   * These fields are typed as Object because their contents change by kind. For example, kind 1
   * stores a MessageNotificationCounter in modifierRef and a Function1 in dataRef.
   */
  public final Object modifierRef, dataRef;

  /**
   * These fields hold a Function1, a String, a Payee, a LiveData, a ChatBotState or a
   * ScamWarningScreenData, depending on the constructor.
   */
  public final Object arg1, arg2,arg3;
  /**
   * Typed as kotlin.Function so that it can hold either the Function0 or the Function1 that
   * different kinds store here.
   */
  public final Function onAction;

  /**
   * Holds a List, a Function0, a BillPaymentViewModel or a Pair, depending on the kind.
   */
  public final Object callbackAll;

  public final boolean enabled;

  public final Object callbackLast;

  /**
   * changedFlags has its low bit set before every call. flags is passed to the composable
   * unchanged.
   */
  public final int changedFlags, flags;

  /**
   * Kind 4 captures the AccountCardsHome arguments. invoke's default branch uses them.
   */
  public ScreenContentLambda(
          final Modifier modifier,
          final AccountCompositeData data,
          final Function1 arg1,
          final Function1 arg2,
          final Function1 arg3,
          final Function1 onAction,
          final List callbackAll,
          final boolean enabled,
          final List callbackLast,
          final int changedFlags, final int flags)
  {
    this.kind = 4;
    this.modifierRef = modifier;
    this.dataRef = data;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.onAction = onAction;
    this.callbackAll = callbackAll;
    this.enabled = enabled;
    this.callbackLast = callbackLast;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  /**
   * The parameter names are shifted against the fields: the first String goes into dataRef, and
   * the three Function0 values go into onAction, callbackAll and callbackLast. invoke case 0 reads
   * the fields in that same order, so the arguments reach InfoPopupDialog in the order they were
   * given.
   */
  public ScreenContentLambda(
      final Modifier modifier,
      final String arg1, final String arg2, final String arg3,
      final String onAction,
      final Function0 callbackAll,
      final Function0 callbackLast,
      final Function0 callbackN,
      final boolean enabled,
      final int changedFlags, final int flags
  ) {
    this.kind = 0;
    this.modifierRef = modifier;
    this.dataRef = arg1;

    this.arg1 = arg2;
    this.arg2 = arg3;
    this.arg3 = onAction;

    this.onAction = callbackAll;
    this.callbackAll = callbackLast;
    this.callbackLast = callbackN;

    this.enabled = enabled;

    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  /**
   * Kind 2 captures the PayeeList arguments in the same order as the call in invoke.
   */
  public ScreenContentLambda(
      final Modifier modifierRef,
      final List dataRef,
      final Payee arg1,
      final Function1 arg2,
      final Function1 arg3,
      final Function0 onAction,
      final boolean enabled,
      final BillPaymentViewModel callbackAll,
      final Function1 callbackLast,
      final int changedFlags, final int flags
  ) {
    this.kind = 2;
    this.modifierRef = modifierRef;
    this.dataRef = dataRef;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.onAction = onAction;
    this.enabled = enabled;
    this.callbackAll = callbackAll;
    this.callbackLast = callbackLast;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  /**
   * Kind 3 takes the screen data first and the Modifier sixth, matching the argument order of
   * ScamWarningScreen.
   */
  public ScreenContentLambda(
      final ScamWarningScreenData arg3,
      final boolean enabled,
      final String dataRef, final String arg1, final String arg2,
      final Modifier modifierRef,
      final Function0 onAction,
      final Function0 callbackAll,
      final Function0 callbackLast,
      final int changedFlags, final int flags
  ) {
    this.kind = 3;
    this.arg3 = arg3;
    this.enabled = enabled;
    this.dataRef = dataRef;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.modifierRef = modifierRef;
    this.onAction = onAction;
    this.callbackAll = callbackAll;
    this.callbackLast = callbackLast;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  /**
   * Kind 1 takes the boolean first and fills the fields in the order that EditPayeeScreen needs.
   */
  public ScreenContentLambda(
      final boolean enabled,
      final MessageNotificationCounter modifierRef,
      final Function1 dataRef,
      final ManagePayeesViewModel arg1,
      final Function0 onAction,
      final LiveData arg2,
      final ChatBotState arg3,
      final Pair callbackAll,
      final Function2 callbackLast,
      final int changedFlags, final int flags
  ) {
    this.kind = 1;
    this.enabled = enabled;
    this.modifierRef = modifierRef;
    this.dataRef = dataRef;
    this.arg1 = arg1;
    this.onAction = onAction;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.callbackAll = callbackAll;
    this.callbackLast = callbackLast;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  /**
   * The boxed changed value must be an Integer because of the cast, but its value is not used.
   * Only the captured changedFlags and flags are passed on.
   */
  @Override
  public final Object invoke(final Object composerArg, final Object changedArg)
  {
    final Composer composer = (Composer)composerArg;
    ((Integer)changedArg).intValue();
    final boolean enabled = this.enabled;
    final int changedFlags = this.changedFlags, flags = this.flags;
    // The default branch covers kind 4. Kinds 0 to 3 each return from their own case.
    switch (this.kind){
      default:
        // Every branch ORs bit 0 into the captured flags before updateChangedFlags. For example,
        // changedFlags = 6 becomes 7. Compose's restart lambdas use that bit to make the called
        // composable recompose rather than skip.
        AccountCardsHomeKt.AccountCardsHome((Modifier) this.modifierRef,
            (AccountCompositeData) this.dataRef,
            (Function1)  this.arg1,
            (Function1) this.arg2,
            (Function1) this.arg3,
            (Function1)  this.onAction,
            (List)  this.callbackAll,
            enabled,
            (List)  this.callbackLast,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), flags);
        return Unit.INSTANCE;

        case 3:
        {
            ScamWarningScreenData dummyData = ScamWarningScreenKt.dummyScamWarningScreenData;
            // This reads this.flags directly, which holds the same value as the local flags.
            ScamWarningScreenKt.ScamWarningScreen(
                (ScamWarningScreenData) this.arg3,
                enabled,
                (String) this.dataRef,
                (String) this.arg1,
                (String) this.arg2,
                (Modifier) this.modifierRef,
                (Function0) this.onAction,
                (Function0) this.callbackAll,
                (Function0) this.callbackLast,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                this.flags);
            return Unit.INSTANCE;
        }

        case  2:
            // The enabled value is passed seventh here, between the Function0 and the
            // BillPaymentViewModel, matching PayeeList's parameter order.
            PayABillFormLandscapeScreenKt.PayeeList(
                (Modifier) this.modifierRef,
                (List)  this.dataRef,
                (Payee) this.arg1,
                (Function1)  this.arg2,
                (Function1)  this.arg3,
                (Function0) this.onAction, enabled,
                (BillPaymentViewModel) this.callbackAll,
                (Function1)this.callbackLast,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                flags);
            return Unit.INSTANCE;

        case 1:
            // The boolean comes first here, so enabled is passed as EditPayeeScreen's first
            // argument.
            EditPayeeScreenKt.EditPayeeScreen(
                enabled,
                (MessageNotificationCounter) this.modifierRef,
                (Function1)  this.dataRef,
                (ManagePayeesViewModel) this.arg1,
                (Function0) this.onAction,
                (LiveData) this.arg2, (ChatBotState) this.arg3, (Pair)  this.callbackAll, (Function2) this.callbackLast,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                this.flags);
            return Unit.INSTANCE;

        case 0:
            // The four Strings are passed in field order: dataRef, arg1, arg2, arg3. Then come the
            // three Function0 values and enabled, as the kind 0 constructor stored them.
            InfoPopupDialogKt.InfoPopupDialog(
                (Modifier) this.modifierRef,
                (String) this.dataRef,
                (String) this.arg1,
                (String) this.arg2,
                (String) this.arg3,
                (Function0) this.onAction,
                (Function0) this.callbackAll,
                (Function0) this.callbackLast,
                enabled,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                flags);
            return Unit.INSTANCE;
    }
  }
}
