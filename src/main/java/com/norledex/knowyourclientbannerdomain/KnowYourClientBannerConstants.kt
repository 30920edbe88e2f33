/*
 * Holds the scope name shared by the Know Your Client banner router.
 */
package com.norledex.knowyourclientbannerdomain

object KnowYourClientBannerConstants {
    const val KNOWYOURCLIENTBANNER_ROUTER_SCOPE = "knowyourclientbanner-router"
}
