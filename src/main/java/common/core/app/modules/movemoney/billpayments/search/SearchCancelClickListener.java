package common.core.app.modules.movemoney.billpayments.search;

import android.app.Activity;
import android.view.View;

import com.norledex.tools.basic.Utils;

/**
 * Cancel button of the payee search: hides the keyboard and closes the search screen.
 */
public final class SearchCancelClickListener implements View.OnClickListener
{
    public final Activity activity;

    public SearchCancelClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Utils.hideKeyboard(view);
        activity.finish();
    }
}
