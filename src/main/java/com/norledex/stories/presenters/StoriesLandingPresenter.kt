/*
 * Drives the stories landing list and keeps track, in the cached user preferences, of which
 * stories were previewed and read. Preview rows feed a StoriesLandingAdapter built in
 * createAdapter and refreshed through setStoryRows. Previewed ids come from the preferences map,
 * or from an empty map when none is stored. Helpers compare the incoming story ids against that
 * map to decide on the new-story indicator, to build an updated map and to drop ids no longer
 * offered. Read ids mark stories as seen, and sortStoryList then moves seen stories after unseen
 * ones.
 */
package com.norledex.stories.presenters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norledex.aem.models.Stories
import com.norledex.aem.models.Story
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.ebanking.types.StoryIdPrefixType
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.StoryPreviewData
import com.norledex.stories.adapters.StoriesLandingAdapter
import com.norledex.stories.listeners.StoriesLandingClickListener
import com.norledex.stories.listeners.StoriesLandingListener
import com.norledex.tools.basic.StringUtils

class StoriesLandingPresenter : RecyclerBasePresenter()
{
    /**
     * Assigned an empty list in the init block at the end of the class, before any method can run.
     */
    private var storyRows: ArrayList<StoryPreviewData>
    private var listener: StoriesLandingListener? = null
    /**
     * Takes effect only if called before createAdapter, since the click listener is attached there
     * and nowhere else.
     */
    fun setListener(listener: StoriesLandingListener) {
        this.listener = listener
    }
    /**
     * The cast holds only for the adapter built by createAdapter.
     */
    override fun getAdapter(): StoriesLandingAdapter {
        return super.getAdapter() as StoriesLandingAdapter
    }

    /**
     * Copies listener into a local val so the null check and the use see the same value; without a
     * listener the adapter has no click handling.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = StoriesLandingAdapter(storyRows)
        val listener = this.listener
        if (listener != null) {
            adapter.setClickListener(StoriesLandingClickListener(listener))
        }
        adapter.prepare()
        return adapter
    }

    fun getPreviewedStoryIds(): Array<String>{
        return getPreviewedStoriesMap().keys.toTypedArray()
    }

    /**
     * Removes each outdated id from the previewed map and from the read stories in the preferences
     * cache; an empty input removes nothing.
     */
    fun clearOutdatedIds(currentStoryIds: HashSet<String>){
        val outdatedStoryIds = getOutdatedStoryIds(currentStoryIds)
        for (id in outdatedStoryIds) {
            getPreviewedStoriesMap().remove(id)
            //remove it from read stories
            val storedPrefs = UserOnlineBankingPreferencesManager.getInstance().cache as UserOnlineBankingPreferences
            storedPrefs.readStories.remove(id)
        }
    }

    /**
     * For example, previewed {a, b} with incoming {b, c} gives {a}; an empty incoming set gives an
     * empty result.
     */
    fun getOutdatedStoryIds(storyIds: HashSet<String>): HashSet<String> {
        val outdatedIds: HashSet<String> = HashSet<String>()
        //If no ids come in, do not clear the previewed story list
        if (!storyIds.isEmpty()) {
            val previewedStoryIds: Array<String> = getPreviewedStoryIds()
            for (previewed in previewedStoryIds) {
                if (!storyIds.contains(previewed)) {
                    outdatedIds.add(previewed)
                }
            }
        }
        return outdatedIds
    }

    /**
     * VISIBLE when StringUtils.isNotEmpty accepts the summary, otherwise GONE, so the view takes
     * no space.
     */
    fun getMessageVisibility(summary: String): Int {
        return if (StringUtils.isNotEmpty(summary)) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun getPreviewedStoriesMap(): HashMap<String, String> {
            val storedPrefs = UserOnlineBankingPreferencesManager.getInstance().cache as UserOnlineBankingPreferences
            val previewedStories = storedPrefs.getPreviewedStories()
            return if(previewedStories == null) HashMap() else previewedStories
        }
    }

    /**
     * Needs a non-null Stories with at least one story and a domain that StringUtils.isNotEmpty
     * accepts.
     */
    fun isSpotlightDataValid(stories: Stories?): Boolean {
        return stories != null && stories.storyList.size > 0 && StringUtils.isNotEmpty(stories.domain)
    }

    fun getReadStoryIds(): Array<String> {
        val storedPrefs = UserOnlineBankingPreferencesManager.getInstance().cache as UserOnlineBankingPreferences
        return storedPrefs.getReadStories().keys.toTypedArray()
    }

    /**
     * Sets isSeen in place on every story whose id matches a read id and returns the same list; no
     * story is made unseen here. Read {x} over stories x and y marks only x.
     */
    fun updateStoryStatus(storyList: ArrayList<Story>): ArrayList<Story> {
        val readStoryIds: Array<String> = getReadStoryIds()

        for (readStory in readStoryIds) {
            val idList = storyList.filter { story -> story.id == readStory }
            idList.forEach { story -> story.isSeen=true }
        }
        return storyList
    }

    /**
     * Shows the indicator when any incoming id is missing from the previewed ids; for example,
     * previewed {a, b} with incoming {a, c} gives true, while incoming {a} gives false.
     */
    fun shouldDisplayNewStoryIndicator(storyIds: HashSet<String>): Boolean {
        var displayNewIndicator = false
        val previewedIds: Array<String> = getPreviewedStoryIds()

        if (storyIds.isEmpty()) {
            //no stories showing, don't show indicator
            return displayNewIndicator
        }
        if (previewedIds.isEmpty()) {
            //we have stories but have not previewed any, show indicator
            displayNewIndicator = true
        } else {
            //we have stories and have previously previewed stories, check if they match
            for (id in storyIds) {
                if (!previewedIds.contains(id)) {
                    displayNewIndicator = true
                    break
                }
            }
        }
        return displayNewIndicator
    }

    /**
     * Keeps every stored entry, including ids not in storyIds, and maps each new id to the
     * PREVIEWED code followed by that id.
     */
    fun getUpdatedPreviewedStoryIdsList(storyIds: HashSet<String>): HashMap<String, String> {
        val updatedList: HashMap<String, String> = HashMap<String, String>()
        //first get existing previewed full ids
        updatedList.putAll(getPreviewedStoriesMap())
        //add new story ids
        for (id in storyIds) {
            if (!updatedList.containsKey(id)) {
                //add it to our list of previewed stories so the indicator doesn't show up again
                updatedList[id] = StoryIdPrefixType.PREVIEWED.code + id
            }
        }
        return updatedList
    }

    /**
     * Returns false only when the sizes match and every stored key appears in updatedList; values
     * are not compared. For a map from getUpdatedPreviewedStoryIdsList, an equal size therefore
     * means no id was added.
     */
    fun shouldUpdatePreviewedStories(updatedList: HashMap<String, String>): Boolean {
        var shouldUpdatePreviewedStories = true
        val previewedStories = getPreviewedStoriesMap()
        if (previewedStories.size == updatedList.size) {
            shouldUpdatePreviewedStories = false
            //lists are same size, make sure all keys are present
            for ((key, value) in previewedStories) {
                if (!updatedList.containsKey(key)) {
                    //item missing, set to true
                    shouldUpdatePreviewedStories = true
                    break
                }
            }
        }
        return shouldUpdatePreviewedStories
    }

    /**
     * An empty id gives "" rather than a bare READ prefix.
     */
    fun getReadStoryValue(storyId: String): String {
        return if (storyId.isEmpty()) "" else StoryIdPrefixType.READ.code + storyId
    }

    /**
     * Keeps the field and the adapter's rows pointing at the same list, then resets the adapter so
     * it redraws from that list.
     */
    fun setStoryRows(storyRows: ArrayList<StoryPreviewData>)
    {
        this.storyRows=storyRows
        getAdapter().storiesLandingRows = storyRows
        getAdapter().reset()
    }

    /**
     * Splits the list without reordering within each group: [A seen, B, C seen, D] becomes [B, D,
     * A, C]. The Stories passed in is changed and returned, and an empty list is left untouched.
     */
    fun sortStoryList(stories: Stories): Stories {
        var stories=stories
        if (stories.storyList.size > 0) {
            val unreadList: ArrayList<Story> = ArrayList()
            val readList: ArrayList<Story> = ArrayList()
            for (story in stories.storyList) {
                if (story.isSeen) {
                    readList.add(story)
                }else{
                    unreadList.add(story)
                }
            }
            val sortedList: ArrayList<Story> = ArrayList()
            sortedList.addAll(unreadList)
            sortedList.addAll(readList)
            stories.storyList=sortedList
        }
        return stories
    }

    init {
        storyRows=ArrayList()
    }
}
