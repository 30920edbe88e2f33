package com.norledex.tools.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * Delivers "read as a single page" accessibility to its referenced views
 */
class ConstraintLayoutAccessibilityHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper (context, attrs, defStyleAttr) {

    /**
     * Replaces the event text with that of the visible referenced views in reference order, so the
     * group is announced as one page.
     */
    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)

        (parent as? ConstraintLayout)?.let { parentLayout ->
            event?.text?.clear()

            mIds.forEach {
                // Hidden views are skipped, so their text is never announced.
                parentLayout.getViewById(it)?.takeIf { v -> v.isVisible }?.also { child ->
                    when (child) {
                        is TextView -> appendAccessibleText(
                            event = event,
                            contentDescription = child.contentDescription,
                            text = child.text
                        )
                        is Button -> appendAccessibleText(
                            event = event,
                            contentDescription = child.contentDescription,
                            text = child.text
                        )
                        else -> appendAccessibleText(event, child.contentDescription, null)
                    }
                }
            }
        }
    }

    /**
     * Runs before every layout, so views added or changed since the last pass are also removed
     * from individual focus.
     */
    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)

        // Refresh the views we apply accessibility to, because they can be changed dynamically.
        mReferenceIds?.let { setIds(it) }

        // Makes children `IMPORTANT_FOR_ACCESSIBILITY_NO`, so we (the parent) manage the focus
        // for all children together. Easier to manage and minimizes the number of focus stops
        // a user has to hop between.
        for (childReference in mIds) {
            // Use the latest set of children
            container.getViewById(childReference)?.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    companion object {
        /**
         * Blank content descriptions fall back to the text, and a view with neither adds nothing
         * to the event.
         */
        fun appendAccessibleText(
            event: AccessibilityEvent?,
            contentDescription: CharSequence?,
            text: CharSequence?
        ) {
            // Use whichever is available, preferring content description
            if (!contentDescription.isNullOrBlank()) {
                event?.text?.add(contentDescription)
            } else if (!text.isNullOrBlank()) {
                event?.text?.add(text)
            }
        }
    }

    init {
        // The helper measures like a normal view instead of taking the default helper size.
        mUseViewMeasure = true
        // Essentially tells accessibility "this container will manage the focus of its children".
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Lets screen readers stop on this helper as a single focus target for the whole group.
        setScreenReaderFocusable(true)
    }
}
