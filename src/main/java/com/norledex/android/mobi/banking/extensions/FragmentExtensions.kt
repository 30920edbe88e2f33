package com.norledex.android.mobi.banking.extensions

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigate specifically with an action id instead of directly using a NavDirection intance.
 * @param actionId a [NavDirection]'s actionId
 */
fun Fragment.navigate(@IdRes actionId: Int) {
    findNavController().navigate(actionId)
}

@SuppressLint("UnsafeCallToDelayedMethod")
fun Fragment.scrollAndRequestFocus(
    scrollView: ScrollView,
    viewToBeScrolledTo: View,
    viewToRequestFocus: View
) {
    // Waits 100 ms so layout can settle before scrolling; the rectangle uses the view's width and
    // height in its own coordinates, starting at 0,0.
    scrollView.postDelayed(
        {
            viewToBeScrolledTo.requestRectangleOnScreen(
                Rect(0, 0, viewToBeScrolledTo.width, viewToBeScrolledTo.height), true
            )
            // Focus is requested only after the scroll, inside the same delayed task.
            viewToRequestFocus.requestFocus(View.FOCUS_DOWN)
        },
        100
    )
}

@SuppressLint("UnsafeCallToDelayedMethod")
fun Fragment.scrollAndRequestFocus(scrollView: ScrollView, viewToBeScrolledTo: View) {
    // Clearing focus first stops the focused field from pulling the scroll back to itself during
    // the 500 ms wait.
    clearCurrentFocus()

    scrollView.postDelayed(
            {
                viewToBeScrolledTo.requestRectangleOnScreen(
                    Rect(0, 0, viewToBeScrolledTo.width, viewToBeScrolledTo.height), true
                )
            },
        500
    )
}

fun Fragment.navigate(@IdRes actionId: Int, arguments: Bundle) {
    findNavController().navigate(actionId, arguments)
}

fun Fragment.navigate(directions: NavDirections) {
    findNavController().navigate(directions)
}

fun Fragment.clearCurrentFocus() {
    val currentFocus = activity?.currentFocus
    if (currentFocus != null) {
        currentFocus.clearFocus()
        if (currentFocus is EditText) {
            // Also hides the cursor, since a cleared EditText can still show one.
            currentFocus.isCursorVisible = false
        }
    }
}

/**
 * Prevent dialog's default accessibility traversal and focus the given [startingView] when the
 * dialog shows.
 *
 * **NOTE:** The given [startingView] must be somewhere within the dialog's view hierarchy.
 *
 * @param startingView View to focus when the dialog shows
 */
fun DialogFragment.focusStartingView(startingView: View) {
    // Prevent dialog from focusing on root view, focus starting view instead
    view?.accessibilityDelegate = object: View.AccessibilityDelegate() {
        // Returning true marks the event as populated, which stops the dialog root from announcing
        // its content when the dialog opens.
        override fun dispatchPopulateAccessibilityEvent(
            host: View,
            event: AccessibilityEvent
        ): Boolean = true
    }

    // Make dialog focus a destination view when it shows
    dialog?.setOnShowListener {
        // Runs on every show, and moves accessibility focus to the starting view.
        startingView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}

@Deprecated(
    message = "Backing findNavController() does not work well when XML uses recommended " +
            "FragmentContainerView. Use requireActivity().navController instead",
    replaceWith = ReplaceWith("activityNavController")
)
/**
 * Returns null instead of throwing when no NavController can be found.
 */
val Fragment.navController: NavController?
    get() = runCatching { findNavController() }.getOrNull()

/**
 * Closes this screen: a dialog fragment is dismissed, any other fragment is popped off its
 * manager's back stack.
 */
fun Fragment.dismiss() {
    if (this is DialogFragment) {
        dismiss()
    } else {
        parentFragmentManager.popBackStack()
    }
}
