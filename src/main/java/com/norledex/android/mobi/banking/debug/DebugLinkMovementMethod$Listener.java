package com.norledex.android.mobi.banking.debug;

/**
 * Callback for clicks on links in debug text; the action string is the link's target.
 */
public interface DebugLinkMovementMethod$Listener {

    /**
     * Method is called every time debug link is clicked.
     * @param action Type of action needed to be done when link is clicked. see {@link DebugLinkMovementMethod }
     */
    void onClick(String action);
}
