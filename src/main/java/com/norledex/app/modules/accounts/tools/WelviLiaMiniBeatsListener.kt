/*
 * A single no-argument callback, launchWelviLia, for implementers to handle.
 */
package com.norledex.app.modules.accounts.tools

interface WelviLiaMiniBeatsListener {
    fun launchWelviLia()
}
