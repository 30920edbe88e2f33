/*
 * Describes a story preview (title, preview and category images, id, story count and seen flag)
 * that can only be made through the nested Builder, since the constructor is private. Each setter
 * wraps its input in TextDataImpl or ImageDataImpl through a ValueGetter implementation, stores it
 * on the instance under construction and returns the builder for chaining. build hands that
 * instance out and swaps in a fresh one, so one builder yields several independent previews.
 * Fields never set keep their defaults.
 */
package com.norledex.framework.viewholders.model

import android.text.Html

import androidx.annotation.StringRes

import com.norledex.tools.models.ImageData
import com.norledex.tools.models.ImageDataImpl
import com.norledex.tools.models.TextData
import com.norledex.tools.models.TextDataImpl
import com.norledex.tools.models.ValueGetter

import java.io.Serializable

class StoryPreviewData private constructor() : Serializable {

    class Builder {
        /**
         * Public var, so callers can read or replace the instance under construction directly.
         */
        var storyPreview =
            StoryPreviewData()

        /**
         * Takes a string resource id; the String overload takes literal text instead.
         */
        fun setTitle(@StringRes title: Int): Builder =
            apply {
                storyPreview.title = TextDataImpl(
                    ValueGetter.TextGetterImpl(title)
                )
            }

        /**
         * The string is parsed with Html.fromHtml, so markup tags become styled text and entities
         * are decoded before wrapping.
         */
        fun setTitle(title: String): Builder =
            apply {
                storyPreview.title = TextDataImpl(
                    ValueGetter.TextGetterImpl(Html.fromHtml(title))
                )
            }

        /**
         * Resource-id variant; the String overloads take an image location instead.
         */
        fun setCategoryImage(imageResourceId: Int): Builder =
            apply {
                storyPreview.categoryImage = ImageDataImpl(
                    ValueGetter.ImageGetterImpl(imageResourceId)
                )
            }

        fun setCategoryImage(imageLocation: String): Builder =
            apply {
                storyPreview.categoryImage = ImageDataImpl(
                    ValueGetter.ImageGetterImpl(imageLocation)
                )
            }

        fun setPreviewImage(imageLocation: String): Builder =
            apply {
                storyPreview.previewImage = ImageDataImpl(
                    ValueGetter.ImageGetterImpl(imageLocation)
                )
            }

        /**
         * Same as the one-argument String overload but also carries a content description, which
         * may be null.
         */
        fun setCategoryImage(
            imageLocation: String,
            contentDescription: String?
        ): Builder =
            apply {
                storyPreview.categoryImage = ImageDataImpl(
                    ValueGetter.ImageGetterImpl(imageLocation, contentDescription)
                )
            }

        fun setPreviewImage(
            imageLocation: String,
            contentDescription: String?
        ): Builder =
            apply {
                storyPreview.previewImage = ImageDataImpl(
                    ValueGetter.ImageGetterImpl(imageLocation, contentDescription)
                )
            }

        fun setCustomId(customId: Int): Builder =
            apply {
                storyPreview.customId = customId
            }

        fun setNumberOfStories(numberOfStories: Int): Builder =
            apply {
                storyPreview.numberOfStories = numberOfStories
            }

        fun setSeen(isSeen: Boolean): Builder =
            apply {
                storyPreview.isSeen = isSeen
            }

        // Hands out the built instance and starts a fresh one for the next build
        fun build(): StoryPreviewData =
            storyPreview.also {
                // Without this swap a second build would return the object already handed out, and
                // its setters would keep changing that earlier preview.
                storyPreview = StoryPreviewData()
            }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Visibility

    var customId = 0
    var isSeen = false
    var numberOfStories = 0
    /**
     * Defaults wrap null rather than leaving the property null, so readers get a wrapper even when
     * no setter was called.
     */
    var title: TextData? = TextDataImpl(null)
    var previewImage: ImageData? = ImageDataImpl(null)
    var categoryImage: ImageData? = ImageDataImpl(null)
}
