package com.norledex.android.mobi.banking.integration.rules;

/**
 * Client interface for customizing the SystemActionBar element
 * <p>
 * This allows customizing what shows and when it shows in the SystemActionBar
 */
public interface SystemActionBarRules {
    /**
     * The incoming flag is the caller's own request; implementations may only narrow it further.
     */
    boolean shouldShowMessageCentre(boolean hasShowMessageCentre);
}
