package com.norledex.app.plugins

interface ApplicationPluginInterface {

    fun getConfiguration() : Configuration

    /**
     * Nullable, so callers must handle a null session.
     */
    fun getSession() : String?

    fun addEBankingCookies(key : String, value : String)
    fun getEBankingCookies() : MutableMap<String, String>


}
