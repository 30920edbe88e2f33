/*
 * Hosts the stories feature: it loads the stories list, downloads each story's images, then shows
 * a landing list, per-story slide screens, or an error screen in one container. If the cached
 * stories fail the presenter's validity check, it fetches them first. Otherwise it sorts the cache
 * and starts a category and a preview image download for each story. Download callbacks record
 * file paths and bump attempt counters in the view models, and three `DownloadAttemptObserver`s
 * watch those counters. Choosing a story downloads its slide images. Reading a story updates the
 * cached user preferences, which are sent to the server and then fetched again to refresh each
 * story's status.
 */
package com.norledex.stories.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.norledex.aem.helpers.StoriesRequestHelper
import com.norledex.aem.models.Stories
import com.norledex.aem.models.Story
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SpotlightAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.helpers.UserPreferencesRequestHelper
import com.norledex.ebanking.managers.StoriesManager
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.stories.R
import com.norledex.stories.fragments.StoriesLandingFragment
import com.norledex.stories.fragments.StoryErrorFragment
import com.norledex.stories.fragments.StorySlideFragment
import com.norledex.stories.models.StoriesViewModel
import com.norledex.stories.models.StoryViewModel
import com.norledex.stories.presenters.StoriesLandingPresenter
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.system.ViewModelProviders

import java.io.File

import observers.DownloadAttemptObserver

class StoriesActivity : ParityActivity(), StoriesRequestHelper.DownloadStoryImageCallback,
    UserPreferencesRequestHelper.UpdateUserPreferencesCallback, StoriesLandingFragment.Listener,
    StorySlideFragment.Listener, StoryErrorFragment.Listener,
    StoriesRequestHelper.FetchStoriesCallback {

    private val appBoyLogger by appBoyLogger()

    /**
     * Swaps fragments in `R.id.stories_activity_container`; it is built in `onSetupServiceLayer`,
     * so it exists before `onCreate` and the back handling use it.
     */
    lateinit var basePanelManipulator: BasePanelStateManipulator
    lateinit var storiesViewModel: StoriesViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var storyLandingPresenter: StoriesLandingPresenter

    /**
     * Counts slide images downloaded for the current story; `showCurrentStory` sets it back to
     * `DEFAULT_COUNT` (0) before each story's downloads start.
     */
    var downloadedSlideCount: Int = 0
    /**
     * Number of slides in the current story, set from `story.slides.size` when the story is
     * launched.
     */
    var slideCount: Int = 0

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    /**
     * Creates the panel manipulator, both view models, the presenter and the two request helpers;
     * `onCreate` needs every one of these already set.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        basePanelManipulator = BasePanelStateManipulator(supportFragmentManager)
        basePanelManipulator.setContainerId(R.id.stories_activity_container)
        basePanelManipulator.setDialogMode(false)
        storiesViewModel = ViewModelProviders.of(this).get(StoriesViewModel::class.java)
        storyViewModel = ViewModelProviders.of(this).get(StoryViewModel::class.java)
        storyLandingPresenter = StoriesLandingPresenter()
        requestHelpers.registerHelper(StoriesRequestHelper::class.java)
        requestHelpers.registerHelper(UserPreferencesRequestHelper::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops before inflating the layout or registering observers when the activity is closing
        // for lack of a session.
        if (isFinishingWithoutSession) return
        setContentView(R.layout.activity_stories)

        downloadedSlideCount = DEFAULT_COUNT
        // Existing observers on these LiveData objects are removed first, so each one ends up with
        // exactly one observer from this activity.
        storiesViewModel.previewImageDownloadAttempts.removeObservers(this)
        storiesViewModel.categoryImageDownloadAttempts.removeObservers(this)
        storyViewModel.currentSlideIndexLiveData.removeObservers(this)
        storyViewModel.slideDownloadAttemptsLiveData.removeObservers(this)
        // Each observer gets this activity and a different integer, so all three counters report
        // to the same activity.
        storiesViewModel.previewImageDownloadAttempts.observe(
            this,
            DownloadAttemptObserver(this, 0)
        )
        storiesViewModel.categoryImageDownloadAttempts.observe(
            this,
            DownloadAttemptObserver(this, 1)
        )
        storyViewModel.slideDownloadAttemptsLiveData.observe(
            this,
            DownloadAttemptObserver(this, 2)
        )
        // A valid cache skips the network: `prepareStories` works straight from
        // `StoriesManager.cache`, and otherwise `handleFetchStoriesSuccess` fills the cache and
        // calls it.
        if (!storyLandingPresenter.isSpotlightDataValid(StoriesManager.cache)) {
            getStoriesRequestHelper().fetchStories()
        } else {
            prepareStories()
        }

        //Logging AppBoy event
        appBoyLogger.logCustomAppBoyEvent("SpotlightLandingPageCampaign")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so `returnToSidePanel` reads the `EXTRA_FROM_SIGN_ON` flag
        // from the latest launch.
        this.intent = intent
    }

    override fun hasDrawer(): Boolean {
        return false
    }

    override fun showParityDefaultActionBar(): Boolean {
        return false
    }

    /**
     * With more than one back-stack entry, a slide screen or an error screen goes back to the
     * landing list, and any other fragment pops one entry; with one entry or none, the activity
     * leaves stories.
     */
    override fun onBackPressed() {
        val fragmentManager = basePanelManipulator.fragmentManager
        if (fragmentManager.backStackEntryCount > 1) {
            val fragment = basePanelManipulator.visibleFragment
            if (fragment is StorySlideFragment) {
                returnToStoriesLandingPage()
            } else if (fragment is StoryErrorFragment) {
                basePanelManipulator.goBackToFragment(StoriesLandingFragment::class.java)
                // Turns accessibility back on and focuses the first element of the landing list.
                setAccessibilityState(true, true)
            } else {
                fragmentManager.popBackStackImmediate()
            }
        } else {
            returnToSidePanel()
        }
    }

    fun hasStories(): Boolean {
        return storiesViewModel.getStoriesSize() > 0
    }

    /**
     * Does nothing until both preview and category images are ready; it then resets both counters
     * so later counting starts from zero.
     */
    fun showLandingFragment() {
        if (storiesViewModel.previewImagesReady && storiesViewModel.categoryImagesReady) {
            storiesViewModel.resetPreviewImageDownloadAttempts()
            storiesViewModel.resetCategoryImageDownloadAttempts()
            val storiesTag = StoriesLandingFragment::class.java.canonicalName
            val fragment = basePanelManipulator.fragmentManager.findFragmentByTag(storiesTag)
            // The tag lookup means a landing fragment that already exists is not added a second
            // time.
            if (fragment == null) {
                basePanelManipulator.showEmbedded(
                    R.id.stories_activity_container,
                    StoriesLandingFragment::class.java,
                    true
                )
                // Runs the transaction now so the fragment is in place before the accessibility
                // state changes.
                basePanelManipulator.fragmentManager.executePendingTransactions()
                setAccessibilityState(true, false)
            }
        }
    }

    /**
     * Also records a spotlight error event; `addToBackStack` decides whether back can return to
     * the screen underneath.
     */
    fun showErrorFragment(addToBackStack: Boolean) {
        getSpotlightTracking().trackSpotlightError()
        basePanelManipulator.showEmbedded(
            R.id.stories_activity_container,
            StoryErrorFragment::class.java,
            addToBackStack
        )
        basePanelManipulator.fragmentManager.executePendingTransactions()
    }

    /*
     * Fetches all story images and downloads them
     */
    private fun prepareStories() {
        // The sorted list replaces the cache, so later readers of `StoriesManager.cache` see the
        // same order as the view model.
        val sortedStories: Stories = storyLandingPresenter.sortStoryList(StoriesManager.cache)
        StoriesManager.cache = sortedStories
        storiesViewModel.setStories(StoriesManager.cache)
        if (!storyLandingPresenter.isSpotlightDataValid(storiesViewModel.getStories())) {
            showErrorFragment(false)
        } else {
            // Passes the current story ids to the presenter before any download starts.
            storyLandingPresenter.clearOutdatedIds(sortedStories.storyIds)
            val stories: List<Story> = storiesViewModel.getStoryList()
            for (story in stories) {
                val imageUrl = story.category.imageUrl
                // A story with an empty category URL still bumps the counter. The count then
                // reaches the number of stories, with or without a download. For example, 3
                // stories with one empty URL give 1 direct increment and 2 from the download
                // callbacks.
                if (StringUtils.isNotEmpty(imageUrl)) {
                    // The list position goes with the download; the success handlers read a
                    // position back from the first part of the file name.
                    val index = stories.indexOf(story)
                    getStoriesRequestHelper().downloadStoryCategoryImage(imageUrl, index, this)
                } else {
                    storiesViewModel.incrementCategoryImageDownloadAttempts()
                }
            }
            val previewStories = storiesViewModel.getStoryList()
            for (story in previewStories) {
                val previewImageUrl = story.preview.imageUrl
                // Preview images follow the same rule: each story adds one to the preview counter,
                // by download callback or directly.
                if (StringUtils.isNotEmpty(previewImageUrl)) {
                    val index = previewStories.indexOf(story)
                    getStoriesRequestHelper().downloadStoryPreviewImage(
                        previewImageUrl,
                        index,
                        this
                    )
                } else {
                    storiesViewModel.incrementPreviewImageDownloadAttempts()
                }
            }
        }
    }

    /*
     * Fetches images for current story and downloads them
     */
    private fun showCurrentStory() {
        // `storyIndex` is set by `launchStorySlideFragment` before this runs; launching the next
        // or previous story reuses whatever index is already there.
        val storyToLaunch = storyViewModel.storyIndex
        val storyList = storiesViewModel.getStoryList()
        // A negative index or an empty list shows the error screen instead.
        if (storyToLaunch >= 0 && storyList.size > 0) {
            val story = storyList[storyToLaunch]
            storyViewModel.currentStory = story
            storyViewModel.numberOfStories = storyList.size
            downloadedSlideCount = DEFAULT_COUNT
            slideCount = story.slides.size
            // Counters and file slots are reset and sized to the slide count, so a slide download
            // can store its path by index.
            storyViewModel.resetSlideDownloadAttempts()
            val slideList = storyViewModel.currentStory.slides
            storyViewModel.initiateSlideFileLocations(slideList.size)
            for (slide in slideList) {
                if (StringUtils.isNotEmpty(slide.localizedValue)) {
                    val index: Int = slideList.indexOf(slide)
                    getStoriesRequestHelper().downloadStorySlideImage(
                        slide.localizedValue,
                        storyViewModel.storyIndex, index, this
                    )
                } else {
                    // An empty slide URL adds the error screen to the back stack, and the loop
                    // moves on to the remaining slides.
                    showErrorFragment(true)
                }
            }
        } else {
            showErrorFragment(true)
        }
    }

    private fun returnToSidePanel() {
        // Finishes when the activity was not opened from sign-on and is not the task root, which
        // returns to the previous screen. Otherwise there is nothing under it, so it launches the
        // My Accounts side panel. A null intent counts as not from sign-on.
        if (intent?.getBooleanExtra("EXTRA_FROM_SIGN_ON", false) != true && !isTaskRoot) {
            finish()
        } else {
            val intent: Intent = sidePanelDrawerController.getLaunchIntent(
                SidePanelDrawerType.MY_ACCOUNTS
            )
            sidePanelDrawerController.resolveLauncher(this, intent)
            startActivity(intent)
        }
    }

    private fun getStoriesRequestHelper(): StoriesRequestHelper {
        return requestHelpers.getHelper(StoriesRequestHelper::class.java)
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem {
        return SidePanelDrawerType.MY_ACCOUNTS
    }

    /**
     * Sets the index before `showCurrentStory`, which reads it; tracking then uses the current
     * story title set there.
     */
    override fun launchStorySlideFragment(storyIndex: Int) {
        storyViewModel.storyIndex = storyIndex
        showCurrentStory()
        getSpotlightTracking().trackSpotlightStoriesListSelection(getCurrentStoryTitle())
        setAccessibilityState(false, false)
    }

    /**
     * Tracks the call-to-action with the English title and button label, then opens the URL
     * through an exit-token request.
     */
    override fun launchCallToActionUrl(url: String) {
        getSpotlightTracking().trackSpotlightStoryDetailsCta(
            getCurrentStoryTitle(),
            storyViewModel.currentStory.buttonLabel.en
        )
        launchExitTokenRequest(url)
    }

    override fun launchCallToActionInternalDeepLink(internalDeepLink: String) {
        getSpotlightTracking().trackSpotlightStoryDetailsCta(
            getCurrentStoryTitle(),
            storyViewModel.currentStory.buttonLabel.en
        )
        launchInternalDeepLink(internalDeepLink)
    }

    override fun closeStoriesLandingFragment() {
        getSpotlightTracking().trackSpotlightStoriesListClose()
        returnToSidePanel()
    }

    /**
     * Writes the presenter's value for this id into the shared preferences cache and sends the
     * whole object to the server. Success then reloads the preferences (see
     * `handleUpdateUserPreferenceSuccess`).
     */
    override fun trackSeenStory(id: String) {
        getUserPreferences().readStories.put(id, storyLandingPresenter.getReadStoryValue(id))
        userPreferencesRequestHelper.updateUserPreferencesWithoutLoaderIndicator(
            getUserPreferences()
        )
    }

    /**
     * Tracking reads the slide number before `resetCurrentSlideIndex` clears it, so this order
     * must stay.
     */
    override fun returnToStoriesLandingPage() {
        getSpotlightTracking().trackSpotlightStoryDetailsClose(
            getCurrentStoryTitle(),
            storyViewModel.getCurrentSlideNumber(),
            storyViewModel.getNumberOfStorySlides()
        )
        storyViewModel.resetCurrentSlideIndex()
        getSpotlightTracking().trackSpotlightStoriesList()
        basePanelManipulator.goBackToFragment(StoriesLandingFragment::class.java)
        setAccessibilityState(true, true)
    }

    private fun getCurrentStoryTitle(): String {
        return storyViewModel.currentStory.title.en
    }

    private fun getSpotlightTracking(): SpotlightAnalyticsTracking {
        return analyticsTrackingManager.spotlightPackage
    }

    /**
     * Only records analytics for the slide now showing; moving between slides happens elsewhere.
     */
    override fun launchPreviousOrNextSlide() {
        val slideNumber: Int = storyViewModel.getCurrentSlideNumber()
        getSpotlightTracking().trackSpotlightStoryDetails(
            getCurrentStoryTitle(),
            slideNumber,
            storyViewModel.getNumberOfStorySlides()
        )
    }

    /**
     * Starts the new story from its first slide. `showCurrentStory` uses the `storyIndex` already
     * held in the view model.
     */
    override fun launchPreviousOrNextStory() {
        storyViewModel.resetCurrentSlideIndex()
        showCurrentStory()
    }

    /**
     * Reuses back handling, so from an error screen this goes to the landing list when the back
     * stack has more than one entry, and otherwise leaves stories.
     */
    override fun closeStoryErrorFragment() {
        onBackPressed()
    }

    override fun handleDownloadPreviewImageSuccess(previewImage: File) {
        // The position is the text before the first underscore: `"3_a.png"` gives 3. The path is
        // stored only when that position is within the current story list.
        val indexOfFileName = previewImage.name.indexOf("_")
        val index = previewImage.name.substring(0, indexOfFileName).toInt()
        if (hasStories() && storiesViewModel.getStoriesSize() > index) {
            storiesViewModel.getStories().storyList[index].previewImageFileLocation = previewImage.path
            // A file whose position is out of range does not bump the counter.
            storiesViewModel.incrementPreviewImageDownloadAttempts()
        }
    }

    override fun handleDownloadCategoryImageSuccess(categoryImage: File) {
        val indexOfFileName = categoryImage.name.indexOf("_")
        // Parses the position the same way as previews, for example `"0_x.jpg"` gives 0.
        val index = categoryImage.name.substring(0, indexOfFileName).toInt()
        if (hasStories() && storiesViewModel.getStoriesSize() > index) {
            storiesViewModel.getStories().storyList[index].categoryImageFileLocation = categoryImage.path
            storiesViewModel.incrementCategoryImageDownloadAttempts()
        }
    }

    override fun handleDownloadSlideImageSuccess(slideImage: File) {
        // The slide position sits between the first and second underscores: for `"2_5_s.png"`,
        // `firstIndexOfUnderscore` is 2, the next underscore is at 3, and the substring `"5"`
        // gives slide 5.
        val firstIndexOfUnderscore = slideImage.name.indexOf("_") + 1
        val secondIndexOfUnderscore = slideImage.name.indexOf(
            "_",
            firstIndexOfUnderscore
        )
        val index = slideImage.name.substring(
            firstIndexOfUnderscore,
            secondIndexOfUnderscore
        ).toInt()
        storyViewModel.addToSlideFileLocations(index, slideImage.path)
        downloadedSlideCount++
        storyViewModel.incrementSlideDownloadAttempts()
    }

    /**
     * Failures bump the same counters as successes, so the counters track finished attempts, not
     * successful ones.
     */
    override fun handleDownloadSlideImageFailure() {
        storyViewModel.incrementSlideDownloadAttempts()
    }

    override fun handleDownloadPreviewImageFailure() {
        storiesViewModel.incrementPreviewImageDownloadAttempts()
    }

    override fun handleDownloadCategoryImageFailure() {
        storiesViewModel.incrementCategoryImageDownloadAttempts()
    }

    override fun handleUpdateUserPreferenceSuccess() {
        // Reloads preferences once the update is saved; `handleGetUserPreferencesSuccess` then
        // recomputes each story's status.
        userPreferencesRequestHelper.getUserPreferencesWithoutLoaderIndicator(false)
    }

    override fun handleUpdateUserPreferencesFailure() {
        //do nothing
    }

    /**
     * A response that fails the validity check is handled the same way as a failed request.
     */
    override fun handleFetchStoriesSuccess(stories: Stories?) {
        if (storyLandingPresenter.isSpotlightDataValid(stories)) {
            StoriesManager.cache = stories!!
            prepareStories()
        } else {
            handleFetchStoriesFailure()
        }
    }

    override fun handleFetchStoriesFailure() {
        // Shows the error screen without adding it to the back stack.
        showErrorFragment(false)
    }

    override fun onStoriesLandingFragmentVisible() {
        getSpotlightTracking().trackSpotlightStoriesList()

        // If there are new previewed stories in this fetch of stories,
        // then we update the previewed story list in user preferences.
        val receivedStoryIds = storiesViewModel.getStories().storyIds
        val updatedPreviewedStoryList = storyLandingPresenter.getUpdatedPreviewedStoryIdsList(
            receivedStoryIds
        )
        if (storyLandingPresenter.shouldUpdatePreviewedStories(updatedPreviewedStoryList)) {
            getUserPreferences().previewedStories = updatedPreviewedStoryList
            userPreferencesRequestHelper.updateUserPreferencesWithoutLoaderIndicator(
                getUserPreferences()
            )
        }

        // If there are still unread new stories, then we show the new story indicator.
        val receivedStories = StoriesManager.cache
        // Sets the flag on the cached `Stories` object, the same object `prepareStories` placed in
        // the cache and the view model.
        receivedStories.shouldDisplayNewStoryIndicator =
            storyLandingPresenter.shouldDisplayNewStoryIndicator(receivedStoryIds)
    }

    /**
     * Both parameters are ignored; the presenter recalculates each story's status from the current
     * list, and that result replaces the list.
     */
    override fun handleGetUserPreferencesSuccess(
        isFromSignOn: Boolean,
        userPreferences: UserOnlineBankingPreferences
    ) {
        storiesViewModel.setStoryList(
                storyLandingPresenter.updateStoryStatus(storiesViewModel.getStoryList()))
    }

    /**
     * Publishes two flags through the view model LiveData: whether accessibility is turned on, and
     * whether focus moves to the first element.
     */
    fun setAccessibilityState(isChangingState: Boolean, focusOnElement: Boolean) {
        storiesViewModel.shouldEnableAccessibility.value = isChangingState
        storiesViewModel.shouldFocusOnFirstElement.value = focusOnElement
    }

    companion object {
        private const val DEFAULT_COUNT = 0

        /**
         * Reads the preferences cache from the manager singleton each time, so changes made in
         * `trackSeenStory` and `onStoriesLandingFragmentVisible` land on that same cached object.
         */
        private fun getUserPreferences(): UserOnlineBankingPreferences {
            return UserOnlineBankingPreferencesManager.getInstance().cache
        }
    }
}
