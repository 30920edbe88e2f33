/*
 * Lets a caller learn when a highlight has finished.
 */
package com.norledex.app.modules.accounts.listeners;

public interface OnHighlightCompleteListener {
    void onHighlightComplete();
}
