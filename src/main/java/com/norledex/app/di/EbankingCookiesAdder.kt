/*
 * Wraps a bound reference to ApplicationPlugin.addEBankingCookies as a two-argument function
 * object taking two Strings.
 */
package com.norledex.app.di

import com.norledex.app.plugins.ApplicationPlugin
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EbankingCookiesAdder(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, ApplicationPlugin::class.java, "addEBankingCookies", "addEBankingCookies(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    /**
     * Casts the stored receiver on every call, so a receiver that is not an ApplicationPlugin
     * throws ClassCastException.
     */
    override fun invoke(p1: String, p2: String) = (this.receiver as ApplicationPlugin).addEBankingCookies(p1, p2)
}
