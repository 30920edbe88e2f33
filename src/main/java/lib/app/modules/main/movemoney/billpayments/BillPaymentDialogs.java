package lib.app.modules.main.movemoney.billpayments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Closes the dialogs that the bill-payment screens leave open in a fragment manager.
 */
public final class BillPaymentDialogs
{
    public static void dismissAll(FragmentManager fragmentManager)
    {
        for (Fragment fragment : fragmentManager.getFragments())
        {
            if (fragment instanceof DialogFragment && fragment.isAdded())
            {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }
}
