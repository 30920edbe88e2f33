/*
 * Optional status-indicator hooks for an element view; every method defaults to doing nothing.
 */
package com.welrolix.convesationui.structure

import com.welrolix.convesationui.views.StatusIconConfig

interface ElementStatusAdapter {
    fun enableStatus(enable: Boolean) {}
    fun setStatusIconConfig(config: StatusIconConfig?) {}
    fun setStatusIconConfig(value: Int) {}
    fun setStatus(code: Int, message: String? = null) {}
    fun clear() {}
}
