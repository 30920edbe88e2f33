/*
 * Callbacks for search events: cancel, done with an action string, focus change and text change.
 */
package com.norledex.framework.ui.views;

public interface CustomSearchViewListener
{
    void onActionCancel();
    void onActionDone( String action );
    void onFocusChanged( boolean focused );
    void onTextChanged( String text );
}
