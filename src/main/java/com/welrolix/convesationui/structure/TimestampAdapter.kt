/*
 * Timestamp hooks for an element view; enableTimestamp and clear default to no-ops, while both
 * style setters must be implemented.
 */
package com.welrolix.convesationui.structure

import com.welrolix.nanoengine.model.configuration.TimestampStyle

interface TimestampAdapter {
    var time: Long
    fun enableTimestamp(enable: Boolean) {}
    fun setTimestampStyle(style: TimestampStyle = TimestampStyle())
    fun setDefaultTimestampStyle(style: TimestampStyle = TimestampStyle())
    fun clear() {}
}
