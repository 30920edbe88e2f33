package com.norledex.component.quickaction

import com.norledex.component.getStringAttr
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.norledex.component.BaseComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentQuickActionBinding
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils

class QuickActionComponent : BaseComponent<QuickActionComponentBindingModel> {
    lateinit var componentQuickActionBinding: ComponentQuickActionBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)
        val typedAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.QuickActionComponent,
            defStyleAttr,
            0
        )

        /**
         * @attr
         * android:text
         */
        val text = getStringAttr(typedAttributes, R.styleable.QuickActionComponent_android_text)

        /**
         * @attr
         * quickActionTextStyle
         */
        val quickActionTextStyle =
            typedAttributes.getResourceId(
                R.styleable.QuickActionComponent_quickActionTextStyle,
                R.style.QuickActionTextAppearance
            )

        /**
         * @attr
         * android:drawable
         */
        val drawable = typedAttributes.getDrawable(R.styleable.QuickActionComponent_android_drawable)

        /**
         * @attr
         * app:drawableContentDescription
         */
        val baseAttributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BaseComponent,
            defStyleAttr,
            0
        )
        val contentDescription = getStringAttr(
            baseAttributes,
            R.styleable.BaseComponent_drawableContentDescription
        )
        baseAttributes.recycle()

        /**
         * @attr
         * android:textSize
         */
        val textSize = typedAttributes.getResourceId(
            R.styleable.QuickActionComponent_android_textSize,
            R.dimen.quickaction_component_text_size
        )

        /**
         * @attr
         * app:hasBadge
         */
        val hasBadge = typedAttributes.getBoolean(R.styleable.QuickActionComponent_hasBadge, false)

        /**
         * @attr
         * app:badgeIcon
         */
        val badgeIcon = typedAttributes.getDrawable(R.styleable.QuickActionComponent_badgeIcon)

        /**
         * @attr
         * app:badgeText
         */
        val badgeText = getStringAttr(typedAttributes, R.styleable.QuickActionComponent_badgeText)

        /**
         * @attr
         * app:badgeDescription
         */
        val badgeDescription =
            getStringAttr(typedAttributes, R.styleable.QuickActionComponent_badgeDescription)

        model.apply {
            this.text = text
            this.drawable = drawable
            this.drawableContentDescription = contentDescription
            // The resource id read above is turned into pixels here, so textSize holds a pixel
            // value rather than an id.
            this.textSize = resources.getDimension(textSize)
            this.quickActionTextStyle = quickActionTextStyle
            this.hasBadge = hasBadge
            this.badgeIcon = badgeIcon
            // The !! throws during inflation when badgeText is absent from the XML, so the
            // attribute is in effect required.
            this.badgeText = badgeText!!
            // Same as above: a layout without badgeDescription fails during inflation.
            this.badgeDescription = badgeDescription!!
        }
        typedAttributes.recycle()
    }

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentQuickActionBinding = ComponentQuickActionBinding.inflate(inflater, this, true)
        componentQuickActionBinding.model = model

        // Setup content description
        setupContentDescription(model.text.toString())
    }

    /**
     * Set the icon or drawable for QuickActionComponent.
     *
     * @param iconResource - to set as icon of the button
     */
    fun setIcon(iconResource: Drawable?) {
        // A null icon is ignored, so this cannot clear an existing drawable.
        if (iconResource != null) {
            model.drawable = iconResource
        }
    }

    /**
     * Set the text of the button.
     *
     * @param buttonText - to set as text of the button
     */
    fun setButtonText(buttonText: String) {
        model.text = buttonText
    }

    /**
     * Add or remove icon badge. If set to true, displays the icon. If not set, doesn't display icon badge.
     *
     * @param hasFreeBadge - Flag to show free icon badge or not
     */
    fun setHasBadge(hasFreeBadge: Boolean) {
        model.hasBadge = hasFreeBadge
    }

    /**
     * Set the drawable badge.
     *
     * @param badgeIconResource - Drawable badge
     */
    fun setBadgeIcon(badgeIconResource: Drawable?) {
        // A null badge is ignored, so this cannot clear an existing badge icon.
        if (badgeIconResource != null) {
            model.badgeIcon = badgeIconResource
        }
    }

    /**
     * Set the text of the drawable badge.
     *
     * @param badgeText - Drawable badge text
     */
    fun setBadgeText(badgeText: String) {
        model.badgeText = badgeText
    }

    /**
     * Drawable badge description. This method should be called after setting button text.
     *
     * @param badgeDescription                 - Drawable badge description
     * @param shouldReadBadgeDescriptionFirst- TalkBack voice over for badge description first is true.
     *                                         Else, use the default behavior
     */
    fun setBadgeDescription(badgeDescription: String, shouldReadBadgeDescriptionFirst: Boolean) {
        model.badgeDescription = badgeDescription
        // The badge description is included only when it is non-empty and hasBadge is set.
        // Read-first yields "badge text" with a space; otherwise "text. badge" with a period.
        // Since model.text is read here, the button text must already be set.
        setupContentDescription(
            if (!StringUtils.isEmpty(model.badgeDescription)
                && model.hasBadge
            ) if (shouldReadBadgeDescriptionFirst) model.badgeDescription.toString() + " " + model.text else model.text.toString() + ". " + model.badgeDescription else model.text.toString()
        )
    }

    /**
     * If formatHtmlText returns null, the previous content description stays in place.
     */
    fun setupContentDescription(contentDescription: String) {
        // Format the HTML text before using it as the container's content description
        val htmlText = Utils.formatHtmlText(contentDescription)
        if (htmlText != null) {
            // The container must be inflated first; calling this before attachInnerLayout throws
            // because the binding is lateinit.
            componentQuickActionBinding.quickActionContainer.contentDescription = resources.getString(
                R.string.component_quick_action_content_description, htmlText
            )
        }
    }
}
