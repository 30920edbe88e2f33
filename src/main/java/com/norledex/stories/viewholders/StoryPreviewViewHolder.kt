/*
 * Binds a StoryPreviewData item into a story preview card and gives the card a spoken description.
 * setupView looks up the card, the two images, the category frame and the title once; onBind then
 * fills them and sets the card's content description. Each image falls back to a presenter
 * placeholder drawable when it has no image info or the presenter rejects its URI, and the
 * category frame's background depends on whether the story was seen. setupView must run before
 * onBind or setClickListener, because the lateinit views are only assigned there.
 */
package com.norledex.stories.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.norledex.component.card.CardContainerComponent
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.viewholders.model.StoryPreviewData
import com.norledex.stories.R
import com.norledex.stories.presenters.StorySlidePresenter
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.models.ImageData
import com.norledex.tools.models.ImageDataImpl
import com.norledex.tools.models.TextData
import com.norledex.tools.models.ValueGetter

class StoryPreviewViewHolder(
    parent: ViewGroup,
    layoutId: Int) : SimpleViewHolderImpl<StoryPreviewData>(parent,layoutId) {

    private lateinit var storyPreviewContainer: CardContainerComponent
    private lateinit var previewImageView: ImageView
    private lateinit var categoryImageView: ImageView
    private lateinit var categoryContainerView: FrameLayout
    private lateinit var titleView: TextView

    /**
     * One presenter per holder, built from the holder's context; it supplies placeholder and
     * border drawables and decides when a URI needs a placeholder.
     */
    private val storySlidePresenter: StorySlidePresenter = StorySlidePresenter(context)

    override fun onBind(item: StoryPreviewData?) {
        // A null item returns early and leaves the views showing whatever the previous bind put
        // there.
        if (item == null) {
            return
        }
        // customId is also treated as the zero-based position when the content description is
        // built below.
        customId = item.customId.toLong()
        displayTitle(item.title)
        displayPreviewImage(item.previewImage)
        displayCategoryImage(item.categoryImage)
        displayCategoryImageContainer(item.isSeen)

        // Set on the card container, not on the item view, so the full description is read for the
        // clickable card.
        storyPreviewContainer.contentDescription = buildPreviewImageContentDescription(item)

    }

    private fun getPreviewImageDescription(data: StoryPreviewData) : String {
        val content = data.previewImage?.imageInfo?.contentDescription
        // A missing description yields an empty string here.
        return if (StringUtils.isNotEmpty(content)) "$content${"."}" else ""
    }

    private fun displayTitle(storyTitle: TextData?){
        // A null title skips the update, so a recycled holder keeps the earlier title text.
        storyTitle?.let {
            valueSetter.setText(storyTitle.textInfo,titleView)
        }
    }

    private fun displayPreviewImage(previewImage: ImageData?) {
        // The placeholder is wrapped in ImageDataImpl only to get an imageInfo that
        // valueSetter.setImage accepts, the same type as a real image.
        if (previewImage?.imageInfo == null || storySlidePresenter.shouldUsePlaceholderImage(previewImage.imageInfo.imageUri)) {

            valueSetter.setImage(
                ImageDataImpl(
                    ValueGetter.ImageGetterImpl(storySlidePresenter.getPreviewImagePlaceholderDrawable())
                ).imageInfo, previewImageView)

        } else {
            valueSetter.setImage(previewImage.imageInfo,previewImageView)
        }
    }

    private fun displayCategoryImage(categoryImage: ImageData?) {

        // Same fallback as the preview image, but with the category placeholder drawable.
        if (categoryImage?.imageInfo == null || storySlidePresenter.shouldUsePlaceholderImage(categoryImage.imageInfo.imageUri)) {

            valueSetter.setImage(
                ImageDataImpl(
                    ValueGetter.ImageGetterImpl(storySlidePresenter.getCategoryImagePlaceholderDrawable())
                ).imageInfo, categoryImageView)

        } else {

            valueSetter.setImage(categoryImage.imageInfo, categoryImageView)
        }
    }

    private fun displayCategoryImageContainer(isSeen: Boolean){
        // The presenter picks the border drawable from the seen flag, so seen and unseen stories
        // get different rings.
        ViewCompat.setBackground(categoryContainerView, storySlidePresenter.getCategoryBorderDrawable(isSeen))
    }

    override fun setClickListener(clickListener: OnViewHolderItemClickListener?) {
        super.setClickListener(clickListener)
        // After super stores the listener, the holder itself is registered as the card's click
        // handler.
        storyPreviewContainer.setOnClickListener(this)
    }

    override fun setupView(view: View) {
        // The !! makes a layout without one of these ids fail here, at setup, rather than later in
        // onBind.
        storyPreviewContainer = view.findViewById<CardContainerComponent>(R.id.story_preview_container)!!
        previewImageView = view.findViewById<ImageView>(R.id.story_preview_image)!!
        categoryImageView = view.findViewById<ImageView>(R.id.category_image)!!
        categoryContainerView = view.findViewById<FrameLayout>(R.id.category_container)!!
        titleView = view.findViewById<TextView>(R.id.story_title)!!
    }

    private fun buildPreviewImageContentDescription(storyPreviewData: StoryPreviewData): String {
        // The position is one-based in speech: customId 0 with numberOfStories 5 passes 1 and 5 to
        // the format string.
        val previewRowPreviewDescription = context.getString(R.string.spotlight_preview_row_content_description_preview, storyPreviewData.customId + 1, storyPreviewData.numberOfStories)
        val previewRowStatusDescription: String
        val titleDescription: String
        val categoryImageDescription: String

        val previewImageDescription: String

        // Both branches gather the same parts; only the status string and the order of title and
        // category differ.
        if (storyPreviewData.isSeen) {
             previewRowStatusDescription = context.getString(R.string.spotlight_preview_row_content_description_old_post)
             // A missing title is skipped.
             titleDescription = storyPreviewData.title?.textInfo?.text?.let { "$it${"."}" } ?: ""
             categoryImageDescription = getCategoryImageDescription(storyPreviewData)
             previewImageDescription = getPreviewImageDescription(storyPreviewData)

             return buildStringSentence(previewRowPreviewDescription, previewRowStatusDescription, titleDescription, categoryImageDescription, previewImageDescription)

        } else {
             previewRowStatusDescription = context.getString(R.string.spotlight_preview_row_content_description_new_post)
             titleDescription = storyPreviewData.title?.textInfo?.text?.let { "$it${"."}" } ?: ""
             categoryImageDescription = getCategoryImageDescription(storyPreviewData)
             previewImageDescription = getPreviewImageDescription(storyPreviewData)

            // For unseen stories the category description comes before the title, the reverse of
            // the seen branch.
            return buildStringSentence(previewRowPreviewDescription,previewRowStatusDescription,categoryImageDescription,titleDescription,previewImageDescription)

        }
    }

     /**
      * Joins parts with single spaces and drops any empty optional part: parts "P", "S", "", "T.",
      * "" give "P S T.".
      */
     private fun buildStringSentence(previewRowPreviewDescription: String, previewRowStatusDescription: String, titleDescriptionFirst: String, titleDescriptionSecond : String = "", titleDescriptionThird : String= ""): String {
        // The position and status parts are always included, even if either is empty.
        var contentDescription = "$previewRowPreviewDescription${" "}$previewRowStatusDescription"

        if (StringUtils.isNotEmpty(titleDescriptionFirst)) {
            contentDescription += "${" "}$titleDescriptionFirst"
        }
        if (StringUtils.isNotEmpty(titleDescriptionSecond)) {
            contentDescription += "${" "}$titleDescriptionSecond"
        }
        if (StringUtils.isNotEmpty(titleDescriptionThird)) {
            contentDescription += "${" "}$titleDescriptionThird"
        }

        return contentDescription
    }

    /**
     * Builds the category prefix, a space, the image's content description and a period; with no
     * description it returns an empty string, which buildStringSentence then skips.
     */
    fun getCategoryImageDescription(data: StoryPreviewData): String {

        val contentDescription = data.categoryImage?.imageInfo?.contentDescription

        val categoryPrefix = context.getString(R.string.spotlight_preview_row_content_description_category)
        return if (StringUtils.isNotEmpty(contentDescription)) {
            categoryPrefix + " " + contentDescription + "."
        } else {
            ""
        }

    }
}
