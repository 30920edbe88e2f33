/*
 * A single-method callback; implementers decide what launchEstatements does when it is called.
 */
package com.norledex.app.modules.accounts.listeners

interface PersonalLineOfCreditAccountDetailsInteractionListener {
    fun launchEstatements()
}
