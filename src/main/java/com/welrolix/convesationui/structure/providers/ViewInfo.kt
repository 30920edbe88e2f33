/*
 * Holds a layout resource and an optional inner view id (default -1), and inflates that layout
 * with a parent, unattached unless attachToRoot is true.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class ViewInfo(val layoutRes: Int, val innerActiveViewId: Int = -1) {
    fun inflate(context: Context, parent: ViewGroup, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context)
            .inflate(layoutRes, parent, attachToRoot)
    }
}
