/*
 * Forwards a click on a footer action view to the footer holder's onClick, keeping the index the
 * listener was created with. Every index, including values outside 0 to 2, reaches the same call.
 * The holder therefore receives only the clicked view and must tell the actions apart from it.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.view.View;

public final class FooterActionClickListener implements View.OnClickListener
{
    public final int mIndex;

    public final FooterActionBarViewHolderSelroRa mFooterHolder;

    public FooterActionClickListener( FooterActionBarViewHolderSelroRa footerHolder, int index ) {
        mIndex = index;
        mFooterHolder = footerHolder;
    }

    @Override
    public final void onClick( View v ) {
        switch( mIndex ) {
            case 0:{
                mFooterHolder.onClick( v );
                break;
                }
            case 1:{
                mFooterHolder.onClick( v );
                break;
                }
            case 2:{
                mFooterHolder.onClick( v );
                break;
                }
            default:{
                mFooterHolder.onClick( v );
                break;
                }
        }
    }
}
