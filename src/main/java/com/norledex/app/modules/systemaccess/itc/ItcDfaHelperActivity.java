package com.norledex.app.modules.systemaccess.itc;

import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;

/**
 * Hosts an ITC (tax residency) dialog fragment as a DFA; its help links open through the view
 * provider kept here.
 */
public class ItcDfaHelperActivity extends ParityDfaHelperActivity {

    public final ItcViewProvider viewProvider = new ItcViewProvider();
}
