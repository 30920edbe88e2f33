/*
 * Declares the rule deciding, by sign-on form type, whether login opens the drawer.
 */
package com.norledex.welcome.rules

import com.norledex.welcome.fragment.SignOnFormFragment

interface LoginRules {

    fun shouldOpenDrawerOnLogin(formType: SignOnFormFragment.FormType): Boolean

}
