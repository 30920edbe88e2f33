/*
 * Holds a fixed site identifier constant for the live chat code.
 */
package com.norledex.chat.livechat.tools

object Utils {
    const val SITE_ID = "OMNI"
}
