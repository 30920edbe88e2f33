/*
 * Holds the stories for a stories screen as observable state, plus counters and flags used while
 * their images download. The stories sit in a LiveData that getStories refills with an empty
 * Stories whenever its value is null, so every getter reads through it and gets a non-null result.
 * getStoryPreviewDataList turns the current list into preview rows numbered by position.
 * setStoryList swaps only the list inside the held Stories and republishes that same object, and
 * the attempt counters start at 0 and move through their increment and reset methods.
 */
package com.norledex.stories.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.aem.models.Stories
import com.norledex.aem.models.Story
import com.norledex.framework.viewholders.model.StoryPreviewData

class StoriesViewModel : ViewModel() {

    var storiesLiveData= MutableLiveData<Stories>()
    val previewImageDownloadAttempts= MutableLiveData<Int>()
    val categoryImageDownloadAttempts= MutableLiveData<Int>()
    /**
     * Plain Booleans rather than LiveData, so changing them notifies no observer.
     */
    var previewImagesReady = false
    var categoryImagesReady = false
    var shouldFocusOnFirstElement= MutableLiveData<Boolean>()
    var shouldEnableAccessibility= MutableLiveData<Boolean>()
    /**
     * Seeds every LiveData so its value starts non-null; the increment methods rely on this,
     * because they do nothing while a value is null.
     */
    init{
        previewImageDownloadAttempts.setValue(0)
        categoryImageDownloadAttempts.setValue(0)
        shouldEnableAccessibility.setValue(false)
        shouldFocusOnFirstElement.setValue(false)
        storiesLiveData.setValue(Stories())

    }

    /**
     * setValue must run on the main thread, so the null fallback here ties callers of every getter
     * to that thread.
     */
    fun getStories(): Stories {
        if (storiesLiveData.value == null) {
            storiesLiveData.setValue(Stories())
        }
        return storiesLiveData.value!!
    }

    fun getStoriesSize(): Int {
        return getStories().storyList.size
    }

    fun getStoryPreviewDataList(): ArrayList<StoryPreviewData> {
        val previewDataList: ArrayList<StoryPreviewData> = ArrayList<StoryPreviewData>()
        if (getStories().storyList.size > 0) {
            for (story in getStories().storyList) {
                // indexOf returns the first equal story's position, so the third story gets id 2;
                // stories that compare equal all get the first one's index.
                val i = getStories().storyList.indexOf(story)
                previewDataList.add(
                        StoryPreviewData.Builder()
                                .setCustomId(i)
                                .setNumberOfStories(getStoriesSize())
                                .setTitle(story.title.text.toString())
                                .setPreviewImage(story.previewImageFileLocation, story.preview.localizedValueContentDescription)
                                .setCategoryImage(story.categoryImageFileLocation, story.category.localizedValueContentDescription)
                                .setSeen(story.isSeen).build()
                )
            }
        }
        return previewDataList
    }

    fun getSummaryDescription(): String {
        // A null localized summary becomes "", so callers never receive null.
        return getStories().summary.localizedValue.let{ it?: "" }
    }

    fun setStories(stories: Stories) {
        storiesLiveData.value = stories
    }

    /**
     * Mutates the Stories object already held and then sets it again, so observers are notified
     * even though the object itself does not change.
     */
    fun setStoryList(storyList: ArrayList<Story>) {
        val stories: Stories = getStories()
        stories.storyList = storyList
        setStories(stories)
    }

    fun getStoryList(): ArrayList<Story> {
        return getStories().storyList
    }

    fun incrementPreviewImageDownloadAttempts() {
        // Skips the increment while the value is null instead of starting from 0; for example, 2
        // becomes 3.
        if (previewImageDownloadAttempts.value != null) {
            previewImageDownloadAttempts.value = previewImageDownloadAttempts.value!! + 1
        }
    }

    fun incrementCategoryImageDownloadAttempts() {
        if (categoryImageDownloadAttempts.value != null) {
            categoryImageDownloadAttempts.value = categoryImageDownloadAttempts.value!! + 1
        }
    }

    fun resetPreviewImageDownloadAttempts() {
        previewImageDownloadAttempts.setValue(0)
    }

    fun resetCategoryImageDownloadAttempts() {
        categoryImageDownloadAttempts.setValue(0)
    }


}
