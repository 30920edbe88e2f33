/*
 * Sends a click on a form exit button to the shared requestor from SelroRaDelegates, passing the
 * holder that owns the button along with the clicked view.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

public final class FormExitClickListener implements View.OnClickListener
{
    public final FormExitButtonViewHolder mHolder;

    public FormExitClickListener( FormExitButtonViewHolder holder ) {
        mHolder = holder;
    }

    @Override
    public final void onClick( View v ) {
        SelroRaDelegates.getRequestor().onClickExitButton(mHolder, v );
    }
}
