/*
 * Wraps a bound reference to ApplicationPlugin.getEBankingCookies as a no-argument function
 * returning the cookie map.
 */
package com.norledex.app.di

import com.norledex.app.plugins.ApplicationPlugin
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EbankingCookiesGetterAlt(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ApplicationPlugin::class.java, "getEBankingCookies", "getEBankingCookies()Ljava/util/Map;", 0), Function0<Any?> {
    /**
     * Casting on each call means a receiver of another type throws ClassCastException.
     */
    override fun invoke(): Map<String, String> = (this.receiver as ApplicationPlugin).getEBankingCookies()
}
