package com.norledex.talvolor

object TalvoLorConstants {
    /**
     * Name of the scope used for the talvolor router.
     */
    const val TALVOLOR_ROUTER_SCOPE = "talvolor-router"
}
