/*
 * Chooses a click route by mode. Modes 0 and 1 both call the prefill Y/N holder's form click
 * listener with that holder and the clicked view. Any other mode opens the badge holder's store
 * URL through an ACTION_VIEW intent started from the view's context. The holder passed in must be
 * the type the chosen mode casts it to.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PrefillOrBadgeClickListener implements View.OnClickListener
{
    public final SelroRaBaseFormViewHolder mHolder;

    public final int mMode;

    public PrefillOrBadgeClickListener( SelroRaBaseFormViewHolder holder, int mode ) {
        mMode = mode;
        mHolder = holder;
    }

    @Override
    public final void onClick( View v ) {
        switch( mMode ) {
            case 0 : {
                ((FormPrefillYNViewHolderSelroRa) mHolder).formClickListener.onClick((FormPrefillYNViewHolderSelroRa) mHolder, v);
                break;
                }
            case 1 : {

                ((FormPrefillYNViewHolderSelroRa) mHolder).formClickListener.onClick((FormPrefillYNViewHolderSelroRa) mHolder, v);
                break;
                }
            default:
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((BadgeButtonViewHolder) mHolder).storeUrl)));
        }
    }
}
