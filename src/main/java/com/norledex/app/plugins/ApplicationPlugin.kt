/*
 * Forwards every member of ApplicationPluginInterface to the instance passed in, adding no logic
 * of its own; results and any session or cookie state live in that instance.
 */
package com.norledex.app.plugins

class ApplicationPlugin(appConfigPlugin: ApplicationPluginInterface) : ApplicationPluginInterface {

    /**
     * Assigned once in init and never reassigned afterwards.
     */
    private val configPlugin: ApplicationPluginInterface

    init {
        this.configPlugin = appConfigPlugin
    }

    override val configuration: Configuration
        get() = configPlugin.configuration

    override fun getSession(): String? {
        return configPlugin.getSession()
    }

    override fun addEBankingCookies(key : String, value : String) {
        configPlugin.addEBankingCookies(key,value)
    }

    override fun getEBankingCookies(): Map<String, String> {
        return configPlugin.getEBankingCookies()
    }


}
