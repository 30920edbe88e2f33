/*
 * Single-method callback that resumes a save through proceedToSave.
 */
package com.norledex.app.modules.systemaccess.itc.tools;

public interface ItcAlertCallback {

    void proceedToSave();

}
