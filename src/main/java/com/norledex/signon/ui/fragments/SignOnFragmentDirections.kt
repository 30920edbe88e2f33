/*
 * Exposes the problem-dialog navigation action for this fragment by forwarding to the graph-wide
 * directions; the class cannot be instantiated.
 */
package com.norledex.signon.ui.fragments

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.signon.NavigationSignonDirections

public class SignOnFragmentDirections private constructor() {
    public companion object {
        public fun actionProblemDialog(problems: Problems): NavDirections =
            NavigationSignonDirections.actionProblemDialog(problems)
    }
}
