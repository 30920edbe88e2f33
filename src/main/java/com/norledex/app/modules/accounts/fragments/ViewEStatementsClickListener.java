/*
 * Click handler shared by the e-statements screen's controls, where the action code picks the job:
 * 0 starts the PDF download for the chosen month and year, and 1 dismisses the fragment. Any other
 * value calls the activity's launchEmberWebKit with a URL and title from string resources and
 * records an analytics event.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.requests.accounts.FetchEStatementsRequest;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

/**
 * Click listener for view statement
 *
 */
public final class ViewEStatementsClickListener implements View.OnClickListener {

    public final ViewEStatementsFragment fragment;
    public final int action;

    public ViewEStatementsClickListener(final ViewEStatementsFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch(action) {
            case 0:
                ViewEStatementsFragment viewEStatementsFragment = this.fragment;
                // Positions are zero-based and one is added, so position 0 is sent as "1" and
                // position 11 as "12".
                final String month = Integer.toString(viewEStatementsFragment.monthSpinner.getSpinner().getSelectedItemPosition() + 1);
                final String selectedItem = viewEStatementsFragment.yearSpinner.getSpinner().getSelectedItem().toString();
                final String id = viewEStatementsFragment.account.getId();
                final FileOptions opts = new FileOptions();
                opts.directory = "temp";
                opts.fileName = "eStatement";
                opts.fileType = "pdf";
                opts.storageType = StorageType.CACHE;
                // The request carries the account id, the year text and the month number, in that
                // order.
                final FetchEStatementsRequest request = new FetchEStatementsRequest(RequestName.FETCH_E_STATEMENT, id, selectedItem, month);
                final DownloadFileRequest downloadFileRequest = new DownloadFileRequest(request, opts);
                // Request code 300 is the code ViewEStatementsFragment.onCompleteServiceRequest
                // handles by opening the downloaded PDF.
                new FileLoader().makeRequest(viewEStatementsFragment.getActivity(), downloadFileRequest, 300);
                break;
            case 1:
                viewEStatementsFragment = this.fragment;
                viewEStatementsFragment.dismiss();
                break;
            default:
                // The host activity must be a ParityActivity, or the cast below throws.
                viewEStatementsFragment = this.fragment;
                ((ParityActivity) viewEStatementsFragment.getActivity()).launchEmberWebKit(0,
                            viewEStatementsFragment.getString(R.string.costco_estatements_url),
                            viewEStatementsFragment.getString(R.string.myaccounts_details_generic_customer_services),
                            false, false);
                BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementCostcoAction();
                break;
        }
    }
}
