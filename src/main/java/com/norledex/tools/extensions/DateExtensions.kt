package com.norledex.tools.extensions

import com.norledex.tools.basic.DateUtils
import java.util.Date

/** True when the date falls on the current day. */
fun Date.isToday(): Boolean = DateUtils.isToday(this)
