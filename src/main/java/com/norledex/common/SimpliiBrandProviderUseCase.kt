/*
 * Reports whether the brand string equals one fixed lowercase value; the default brand gives
 * false.
 */
package com.norledex.common

class SimpliiBrandProviderUseCase(private val brand:String = "cibc") {

    operator fun invoke(): Boolean {
        return provideBrandName() == "simplii"
    }

    fun provideBrandName() = brand
}
