/*
 * Opens the drawer on login only for the no-saved-cards and new-card forms; every other form type
 * returns false.
 */
package com.norledex.welcome.rules

import com.norledex.welcome.fragment.SignOnFormFragment

class LoginRulesImpl : LoginRules {
    override fun shouldOpenDrawerOnLogin(formType: SignOnFormFragment.FormType): Boolean =
        when (formType) {
            SignOnFormFragment.FormType.NO_SAVED_CARDS,
            SignOnFormFragment.FormType.NEW_CARD -> true
            else -> false
        }
}
