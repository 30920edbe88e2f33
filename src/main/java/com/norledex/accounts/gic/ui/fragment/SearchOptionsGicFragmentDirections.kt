/*
 * Provides, through a companion function, the navigation action that moves from the GIC search
 * options fragment to its bottom sheet, carrying no arguments.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

@Suppress("ClassName", "UNCHECKED_CAST")
class SearchOptionsGicFragmentDirections {
  companion object {
    public fun actionSearchOptionsGicFragmentToBottomSheetFragmentGic(): NavDirections = ActionOnlyNavDirections(R.id.action_searchOptionsGicFragment_to_bottomSheetFragmentGic)
  }
}
