package common.core.app.modules.movemoney.billpayments.search;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the payee search: goes back as the system back key does.
 */
public final class SearchBackClickListener implements View.OnClickListener
{
    public final Activity activity;

    public SearchBackClickListener(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
