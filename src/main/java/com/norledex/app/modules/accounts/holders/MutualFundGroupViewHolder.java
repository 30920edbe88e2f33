/*
 * Renders a mutual fund group row: a divider tinted with the account group's colour, and a title
 * whose string resource id is the bound item.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;

public class MutualFundGroupViewHolder extends BaseViewHolder<Integer> {

    public View divider;
    public TextView title;
    public final AccountGroupType groupType;

    public MutualFundGroupViewHolder(ViewGroup parent, AccountGroupType groupType) {
        super(parent, R.layout.account_details_mutual_fund_group);

        this.groupType = groupType;
    }

    @Override
    public void setupView(View view) {
        divider = view.findViewById(R.id.divider);
        title = view.findViewById(R.id.title);
    }

    @Override
    public void onBind(Integer item) {
        // Uses the group's colour resource directly, with no BadStuff check, unlike the header
        // holders.
        divider.setBackgroundResource(groupType.getAssociatedColorRes());

        // setText(int) treats the Integer as a resource id. A null item leaves the title as it was
        // last set.
        if (item != null) {
            title.setText(item);
        }
    }


}
