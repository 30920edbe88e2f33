/*
 * Wraps a reflected Field as a function reading that field from its argument.
 */
package com.welrolix.sdkcore.utils

import java.lang.reflect.Field

class StringFieldGetter(private val field: Field): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = field[p1]

}
