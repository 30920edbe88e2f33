/*
 * Reports whether any ABI from the swappable provider matches x86_64, ignoring case.
 */
package com.norledex.tools.system

object DeviceArchChecker {

    var abiProvider: AbiProvider = DefaultAbiProvider

    fun isX86_64(): Boolean {
        return abiProvider
            .supportedAbis
            .any {
                it.equals("x86_64", true)
            }
    }
}
