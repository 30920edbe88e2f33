/*
 * Factory for sign-on navigation actions that wraps Problems in an ActionProblemDialog.
 */
package com.norledex.signon

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems

class NavigationSignonDirections private constructor() {
    companion object {
        fun actionProblemDialog(problems : Problems): NavDirections = ActionProblemDialog(problems)
    }
}
