/*
 * Implements the story slide binding in three steps. It maps the fifteen inflated views, records
 * changes to the presenter and active model as bits in a dirty-flag mask, and in executeBindings
 * recomputes only what those bits require. The model supplies the slide position, the current
 * story and the image locations. The presenter turns these into drawables, content descriptions
 * and the call-to-action visibility. Setters set a flag under the object's lock and request a
 * rebind, and the constructor marks everything dirty so that the first pass draws every property.
 */
package com.norledex.stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.stories.BR;
import com.norledex.stories.R;

public class FragmentStorySlideBindingImpl extends FragmentStorySlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven views have ids but no binding expressions, so mapBindings finds them by id
        // and places them in slots 8 to 14. Slots 0 to 7 hold the tagged views that
        // executeBindings writes to.
        sViewsWithIds.put(R.id.story_progress_bar_container, 8);
        sViewsWithIds.put(R.id.story_header_container, 9);
        sViewsWithIds.put(R.id.story_close_button, 10);
        sViewsWithIds.put(R.id.story_previous_button, 11);
        sViewsWithIds.put(R.id.story_next_button, 12);
        sViewsWithIds.put(R.id.story_touchable_region_container, 13);
        sViewsWithIds.put(R.id.story_logo, 14);
    }

    public FragmentStorySlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the eight tagged views and the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStorySlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects; slot 0 is the
        // RelativeLayout root, so the layout must keep that root type.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norledex.framework.views.progress.PartitionedProgressView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the eight views written by executeBindings; mapBindings used these
        // tags to assign their slots.
        this.storyCallToActionButton.setTag(null);
        this.storyCategory.setTag(null);
        this.storyContainer.setTag(null);
        this.storyContainerBackground.setTag(null);
        this.storyIcon.setTag(null);
        this.storyProgressView.setTag(null);
        this.storyTouchableRegionLeft.setTag(null);
        this.storyTouchableRegionRight.setTag(null);
        setRootTag(root);
        // Called last, so that every view field is assigned before a rebind can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidateAll bit 0x4; because both masks in executeBindings
                // include it, every property is recomputed and written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than presenter and activeModel; a value of the
        // wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.stories.presenters.StorySlidePresenter) variable);
        }
        else if (BR.activeModel == variableId) {
            setActiveModel((com.norledex.stories.models.StoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.stories.presenters.StorySlidePresenter Presenter) {
        this.mPresenter = Presenter;
        // The flag is set under the same lock that executeBindings uses, so a presenter change
        // made during a binding pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActiveModel(@Nullable com.norledex.stories.models.StoryViewModel ActiveModel) {
        this.mActiveModel = ActiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the activeModel property, then requests a rebind that applies the
        // 0x2 flag.
        notifyPropertyChanged(BR.activeModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count is 0. Changes inside the
     * model therefore never trigger a rebind, and a new model must be set instead.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; any setter call after this point sets new flags
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.stories.presenters.StorySlidePresenter presenter = mPresenter;
        java.lang.String storyContainerContentDescription = null;
        java.lang.String nextButtonContentDescription = null;
        android.graphics.drawable.Drawable storyContainerBackgroundDrawable = null;
        java.lang.String storyCategoryTitle = null;
        android.graphics.drawable.Drawable storyCategoryIcon = null;
        java.lang.String storyIconContentDescription = null;
        int callToActionButtonVisibility = 0;
        java.lang.String callToActionButtonText = null;
        java.lang.String storyProgressViewContentDescription = null;
        java.lang.String storyTouchableRegionLeftContentDescription = null;
        com.norledex.stories.models.StoryViewModel activeModel = mActiveModel;

        // Mask 0x7 matches any flag, so every setter call or invalidation recomputes the model
        // reads; with a null model each read keeps its default of false, null or 0.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean activeModelIsFirstSlide = false;
                com.norledex.aem.models.Story activeModelCurrentStory = null;
                int activeModelNumberOfStorySlides = 0;
                int activeModelCurrentSlideNumber = 0;
                int activeModelCurrentSlideIndex = 0;
                boolean activeModelIsLastSlide = false;
                java.lang.String activeModelCurrentSlideImageLocation = null;
                java.lang.String activeModelCurrentStoryCategoryImageFileLocation = null;
                com.norledex.ebanking.dtos.config.solutions.DynamicContent activeModelCurrentStoryExternalUrl = null;
                java.lang.String activeModelCurrentStoryDeepLinkUrl = null;

                if (activeModel != null) {
                    // read activeModel.isFirstSlide()
                    activeModelIsFirstSlide = activeModel.isFirstSlide();
                    // read activeModel.getCurrentStory()
                    activeModelCurrentStory = activeModel.getCurrentStory();
                    // read activeModel.getNumberOfStorySlides()
                    activeModelNumberOfStorySlides = activeModel.getNumberOfStorySlides();
                    // read activeModel.getCurrentSlideNumber()
                    activeModelCurrentSlideNumber = activeModel.getCurrentSlideNumber();
                    // read activeModel.getCurrentSlideIndex()
                    activeModelCurrentSlideIndex = activeModel.getCurrentSlideIndex();
                    // read activeModel.isLastSlide()
                    activeModelIsLastSlide = activeModel.isLastSlide();
                    // read activeModel.getCurrentSlideImageLocation()
                    activeModelCurrentSlideImageLocation = activeModel.getCurrentSlideImageLocation();
                }

                // Presenter results depend on both variables, so any flag recomputes them; with no
                // presenter the drawables and descriptions stay null and the call-to-action
                // visibility stays 0.
                if (presenter != null) {
                    // read presenter.getCategoryImageContentDescription(activeModel)
                    storyIconContentDescription = presenter.getCategoryImageContentDescription(activeModel);
                    // read presenter.getPreviousButtonContentDescription(activeModelIsFirstSlide)
                    storyTouchableRegionLeftContentDescription = presenter.getPreviousButtonContentDescription(activeModelIsFirstSlide);
                    // read presenter.getProgressBarContentDescription(activeModelCurrentSlideNumber, activeModelNumberOfStorySlides)
                    storyProgressViewContentDescription = presenter.getProgressBarContentDescription(activeModelCurrentSlideNumber, activeModelNumberOfStorySlides);
                    // read presenter.getNextButtonContentDescription(activeModelIsLastSlide)
                    nextButtonContentDescription = presenter.getNextButtonContentDescription(activeModelIsLastSlide);
                    // read presenter.getStorySlideBackgroundDrawable(activeModelCurrentSlideImageLocation)
                    storyContainerBackgroundDrawable = presenter.getStorySlideBackgroundDrawable(activeModelCurrentSlideImageLocation);
                }

                // The current story can be null even when a model is set; in that case the
                // category image location and both links stay null when they are passed to the
                // presenter.
                if (activeModelCurrentStory != null) {
                    // read activeModel.getCurrentStory().getCategoryImageFileLocation()
                    activeModelCurrentStoryCategoryImageFileLocation = activeModelCurrentStory.getCategoryImageFileLocation();
                    // read activeModel.getCurrentStory().getExternalUrl()
                    activeModelCurrentStoryExternalUrl = activeModelCurrentStory.getExternalUrl();
                    // read activeModel.getCurrentStory().getDeepLinkUrl()
                    activeModelCurrentStoryDeepLinkUrl = activeModelCurrentStory.getDeepLinkUrl();
                }

                // Runs after the story block because the icon drawable and the call-to-action
                // visibility take the category image location, the two links and the slide index
                // read above.
                if (presenter != null) {
                    // read presenter.getCategoryIconDrawable(activeModelCurrentStoryCategoryImageFileLocation)
                    storyCategoryIcon = presenter.getCategoryIconDrawable(activeModelCurrentStoryCategoryImageFileLocation);
                    // read presenter.getCallToActionButtonVisibility(activeModelCurrentStoryDeepLinkUrl, activeModelCurrentStoryExternalUrl, activeModelCurrentSlideIndex)
                    callToActionButtonVisibility = presenter.getCallToActionButtonVisibility(activeModelCurrentStoryDeepLinkUrl, activeModelCurrentStoryExternalUrl, activeModelCurrentSlideIndex);
                }

                // The button label, title and slide description come only from the model, so a
                // presenter-only change skips them: flags 0x1 give 0x1 & 0x6 = 0.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (activeModelCurrentStory != null) {
                        // read activeModel.getCurrentStory().getButtonLabel()
                        com.norledex.ebanking.dtos.config.solutions.DynamicContent activeModelCurrentStoryButtonLabel = activeModelCurrentStory.getButtonLabel();
                        // read activeModel.getCurrentStory().getTitle()
                        com.norledex.ebanking.dtos.config.solutions.DynamicContent activeModelCurrentStoryTitle = activeModelCurrentStory.getTitle();


                        // Label and title are localized content objects that may be absent; a
                        // missing one leaves its text null.
                        if (activeModelCurrentStoryButtonLabel != null) {
                            // read activeModel.getCurrentStory().getButtonLabel().getLocalizedValue()
                            callToActionButtonText = activeModelCurrentStoryButtonLabel.getLocalizedValue();
                        }
                        if (activeModelCurrentStoryTitle != null) {
                            // read activeModel.getCurrentStory().getTitle().getLocalizedValue()
                            storyCategoryTitle = activeModelCurrentStoryTitle.getLocalizedValue();
                        }
                    }
                    if (activeModel != null) {
                        // read activeModel.getCurrentSlideImageContentDescription()
                        storyContainerContentDescription = activeModel.getCurrentSlideImageContentDescription();
                    }
                }
        }
        // Writes the model-only values under the same 0x6 mask that computed them, so a
        // presenter-only pass never overwrites them with the nulls they start as.
        if ((dirtyFlags & 0x6L) != 0) {

            this.storyCallToActionButton.setText(callToActionButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storyCategory, storyCategoryTitle);
            if (getBuildSdkInt() >= 4) {
                this.storyContainerBackground.setContentDescription(storyContainerContentDescription);
            }
        }
        // Presenter-derived values are written on any flag, matching the 0x7 mask that computed
        // them; a null presenter therefore sets the button visibility to 0 and clears both images.
        if ((dirtyFlags & 0x7L) != 0) {

            this.storyCallToActionButton.setVisibility(callToActionButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyContainerBackground, storyContainerBackgroundDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.storyIcon, storyCategoryIcon);
            // The two touchable regions get the previous and next descriptions, and the progress
            // view gets a description built from the current slide number and the slide count.
            if (getBuildSdkInt() >= 4) {
                this.storyIcon.setContentDescription(storyIconContentDescription);
                this.storyProgressView.setContentDescription(storyProgressViewContentDescription);
                this.storyTouchableRegionLeft.setContentDescription(storyTouchableRegionLeftContentDescription);
                this.storyTouchableRegionRight.setContentDescription(nextButtonContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): activeModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
