/*
 * Shows the slides of one story, reading and moving the slide and story indexes held in a shared
 * StoryViewModel. A PartitionedProgressView has one partition per slide: its timer, taps and
 * swipes lead to onNextPartition, onPreviousPartition or onCompleteOfPartitions, which change the
 * slide index and redraw through StorySlidePresenter. At a story's first or last slide the
 * fragment either moves the story index and asks the host Listener for another story, or dismisses
 * itself and returns to the landing page. onAttachViewModels must run before onViewCreated,
 * because the binding setup reads the lateinit activeModel and storySlidePresenter.
 */
package com.norledex.stories.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.tools.GestureOnTouchListener
import com.norledex.framework.views.progress.PartitionedProgressView
import com.norledex.stories.R
import com.norledex.stories.databinding.FragmentStorySlideBinding
import com.norledex.stories.models.StoryViewModel
import com.norledex.stories.presenters.StorySlidePresenter
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

/**
 * A fragment that displays the slides of a story.
 */
class StorySlideFragment : BaseFragment(), PartitionedProgressView.PartitionsListener {
    /**
     * Receives navigation and tracking events from the story slide fragment.
     */
    interface Listener {
        /**
         * Returns to the stories landing page.
         */
        fun returnToStoriesLandingPage()

        /**
         * Launches the previous or next story.
         */
        fun launchPreviousOrNextStory()

        /**
         * Called when the displayed slide changes.
         */
        fun launchPreviousOrNextSlide()

        /**
         * Launches the call to action through an in-app deep link.
         * @param internalDeepLink
         */
        fun launchCallToActionInternalDeepLink(internalDeepLink: String)

        /**
         * Launches the call to action through an external URL.
         * @param url
         */
        fun launchCallToActionUrl(url: String)

        /**
         * Tracks the story as seen by its ID.
         * @param id
         */
        fun trackSeenStory(id: String)
    }

    /**
     * Inflated in onCreateView; since it is lateinit, any use before that throws.
     */
    private lateinit var contentBinding: FragmentStorySlideBinding

    /**
     * Obtained from the hosting activity in onAttachViewModels; holds the current story, slide
     * index and story index that every navigation method reads and changes.
     */
    private lateinit var activeModel: StoryViewModel
    private lateinit var storySlidePresenter: StorySlidePresenter
    private lateinit var storyContainerBackgroundView: ImageView
    private lateinit var storyProgressView: PartitionedProgressView
    private lateinit var storyCallToActionButton: PrimaryButtonComponent

    /**
     * Each slide's partition runs for 5000 ms, so a story of 4 slides plays on its own in 20
     * seconds.
     */
    private val partitionDurationMillis = 5000L
    /**
     * Short wait before resuming the progress timer in onResume, posted on the progress view.
     */
    private val resumeDelayMillis = 100L

    private var listener: Listener? = null

    /**
     * Does nothing when the fragment has no activity, leaving the lateinit fields unset.
     */
    public override fun onAttachViewModels() {
        activity?.let {
            activeModel = ViewModelProviders.of(it).get(StoryViewModel::class.java)
            // The presenter gets the slide count as it is at this moment.
            storySlidePresenter = StorySlidePresenter(it, activeModel.getNumberOfStorySlides())
            // Old observers are removed first, so calling this again does not stack duplicate
            // observers on the same LiveData.
            activeModel.currentSlideIndexLiveData.removeObservers(this)
            activeModel.slideDownloadAttemptsLiveData.removeObservers(this)
            // Every change to the slide index redraws the slide content.
            activeModel.currentSlideIndexLiveData.observe(this, Observer {
                updateSlideContent()
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement Listener; a non-null context of any other type makes this cast
        // throw ClassCastException.
        listener = context as Listener?
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so that callbacks after detach reach no host; every call site uses a safe call.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = FragmentStorySlideBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentBinding.activeModel = activeModel
        contentBinding.presenter = storySlidePresenter

        storyProgressView = contentBinding.storyProgressView
        // Accessibility mode is set before the partitions are configured and started.
        storyProgressView.setAccessibilityModeEnabled(isAccessibilityActive)
        storyProgressView.setPartitionCount(activeModel.getNumberOfStorySlides())
        storyProgressView.setPartitionDuration(partitionDurationMillis)

        storyProgressView.setPartitionsListener(this)
        // Starts at the model's current slide rather than at zero, so a story can reopen partway
        // through.
        storyProgressView.startPartitions(activeModel.getCurrentSlideIndex())

        contentBinding.storyTouchableRegionLeft.setOnTouchListener(
            getGestureOnTouchListener(true, context)
        )
        contentBinding.storyTouchableRegionRight.setOnTouchListener(
            getGestureOnTouchListener(false, context)
        )

        storyContainerBackgroundView = contentBinding.storyContainerBackground

        addClickListenersToContentDescriptions()
        trackSeenStoryIfFirstSlide()
    }

    override fun onStart() {
        super.onStart()

        // After 800 ms, moves accessibility focus to the logo, which triggers the announcement set
        // up in addClickListenersToContentDescriptions.
        contentBinding.root.postDelayed(
            {
                contentBinding.storyLogo.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
            },
            800
        )
    }

    override fun onResume() {
        super.onResume()

        // The timer is resumed only when the fragment is visible and neither accessibility
        // services nor magnification are on.
        if (isVisible && !isAccessibilityActive) {
            storyProgressView.postDelayed(
                {
                    storyProgressView.resumePartition()
                },
                resumeDelayMillis
            )
        }
    }

    override fun onPause() {
        // Pauses before super, so the slide does not advance while the fragment is not in front.
        storyProgressView.pausePartition()
        super.onPause()
    }

    /**
     * Returns true if accessibility services or display magnification are enabled.
     */
    private val isAccessibilityActive: Boolean
        get() = AccessibilityUtils.isAccessibilityEnabled(context) ||
            AccessibilityUtils.isMagnificationDisplayEnabled(context)

    // The left region goes back a slide on tap, the right region goes forward
    private fun getGestureOnTouchListener(isLeftOfScreen: Boolean, context: Context?): GestureOnTouchListener =
        object : GestureOnTouchListener(context) {
            override fun onSwipeDown() {
                closeFragmentAndReturnToLandingPage()
            }

            override fun onSwipeRight() {
                goToPreviousStory()
            }

            override fun onSwipeLeft() {
                goToNextStory()
            }

            override fun onSwipeUp() {
                // Swiping up launches the call to action only when the presenter would show its
                // button for this slide, so the gesture matches what is on screen.
                val deepLinkUrl = activeModel.currentStory.deepLinkUrl
                val externalUrl = activeModel.currentStory.externalUrl

                if (storySlidePresenter.shouldShowCallToActionButton(
                        deepLinkUrl,
                        externalUrl,
                        activeModel.getCurrentSlideIndex()
                    )
                ) {
                    launchCallToAction()
                }
            }

            // Taps go through the progress view, which calls back onPreviousPartition or
            // onNextPartition; the slide index is not changed here.
            override fun onSingleTap() {
                if (isLeftOfScreen) {
                    storyProgressView.goToPreviousPartition()
                } else {
                    storyProgressView.goToNextPartition()
                }
            }

            // Holding pauses the slide and releasing resumes it; under accessibility the timer is
            // left alone.
            override fun onHold() {
                if (!isAccessibilityActive) {
                    storyProgressView.pausePartition()
                }
            }

            override fun onRelease() {
                if (!isAccessibilityActive) {
                    storyProgressView.resumePartition()
                }
            }
        }

    private fun addClickListenersToContentDescriptions() {
        // Allow the users to dismiss the current slide screen
        contentBinding.storyCloseButton.setOnClickListener {
            closeFragmentAndReturnToLandingPage()
        }

        // Allow the users to go to the previous story
        contentBinding.storyPreviousButton.setOnClickListener {
            goToPreviousStory()
        }

        // Allow the users to go to the next story
        contentBinding.storyNextButton.setOnClickListener {
            goToNextStory()
        }

        // The field is set here because updateSlideContent writes to this button's binding model.
        storyCallToActionButton = contentBinding.storyCallToActionButton
        storyCallToActionButton.setOnClickListener {
            launchCallToAction()
        }

        // The logo does nothing on click
        contentBinding.storyLogo.setOnClickListener { }

        // Announce the logo's description when accessibility focuses on it
        ViewCompat.setAccessibilityDelegate(
            contentBinding.storyLogo,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent
                ) {
                    // When the logo gains accessibility focus, a custom announcement replaces the
                    // default event setup; every other event type keeps the default behaviour.
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        val landingPageAnnouncement = getString(
                            R.string.spotlight_details_page_logo_content_description
                        )
                        AccessibilityUtils.makeAccessibilityAnnouncement(
                            context,
                            landingPageAnnouncement
                        )
                    } else {
                        super.onInitializeAccessibilityEvent(host, event)
                    }
                }
            }
        )
    }

    override fun onNextPartition() {
        // At the last slide no index is incremented; control passes to the next story or to the
        // landing page.
        if (activeModel.isLastSlide()) {
            // Last slide in story
            goToNextStory()
        } else {
            // Keeps the timer running for the new partition before the index moves.
            storyProgressView.resumePartition()
            // Not the last slide in story
            activeModel.incrementCurrentSlideIndex()
            // Redraws directly, in addition to the redraw the index observer triggers.
            updateSlideContent()
            trackSeenStoryIfFirstSlide()
        }
    }

    override fun onPreviousPartition() {
        if (activeModel.isFirstSlide()) {
            // First slide in story
            goToPreviousStory()
        } else {
            // Not the first slide in story
            storyProgressView.resumePartition()
            // Mirrors onNextPartition: at the first slide, going back moves to the previous story
            // instead.
            activeModel.decrementCurrentSlideIndex()
            updateSlideContent()
        }
    }

    /**
     * The whole progress bar finishing counts as leaving the story forward.
     */
    override fun onCompleteOfPartitions() {
        goToNextStory()
    }

    override fun onDestroy() {
        // Resets the download attempts in the shared model and releases the progress view before
        // the fragment is destroyed.
        activeModel.resetSlideDownloadAttempts()
        storyProgressView.destroy()
        super.onDestroy()
    }

    private fun closeFragmentAndReturnToLandingPage() {
        // Dismisses itself before telling the host, so the host acts after the slide screen is
        // gone.
        dismiss()
        listener?.returnToStoriesLandingPage()
    }

    private fun launchCallToAction() {
        // Pauses so the slide does not advance while the host opens the link.
        storyProgressView.pausePartition()

        // Exit using deep link url, or if there is none, then use external url
        if (storySlidePresenter.isCallToActionButtonForDeepLink(activeModel.currentStory.deepLinkUrl)) {
            // A deep link is preferred; otherwise the localized external URL is passed to the
            // host.
            listener?.launchCallToActionInternalDeepLink(activeModel.currentStory.deepLinkUrl)
        } else {
            listener?.let {
                val externalUrl = activeModel.currentStory.externalUrl.localizedValue
                it.launchCallToActionUrl(externalUrl)
            }
        }
    }

    private fun goToNextStory() {
        // Passes the last valid story index, e.g. 5 stories give 4, for the presenter to compare
        // with the current index.
        val shouldLaunchNextStory = storySlidePresenter.shouldSwipeToNextStory(
            activeModel.storyIndex,
            activeModel.numberOfStories - 1
        )

        if (shouldLaunchNextStory) {
            // The shared index is moved before notifying the host, so the host reads the new
            // story.
            activeModel.incrementStoryIndex()
            listener?.launchPreviousOrNextStory()
        } else {
            // go back to main landing page
            dismiss()
            listener?.returnToStoriesLandingPage()
        }
    }

    private fun goToPreviousStory() {
        // The presenter decides from the story index alone; a false result closes the stories.
        val shouldLaunchPreviousStory =
            storySlidePresenter.shouldSwipeToPreviousStory(activeModel.storyIndex)

        if (shouldLaunchPreviousStory) {
            activeModel.decrementStoryIndex()
            listener?.launchPreviousOrNextStory()
        } else {
            // go back to main landing page
            dismiss()
            listener?.returnToStoriesLandingPage()
        }
    }

    private fun updateSlideContent() {
        // The host is told first; then the background, the descriptions and the progress
        // announcement are refreshed from the model's current slide.
        listener?.launchPreviousOrNextSlide()

        val storySlideBackgroundDrawable =
            storySlidePresenter.getStorySlideBackgroundDrawable(
                activeModel.getCurrentSlideImageLocation()
            )
        storyContainerBackgroundView.setImageDrawable(storySlideBackgroundDrawable)
        storyContainerBackgroundView.contentDescription =
            activeModel.getCurrentSlideImageContentDescription()
        // The tap regions' descriptions depend on whether this is the first or last slide, since
        // there a tap leaves the story.
        contentBinding.storyTouchableRegionLeft.contentDescription =
            storySlidePresenter.getPreviousButtonContentDescription(activeModel.isFirstSlide())
        contentBinding.storyTouchableRegionRight.contentDescription =
            storySlidePresenter.getNextButtonContentDescription(activeModel.isLastSlide())
        contentBinding.storyProgressView.contentDescription =
            storySlidePresenter.getProgressBarContentDescription(
                activeModel.getCurrentSlideNumber(),
                activeModel.getNumberOfStorySlides()
            )
        // Sends a focus event so screen readers pick up the new progress description.
        contentBinding.storyProgressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        (storyCallToActionButton.model as ButtonComponentBindingModel).contentDescription =
            activeModel.currentStory.buttonLabel.localizedValueContentDescription
        (storyCallToActionButton.model as ButtonComponentBindingModel).notifyChange()
    }

    /**
     * Reports the story only on its first slide and only if the story is not yet marked seen.
     */
    private fun trackSeenStoryIfFirstSlide() {
        if (activeModel.isFirstSlide()) {
            if (!activeModel.currentStory.isSeen) {
                listener?.trackSeenStory(activeModel.currentStory.id)
            }
        }
    }
}
