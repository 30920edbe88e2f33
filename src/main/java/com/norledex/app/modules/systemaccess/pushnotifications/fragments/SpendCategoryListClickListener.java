/*
 * Handles clicks on the spend-category list screen, with the action code choosing between
 * confirming and cancelling the selection. Action 0 checks the fragment's live selection and shows
 * an error and stays if nothing is picked. Otherwise it writes that selection to the view model
 * and pops the back stack. Any other action restores the original selection, hides the keyboard
 * and leaves through the fragment's back handling.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.app.MainAlertFactory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.tools.basic.Utils;

public final class SpendCategoryListClickListener implements View.OnClickListener
{
    /**
     * 0 confirms, and any other value cancels.
     */
    public final int action;
    public final ManageAlertSubscriptionsSpendCategoryListFragment spendCategoryFragment;

    public SpendCategoryListClickListener(ManageAlertSubscriptionsSpendCategoryListFragment spendCategoryFragment, int action)
    {
        this.action = action;
        this.spendCategoryFragment = spendCategoryFragment;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.action) {
            case 0:
                ManageAlertSubscriptionsSpendCategoryListFragment fragment = this.spendCategoryFragment;
                // With no category selected, the view model is left untouched and the screen stays
                // open.
                if (!fragment.presenter.isAnySpendCategorySelected(fragment.liveSelectedSpendCategories)) {
                    MainAlertFactory.showSingleErrorMessage(fragment.getActivity(), "5733");
                    return;
                }
                // The zero-length array lets toArray allocate one of the right size.
                fragment.viewModel.setSelectedSpendCategories(fragment.liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                // The pop runs at once, so the previous screen is already back when onClick
                // returns.
                fragment.getFragmentManager().popBackStackImmediate();
                return;

            default:
                ManageAlertSubscriptionsSpendCategoryListFragment spendCategoryListFragment = this.spendCategoryFragment;
                // Writes back originalSelectedSpendCategories, so edits held only in
                // liveSelectedSpendCategories are not kept.
                spendCategoryListFragment.viewModel.setSelectedSpendCategories(spendCategoryListFragment.originalSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                Utils.hideKeyboard(v);
                spendCategoryListFragment.onSystemBackKeyPressed();
                return;
        }
    }
}
