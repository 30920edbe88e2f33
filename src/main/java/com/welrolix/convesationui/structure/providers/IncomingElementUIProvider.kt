/*
 * Builds view holders for incoming chat bubbles, either a plain content bubble or a bubble with a
 * carousel of items. Each builder path asks overrideFactory for a bubble adapter, passes it
 * through configureBubble, wraps it in an ExtendedBubbleContentHolder and hands it to a
 * ChatElementView builder before build. The customize hook and the baseConfig set at construction
 * hold the styling applied to adapters, while the nested Config class stores adapter settings in
 * private fields.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.viewholder.ChatBubbleComponentViewHolder
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.StatusIconConfig
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.convesationui.views.adapters.ExtendedBubbleContentUIAdapter
import com.welrolix.convesationui.views.carousel.CarouselView
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleFactory
import com.welrolix.convesationui.views.chatelement.ChatElementComponentHolder
import com.welrolix.convesationui.views.chatelement.ChatElementView
import com.welrolix.convesationui.views.chatelement.ExtendedBubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.ExtendedBubbleContentHolder
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * The constructor context is used only to create readmoreUIProvider; every builder method takes
 * its own context.
 */
class IncomingElementUIProvider(context: Context): UIProvider< IncomingElementUIProvider.IncomingBubbleFactory, BubbleContentUIAdapter, IncomingElementModel >() {

    /**
     * Supplies the two adapter kinds: createIncoming feeds the carousel path and
     * createExtendedIncoming feeds the plain incoming path.
     */
    interface IncomingBubbleFactory {
        fun createIncoming(context: Context) : BubbleContentAdapter
        fun createExtendedIncoming(context: Context) : ExtendedBubbleContentAdapter
    }

    /**
     * Both injectCustom methods read this on every call, so replacing it changes the adapters of
     * holders built afterwards.
     */
    override var overrideFactory: IncomingBubbleFactory = BubbleFactory

    /**
     * Of these sub-providers, this class itself uses only persistentOptionsUIProvider (in
     * customize) and carouselUIProvider (in injectCustomCarousel).
     */
    val persistentOptionsUIProvider = PersistentOptionsUIProvider()
    val quickOptionsUIProvider = QuickOptionUIProvider()
    val feedbackUIProvider = FeedbackUIProvider()
    val carouselUIProvider = CarouselItemsUIProvider()
    val readmoreUIProvider = ReadmoreUIProvider(context)

    /**
     * Only ContentChatElement is styled here; a null or other element passes through, and the same
     * adapter instance is always returned.
     */
    override var customize: ((BubbleContentUIAdapter, IncomingElementModel?) -> BubbleContentUIAdapter)? = { adapter, element ->

        if (element is ContentChatElement) {
            // A live scope gets the agent drawable as avatar, loaded through the adapter's own
            // uiContext.
            if (element.scope.isLive) {
                // live chat: show the agent avatar
                adapter.setAvatar(adapter.uiContext.getDrawable(R.drawable.agent))
            }

            // The == true check treats both a null and an empty options list as no persistent
            // options.
            if (element.elemPersistentOptions?.isNotEmpty() == true) {

                // The safe cast hands contentStyleConfig null when the adapter does not implement
                // ExtendedBubbleContentUIAdapter.
                persistentOptionsUIProvider.contentStyleConfig
                    .invoke(adapter as? ExtendedBubbleContentUIAdapter)
            }
        }

        adapter
    }

    init {

        // Set during construction so baseConfig is already in place before any holder is built.
        baseConfig = BubbleFactory::applySDKIncomingCustomization
    }

    /**
     * Calls injectCustomCarousel with its default null element and null listener, so no element or
     * item listener is attached here.
     */
    fun internal_getIncomingCarouselViewHolder(context: Context, controller: UIElementController): ChatElementViewHolder {
        return  ChatBubbleComponentViewHolder(injectCustomCarousel(context), controller)
    }

    /**
     * The builder is filled in order: bubble view, carousel items area, prepareHolders, then build
     * as a CarouselView with the option listener set on the result.
     */
    private fun injectCustomCarousel(context: Context, element: CarouselChatElement? = null, listener: OptionActionListener? = null) = with(ChatElementView.CarouselBuilder()) {
        val bubbleAdapter = configureBubble(overrideFactory.createIncoming(context))
        bubbleView(internal_getIncomingBubbleHolder(bubbleAdapter))
        carouselItemsView(carouselUIProvider.internal_getCarouselItemsArea(context, element))

        prepareHolders(context)

        build<CarouselView>(context, element).setCarouselItemOptionListener(listener)
    }

    fun internal_getIncomingViewHolder(context: Context, controller: UIElementController): ChatElementViewHolder {
        return ChatBubbleComponentViewHolder(injectCustomIncomingElement(context), controller)
    }

    /**
     * Any BubbleContentAdapter is accepted, so the plain adapter from createIncoming also ends up
     * inside an extended holder.
     */
    fun internal_getIncomingBubbleHolder(bubbleContentAdapter: BubbleContentAdapter): ExtendedBubbleContentHolder {
        return ExtendedBubbleContentHolder(bubbleContentAdapter)
    }

    /**
     * internal_getIncomingViewHolder never passes an element, so build receives null from that
     * path.
     */
    private fun injectCustomIncomingElement(context: Context, element: ContentChatElement? =null): ChatElementComponentHolder {

        return with(ChatElementView.IncomingBuilder()){

            val bubble = configureBubble(overrideFactory.createExtendedIncoming(context))
            bubbleView(internal_getIncomingBubbleHolder(bubble))

            prepareHolders(context)

            build(context, element)
        }
    }

    /**
     * Every margin array keeps the order left, top, right, bottom; the defaults are zero margins,
     * START gravity, and timestamp, status and statusbar display all enabled.
     */
    class Config(override val uiContext: Context): ExtendedBubbleContentUIAdapter {

        private var avatar: Drawable? = null
        private var background: Drawable? = null
        /**
         * Each margin setter assigns a fresh four-element array instead of writing into the
         * existing one.
         */
        private var avatarMargins = intArrayOf(0, 0, 0, 0)
        private var margins = intArrayOf(0, 0, 0, 0)
        private var textStyleConfig: StyleConfig = StyleConfig()
        private var timestampStyleConfig: TimestampStyle = TimestampStyle()
        private var statusTextStyle: StyleConfig = StyleConfig() //todo unused
        private var statusTextMargins = intArrayOf(0, 0, 0, 0)
        private var enableTimestamp: Boolean = true
        private var enableStatusDisplay: Boolean = true
        private var readmoreStyleConfig: StyleConfig = StyleConfig()
        private var statusbarComponentsAlignment = Gravity.START
        private var statusbarAlignment = Gravity.START
        private var contentAlignment = Gravity.BOTTOM or Gravity.START
        private var enableStatusbarDisplay: Boolean = true
        /**
         * Stays -1 until the Int overload of setStatusIconConfig stores a resource id.
         */
        private var statusStyleRes: Int = -1
        /**
         * Stored as (horizontal, vertical), matching the parameter order of setTextAlignment.
         */
        private var textAlignment = Pair(Gravity.START, Gravity.TOP)

        fun avatar(): Drawable? = avatar

        /**
         * Writes the same field as setAvatar, so whichever of the two runs last decides the
         * avatar.
         */
        fun avatar(avatar: Drawable?){

            this.avatar = avatar
        }

        override fun enableStatusView(enable: Boolean){
            enableStatusDisplay = enable
        }

        override fun enableStatusbar(enable: Boolean) {
            enableStatusbarDisplay = enable
        }

        override fun enableTimestampView(enable: Boolean){
            enableTimestamp = enable
        }

        override fun setAvatar(avatar: Drawable?) {
            this.avatar = avatar
        }

        override fun setAvatarMargins(left: Int, top: Int, right: Int, bottom: Int) {
            avatarMargins = intArrayOf(left, top, right, bottom)
        }

        override fun setBackground(background: Drawable?) {
            this.background = background
        }

        override fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {

        }

        override fun setComponentAlignment(alignment: Int) {

            contentAlignment = alignment
        }

        override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {

        }

        /**
         * Defers to the interface's default implementation instead of storing the color in this
         * class.
         */
        override fun setLinkTextColor(linkColor: Int) {

            super.setLinkTextColor(linkColor)
        }

        override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {

            margins = intArrayOf(left, top, right, bottom)
        }

        override fun setStatusIconConfig(statusIconRes: Int) {
            statusStyleRes = statusIconRes
        }

        override fun setStatusIconConfig(statusIconConfig: StatusIconConfig?) {

        }

        override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {

            statusTextMargins = intArrayOf(left, top, right, bottom)
        }

        override fun setStatusViewTextStyle(statusStyle: StyleConfig) {
            statusTextStyle = statusStyle
        }

        override fun setStatusbarAlignment(alignment: Int) {

            statusbarAlignment = alignment
        }

        override fun setStatusbarComponentsAlignment(alignment: Int) {

            statusbarComponentsAlignment = alignment
        }

        /**
         * Like setLinkTextColor, this goes to the interface default; no field here holds the text
         * background.
         */
        override fun setTextBackground(background: Drawable?) {

            super.setTextBackground(background)
        }

        override fun setTextMargins(left: Int, top: Int, right: Int, bottom: Int) {

        }

        override fun setTextStyle(styleConfig: StyleConfig) {

            textStyleConfig = styleConfig
        }

        override fun setTextAlignment(horizontal: Int, vertical: Int) {

            textAlignment = Pair(horizontal, vertical)
        }

        override fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {

        }

        override fun setTimestampStyle(timestampStyle: TimestampStyle) {

            timestampStyleConfig = timestampStyle
        }
    }
}
