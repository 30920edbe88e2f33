/*
 * Tracks where a viewer is within one story and across a group: the story index and count, the
 * current Story, the slide index as LiveData and the local file paths of the slides. Every slide
 * lookup goes through getCurrentSlideIndex, which reads a null index as 0. The content description
 * and image location return "" when that index falls outside the slides or the path array.
 * initiateSlideFileLocations has to size the path array before addToSlideFileLocations can store
 * anything. The index increment and decrement methods do no bounds checks; isFirstSlide and
 * isLastSlide report the ends.
 */
package com.norledex.stories.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.aem.models.Story
import com.norledex.ebanking.dtos.config.solutions.DynamicContent

class StoryViewModel : ViewModel() {

    var storyIndex = 0
    var numberOfStories = 0
    var currentStory: Story = Story()


    /**
     * Starts empty, so getCurrentSlideImageLocation returns "" until initiateSlideFileLocations
     * sizes it.
     */
    private var slideFileLocations: Array<String> = arrayOf()
    val slideDownloadAttemptsLiveData= MutableLiveData<Int>()
    val currentSlideIndexLiveData = MutableLiveData<Int>()

    init {
        slideDownloadAttemptsLiveData.setValue(0)
        currentSlideIndexLiveData.setValue(0)
    }

    fun getCurrentSlideIndex():Int{
        if (currentSlideIndexLiveData.value != null) {
            return currentSlideIndexLiveData.value as Int
        }
        return 0
    }

    fun getCurrentSlideImageContentDescription():String {
        // With 3 slides, indexes 0 to 2 return a description; index 3 or -1 returns "".
        return if (getCurrentSlideIndex() >= 0 && getCurrentSlideIndex() < currentStory.slides.size) {
            val dynamicContent: DynamicContent = currentStory.slides[getCurrentSlideIndex()]
            dynamicContent.localizedValueContentDescription
        } else ""
    }

    fun getCurrentSlideImageLocation():String {
        return if (getCurrentSlideIndex() >= 0 && getCurrentSlideIndex() < slideFileLocations.size) {
            slideFileLocations[getCurrentSlideIndex()]
        } else ""
    }

    fun incrementCurrentSlideIndex() {
        if (currentSlideIndexLiveData.value != null) {
            // There is no upper bound, so the index can move past the last slide; the lookup
            // getters then return "".
            currentSlideIndexLiveData.value = currentSlideIndexLiveData.value!!+1
        }
    }

    fun decrementCurrentSlideIndex() {
        if (currentSlideIndexLiveData.value != null) {
            // Can go below 0; isFirstSlide is then false and the lookups return "".
            currentSlideIndexLiveData.value = currentSlideIndexLiveData.value!! - 1
        }
    }

    fun incrementSlideDownloadAttempts() {
        if (slideDownloadAttemptsLiveData.value != null) {
            slideDownloadAttemptsLiveData.value = slideDownloadAttemptsLiveData.value!! + 1
        }
    }


    fun isFirstSlide(): Boolean {
        return getCurrentSlideIndex() == 0
    }

    fun isLastSlide(): Boolean {
        // With 4 slides this is true at index 3; with 0 slides the target is -1, so it is false at
        // index 0.
        return getCurrentSlideIndex() == getNumberOfStorySlides() - 1
    }

    fun resetCurrentSlideIndex() {
        currentSlideIndexLiveData.value = 0
    }

    fun resetSlideDownloadAttempts() {
        slideDownloadAttemptsLiveData.value = 0
    }

    /**
     * One-based: index 0 gives 1.
     */
    fun getCurrentSlideNumber(): Int {
        return getCurrentSlideIndex() + 1
    }

    fun getNumberOfStorySlides(): Int {
        return currentStory.slides.size
    }

    fun incrementStoryIndex() {
        storyIndex = storyIndex+1
    }

    fun decrementStoryIndex() {
        storyIndex = storyIndex-1
    }

    fun addToSlideFileLocations(index: Int, item: String) {
        // Indexes at or beyond the array size are dropped silently; a negative index still reaches
        // set and throws ArrayIndexOutOfBoundsException.
        if (index < slideFileLocations.size) {
            slideFileLocations.set(index, item)
        }
    }

    fun initiateSlideFileLocations(numberOfSlides:Int) {
        // Replaces any earlier paths. Each entry starts as a string built from its position, so an
        // unset slot yields that string, not "".
        slideFileLocations = Array(numberOfSlides) { "it = " + it }
    }


}
