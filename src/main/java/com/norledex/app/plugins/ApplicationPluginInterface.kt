/*
 * Contract for exposing a Configuration, an optional session string and a key-value cookie store.
 */
package com.norledex.app.plugins

interface ApplicationPluginInterface {

    val configuration: Configuration

    fun getSession() : String?

    fun addEBankingCookies(key : String, value : String)
    fun getEBankingCookies() : Map<String, String>


}
