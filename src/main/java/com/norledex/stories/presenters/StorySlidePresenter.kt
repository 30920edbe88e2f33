package com.norledex.stories.presenters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.framework.utils.Visibility
import com.norledex.stories.R
import com.norledex.stories.models.StoryViewModel
import com.norledex.tools.basic.StringUtils
import java.lang.ref.WeakReference

/**
 * This class holds the decision logic to get displayable objects (like drawables and content descriptions) for the
 * story slides. The presenter interacts directly with the context.
 */
class StorySlidePresenter {
    /**
     * The context is held weakly so the presenter never keeps an activity alive; every lookup
     * below falls back to null or an empty string once it has been collected.
     */
    private val contextWeakReference: WeakReference<Context?>
    /**
     * Stays 0 with the one-argument constructor, so the call-to-action check then matches only
     * slide index -1 and the button is never shown.
     */
    private var storySlideCount = 0

    constructor(context: Context) {
        contextWeakReference = WeakReference(context)
    }

    constructor(context: Context, numberOfStorySlides: Int) {
        contextWeakReference = WeakReference(context)
        storySlideCount = numberOfStorySlides
    }

    /**
     * Gets the visibility of the call-to-action button.
     *
     * @param deepLinkUrl         Deep link URL of the slide.
     * @param externalUrl         External URL of the slide.
     * @param currentStorySlideIndex Index of the currently viewed story slide.
     * @return Visibility of the call-to-action button.
     *
     */
    @Visibility
    fun getCallToActionButtonVisibility(
        deepLinkUrl: String,
        externalUrl: DynamicContent,
        currentStorySlideIndex: Int
    ): Int {
        val shouldShowFooterButton: Boolean = shouldShowCallToActionButton(deepLinkUrl, externalUrl, currentStorySlideIndex)
        // INVISIBLE rather than GONE keeps the button's space in the layout so the slide does not
        // shift between slides.
        return if (shouldShowFooterButton) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Gets category border drawable, based on seen / new status.
     *
     * @param isSeen Whether the slide is seen.
     * @return Category border drawable, based on seen / new status.
     */
    fun getCategoryBorderDrawable(isSeen: Boolean): Drawable? {
        val context = contextWeakReference.get()
        return if (context != null) {
            if (isSeen) {
                ContextCompat.getDrawable(context, R.drawable.ic_category_border_read)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_category_border_new)
            }
        } else {
            null
        }
    }

    /**
     * Gets category icon drawable from drawable URI.
     * Shows place holder if imageUri is empty
     *
     * @param storyCategoryImageFileLocation Category image file location
     * @return Category icon.
     */
    fun getCategoryIconDrawable(storyCategoryImageFileLocation: String): Drawable? {
        // A null-or-empty location uses the placeholder; otherwise decoding is attempted and
        // returns null if the file cannot be read.
        return if (shouldUsePlaceholderImage(storyCategoryImageFileLocation)) {
            getCategoryImagePlaceholderDrawable()
        } else {
            Drawable.createFromPath(storyCategoryImageFileLocation)
        }
    }

    /**
     * Gets category image content description for accessibility.
     *
     * @param storyViewModel Story view model of the currently viewed story
     * @return Localized category image content description for accessibility.
     */
    fun getCategoryImageContentDescription(storyViewModel: StoryViewModel): String {
        val localizedTextModelContentDescription = storyViewModel.currentStory.category.localizedValueContentDescription
        return if (localizedTextModelContentDescription != null) {
            // The prefix already ends with a space, so the result reads as prefix, space, category
            // name.
            getCategoryImageContentDescriptionPrefix() + localizedTextModelContentDescription
        } else ""
    }

    /**
     * Gets category image content description for accessibility.
     *
     * @return Localized category image content description for accessibility.
     */
    fun getCategoryImageContentDescriptionPrefix(): String {
        val context = contextWeakReference.get()
        // The trailing space separates this prefix from the text appended after it.
        return if (context != null) context.getString(R.string.spotlight_preview_row_content_description_category) + " " else ""
    }

    /**
     * Gets category image place holder drawable
     *
     * @return Category image place holder drawable
     */
    fun getCategoryImagePlaceholderDrawable(): Drawable? {
        val context = contextWeakReference.get()
        return if (context != null) ContextCompat.getDrawable(context, R.drawable.ic_category_image_placeholder) else null
    }

    /**
     * Gets the content description for the "next" button, which differs based on whether the active slide is the last
     * slide in the story or not.
     *
     * @param isLastSlide Whether the active slide is the last slide in the story or not.
     * @return The content description for the "next" button.
     */
    fun getNextButtonContentDescription(isLastSlide: Boolean): String {
        val context = contextWeakReference.get()
        if (context != null) {
            return if (isLastSlide) {
                context.getString(R.string.spotlight_details_page_nex_post_content_description)
            } else {
                context.getString(R.string.spotlight_details_page_nex_slide_content_description)
            }
        }
        return ""
    }

    /**
     * Gets image place holder drawable for preview image
     *
     * @return preview image place holder drawable.
     */
    fun getPreviewImagePlaceholderDrawable(): Drawable? {
        val context = contextWeakReference.get()
        return if (context != null) ContextCompat.getDrawable(context, R.drawable.ic_preview_image_placeholder) else null
    }

    /**
     * Gets the content description for the "previous" button, which differs based on whether the active slide is the
     * first slide in the story or not.
     *
     * @param isFirstSlide Whether the active slide is the first slide in the story or not.
     * @return The content description for the "previous" button.
     */
    fun getPreviousButtonContentDescription(isFirstSlide: Boolean): String {
        val context = contextWeakReference.get()
        if (context != null) {
            return if (isFirstSlide) {
                context.getString(R.string.spotlight_details_page_previous_post_content_description)
            } else {
                context.getString(R.string.spotlight_details_page_previous_slide_content_description)
            }
        }
        return ""
    }

    /**
     * Gets the content description read out to the user in response to the "progress" of their "survey" through the
     * stories, and the story slides in them.
     *
     * @param currentSlideNumber  Ordinal number of the currently viewed story slide.
     * @param numberOfStorySlides Number of story slides in the currently viewed story.
     * @return The content description read out to the user in response to the "progress" of their "survey" through the
     * stories, and the story slides in them.
     */
    fun getProgressBarContentDescription(
        currentSlideNumber: Int,
        numberOfStorySlides: Int
    ): String {
        val context = contextWeakReference.get()
        return if (context != null) {
            // The string takes two format arguments in order: current slide number, then total
            // slides; e.g. 2 and 5.
            context.getString(
                R.string.spotlight_details_page_progress_bar_content_description,
                currentSlideNumber,
                numberOfStorySlides
            )
        } else {
            ""
        }
    }

    /**
     * Gets background drawable from drawable URI.
     *
     * @param slideImageFileLocation Background image file path.
     * @return Background drawable.
     */
    fun getStorySlideBackgroundDrawable(slideImageFileLocation: String): Drawable? {
        // Unlike the category icon, an empty path yields no drawable rather than a placeholder.
        return if (StringUtils.isNotEmpty(slideImageFileLocation)) Drawable
            .createFromPath(slideImageFileLocation) else null
    }

    /**
     * Whether the deep link URL is an "in-app" link (i.e. points to another page in the app).
     *
     * @param deepLinkUrl Deep link URL that may or may not be an in-app link.
     * @return Whether the deep link URL is an "in-app" link (i.e. points to another page in the app)
     */
    fun isCallToActionButtonForDeepLink(deepLinkUrl: String): Boolean {
        return StringUtils.isNotEmpty(deepLinkUrl) && deepLinkUrl.startsWith("acmeapp://")
    }

    /**
     * Whether the call-to-action button should be displayed or not.
     *
     * @param deepLinkUrl            Deep link URL of the slide.
     * @param externalUrl            External URL of the slide.
     * @param currentStorySlideIndex Index of the currently viewed story slide.
     * @return Whether the call-to-action button should be displayed or not.
     */
    fun shouldShowCallToActionButton(
        deepLinkUrl: String,
        externalUrl: DynamicContent,
        currentStorySlideIndex: Int
    ): Boolean {
        // Only the localized value is checked; a null or empty value fails both site patterns
        // below.
        val localizedExternalUrl: String? = externalUrl.getLocalizedValue()
        // Same in-app link test as isCallToActionButtonForDeepLink.
        val hasDeepLinkUrl = StringUtils.isNotEmpty(deepLinkUrl) && deepLinkUrl.startsWith("acmeapp://")
        val isOwnSiteExternalUrl = StringUtils.isNotEmpty(localizedExternalUrl) && localizedExternalUrl != null && localizedExternalUrl.matches(
            "https://.*\\.acme\\.example.*".toRegex()
        )
        val isLoyaltySiteExternalUrl = localizedExternalUrl != null && localizedExternalUrl.matches(
            "https://.*\\.acmeloyalty\\.example.*".toRegex()
        )

        //We only show the call-to-action button if one of the conditions above are true and it is the last slide in the story.
        return (hasDeepLinkUrl || isOwnSiteExternalUrl || isLoyaltySiteExternalUrl) && currentStorySlideIndex == storySlideCount - 1
    }

    /**
     * Whether the user should be moved to the next story during the course of the current story, or at the end of it.
     *
     * @param currentStoryIndex Index of the currently viewed story in the list of stories.
     * @param lastStoryIndex    Index of the last story in the list of stories to be viewed.
     * @return Whether the user should be moved to the next story during the course of the current story, or at the end
     * of it.
     */
    fun shouldSwipeToNextStory(
        currentStoryIndex: Int,
        lastStoryIndex: Int
    ): Boolean {
        // True for indexes 0 through lastStoryIndex - 1; a negative index or the last story yields
        // false.
        return currentStoryIndex in 0 until lastStoryIndex
    }

    /**
     * Whether the user should be moved to the previous story in the story collection they are currently viewing.
     *
     * @param currentStoryIndex Index of the currently viewed story in the list of stories.
     * @return whether the user should be moved to the previous story.
     */
    fun shouldSwipeToPreviousStory(currentStoryIndex: Int): Boolean {
        return currentStoryIndex > 0
    }

    /**
     * Checks if a place holder image should be displayed, instead of the image fetched from given URI.
     *
     * @param imageUri Fully resolved image URI
     * @return Whether a place holder image should be displayed, instead of the image fetched from given URI.
     */
    fun shouldUsePlaceholderImage(imageUri: String?): Boolean {
        // Treats both null and empty as missing.
        return StringUtils.isEmpty(imageUri)
    }
}
