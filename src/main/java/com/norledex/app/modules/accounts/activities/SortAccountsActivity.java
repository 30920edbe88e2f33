/*
 * Lets the user reorder account groups by dragging rows, then save the order to user preferences,
 * cancel, or reset to the default order. onCreate sorts a copy of the cached groups, using either
 * the order from the instance Bundle or the order from preferences, and gives them to the
 * drag-and-drop adapter, which then holds the working order. getSortedGroupTypes turns that order,
 * or the default order after a reset, into the list that is saved when the positive button is
 * pressed and in the instance Bundle. Saving also re-sorts the groups cached in AccountsManager.
 */
package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ConsolidatedAccountsAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.accounts.holders.SortedAccountListViewHolder;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.tools.AccountGroupComparator;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.BaseActionbarController;
import com.norledex.framework.controllers.dragdrop.DragDropAdapter;
import com.norledex.framework.controllers.dragdrop.DragDropCallback;
import com.norledex.framework.viewholders.BaseViewHolder;

import com.norledex.app.R;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortAccountsActivity extends ParityActivity implements View.OnClickListener, DragDropAdapter.DragListener
{
    public static final int INITIAL_FLAG = 0;

    /**
     * Holds the working order of groups; dragging a row reorders its items.
     */
    public DragDropAdapter<AccountGroup, SortedAccountListViewHolder> groupAdapter;
    /**
     * Set by the reset button; once true, getSortedGroupTypes returns the default order even if
     * rows are dragged afterwards. It is kept across recreation.
     */
    public boolean isReset;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        return SidePanelDrawerType.MY_ACCOUNTS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a session the screen finishes and nothing is built.
        if (isFinishingWithoutSession()) return;
        setContentView(R.layout.activity_accounts_sort);
        findViewById(R.id.negative).setOnClickListener(this);
        findViewById(R.id.positive).setOnClickListener(this);
        findViewById(R.id.button_third).setOnClickListener(this);
        // A shallow copy, so sorting and dragging do not reorder AccountsManager's list until the
        // order is saved.
        ArrayList<AccountGroup> accountGroups = new ArrayList<>(AccountsManager.getInstance().getGroups());
        List<AccountGroupType> sortOrder = null;

        if (savedInstanceState != null)
        {
            // After recreation, the order in progress takes priority over the preference order;
            // the cast assumes the Bundle holds the list written by onSaveInstanceState.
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

        DragDropCallback callback = new DragDropCallback(groupAdapter);
        // Rows can be dragged by long press as well as through the drag handle in onTouchDragIcon.
        callback.setIsLongPressToDrag(true);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(groupList);
    }

    @Override
    public ActionbarController createActionbarController() {
        // Home button, no side panel button, no title, and the masthead menu.
        setTitle(null);
        return new BaseActionbarController() {
            @Override
            public boolean initMoreMenu(MenuInflater inflater, Menu menu) {
                inflater.inflate(R.menu.menu_masthead_actionbar, menu);
                return true;
            }
        };
    }

    @Override
    public boolean hasActionBarBack() {
        return true;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    /**
     * Touching a row's drag handle starts dragging that row.
     */
    @Override
    public void onTouchDragIcon(BaseViewHolder viewHolder, View dragIcon, MotionEvent event) {
        // Only the first touch starts a drag, so move and up events do not restart it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Finishes without setResult, so the caller gets the default result, RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.positive)
        {
            ConsolidatedAccountsAnalyticsTracking analytics = getAnalyticsTrackingManager().getConsolidatedAccountsPackage();
            analytics.trackConsolidatedAccountsSortAccountsSave();
            // Saves the type codes in their on-screen order, followed by any default types not
            // shown.
            ArrayList<String> ordering = new ArrayList<>();
            for(AccountGroupType type : getSortedGroupTypes()){
                ordering.add(type.code);
            }
            getUserPreferences().setAccountSortOrder(ordering);
            BANKING.getSessionInfo().saveUserPreferences();
            // Re-sorts the cached groups so that other screens show the saved order.
            Collections.sort(AccountsManager.getInstance().getGroups(), new AccountGroupComparator(getSortedGroupTypes()));
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (id == R.id.negative)
        {
            // Cancel leaves the preferences and the cached groups untouched.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (id ==  R.id.button_third)
        {
            ConsolidatedAccountsAnalyticsTracking analytics = getAnalyticsTrackingManager().getConsolidatedAccountsPackage();
            analytics.trackConsolidatedAccountsSortAccountsReset();
            // Sorts the adapter's items into the default order and redraws the whole list; nothing
            // is saved until the positive button is pressed.
            isReset = true;
            ArrayList<AccountGroupType> defaultSortOrder = getUserPreferences().getDefaultSortOrder();
            ArrayList<AccountGroup> accountGroups = groupAdapter.getItems();
            Collections.sort(accountGroups, new AccountGroupComparator(defaultSortOrder));
            groupAdapter.setItems(accountGroups);
            groupAdapter.notifyDataSetChanged();
        }

    }

    public final ArrayList<AccountGroupType> getSortedGroupTypes() {
        // After a reset, the default order is returned as is, ignoring the adapter.
        if(isReset){
            return getUserPreferences().getDefaultSortOrder();

        }
        ArrayList<AccountGroupType> sortGroupType = new ArrayList<>();

        for(AccountGroup accountGroup : groupAdapter.getItems() ){
            sortGroupType.add(accountGroup.type);
        }

        // Adds default types that have no row, after the shown ones: rows [B, A] with default [A,
        // B, C] give [B, A, C].
        for(AccountGroupType accountGroupType : getUserPreferences().getDefaultSortOrder()){
            if(!sortGroupType.contains(accountGroupType)){
                sortGroupType.add(accountGroupType);
            }
        }

        return sortGroupType;
    }

    public final UserPreferences getUserPreferences() {
        return BANKING.getSessionInfo().getUserPreferences();
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);

        // The full computed order and the reset flag are saved so onCreate can rebuild the same
        // list after recreation.
        outState.putSerializable("group_order", getSortedGroupTypes());
        outState.putBoolean("is_reset", isReset);
    }
}
