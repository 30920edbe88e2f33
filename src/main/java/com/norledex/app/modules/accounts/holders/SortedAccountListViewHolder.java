/*
 * Shows one account group row in a drag-to-sort list: the group name, the account count, the
 * balance, a foreign-dollar note and a drag handle. Touches on the handle go to a
 * DragDropAdapter.DragListener set through setListener. onBind fills the texts and tints the
 * heading with the group type's colour, using a fixed accent width.
 */
package com.norledex.app.modules.accounts.holders;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.app.R;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.framework.controllers.dragdrop.DragDropAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;

public class SortedAccountListViewHolder extends BaseViewHolder<AccountGroup> implements View.OnTouchListener {

    public View headingLayout;
    public TextView accountGroupName;
    public TextView countAccounts;
    public TextView balance;
    public TextView cadAccounts;
    public View dragButton;
    public DragDropAdapter.DragListener dragListener;
    /**
     * Pixel width of the coloured accent, read once from a dimension resource in setupView.
     */
    public int accentWidth;

    /**
     * The caller passes the layout id, so any layout works as long as it has the drag button,
     * heading and name ids used below.
     */
    public SortedAccountListViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    @Override
    public void setupView(View view) {
        headingLayout = view.findViewById(R.id.account_group_heading_layout);
        accountGroupName = view.findViewById(R.id.account_group_name);
        countAccounts = view.findViewById(R.id.count_accounts);
        balance = view.findViewById(R.id.balance);
        cadAccounts = view.findViewById(R.id.cad_accounts);
        dragButton = view.findViewById(R.id.drag_button);
        // dragButton is used without a null check, so every layout given to this holder must
        // contain it.
        dragButton.setContentDescription(getString(R.string.accessibility_myaccounts_sort_button));
        dragButton.setOnTouchListener(this);
        accentWidth = view.getResources().getDimensionPixelSize(R.dimen.drawable_accent_width);
    }

    public void setListener(DragDropAdapter.DragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        if (dragListener != null)
            dragListener.onTouchDragIcon(this, pView, pEvent);
        // Returning false leaves the event unconsumed, so the handle's own touch handling still
        // runs after the listener sees it.
        return false;
    }

    @Override
    public void onBind(AccountGroup item) {

        int count = item.accounts.size();
        // The count is passed as a format argument, so the group type's string can include the
        // number of accounts.
        String s = getResources().getString(item.type.getAssociatedStringResource(), count);
        accountGroupName.setText(s);

        // The first count picks the plural form and the second fills its placeholder: 1 gives the
        // singular wording, 3 the plural.
        countAccounts.setText(getResources().getQuantityString(R.plurals.myaccounts_details_heading_account, count, count));

        if (balance != null) {
            ViewContentUtils.formatFunds(item.balance, balance);
        }

        // On tablet layouts the balance is hidden, and INVISIBLE keeps its space in the row.
        if (DisplayUtils.isTabletLayout(getContext())) {
            balance.setVisibility(View.INVISIBLE);
        }

        if (cadAccounts != null) {
            // The note shows only when the group total includes foreign-dollar accounts.
            cadAccounts.setVisibility(item.isForeignDollarsInTotal ? View.VISIBLE : View.INVISIBLE);
        }

        // The accent colour is drawn onto the heading's background at accentWidth pixels.
        int color = item.type.getAssociatedColor(getContext().getResources());

        DrawingUtils.setDrawableColour(headingLayout, color, accentWidth);
    }
}
