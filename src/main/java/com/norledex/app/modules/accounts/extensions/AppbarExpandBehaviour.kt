/*
 * Links accessibility focus on a CoordinatorLayout child to the app bar it depends on. Each time
 * the app bar changes, onDependentViewChanged installs two delegates. One sits on the child and
 * raises viewCleared, starting a timer, when the child loses focus. The other sits on the
 * toolbar's navigation icon and expands the app bar if focus arrives while the flag is still
 * raised. Both delegates share the flag and timer.
 */
package com.norledex.app.modules.accounts.extensions

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.norledex.app.R
import com.google.android.material.appbar.AppBarLayout

// Expands the app bar when accessibility focus moves to the toolbar's navigation icon
// within a second of leaving the child view.
class AppbarExpandBehaviour(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Only one timer runs at a time: each new focus-cleared event cancels the previous timer
     * before replacing it.
     */
    var timer: CountDownTimer? = null
    /**
     * Stays true from the child losing focus until the timer finishes or the navigation icon sees
     * any accessibility event.
     */
    var viewCleared = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean
         = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Assigning the delegate replaces whatever delegate the child had, and this happens again
        // on every dependency change.
        child.accessibilityDelegate = object :
            View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    viewCleared = true
                    timer?.cancel()
                    // The interval equals the duration, so onTick has no work and only onFinish
                    // clears the flag.
                    timer = object : CountDownTimer(1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {}

                        override fun onFinish() {
                            viewCleared = false
                        }
                    }.start()
                }
                super.onInitializeAccessibilityEvent(host, event)
            }
        }

        // The toolbar is searched for in the CoordinatorLayout's parent; if it is not found, no
        // icon delegate is installed.
        val actionbar = (parent.parent as ViewGroup).findViewById<Toolbar>(R.id.actionbar)

        actionbar?.let {
            val navigationIcon = it.getNavigationIconView()

            navigationIcon?.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && viewCleared) {
                        (dependency as? AppBarLayout)?.setExpanded(true)
                    }

                    // The flag resets on every icon event, not only focus, so one event on the
                    // icon ends the window.
                    viewCleared = false
                    timer?.cancel()

                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        }

        return super.onDependentViewChanged(parent, child, dependency)
    }
}
