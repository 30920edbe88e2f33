/*
 * Declares one no-argument callback for implementers to open that website.
 */
package com.norledex.app.modules.accounts.tools;

public interface PrivacyAndSecurityMessageClickListener {
    void launchPrivacyAndSecurityWebsite();
}
