/*
 * Contract for asking whether smart search is available.
 */
package com.norledex.common.smartsearch

interface SmartSearchUseCase {
    operator fun invoke(): Boolean
}
