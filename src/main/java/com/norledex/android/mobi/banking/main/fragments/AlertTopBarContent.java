/*
 * Plain holder for an alert top bar's root view, two text views and divider.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;
import android.widget.TextView;

public final class AlertTopBarContent {
    public View rootView;
    public TextView primaryText;
    public TextView secondaryText;
    public View divider;
}
