/*
 * Clears one sign-on form field when invoked: the password for action 0, and the card number for
 * any other value.
 */
package com.norledex.welcome.fragment

class SignOnScreenClearAction(
        private val fragment: SignOnScreenFragment,
        private val action: Int
):Function0<Unit> {
    override fun invoke() {
        when(action){
            0 -> fragment.signOnFormFragment.clearPassword()
            else -> fragment.signOnFormFragment.clearCardNumber()
        }
    }
}
