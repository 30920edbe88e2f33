/*
 * Shows a mutual fund account's details as a vertical RecyclerView list built with
 * AccountDetailMutualAdapter, with a header holder that exists only on tablet layouts. Each fetch
 * result replaces the adapter and reapplies the saved layout-manager state. On failure the list is
 * built from an empty AccountDetailsMutualFund. Scroll state is saved in onSaveInstanceState and
 * read back in onRestoreInstanceState under the same key, and account-details analytics fire on
 * every start.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.modules.chat.ChatBotContext;
import com.norledex.android.mobi.banking.modules.chat.ChatBotContextualHelperKt;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.adapters.AccountDetailMutualAdapter;
import com.norledex.app.modules.accounts.holders.MutualFundHeaderViewHolder;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Marks the activity for Hilt injection, which runs through the
 * AccountDetailsMutualFundActivity_GeneratedInjector entry point.
 */
@AndroidEntryPoint
public class AccountDetailsMutualFundActivity extends AccountDetailsActivity implements ChatBotContext {

    public RecyclerView recyclerView;
    public Parcelable scrollPosition;
    public MutualFundHeaderViewHolder headerHolder;

    public static Intent createIntent(Activity context) {
        return new Intent(context, AccountDetailsMutualFundActivity.class);
    }

    @Override
    public void handleFetchAccountDetailFailure() {
        // Builds the list from a newly constructed empty detail, and the header is not rebound on
        // this path.
        AccountDetailMutualAdapter adapter = new AccountDetailMutualAdapter(this, getAccount(), new AccountDetailsMutualFund());
        recyclerView.setAdapter(adapter);
        if (scrollPosition != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollPosition);
        }
    }

    @Override
    public void handleFetchAccountDetailSuccess(AccountDetail detail) {
        // The detail comes from getAccountDetail(), not from the argument, and is cast to the
        // mutual fund type.
        AccountDetailsMutualFund mutualDetail = (AccountDetailsMutualFund) getAccountDetail();
        AccountDetailMutualAdapter adapter = new AccountDetailMutualAdapter(this, getAccount(), mutualDetail);
        recyclerView.setAdapter(adapter);
        if (scrollPosition != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(scrollPosition);
        }
        // The holder is null on non-tablet layouts, because setup creates it only for tablets.
        if (headerHolder != null) {
            ((BaseViewHolder) headerHolder).bind(mutualDetail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_accounts_details_mutual);
        setup();
        ChatBotContextualHelperKt.applyChatBotContextPage(this, this, "accounts.multual-funds");
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String announcement = getAccount().getDisplayName() + " " + getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(getAccount().getAccountNumber()));
        AccessibilityUtils.makeAccessibilityAnnouncement(getApplicationContext(), announcement);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this only when saved state exists, so the bundle is non-null here.
        scrollPosition = savedInstanceState.getParcelable("SAVE_SCROLL_POSITION");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable("SAVE_SCROLL_POSITION", scrollPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fires on every start, including each return to this screen.
        getMyAccountDetailsAnalytics().trackMyAccountDetailsState(getAccount().getType().code);
    }

    @Override
    public void setup() {
        // Base setup runs before the list and header are configured.
        super.setup();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The layout may not contain android.R.id.list. In that case the guard leaves the list
        // without a layout manager.
        recyclerView = findViewById(android.R.id.list);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        // Only the tablet layout gets a header holder, and elsewhere headerHolder stays null.
        if (DisplayUtils.isTabletLayout(this)) {
            View headerView = findViewById(R.id.header);
            headerHolder = new MutualFundHeaderViewHolder(headerView, getAccount().getGroupType());
        }
    }

}
