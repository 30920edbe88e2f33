/*
 * Holds a placement's id, name and channel, each possibly null.
 */
package com.norledex.services.adobe.plugins

data class Placement(val id: String?,
                     val name: String?,
                     val channel: String?,
)
