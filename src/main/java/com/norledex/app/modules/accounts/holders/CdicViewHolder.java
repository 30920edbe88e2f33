package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.CdicClickListener;
import com.norledex.framework.viewholders.BlankViewHolder;

/**
 * This is a wrapper viewholder around the BlankViewHolder so that taps on the CDIC badge reach our CdicClickListener
 */
public class CdicViewHolder extends BlankViewHolder {
    /**
     * Left null until setCdicClickListener is called; a tap on the badge before then throws a
     * NullPointerException.
     */
    public CdicClickListener clickListener;

    /**
     * Stub Constructor
     *
     * @param parent Parent ViewGroup
     * @param layoutId Layout ID
     */
    public CdicViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    /**
     * View Constructor
     *
     * @param view View
     */
    public CdicViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * Sets the click listener.
     *
     * @param clickListener click listener
     */
    public void setCdicClickListener(CdicClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setupView(View view) {
        ImageView badge = (ImageView) view.findViewById(R.id.cdic_badge_icon);
        // The listener field is read when the tap happens, not when this line runs, so a listener
        // set after setupView still receives the tap.
        badge.setOnClickListener(clickedView -> clickListener.launchCdicWebsite());
    }
}
