/*
 * Adds to the view listener a call that displays problems, which may be null.
 */
package com.norledex.android.mobi.banking.tools.viewmanager.interfaces

import com.norledex.framework.services.models.Problems

interface ErrorViewListener : ViewListener {
    fun showError(problems: Problems?)
}
