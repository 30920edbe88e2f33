/*
 * Builds a horizontal chat bar with two text components: an agent part taking 70% of the width
 * that shows text and an avatar drawable, and an end-chat part taking 30% that shows text and runs
 * a callback on tap. The configAgentCmp and configEndCmp calls fold partial ChatbarCmpConfig
 * changes into a stored config per component and apply them to the matching view. updateData sets
 * the texts, the avatar and the tap handler. Drawable sizes come from each view's tag. Margin and
 * layout gravity only take effect when the container's params are FrameLayout.LayoutParams.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import common.ui.utils.extensions.enableView
import com.welrolix.sdkcore.utils.toPx

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.placeDrawable
import com.welrolix.convesationui.structure.setStyleConfig

internal class ChatbarViewImp(val context: Context): ChatbarComponent.ChatbarViewProvider {

   companion object {
      /**
       * Stored in agentCmp's tag, and updateCmpDrawable uses it as both the width and the height
       * of the avatar drawable.
       */
      private val AvatarSize = 35.toPx()
      private val EndSize = 25.toPx()

      const val TAG = "Chatbar"
   }

   private var cmpData: ChatbarData? = null
   /**
    * Last fallback in updateAgent, used when neither the data nor the agent config supplies a
    * drawable.
    */
   private var avatarPlaceHolder: Drawable? = context.getDrawable(R.drawable.agent)
   /**
    * Holds the config built up over calls, so a later partial config keeps the values set by
    * earlier ones.
    */
   private var agentCmpConfig = ChatbarCmpConfig()
   private var endChatCmpConfig = ChatbarCmpConfig()

   override var positionInChat: Int = -1

   override var cmpElevation: Float?
      get() = chatBarContainer.elevation
      set(value) {
         // A null value is stored as 0f, so the getter never returns null.
         chatBarContainer.elevation = value ?: 0f
      }

   // the tag holds the size used for the component's compound drawable
   private val endChatCmp: TextView =
      AppCompatTextView(context).apply {
         // Width 0 with weight 0.3 out of the container's weightSum of 1 gives this view 30% of
         // the bar width.
         layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 0.3f
         }
         maxLines = 3
         ellipsize = TextUtils.TruncateAt.END

         tag = EndSize
      }

   private val agentCmp: TextView =
      AppCompatTextView(context).apply {
         layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 0.7f
            marginEnd = 8
         }
         maxLines = 3
         ellipsize = TextUtils.TruncateAt.END
         tag = AvatarSize
      }

   private val chatBarContainer =
      LinearLayout(context).apply {
         layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
         // A sum of 1 makes the 0.7 and 0.3 weights direct fractions of the width.
         weightSum = 1f

         // The agent part is added first, so it sits before the end-chat part.
         addView(agentCmp)
         addView(endChatCmp)
      }

   override fun clear() {
      // Only the tap handler is dropped. Texts, drawables and stored configs stay as they are.
      endChatCmp.setOnClickListener(null)
   }

   override fun configAgentCmp(config: ChatbarCmpConfig) {
      onConfigChanged(agentCmp, agentCmpConfig, config)
   }

   override fun configEndCmp(config: ChatbarCmpConfig) {
      onConfigChanged(endChatCmp, endChatCmpConfig, config)
   }

   /**
    * Each non-null field of changes is written into cmpConfig and applied to the view. Null fields
    * leave both untouched.
    */
   private fun onConfigChanged(view: TextView, cmpConfig: ChatbarCmpConfig, changes: ChatbarCmpConfig) {

      changes.textStyle?.let {
         cmpConfig.textStyle = it
         view.setStyleConfig(it)
      }

      // The same value sets the gravity of the text inside the view and the view's own gravity
      // within the LinearLayout.
      changes.gravity?.let { gravity ->
         cmpConfig.gravity = gravity.toInt()
         view.gravity = gravity.toInt()
         (view.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.gravity = gravity.toInt()
         }
      }

      // first is the incoming drawable config and second is the stored one.
      with(changes.drawableConfig to cmpConfig.drawableConfig) {

         first.compoundDrawablesPadding?.run {
            second.compoundDrawablesPadding = this
            view.compoundDrawablePadding = this
         }

         // The drawable is placed again only when the drawable or the location differs. For
         // example, sending only a new location while a drawable is already stored places that
         // stored drawable at the new location.
         if (first.drawable != second.drawable || first.drawableLocation != second.drawableLocation) {

            first.drawable?.let {
               second.drawable = it
            }

            first.drawableLocation?.let {
               second.drawableLocation = it
            }

            // Nothing is drawn until the stored config has both a location and a drawable. Values
            // that arrive earlier are still kept.
            second.drawableLocation?.let {
               val drawable = second.drawable
               if(drawable != null) {
                  updateCmpDrawable(view, drawable, location = it)
               }
            }
         }
      }
   }

   override fun gravity(gravity: Int) {
      chatBarContainer.gravity = gravity
   }

   override fun layoutGravity(gravity: Int) {
      (chatBarContainer.layoutParams as? FrameLayout.LayoutParams)?.let {
         it.gravity = gravity
      }
   }

   override fun enable(enable: Boolean) {
      // Disabling clears both texts and the agent drawable. Enabling does not restore them, so a
      // later updateData has to supply them again.
      if (!enable) {
         agentCmp.setCompoundDrawables(null, null, null, null)
         agentCmp.text = ""
         endChatCmp.text = ""
      }

      chatBarContainer.enableView(enable)
   }

   override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
      (chatBarContainer.layoutParams as? FrameLayout.LayoutParams)?.let {
         // The values are taken as dp and converted with toPx.
         it.rightMargin = right.toPx()
         it.bottomMargin = bottom.toPx()

         it.leftMargin = left.toPx()
         it.topMargin = top.toPx()
      }
   }

   override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
      chatBarContainer.setPadding(left.toPx(), top.toPx(), right.toPx(), bottom.toPx())
   }

   override fun setBackground(drawable: Drawable?) {
      chatBarContainer.background = drawable
   }

   override fun pause() {
      Log.i(TAG, "activating pause")
   }

   override fun updateData(chatBarData: ChatbarData) {

      // The first data is stored as it is, and later data is merged into it. The view updates
      // below read only the incoming chatBarData.
      cmpData?.merge(chatBarData) ?: run {
         cmpData = chatBarData
      }

      // Runs on every update, even when the text is null, so the drawable fallback chain is
      // applied again each time.
      updateAgent(chatBarData.agentText, chatBarData.agentDrawable)

      chatBarData.endChatText?.let {
         endChatCmp.text = it
      }

      chatBarData.onEndChat?.let { onEndChat ->
         endChatCmp.setOnClickListener {
            // The tapped view is disabled before the callback runs, so further taps while it stays
            // disabled do not invoke onEndChat again.
            it.isEnabled =  false
            onEndChat.invoke()
         }
      }
   }

   override val view: View
      get() = chatBarContainer

   private fun updateAgent(agentText: String? = null, drawable: Drawable? = null) {

      agentText?.let {
         agentCmp.text = it
      }

      // Priority order is the data drawable, then the configured drawable, then the placeholder.
      // For example, if data and config are both null, the agent placeholder is used.
      val setDrawable = drawable ?: agentCmpConfig.drawableConfig.drawable ?: avatarPlaceHolder

      setDrawable?.run {
         // The location defaults to 0 when the config has none.
         updateCmpDrawable(agentCmp, this, location = agentCmpConfig.drawableConfig.drawableLocation?.toInt() ?: 0)
      }
   }

   /**
    * Width and height default to the Int in the view's tag (AvatarSize or EndSize) and fall back
    * to the drawable's intrinsic size when the tag is not an Int. The bounds are set before
    * placeDrawable receives the drawable.
    */
   private fun updateCmpDrawable(cmp: TextView, drawable: Drawable, width: Int = cmp.tag as? Int ?: drawable.intrinsicWidth, height: Int = cmp.tag as? Int ?: drawable.intrinsicHeight, location: Int = 0) {
      drawable.setBounds(0, 0, width, height)
      cmp.placeDrawable(drawable, location)
   }

}
