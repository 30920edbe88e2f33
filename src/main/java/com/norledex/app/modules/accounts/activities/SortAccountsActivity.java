package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.mobile.app.modules.accounts.activities.SortAccountsAdapter;
import core.mobile.app.modules.accounts.views.AccountGroupViewHolder;
import core.mobile.banking.main.base.services.analytics.tracking.accounts.SortAccountsAnalytics;
import core.mobile.banking.main.base.services.navigation.sidepanel.SidePanelItem;
import core.mobile.banking.main.base.services.navigation.sidepanel.SidePanelItems;
import core.mobile.banking.main.base.session.BankingSession;
import core.mobile.banking.main.base.ui.actionbar.MastheadActionBarConfig;
import core.mobile.ebanking.comparators.AccountGroupComparator;
import core.mobile.ebanking.repositories.AccountRepository;
import core.mobile.framework.ui.actionbar.ActionBarConfig;
import core.mobile.framework.ui.actionbar.DefaultActionBarConfig;
import core.mobile.framework.ui.reorder.ReorderAdapter;
import core.mobile.framework.ui.reorder.ReorderCallback;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import x.u.b.n;

/**
 * Lets the user drag account groups into a new order, reset to the default order, and save or
 * cancel.
 */
public class SortAccountsActivity extends ParityActivity implements View.OnClickListener, ReorderAdapter.Listener
{
    public static final int INITIAL_FLAG = 0;

    public ReorderAdapter<AccountGroup, AccountGroupViewHolder> groupAdapter;
    public boolean isReset;
    public n itemTouchHelper;

    @Override
    public SidePanelItem getSidePanelItem() {
        return SidePanelItems.ACCOUNTS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (launchState.isAborted) return;
        setContentView(R.layout.activity_accounts_sort);
        findViewById(R.id.negative).setOnClickListener(this);
        findViewById(R.id.positive).setOnClickListener(this);
        findViewById(R.id.button_third).setOnClickListener(this);
        // This is a copy, so sorting does not reorder the repository's own list.
        ArrayList<AccountGroup> accountGroups = new ArrayList<>(AccountRepository.getInstance().getAccountGroups());
        List<AccountGroupType> sortOrder = null;

        // After recreation, the in-progress order and reset flag come from the bundle; otherwise
        // the saved user preference order is used.
        if (savedInstanceState != null)
        {
            sortOrder = (ArrayList<AccountGroupType>) savedInstanceState.getSerializable("group_order");
            isReset = savedInstanceState.getBoolean("is_reset", false);
        }
        else
        {
            sortOrder = getUserPreferences().getAccountSortOrder();
        }
        Collections.sort(accountGroups, new AccountGroupComparator(sortOrder));

        groupAdapter = new SortAccountsAdapter(this, accountGroups);
        RecyclerView groupList = findViewById(android.R.id.list);
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(groupAdapter);

        ReorderCallback callback = new ReorderCallback(groupAdapter);
        callback.dragEnabled = true;
        // Attaches drag-to-reorder with dragging enabled on the callback.
        itemTouchHelper = new n(callback);
        itemTouchHelper.c(groupList);
    }

    @Override
    public ActionBarConfig createActionBarConfig() {
        DefaultActionBarConfig config = new MastheadActionBarConfig();
        config.showHomeButton = true;
        config.showSidePanelButton = false;
        config.showTitle = false;
        config.menuResId = R.menu.menu_masthead_actionbar;
        config.navigation = BankingSession.getNavigation();
        return config;
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.positive)
        {
            SortAccountsAnalytics analytics = getAnalytics().sortAccountsAnalytics;
            analytics.track(analytics.config.getConsolidatedAccountsSortAccountsSave());
            ArrayList<String> ordering = new ArrayList<>();
            // Saves the type codes in display order, followed by any default types not shown. For
            // example, shown [B, A] with default [A, B, C] saves the codes for [B, A, C].
            for(AccountGroupType type : getSortedGroupTypes()){
                ordering.add(type.getCode());
            }
            getUserPreferences().setAccountSortOrder(ordering);
            BankingSession.getPreferenceStore().save();
            // Invalidates cached groups so that other screens re-sort with the saved order.
            AccountRepository.getInstance().invalidateAccountGroups();
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.negative)
        {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (id ==  R.id.button_third)
        {
            SortAccountsAnalytics analytics = getAnalytics().sortAccountsAnalytics;
            analytics.track(analytics.config.getConsolidatedAccountsSortAccountsReset());
            // The flag makes save and state saving use the default order directly, even if the
            // user drags rows after the reset.
            isReset = true;
            ArrayList<AccountGroupType> defaultSortOrder = getUserPreferences().getDefaultSortOrder();
            // Sorts the adapter's own list in place and then redraws every row.
            ArrayList<AccountGroup> accountGroups = groupAdapter.items;
            Collections.sort(accountGroups, new AccountGroupComparator(defaultSortOrder));
            groupAdapter.items = accountGroups;
            groupAdapter.notifyDataSetChanged();
        }

    }

    public final ArrayList<AccountGroupType> getSortedGroupTypes() {
        // While isReset is true, the default order is returned and any drag after the reset is
        // ignored.
        if(isReset){
            return getUserPreferences().getDefaultSortOrder();

        }
        ArrayList<AccountGroupType> sortGroupType = new ArrayList<>();

        for(AccountGroup accountGroup : groupAdapter.items ){
            sortGroupType.add(accountGroup.getType());
        }

        // Appends default types missing from the list so that the saved order covers every known
        // group type.
        for(AccountGroupType accountGroupType : getUserPreferences().getDefaultSortOrder()){
            if(!sortGroupType.contains(accountGroupType)){
                sortGroupType.add(accountGroupType);
            }
        }

        return sortGroupType;
    }

    public final UserPreferences getUserPreferences() {
        return BankingSession.getPreferenceStore().getUserPreferences();
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

        // Stores the full ordering, not just the visible one, so that onCreate can sort the same
        // way after recreation.
        outState.putSerializable("group_order", getSortedGroupTypes());
        outState.putBoolean("is_reset", isReset);
    }
}
