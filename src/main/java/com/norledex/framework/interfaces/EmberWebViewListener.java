/*
 * Callbacks for a web flow to report its return URL or show an exit message of a given type.
 */
package com.norledex.framework.interfaces;

public interface EmberWebViewListener {
    void notifyFinished(String returnUrl);

    void showExitMessage(String msg, int type);
}
