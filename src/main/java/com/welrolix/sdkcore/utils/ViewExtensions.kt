package com.welrolix.sdkcore.utils

import android.content.Context
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The string resource named like "R.string.name" in the app's package; null when there is none. */
fun Context.getStringResource(name: String): CharSequence? = ViewUtils.getStringResource(this, name)

/** The view with [id] among this view and its descendants; null when there is none. */
fun View.findChildView(id: Int): View? = findViewById(id)

/** These epoch milliseconds as text in the date [format], in the default locale. */
fun Long.toFormattedTime(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(this))
