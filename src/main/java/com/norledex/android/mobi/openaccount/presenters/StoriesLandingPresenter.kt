/*
 * Marks stories as read in place: each story whose id matches a key of the cached readStories map
 * from the online banking preferences gets isSeen set to true, and the same list comes back.
 */
package com.norledex.android.mobi.openaccount.presenters

import com.norledex.aem.models.Story
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences

class StoriesLandingPresenter {

    fun updateStoryStatus(storyList: ArrayList<Story>): ArrayList<Story> {
        val readStories = UserOnlineBankingPreferencesManager.getInstance().cache.readStories
        // Keys are copied into an array first; stories that share an id are all marked, and keys
        // with no matching story change nothing.
        for (key in readStories.keys.toTypedArray()) {
            val foundStory = ArrayList<Story>()
            for (story in storyList) {
                if (story.id == key) {
                    foundStory.add(story)
                }
            }
            foundStory.forEach {
                it.isSeen = true
            }
        }
        return storyList
    }
}
