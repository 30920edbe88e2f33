package com.norledex.tools.extensions

import com.norledex.tools.basic.DateUtils
import java.util.Calendar
import java.util.Date

/** True when the date falls on the current day. */
fun Date.isToday(): Boolean = DateUtils.isToday(this)

/** The same day at midnight, so that dates compare by day only. */
fun Date.stripTimeComponent(): Date =
    Calendar.getInstance().apply {
        time = this@stripTimeComponent
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
