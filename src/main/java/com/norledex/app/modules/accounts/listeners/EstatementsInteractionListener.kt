/*
 * A single-method callback; implementers decide what launching e-statements does.
 */
package com.norledex.app.modules.accounts.listeners

interface EstatementsInteractionListener {
    fun launchEStatements()
}
