/*
 * Holds the scope name string used for the profile router.
 */
package com.norledex.myprofile

object MyProfileConstants {

    const val MYPROFILE_ROUTER_SCOPE = "myprofile-router"
}
