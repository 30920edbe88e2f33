/*
 * Builds the recycler adapter for the notice-of-change account list from a subscription mapping,
 * statement preferences and per-product-type notice texts. No click listener is attached. The
 * adapter is prepared before it is returned.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.presenters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.adapters.ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.HashMap;

public class ManageAlertSubscriptionsNoticeOfChangePresenter extends RecyclerBasePresenter {

    public final AlertSubscriptionMapping mapping;
    public final StatementPreferences statementPreferences;
    /**
     * Maps each product type to its notice text; the map is passed to the adapter as given.
     */
    public final HashMap noticeTexts;

    public ManageAlertSubscriptionsNoticeOfChangePresenter(AlertSubscriptionMapping mapping,
                                                           StatementPreferences statementPreferences,
                                                           HashMap<AlertSubscriptionProductType, String> noticeTexts) {
        this.mapping = mapping;
        this.statementPreferences = statementPreferences;
        this.noticeTexts = noticeTexts;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // The values are captured when the adapter is created; the fields are final, so they
        // cannot change afterwards.
        BaseFactoryRecyclerAdapter adapter = new ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter(mapping, statementPreferences, noticeTexts);
        adapter.prepare();
        return adapter;
    }

    @Override
    public ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter getAdapter() {
        return (ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter) super.getAdapter();
    }
}
