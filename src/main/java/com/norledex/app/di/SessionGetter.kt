/*
 * Wraps a bound reference to ApplicationPlugin.getSession as a no-argument function returning a
 * nullable String.
 */
package com.norledex.app.di

import com.norledex.app.plugins.ApplicationPlugin
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SessionGetter(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ApplicationPlugin::class.java, "getSession", "getSession()Ljava/lang/String;", 0), Function0<Any?> {
    /**
     * Passes null through when getSession returns none.
     */
    override fun invoke(): String? = (this.receiver as ApplicationPlugin).getSession()
}
