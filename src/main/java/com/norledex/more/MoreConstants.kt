package com.norledex.more

/**
 * Constants for the module
 *
 */

object MoreConstants {
   /**
    * Action keys passed from More screen buttons; values must match their handlers.
    */
   const val BUTTON_ACTION_CIBC_BY_EXPEDIA = "cibc_by_expedia"
   const val BUTTON_ACTION_VISIT_CIBC_REWARDS = "visit_rewards"
}
