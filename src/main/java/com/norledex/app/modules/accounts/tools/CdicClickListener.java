/*
 * Callback through which a view asks its host to open the CDIC website.
 */
package com.norledex.app.modules.accounts.tools;

public interface CdicClickListener {
    void launchCdicWebsite();
}
