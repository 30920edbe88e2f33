/*
 * Wraps a one-argument callback as a no-argument action. invoke sends the callback a value chosen
 * by caseIndex, ignores whatever the callback returns, and returns Unit. The values include
 * profile, payee and confirmation events, Boolean.TRUE or FALSE, bill payment route strings, fixed
 * strings and null, so the callback must accept the value its index sends.
 */
package app.navigation;

import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent;
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes;
import com.norledex.edesauthmobile.SysaTecEvent;
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreenEvent;
import com.norledex.profile.ui.profilescreen.ProfileScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEventAction implements Function0 {
    public final Function1 callback;
	/**
	 * Set at construction. The values 0 through 28 have their own cases, and any other value falls
	 * to the default case.
	 */
	public final int caseIndex;
    
    public NavigationEventAction(
	  Function1 callback,
	  final int caseIndex
    ) {
		 this.caseIndex=caseIndex;
		 this.callback = callback;
    }

    @Override
    public final Object invoke(){
		switch(caseIndex){
			// Indexes 0 and 1 share one branch, and both send ProfileScreenEvent.Back.
			case 0:case 1:
				callback.invoke(ProfileScreenEvent.Back.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				callback.invoke(Boolean.TRUE);
				return Unit.INSTANCE;
			case 3:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			// Indexes 3 through 8 each send Boolean.FALSE, as does 23. Only 2, 24, 25 and 27 send
			// TRUE.
			case 4:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 5:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 6:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 7:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 8:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 9:
				// The route cases call getRoute() each time invoke runs. Indexes 10, 12 and 13 all
				// send the landing screen route, and 9 and 14 both send the manage-payees route.
				callback.invoke(BillPaymentScreensRoutes.ManagePayeesScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 10:
				callback.invoke(BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 11:
				callback.invoke(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 12:
				callback.invoke(BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 13:
				callback.invoke(BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 14:
				callback.invoke(BillPaymentScreensRoutes.ManagePayeesScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 15:
				// Index 15 passes null, so a callback built for it must accept a null argument.
				callback.invoke(null);
				return Unit.INSTANCE;
			case 16:
				callback.invoke(BillPaymentScreensRoutes.SearchPayeeScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 17:
				callback.invoke(BillPaymentScreensRoutes.AddPayeeScreen.INSTANCE.getRoute());
				return Unit.INSTANCE;
			case 18:
				callback.invoke(AddPayeeDetailUiEvent.NavigateHome.INSTANCE);
				return Unit.INSTANCE;
			case 19:
				// Indexes 19 through 22 all send the same dismiss-dialog event.
				callback.invoke(AddPayeeDetailUiEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 20:
				callback.invoke(AddPayeeDetailUiEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 21:
				callback.invoke(AddPayeeDetailUiEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 22:
				callback.invoke(AddPayeeDetailUiEvent.OnDismissDialog.INSTANCE);
				return Unit.INSTANCE;
			case 23:
				callback.invoke(Boolean.FALSE);
				return Unit.INSTANCE;
			case 24:
				callback.invoke(Boolean.TRUE);
				return Unit.INSTANCE;
			case 25:
				callback.invoke(Boolean.TRUE);
				return Unit.INSTANCE;
			case 26:
				callback.invoke("");
				return Unit.INSTANCE;
			case 27:
				callback.invoke(Boolean.TRUE);
				return Unit.INSTANCE;
			case 28:
				callback.invoke(ConfirmationScreenEvent.OnDone.INSTANCE);
				return Unit.INSTANCE;
			// Any index above 28 or below 0 lands here and sends the app-config refetch event.
			default:
				callback.invoke(SysaTecEvent.FetchAppConfigAfterError.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
