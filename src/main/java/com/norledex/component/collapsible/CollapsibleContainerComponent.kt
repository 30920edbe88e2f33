/*
 * Builds a collapsible container view with a header, sub-header, body and footers. When its layout
 * is attached, it inflates a data-bound layout, moves any children declared on the component into
 * the body container, and wires the header indicator. Clicks on the indicator are throttled and
 * then only reported to the Listener; the body changes only when collapse, expand or
 * setupInitialState is called. XML attributes read in initModel and most setters write into the
 * binding model, which the layout reads. A few setters act on views directly. bodyMeasuredHeight,
 * filled by measureBodyHeight, sets both the collapse animation's start height and duration and
 * the click-throttle window.
 */
package com.norledex.component.collapsible

import com.norledex.component.getStringAttr
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.norledex.component.BaseComponent
import com.norledex.component.Visibility
import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.component.button.SecondaryButtonComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentCollapsibleContainerBinding
import com.norledex.tools.system.AccessibilityUtils
import kotlin.math.abs
import kotlin.math.min

class CollapsibleContainerComponent: BaseComponent<CollapsibleContainerBindingModel> {

    /**
     * Assigned in attachInnerLayout; every lateinit view below comes from it, so touching them
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentCollapsibleContainerBinding
    /**
     * Its checked state is what setExpandCollapseIndicatorStatus sets from its collapsed argument,
     * and what the click handler and accessibility announcement read.
     */
    internal lateinit var expandCollapseIndicator: CheckBox
    internal lateinit var headerExpandCollapseIndicatorContainer: FrameLayout
    private lateinit var subHeaderContainer: LinearLayout
    internal lateinit var bodyContainer: LinearLayout
    private lateinit var footerContainer: LinearLayout
    private lateinit var footerActionIcon: ImageButton
    private lateinit var footerLeftButton: SecondaryButtonComponent
    private lateinit var footerRightButton: SecondaryButtonComponent
    /**
     * Full content height of the body in pixels, set only by measureBodyHeight; it stays 0 until
     * then, which makes both the collapse animation and the click throttle last 0 ms.
     */
    internal var bodyMeasuredHeight = 0
    /**
     * Nullable rather than lateinit, so setSecondaryFooterClickListener becomes a no-op before the
     * layout is attached instead of throwing.
     */
    private var bottomSectionContainer: RelativeLayout? = null
    /**
     * Holds the most recent collapse animator; expand does not use it.
     */
    internal var animator: ValueAnimator? = null
    var listener: Listener? = null

    /**
     * Milliseconds of animation per density-independent pixel of body height.
     */
    private val durationPerDp = 1.0
    /**
     * Upper bound in milliseconds for very tall bodies.
     */
    private val maxDuration = 10_000.0
    /**
     * How long expand(true) keeps the body at 1 px before restoring WRAP_CONTENT.
     */
    private val expandDelayMillis = 20L

    /**
     * Converts a pixel height to dp and charges durationPerDp per dp, capped at maxDuration. For
     * example, 600 px at density 3.0 gives 200 dp, so 200 ms; 0 px gives 0 ms. abs keeps a
     * negative height from producing a negative duration.
     */
    internal fun calculateAnimationDuration(height: Int): Long {
        return min(abs(height) * durationPerDp / context.resources.displayMetrics.density, maxDuration).toLong()
    }

    /**
     * Detaches the view from any current parent first, because a view that already has a parent
     * cannot be added to another ViewGroup.
     */
    fun addChildView(childView: View) {
        (childView.parent as? ViewGroup)?.removeView(childView)
        bodyContainer.addView(childView)
    }

    /**
     * Removes an earlier view found under the same id before adding, so re-adding a sub-header
     * view replaces it rather than stacking duplicates.
     */
    fun addSubHeaderView(childView: View) {
        subHeaderContainer.findViewById<View>(childView.id)?.let { existingView ->
            subHeaderContainer.removeView(existingView)
        }
        subHeaderContainer.addView(childView)
    }

    override fun attachInnerLayout(inflater: LayoutInflater) {
        // Gather the views that the user set
        // in XML or in a Fragment
        val childList = mutableListOf<View>()
        // Snapshot the children before inflating: inflate appends the layout to this view, and
        // addChildView later removes each child from here, so the live child list changes while
        // the children move.
        for (i in 0 until childCount)
            childList.add(getChildAt(i))

        // Bind ui elements to the generic model
        binding = ComponentCollapsibleContainerBinding.inflate(inflater, this, true)
        // Data binding reads the model from here on, so values set on the model by initModel or
        // the setters show up in the layout.
        binding.model = model
        val presenter = CollapsibleContainerPresenter(model)
        binding.presenter = presenter
        subHeaderContainer = binding.collapsibleSubHeaderViewContainer
        bodyContainer = binding.collapsibleBodyContainer
        footerContainer = binding.collapsibleFooterContainer
        footerActionIcon = binding.collapsibleFooterActionIcon
        footerLeftButton = binding.collapsibleFooterLeftButton
        footerRightButton = binding.collapsibleFooterRightButton
        val footerButtonContainer = binding.collapsibleFooterButtonContainer
        bottomSectionContainer = binding.collapsibleBottomSectionContainer
        val bottomSectionText = binding.collapsibleBottomSectionText
        val bottomSectionLinkText = binding.collapsibleBottomSectionLinkText
        headerExpandCollapseIndicatorContainer = binding.collapsibleHeaderExpandCollapseIndicatorContainer
        expandCollapseIndicator = binding.collapsibleHeaderExpandCollapseIndicator

        // Then, add the elements provided by the client
        // to their respective containers
        for (child in childList)
            addChildView(child)

        // Captured by the click lambda, so the throttle state is per component and starts at 0;
        // the first click after boot normally passes.
        var lastClickTime = 0L
        headerExpandCollapseIndicatorContainer.setOnClickListener {
            // Ignore clicks while the previous expand/collapse animation may still be running
            val now = SystemClock.elapsedRealtime()
            // The window equals the collapse duration for the current body height. For example,
            // with a 600 px body at density 3.0, a second click within 200 ms is dropped; with an
            // unmeasured body (0 px) no click is dropped.
            if (now - lastClickTime < calculateAnimationDuration(bodyMeasuredHeight)) return@setOnClickListener
            lastClickTime = now
            // Reports the indicator's current checked state and changes nothing itself; the
            // listener must call collapse or expand and setExpandCollapseIndicatorStatus for the
            // view to change.
            listener?.onExpandCollapseIndicatorClicked(expandCollapseIndicator.isChecked)
        }

        headerExpandCollapseIndicatorContainer.accessibilityDelegate = object : AccessibilityDelegate() {

            override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                // For content-changed and click events an announcement is posted instead of
                // calling super, so these events skip default initialization; all other event
                // types fall through to the default.
                if(event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED || event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    // Checked picks the collapsed description and unchecked the expanded one.
                    val msg = if (expandCollapseIndicator.isChecked) {
                        context.resources.getString(R.string.component_collapsible_container_collapsed_content_description)
                    } else {
                        context.resources.getString(R.string.component_collapsible_container_expanded_content_description)
                    }

                    AccessibilityUtils.makeAccessibilityAnnouncement(context, msg)
                }
                else
                    super.onInitializeAccessibilityEvent(host, event)
            }
        }
    }

    // Need to measure body height before we can expand or collapse it.
    fun measureBodyHeight() {
        // EXACTLY at the current width and UNSPECIFIED height give the full content height
        // whatever the current height param is. This gives a real value only after the body has
        // been laid out and has a non-zero width, and should run before collapse(true).
        bodyContainer.measure(
            MeasureSpec.makeMeasureSpec(bodyContainer.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        bodyMeasuredHeight = bodyContainer.measuredHeight
    }

    fun collapse(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            // Animates the height param from the measured height down to 0, with requestLayout on
            // each frame so the new height is applied.
            animator = ValueAnimator.ofInt(bodyMeasuredHeight, 0).apply {
                addUpdateListener { valueAnimator ->
                    bodyContainer.layoutParams.height = valueAnimator.animatedValue as Int
                    bodyContainer.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Restores WRAP_CONTENT at the end so a later expand shows the full
                        // content rather than a height of 0.
                        bodyContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            // Second end listener hides the body and sub-header once the height reaches 0.
            // isExpanded keeps returning true until then.
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    bodyContainer.visibility = View.GONE
                    subHeaderContainer.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Same formula as the click throttle, so the throttle window matches this animation's
            // length.
            animator?.duration = calculateAnimationDuration(bodyMeasuredHeight)
            animator?.start()
        } else {
            // Without animation the height param is left as is and only visibility changes.
            bodyContainer.visibility = View.GONE
            subHeaderContainer.visibility = View.GONE
        }
    }

    fun expand(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            // Shows the body at 1 px, then a posted task switches the height param back to
            // WRAP_CONTENT after expandDelayMillis; no ValueAnimator is involved.
            bodyContainer.layoutParams.height = 1
            bodyContainer.visibility = View.VISIBLE
            subHeaderContainer.visibility = View.VISIBLE
            // The no-argument Handler binds to the calling thread's Looper, so expand(true) must
            // be called on a thread that has one, normally the UI thread.
            Handler().postDelayed({
                bodyContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }, expandDelayMillis)
        } else {
            // Visibility alone changes; the height param stays whatever it was, which after a
            // finished collapse animation is WRAP_CONTENT.
            bodyContainer.visibility = View.VISIBLE
            subHeaderContainer.visibility = View.VISIBLE
        }
    }

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)

        // Read XML attributes
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CollapsibleContainerComponent, defStyleAttr, 0
        )
        // Missing resource attributes give 0, booleans default to false unless another default is
        // given, and strings come through getStringAttr.
        val headerDescriptionIcon = typedArray.getResourceId(R.styleable.CollapsibleContainerComponent_headerDescriptionIcon, 0)
        val headerDescriptionIconFocusable = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_headerDescriptionIconFocusable, false)
        val headerDescriptionIconContentDescription = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_headerDescriptionIconContentDescription)
        val headerLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_headerLabel)
        val headerLeftColumnLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_headerLeftColumnLabel)
        val headerRightColumnLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_headerRightColumnLabel)
        val hasFooterContainer = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasFooterContainer, false)
        val footerLeftLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerLeftLabel)
        val footerLeftLabelContentDescription = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerLeftLabelContentDescription)
        val footerRightLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerRightLabel)
        val footerRightLabelContentDescription = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerRightLabelContentDescription)
        val footerActionIcon = typedArray.getResourceId(R.styleable.CollapsibleContainerComponent_footerActionIcon, 0)
        // Only the state list's default color is kept below; a missing tint becomes 0.
        val footerActionIconTint = typedArray.getColorStateList(R.styleable.CollapsibleContainerComponent_footerActionIconTint)
        val footerActionIconContentDescription = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerActionIconContentDescription)
        val hasFooterLeftButton = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasFooterLeftButton, false)
        val footerLeftButtonLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerLeftButtonLabel)
        val hasFooterRightButton = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasFooterRightButton, false)
        val footerRightButtonLabel = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_footerRightButtonLabel)
        // Defaults to true, so the footer action icon is visible unless the attribute read here is
        // set to false.
        val hasFooterActionIcon = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasFooterContainer, true)
        val hasExpandCollapseIndicatorIcon = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasExpandCollapseIndicatorIcon, true)
        val secondaryFooterText = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_secondaryFooterText)
        val secondaryFooterLinkText = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_secondaryFooterLinkText)
        val secondaryFooterContentDescription = typedArray.getStringAttr(R.styleable.CollapsibleContainerComponent_secondaryFooterContentDescription)
        val hasSecondaryFooterDivider = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasSecondaryFooterDivider, false)
        val hasSecondaryFooterContainer = typedArray.getBoolean(R.styleable.CollapsibleContainerComponent_hasSecondaryFooter, false)

        // Bind the attributes to the model
        with(model) {
            this.headerDescriptionIcon = headerDescriptionIcon
            this.headerDescriptionIconFocusable = headerDescriptionIconFocusable
            this.headerDescriptionIconContentDescription = headerDescriptionIconContentDescription
            setHeaderLabel(headerLabel)
            setHeaderLeftColumnLabel(headerLeftColumnLabel)
            setHeaderRightColumnLabel(headerRightColumnLabel)
            setFooterLeftLabel(footerLeftLabel)
            setFooterLeftLabelContentDescription(footerLeftLabelContentDescription)
            setHasFooterContainer(hasFooterContainer)
            setFooterRightLabel(footerRightLabel)
            setFooterRightLabelContentDescription(footerRightLabelContentDescription)
            this.footerActionIcon = footerActionIcon
            this.footerActionIconTint = footerActionIconTint?.defaultColor ?: 0
            setFooterActionIconContentDescription(footerActionIconContentDescription)
            this.hasFooterLeftButton = hasFooterLeftButton
            this.footerLeftButtonLabel = footerLeftButtonLabel
            this.hasFooterRightButton = hasFooterRightButton
            setFooterRightButtonLabel(footerRightButtonLabel)
            setSecondaryFooterText(secondaryFooterText)
            setSecondaryFooterLinkText(secondaryFooterLinkText)
            setSecondaryFooterContentDescription(secondaryFooterContentDescription)

            // The action icon and indicator use INVISIBLE, which keeps their space in the layout.
            // The divider, footer and secondary footer below use GONE, which removes theirs.
            setFooterActionIconVisibility(if (hasFooterActionIcon) View.VISIBLE else View.INVISIBLE)
            setExpandCollapseIndicatorVisibility(if (hasExpandCollapseIndicatorIcon) View.VISIBLE else View.INVISIBLE)
            setSecondaryFooterDividerVisibility(if (hasSecondaryFooterDivider) View.VISIBLE else View.GONE)
            footerContainerVisibility = if (hasFooterContainer) View.VISIBLE else View.GONE
            // Recycling must come after every read, since a recycled TypedArray cannot be read
            // again.
            secondaryFooterVisibility = if (hasSecondaryFooterContainer) View.VISIBLE else View.GONE
        }

        // Delete the helper data set used for the styled attributes
        typedArray.recycle()
    }

    /**
     * Based only on body visibility, so it is true during a running collapse animation and as soon
     * as expand is called.
     */
    fun isExpanded(): Boolean =
        bodyContainer.visibility == View.VISIBLE

    fun setExpandCollapseIndicatorContentDescription(contentDescription: String) {
        headerExpandCollapseIndicatorContainer.contentDescription = contentDescription
    }

    /**
     * Checked means collapsed; this is the state later passed to the listener and used to pick the
     * accessibility message.
     */
    fun setExpandCollapseIndicatorStatus(collapsed: Boolean) {
        expandCollapseIndicator.isChecked = collapsed
    }

    fun setExpandCollapseIndicatorVisibility(expandCollapseIndicatorVisibility: Int) {
        model.expandCollapseIndicatorVisibility = expandCollapseIndicatorVisibility
    }

    fun setFooterActionIconClickListener(onClickListener: OnClickListener) {
        footerActionIcon.setOnClickListener(onClickListener)
    }

    fun setFooterActionIconContentDescription(contentDescription: CharSequence) {
        model.footerActionIconContentDescription = contentDescription
    }

    fun setFooterActionIconVisibility(@Visibility footerActionIconVisibility: Int) {
        model.footerActionIconVisibility = footerActionIconVisibility
    }

    fun setFooterLeftButtonClickListener(onClickListener: OnClickListener) {
        footerLeftButton.setOnClickListener(onClickListener)
    }

    /**
     * Casts the button's model, so a model of any other type throws ClassCastException.
     */
    fun setFooterLeftButtonContentDescription(contentDescription: CharSequence) {
        (footerLeftButton.model as ButtonComponentBindingModel).setContentDescription(contentDescription)
    }

    fun setFooterLeftButtonVisibility(footerButtonVisibility: Int) {
        model.footerLeftButtonVisibility = footerButtonVisibility
    }

    fun setFooterLeftLabel(footerLeftLabel: CharSequence) {
        model.footerLeftLabel = footerLeftLabel
    }

    fun setFooterLeftLabelContentDescription(footerLeftContentDescription: CharSequence) {
        model.footerLeftLabelContentDescription = footerLeftContentDescription
    }

    fun setFooterRightButtonClickListener(onClickListener: OnClickListener) {
        footerRightButton.setOnClickListener(onClickListener)
    }

    fun setFooterRightButtonContentDescription(contentDescription: CharSequence) {
        (footerRightButton.model as ButtonComponentBindingModel).setContentDescription(contentDescription)
    }

    fun setFooterRightButtonLabel(footerRightButtonLabel: CharSequence) {
        model.footerRightButtonLabel = footerRightButtonLabel
    }

    fun setFooterRightButtonVisibility(footerButtonVisibility: Int) {
        model.footerRightButtonVisibility = footerButtonVisibility
    }

    fun setFooterRightLabel(footerRightLabel: CharSequence) {
        model.footerRightLabel = footerRightLabel
    }

    fun setFooterRightLabelContentDescription(footerRightContentDescription: CharSequence) {
        model.footerRightLabelContentDescription = footerRightContentDescription
    }

    /**
     * Without a footer, its subtree is hidden from accessibility services as well as flagged in
     * the model.
     */
    fun setHasFooterContainer(hasFooterContainer: Boolean) {
        if (hasFooterContainer)
            ViewCompat.setImportantForAccessibility(footerContainer, IMPORTANT_FOR_ACCESSIBILITY_YES)
        else
            ViewCompat.setImportantForAccessibility(footerContainer, IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        model.hasFooterContainer = hasFooterContainer
    }

    fun setHeaderContainerVisibility(headerContainerVisibility: Int) {
        model.headerContainerVisibility = headerContainerVisibility
    }

    fun setHeaderDividerVisibility(headerDividerVisibility: Int) {
        model.headerDividerVisibility = headerDividerVisibility
    }

    fun setHeaderLabel(headerLabel: String) {
        model.headerLabel = headerLabel
    }

    fun setHeaderLeftColumnLabel(headerLeftColumnLabel: String) {
        model.headerLeftColumnLabel = headerLeftColumnLabel
    }

    fun setHeaderRightColumnLabel(headerRightColumnLabel: String) {
        model.headerRightColumnLabel = headerRightColumnLabel
    }

    fun setSecondaryFooterClickListener(onClickListener: OnClickListener) {
        // Does nothing if called before attachInnerLayout has assigned the container.
        bottomSectionContainer?.setOnClickListener(onClickListener)
    }

    fun setSecondaryFooterContainerVisibility(secondaryFooterContainerVisibility: Int) {
        model.secondaryFooterVisibility = secondaryFooterContainerVisibility
    }

    fun setSecondaryFooterContentDescription(secondaryFooterContentDescription: CharSequence) {
        model.secondaryFooterContentDescription = secondaryFooterContentDescription
    }

    fun setSecondaryFooterDividerVisibility(secondaryFooterDividerVisibility: Int) {
        model.secondaryFooterDividerVisibility = secondaryFooterDividerVisibility
    }

    fun setSecondaryFooterLinkText(secondaryFooterLinkText: CharSequence) {
        model.secondaryFooterLinkText = secondaryFooterLinkText
    }

    fun setSecondaryFooterText(secondaryFooterText: CharSequence) {
        model.secondaryFooterText = secondaryFooterText
    }

    fun setSubHeaderContainerVisibility(subHeaderContainerVisibility: Int) {
        model.subHeaderContainerVisibility = subHeaderContainerVisibility
    }

    // A state where there is no animation -
    // it's used to set the initial state.
    fun setupInitialState(collapsed: Boolean) {
        if (collapsed) {
            collapse(false)
        } else {
            expand(false)
        }
    }

    /**
     * Implemented by the owner to react to header-indicator clicks that pass the throttle.
     */
    interface Listener {
        fun onExpandCollapseIndicatorClicked(collapsed: Boolean)
    }


    /**
     * All three constructors delegate to BaseComponent; with no AttributeSet, the XML attribute
     * defaults in initModel apply.
     */
    constructor(context: Context): super(context)

    constructor(context: Context, attr: AttributeSet): super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int): super(context, attr, defStyleAttr)
}
