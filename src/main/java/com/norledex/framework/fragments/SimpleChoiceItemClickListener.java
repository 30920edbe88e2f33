/*
 * Handles a tap on a row of a simple choice list. If the fragment has its own item click listener,
 * the tap goes there unchanged. Otherwise the fragment's choice listener gets the fragment and the
 * tapped position.
 */
package com.norledex.framework.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class SimpleChoiceItemClickListener implements AdapterView.OnItemClickListener
{
    public final SimpleChoiceFragment fragment;
    
    public SimpleChoiceItemClickListener(final SimpleChoiceFragment fragment) { this.fragment = fragment; }
    
    @Override
    public void onItemClick(final AdapterView parent,
            final View view,
            final int position,
            final long id)
    {
        if ( fragment.clickListener != null )
        {
            fragment.clickListener.onItemClick(parent, view, position, id);
        }
        else
        {
            // This call has no null check, so the choice listener must be set whenever no click
            // listener is.
            fragment.listener.onSimpleChoiceMade(fragment, position);
        }
    }
}
