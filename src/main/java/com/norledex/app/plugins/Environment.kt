/*
 * Groups three URL strings and a type into one immutable value.
 */
package com.norledex.app.plugins

data class Environment(val baseUrl: String, val olbUrl: String, val aemUrl: String, val type: String)
