package com.norledex.android.mobi.banking.debug;

import android.content.Intent;
import android.net.Uri;

/**
 * Debug hook for the deep links: sees each launcher intent built from a deep link.
 */
public interface DeepLinkDebugMethods {
    void processIntent(Uri intentData, Intent intent);
}
