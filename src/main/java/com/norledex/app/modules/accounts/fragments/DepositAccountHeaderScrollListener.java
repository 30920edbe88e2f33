package com.norledex.app.modules.accounts.fragments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.OnScrollListener} that updates the y position of {@link DepositAccountInformationFragment#cardContainer}
 * to follow the first item of the list.
 */
public final class DepositAccountHeaderScrollListener extends RecyclerView.OnScrollListener
{
    public final DepositAccountInformationFragment fragment;
    
    public DepositAccountHeaderScrollListener(DepositAccountInformationFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        // Only the view holder at adapter position 0 is read; when that row has scrolled off or
        // isn't laid out the lookup yields null and the card keeps its last y.
        RecyclerView.ViewHolder viewHolder = fragment.getRecyclerView().findViewHolderForAdapterPosition(0);
        if(viewHolder != null)
        {
            // Copies the row's current y rather than adding dy, so the card can't drift from the
            // row over many scroll events.
            fragment.cardContainer.setY(viewHolder.itemView.getY());
        }
    }
}
