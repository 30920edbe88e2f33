/*
 * Holds two fixed strings: a router scope name and a user cache type.
 */
package com.norledex.daltetra

object DalteTraConstants {

    const val DALTETRA_ROUTER_SCOPE = "daltetra-router"
    const val DALTETRA_USER_CACHE_TYPE = "user"

}
