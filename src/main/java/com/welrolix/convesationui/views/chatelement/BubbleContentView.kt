/*
 * A chat bubble built on ConstraintLayout. It inflates its text and status content into view
 * stubs, then forwards text, style, time and status calls to whichever content adapter it chose
 * when it was built. When bottomStatusBar is true, a plain text view is paired with a separately
 * inflated bottom statusbar through BottomedStatusbarElementAdapter; otherwise a ChatTextView is
 * itself the adapter. Each layout setter clones the current constraints into a ConstraintSet,
 * rewrites some connections and applies them back. setComponentAlignment stores contentAlignment,
 * which setAvatarMargins later reads, so alignment should be set before avatar margins.
 */
package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP

import com.welrolix.sdkcore.utils.ViewUtils

import com.welrolix.convesationui.R
import com.welrolix.convesationui.TextViewLinkHandler
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.ElementStatusAdapter
import com.welrolix.convesationui.structure.StatusbarAdapter
import com.welrolix.convesationui.structure.TimestampAdapter
import com.welrolix.convesationui.structure.constraintEndCompat
import com.welrolix.convesationui.structure.constraintStartCompat
import com.welrolix.convesationui.views.BottomStatusbarView
import com.welrolix.convesationui.views.BottomedStatusbarElementAdapter
import com.welrolix.convesationui.views.ChatTextView
import com.welrolix.convesationui.views.StatusIconConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

open class BubbleContentView : ConstraintLayout, BubbleContentAdapter {

    var avatarView: ImageView? = null
    var chatTextAdapter: ElementContentAdapter? = null
    /**
     * The default matches the bottom-start branch of setComponentAlignment, so isAlignedTop and
     * isAlignedRTL both return false until another alignment is set. Assigning this field directly
     * changes no constraints.
     */
    var contentAlignment = Gravity.BOTTOM or Gravity.START

    /**
     * This is looked up on every access rather than cached. It is the same id that setBackground
     * and setBubblePadding fetch as a LinearLayout.
     */
    private val bubbleView: View get() = findViewById(R.id.ce_bubble_back)
    /**
     * This is assigned only on the bottomStatusBar path. While it is null, setStatusbarAlignment
     * does nothing and the alignment helpers leave the statusbar untouched.
     */
    private var bottomStatusbarView: View? = null

    private val bottomStatusBar: Boolean

    constructor(
        context: Context,
        bottomStatusBar: Boolean,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // This must be assigned before inflateBubbleContent runs, because the statusbar and
        // adapter code read it to pick their layouts.
        this.bottomStatusBar = bottomStatusBar
        View.inflate(context, R.layout.unified_bubble_content_view, this)

        // Default bubble params are used only when nothing has set params yet.
        if (layoutParams == null) {
            layoutParams = ViewsLayoutParams.bubbleDefaultLayoutParams
        }
        // Subclass overrides of inflateExtras are reached from here, during construction, before
        // the subclass's own property initializers have run.
        inflateBubbleContent()
    }

    // Inflation from attributes always uses the bottom statusbar layout
    private constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
            this(context, true, attributeSet, defStyleAttr)

    /**
     * With no flag given, the bubble uses the bottom statusbar layout.
     */
    constructor(context: Context) : this(context, true)

    constructor(context: Context, bottomStatusBar: Boolean) : this(context, bottomStatusBar, null, 0)

    constructor(context: Context, bottomStatusBar: Boolean, attributeSet: AttributeSet?) :
            this(context, bottomStatusBar, attributeSet, 0)

    /**
     * The adapter is built only after the text stub is inflated, so its findViewById lookups can
     * reach views from the chosen layout.
     */
    private fun inflateStatusbar() {

        val layoutId =
            if (bottomStatusBar) R.layout.unified_bubble_text else R.layout.unified_bubble_chat_text
        ViewUtils.inflateStub(
            findViewById<ViewStub>(R.id.ce_bubble_text_stub),
            layoutId,
            findViewById<LinearLayout>(R.id.ce_bubble_back),
            true
        )

        chatTextAdapter = prepareContentAdapter()
    }

    private fun prepareContentAdapter(): ElementContentAdapter {

        return if (bottomStatusBar) {
            // The `!!` throws if the details stub is not found, for example once it has already
            // been inflated and so replaced in the hierarchy.
            findViewById<ViewStub>(R.id.ce_bubble_details_stub)!!.run {
                layoutResource = R.layout.unified_bubble_bottom_statusbar
                bottomStatusbarView = inflate() as? BottomStatusbarView
            }

            // The plain text view and the statusbar are wrapped as one adapter, so later setters
            // reach both through chatTextAdapter.
            BottomedStatusbarElementAdapter(
                findViewById<AppCompatTextView>(R.id.ce_bubble_content_text_view),
                bottomStatusbarView as StatusbarAdapter
            )
        } else findViewById<ChatTextView>(R.id.ce_bubble_content_chat_text)
    }

    /**
     * This runs once from the constructor. A second call would look up stubs that the first call
     * already consumed.
     */
    fun inflateBubbleContent() {

        avatarView = findViewById(R.id.ce_bubble_icon)

        inflateStatusbar()
        // inflateExtras runs after the adapter exists, so an override can already use
        // chatTextAdapter.
        inflateExtras()
        requestLayout()
    }

    open fun inflateExtras() {}

    /**
     * The drawable goes onto the inner bubble container, not onto this layout, so the avatar area
     * stays unpainted.
     */
    override fun setBackground(background: Drawable?) {
        findViewById<LinearLayout>(R.id.ce_bubble_back)!!.background = background
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        chatTextAdapter?.setDefaultStyle(styleConfig, timestampStyle)
    }

    override fun setLinkTextColor(color: Int) {
        chatTextAdapter?.setLinkTextColor(color)
    }

    /**
     * This padding sits inside the bubble, around the text content.
     */
    override fun setBubblePadding(start: Int, top: Int, end: Int, bottom: Int) {
        findViewById<LinearLayout>(R.id.ce_bubble_back)!!.setPadding(start, top, end, bottom)
    }

    /**
     * The outer spacing is made as padding on this layout, so it surrounds both the avatar and the
     * bubble.
     */
    override fun setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        this.setPadding(start, top, end, bottom)
        requestLayout()
    }

    /**
     * Each of these `as?` forwards does nothing when the current adapter lacks that interface.
     */
    override fun setStatusMargins(start: Int, top: Int, end: Int, bottom: Int) {
        (chatTextAdapter as? StatusbarAdapter)?.setStatusMargins(start, top, end, bottom)
    }

    override fun setStatusbarComponentsAlignment(alignment: Int) {
        (chatTextAdapter as? StatusbarAdapter)?.setStatusbarAlignment(alignment)
    }

    /**
     * Only the statusbar's horizontal anchors relative to the bubble change here. Both the
     * absolute left/right and the compat start/end anchors are written, so the result holds either
     * way the compat constants resolve. Any value other than the three handled gravities leaves
     * the constraints as they were.
     */
    override fun setStatusbarAlignment(alignment: Int) {
        bottomStatusbarView?.let { statusbar ->

            ConstraintSet().apply {
                clone(this@BubbleContentView)

                // aligns the statusbar relative to the bubble
                when (alignment) {
                    Gravity.CENTER_HORIZONTAL -> {
                        connect(statusbar.id, constraintStartCompat, bubbleView.id, constraintStartCompat)
                        connect(statusbar.id, LEFT, bubbleView.id, LEFT)
                        connect(statusbar.id, constraintEndCompat, bubbleView.id, constraintEndCompat)
                        connect(statusbar.id, RIGHT, bubbleView.id, RIGHT)
                        // Tying both sides to the bubble with a bias of 0.5 centres the statusbar
                        // under the bubble.
                        setHorizontalBias(statusbar.id, 0.5f)
                    }
                    Gravity.START -> {
                        connect(statusbar.id, LEFT, bubbleView.id, LEFT)
                        connect(statusbar.id, constraintStartCompat, bubbleView.id, constraintStartCompat)
                        // The opposite side is cleared so the statusbar anchors to the bubble's
                        // start edge only.
                        clear(statusbar.id, RIGHT)
                        clear(statusbar.id, constraintEndCompat)
                    }
                    Gravity.END -> {
                        connect(statusbar.id, RIGHT, bubbleView.id, RIGHT)
                        connect(statusbar.id, constraintEndCompat, bubbleView.id, constraintEndCompat)
                        // This mirrors the START case, anchoring the statusbar to the bubble's end
                        // edge only.
                        clear(statusbar.id, LEFT)
                        clear(statusbar.id, constraintStartCompat)
                    }
                }

                applyTo(this@BubbleContentView)
                // Any stored ConstraintSet is dropped so it cannot override the constraints just
                // applied the next time the layout runs.
                setConstraintSet(null)
                requestLayout()
            }
        }
    }

    override fun setTextMargins(start: Int, top: Int, end: Int, bottom: Int) {
        chatTextAdapter?.setMargins(start, top, end, bottom)
    }

    override fun setTextAlignment(verticalGravity: Int, horizontalGravity: Int) {
        // The two gravities are OR-ed into one value, for example Gravity.TOP or Gravity.START.
        chatTextAdapter?.setTextAlignment(verticalGravity or horizontalGravity)
    }

    override fun setTextPadding(start: Int, top: Int, end: Int, bottom: Int) {
        chatTextAdapter?.setPadding(start, top, end, bottom)
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        chatTextAdapter?.setStyle(styleConfig)
    }

    override fun setTime(timeMillis: Long) {
        (chatTextAdapter as? TimestampAdapter)?.setTime(timeMillis)
    }

    override fun setStatus(status: Int, toConfirmText: String?) {
        (chatTextAdapter as? ElementStatusAdapter)?.setStatus(status, toConfirmText)
    }

    override fun setStatusViewTextStyle(statusStyle: StyleConfig) {
        (chatTextAdapter as? StatusbarAdapter)?.setStatusTextStyle(statusStyle)
    }

    override fun setStatusIconConfig(iconConfig: Int) {
        (chatTextAdapter as? ElementStatusAdapter)?.setStatusIconConfig(iconConfig)
    }

    override fun setStatusIconConfig(iconConfig: StatusIconConfig?) {
        (chatTextAdapter as? ElementStatusAdapter)?.setStatusIconConfig(iconConfig)
    }

    override fun setText(text: Spanned, onLinkPress: ((String) -> Unit)?) {
        chatTextAdapter?.setText(text)

        // A link handler is installed only when the text holds a URLSpan. For text without links,
        // any handler from an earlier setText stays until clear() removes it.
        if (text.getSpans(0, text.length, URLSpan::class.java).isNotEmpty()) {

            chatTextAdapter?.setMovementMethod(object : TextViewLinkHandler() {
                override fun onLinkClick(url: String) {
                    // With a null onLinkPress, clicks are still caught by the handler but go
                    // nowhere.
                    onLinkPress?.invoke(url)
                }
            })
        }
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        // A fresh default StyleConfig is sent alongside the timestamp style, because this adapter
        // call takes both.
        chatTextAdapter?.setStyle(StyleConfig(), timestampStyle)
    }

    override fun setAvatar(drawable: Drawable?) {
        avatarView?.setImageDrawable(drawable)
    }

    /**
     * The horizontal margins swap with the side the avatar sits on. With start=8 and end=4, a
     * non-RTL bubble gives the avatar a start margin of 8 and the bubble a start margin of 4, the
     * gap to the avatar. RTL gives the avatar an end margin of 4 and the bubble an end margin of
     * 8. The unused side of each view is set to 0.
     */
    override fun setAvatarMargins(start: Int, top: Int, end: Int, bottom: Int) {
        avatarView?.let { imageView ->

            ConstraintSet().apply {
                clone(this@BubbleContentView)
                setMargin(imageView.id, BOTTOM, bottom)
                setMargin(imageView.id, TOP, top)

                if (isAlignedRTL()) {
                    setMargin(imageView.id, constraintEndCompat, end)
                    setMargin(imageView.id, constraintStartCompat, 0)

                    setMargin(bubbleView.id, constraintEndCompat, start)
                    setMargin(bubbleView.id, constraintStartCompat, 0)
                } else {
                    setMargin(imageView.id, constraintStartCompat, start)
                    setMargin(imageView.id, constraintEndCompat, 0)

                    setMargin(bubbleView.id, constraintStartCompat, end)
                    setMargin(bubbleView.id, constraintEndCompat, 0)
                }

                // When top-aligned, the bubble's bottom follows the avatar and the avatar follows
                // the bubble-bottom barrier. Otherwise the pair is reversed with the icon-bottom
                // barrier. This reads contentAlignment, so call setComponentAlignment first.
                if (isAlignedTop()) {
                    connect(bubbleView.id, BOTTOM, imageView.id, BOTTOM)
                    connect(imageView.id, BOTTOM, findViewById<Barrier>(R.id.barrier_bubble_bottom)!!.id, BOTTOM)
                } else {
                    connect(imageView.id, BOTTOM, bubbleView.id, BOTTOM)
                    connect(bubbleView.id, BOTTOM, findViewById<Barrier>(R.id.barrier_icon_bottom)!!.id, BOTTOM)
                }

                applyTo(this@BubbleContentView)
                setConstraintSet(null)
                requestLayout()
            }
        }
    }

    /**
     * Only the four exact BOTTOM/TOP and START/END combinations change constraints. Any other
     * value, such as Gravity.CENTER, is still stored, and the isAligned checks then treat it as
     * bottom, non-RTL.
     */
    override fun setComponentAlignment(alignment: Int) {

        contentAlignment = alignment
        ConstraintSet().apply {
            clone(this@BubbleContentView)

            when (alignment) {
                Gravity.BOTTOM or Gravity.START -> {
                    addLTRAlignment(this)
                    addBottomAlignment(this)
                }
                Gravity.BOTTOM or Gravity.END -> {
                    addRTLAlignment(this)
                    addBottomAlignment(this)
                }
                Gravity.TOP or Gravity.START -> {
                    addLTRAlignment(this)
                    addTopAlignment(this)
                }
                Gravity.TOP or Gravity.END -> {
                    addRTLAlignment(this)
                    addTopAlignment(this)
                }
            }

            applyTo(this@BubbleContentView)
            setConstraintSet(null)
            requestLayout()
        }
    }

    /**
     * The avatar is pinned to the parent's start. The bubble spans from the icon-end barrier to
     * the parent's end with a bias of 0, so it hugs the avatar. The statusbar starts at the
     * bubble's start edge.
     */
    private fun addLTRAlignment(set: ConstraintSet) {
        avatarView?.run {
            set.connect(id, constraintStartCompat, PARENT_ID, constraintStartCompat)
            set.clear(id, constraintEndCompat)
            set.setHorizontalBias(id, 0f)
        }
        set.connect(
            bubbleView.id,
            constraintStartCompat,
            findViewById<Barrier>(R.id.barrier_icon_end)!!.id,
            constraintEndCompat
        )
        set.connect(bubbleView.id, constraintEndCompat, PARENT_ID, constraintEndCompat)
        set.setHorizontalBias(bubbleView.id, 0f)

        bottomStatusbarView?.let {
            set.connect(
                it.id,
                constraintStartCompat,
                bubbleView.id,
                constraintStartCompat
            )
            set.connect(it.id, constraintEndCompat, PARENT_ID, constraintEndCompat)
            set.setHorizontalBias(it.id, 0f)
        }
    }

    /**
     * This mirrors addLTRAlignment: the avatar goes to the parent's end, and the bubble leans
     * toward the icon-start barrier with a bias of 1. The statusbar ends at the bubble's end edge.
     */
    private fun addRTLAlignment(set: ConstraintSet) {
        avatarView?.run {
            set.connect(id, constraintEndCompat, PARENT_ID, constraintEndCompat)
            set.clear(id, constraintStartCompat)
            set.setHorizontalBias(id, 1f)
        }
        set.connect(
            bubbleView.id,
            constraintEndCompat,
            findViewById<Barrier>(R.id.barrier_icon_start)!!.id,
            constraintStartCompat
        )
        set.connect(bubbleView.id, constraintStartCompat, PARENT_ID, constraintStartCompat)
        set.setHorizontalBias(bubbleView.id, 1f)

        bottomStatusbarView?.let {
            set.connect(it.id, constraintStartCompat, PARENT_ID, constraintStartCompat)
            set.connect(
                it.id,
                constraintEndCompat,
                bubbleView.id,
                constraintEndCompat
            )
            set.setHorizontalBias(it.id, 1f)
        }
    }

    /**
     * A vertical bias only takes effect on views constrained at both top and bottom. A bias of 0
     * pushes the avatar and bubble to the top.
     */
    private fun addTopAlignment(set: ConstraintSet) {
        avatarView?.run {
            set.setVerticalBias(id, 0f)
        }
        set.setVerticalBias(bubbleView.id, 0f)
    }

    /**
     * A bias of 1 pushes the avatar and bubble to the bottom.
     */
    private fun addBottomAlignment(set: ConstraintSet) {
        avatarView?.run {
            set.setVerticalBias(id, 1f)
        }
        set.setVerticalBias(bubbleView.id, 1f)
    }

    /**
     * True only for the two exact TOP combinations stored by setComponentAlignment.
     */
    fun isAlignedTop(): Boolean {

        return when (contentAlignment) {
            Gravity.TOP or Gravity.END, Gravity.TOP or Gravity.START -> true
            else -> false
        }
    }

    /**
     * True only for the two exact END combinations, which place the avatar on the end side.
     */
    fun isAlignedRTL(): Boolean {

        return when (contentAlignment) {
            Gravity.BOTTOM or Gravity.END, Gravity.TOP or Gravity.END -> true
            else -> false
        }
    }

    override fun enableTimestampView(enable: Boolean) {
        (chatTextAdapter as? TimestampAdapter)?.enableTimestamp(enable)
    }

    override fun enableStatusbar(enable: Boolean) {
        (chatTextAdapter as? StatusbarAdapter)?.enableStatusbar(enable)
    }

    override fun enableStatusView(enable: Boolean) {
        (chatTextAdapter as? ElementStatusAdapter)?.enableStatus(enable)
    }

    override fun clear() {
        super.clear()
        // The movement method is removed so that reused bubbles whose new text has no links do not
        // keep handling clicks from the previous text.
        chatTextAdapter?.setMovementMethod(null)
        (chatTextAdapter as? StatusbarAdapter)?.clear()
    }
}
