/*
 * Contract that returns a single Boolean for the lower navigation bar.
 */
package com.norledex.common

interface LowerNavigationBarUseCase {

    operator fun invoke(): Boolean
}
