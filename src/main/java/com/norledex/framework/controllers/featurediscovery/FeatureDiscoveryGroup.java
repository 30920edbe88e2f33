package com.norledex.framework.controllers.featurediscovery;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;

/**
 * There are two modes that a group can be in:
 * - SIMPLE
 *   - displays tooltips in a simple sequence until the final tooltip is dismissed, then signals completion
 * - SEQUENTIAL
 *   - displays tooltips one at a time, when a tooltip is dismissed, then signal the dismissal and wait for a function call to show the next tooltip
 *
 */

public class FeatureDiscoveryGroup implements FeatureDiscovery.Listener {

    /**
     * Shared with the builder's own list; create() does not copy it.
     */
    public ArrayList<FeatureDiscoveryProperties> featureDiscoveryPropertyList;

    /**
     * Holds the index of the step shown. start() stores it one lower because showNext() increments
     * it before use.
     */
    public int position;
    public ViewGroup decor;
    public FeatureDiscovery featureDiscovery;
    public boolean showOnDetach;

    // Status listener to observe progress
    public Listener listener;
    public boolean shouldWaitBetweenItems;

    public static class Builder {

        public final ArrayList<FeatureDiscoveryProperties> propertyList = new ArrayList<>();
        public final FeatureDiscoveryGroup group;
        /**
         * Each setter fills this pending entry, and add() commits it. Anything set after the last
         * add() is dropped at create().
         */
        public FeatureDiscoveryProperties currentProperties = new FeatureDiscoveryProperties();

        public Builder() {
            FeatureDiscoveryGroup group = new FeatureDiscoveryGroup();
            group.setPosition(0);
            group.showOnDetach = false;
            group.setShouldWaitBetweenItems(false);

            this.group = group;
        }

        public Builder add() {
            propertyList.add(currentProperties);
            currentProperties = new FeatureDiscoveryProperties();
            return this;
        }

        public FeatureDiscoveryGroup create() {
            group.setFeatureDiscoveryPropertyList(propertyList);

            return group;
        }

        /**
         * Set a Text for the button
         *
         * @param buttonText    Text text object
         * @return              A feature discovery builder
         */
        public Builder setButtonText(ValueGetter.Text buttonText) {

            currentProperties.getStyleOptions().putSerializable(FeatureDiscoveryProperties.KEY_BUTTON_TEXT, buttonText);
            return this;
        }

        public Builder setDecorView(@NonNull ViewGroup decor) {
            group.setDecor(decor);
            return this;
        }

        /**
         * Set a Text for the description
         *
         * @param description   Text text object
         * @return              A feature discovery builder
         */
        public Builder setDescription(ValueGetter.Text description) {

            currentProperties.getStyleOptions().putSerializable(FeatureDiscoveryProperties.KEY_DESCRIPTION_TEXT, description);
            return this;
        }

        /**
         * Set the description text colour of the prompt.
         *
         * Only needs to pass a colour literal as it is set up in the style of passable property
         * @param textColour   An integer representing the text colour
         * @return  A feature discovery builder
         */
        public Builder setDescriptionTextColour(int textColour) {

            currentProperties.getStyleOptions().putSerializable(FeatureDiscoveryProperties.KEY_TEXT_COLOUR, textColour);
            return this;
        }

        /**
         * Set link text to go in the link holder of the prompt if needed
         *
         * @param link  TextButton object
         * @return      A feature discovery builder
         */
        public Builder setLinkText(ValueGetter.TextButton link) {

            currentProperties.getStyleOptions().putSerializable(FeatureDiscoveryProperties.KEY_LINK_TEXT, link);
            return this;
        }

        public Builder setListener(Listener listener) {
            group.setListener(listener);

            return this;
        }

        /**
         * Set the outer circle colour when the feature discovery is shown.
         * Does not accept an ARGB value currently.
         *
         * @param colour    A colour integer to use for the outer circle as background
         *
         * @return          A feature discovery builder
         */
        public Builder setOuterCircleColour(int colour) {

            currentProperties.getStyleOptions().putInt(FeatureDiscoveryProperties.KEY_OUTER_CIRCLE_COLOUR, colour);
            return this;
        }

        public Builder setShape(FeatureDiscovery.IconShape shape) {

            currentProperties.setShape(shape);
            return this;
        }

        public Builder setShouldWaitBetweenItems(boolean shouldWaitBetweenItems) {
            group.setShouldWaitBetweenItems(shouldWaitBetweenItems);

            return this;
        }

        /**
         * Set a Text for the title
         *
         * @param title     Text object
         * @return          A feature discovery builder
         */
        public Builder setTitle(ValueGetter.Text title) {

            currentProperties.getStyleOptions().putSerializable(FeatureDiscoveryProperties.KEY_TITLE_TEXT, title);
            return this;
        }

        public Builder setFocusTarget(@NonNull View targetView) {
            currentProperties.setTargetView(targetView);
            return this;
        }

        public Builder setFocusTarget(@NonNull PointF targetPoint) {
            currentProperties.setFocusCentre(targetPoint);
            return this;
        }
    }

    public void start() {
        start(position);
    }

    public void start(final int position) {
        // Example: start(0) sets position to -1, and showNext() then shows index 0.
        this.position = position - 1;

        showNext();
    }

    public final void showCurrentStep() {

        //All features should be added to decor view
        //As well each corresponding FeatureDiscovery object will need data contained in FeatureDiscoveryProperties
        FeatureDiscoveryProperties featureDiscoveryProperties = featureDiscoveryPropertyList.get(position);

        featureDiscovery = new FeatureDiscovery(featureDiscoveryProperties);
        featureDiscovery.setIconShape(featureDiscoveryProperties.getShape());
        featureDiscovery.setListener(this);

        featureDiscovery.init(decor);
    }

    /**
     * Force the group to dismiss feature discovery view
     */
    public void dismiss() {

        this.showOnDetach = false;

        if (featureDiscovery != null) {
            featureDiscovery.dismiss();
        }
    }

    /**
     * Returns what step in the feature discovery this group is on(0 indexed)
     *
     * @return  Integer, the position that this group is in the discovery steps
     */
    public int getPosition() {
        return position;
    }

    /**
     * Get the size of how many feature discovery objects reside in this discovery object
     *
     * @return  integer for the size of feature discovery properties list
     */
    public int getSize() {

        return featureDiscoveryPropertyList.size();
    }

    public boolean isShouldWaitBetweenItems() {
        return shouldWaitBetweenItems;
    }

    /**
     * Offer up if the FeatureDiscovery in question is currently attached to a view tree.
     *
     * @return  boolean if feature discovery is showing up on the tree
     */
    public boolean isShowing() {

        return this.featureDiscovery != null && this.featureDiscovery.isShowing();
    }

    @Override
    public void onFeatureDiscoveryViewDetach(boolean isRollback) {

        // Cleared first so that showNext() below sees no live step and shows the next one straight
        // away.
        featureDiscovery = null;

        if (listener != null) {
            // Reports the step that just detached; for back and next requests, position already
            // holds the target index.
            listener.onFeatureDiscoveryStep(this.position);
        }

        //Did we get detached as a result of the return button
        if (isRollback || shouldWaitBetweenItems) {

            //Show the requested step if one is pending
            if (position >= 0 && position < featureDiscoveryPropertyList.size() && showOnDetach) {

                //Show the indicated position.
                showCurrentStep();
                showOnDetach = false;

                return;
            }

            //Notify listener
            if (isRollback && !shouldWaitBetweenItems) {

                if (listener != null) {
                    listener.onFeatureDiscoveryCompleted(true);
                }
            }

            return;
        }

        //Otherwise move on to the next step
        showNext();
    }

    public void setDecor(ViewGroup decor) {
        this.decor = decor;
    }

    public void setFeatureDiscoveryPropertyList(ArrayList<FeatureDiscoveryProperties> featureDiscoveryPropertyList) {
        this.featureDiscoveryPropertyList = featureDiscoveryPropertyList;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShouldWaitBetweenItems(boolean shouldWaitBetweenItems) {
        this.shouldWaitBetweenItems = shouldWaitBetweenItems;
    }

    public void showNext() {

        // Shared by start() and step advancement; moving past the end dismisses the current step
        // and reports completion once.
        position += 1;

        //Called either from the view detaching or the gotIt
        if (position >= featureDiscoveryPropertyList.size()) {

            dismiss();

            if (listener != null) {
                listener.onFeatureDiscoveryCompleted(false);
            }

            return;
        }

        FeatureDiscovery existing = featureDiscovery;

        // With no live step the next one is shown at once; otherwise it is shown when the current
        // one detaches.
        if (existing == null) {

            showCurrentStep();
            return;
        }

        //Dismiss the current step; the next one is shown once it detaches
        showOnDetach = true;

        if (featureDiscovery != null) {

            featureDiscovery.dismiss();
        }
    }

    public void showPrevious() {

        // Dropping below zero completes the sequence as a back action; otherwise the previous step
        // appears through onFeatureDiscoveryViewDetach.
        position -= 1;

        //Called either from the view detaching or the gotIt
        if (position < 0) {

            dismiss();

            if (listener != null) {
                listener.onFeatureDiscoveryCompleted(true);
            }

            return;
        }

        //The pointer was rolled back, dismiss so the previous step shows once this one detaches
        showOnDetach = true;

        if (featureDiscovery != null) {

            featureDiscovery.dismiss();
        }
    }

    public interface Listener {

        /**
         * isBackAction is true when the sequence ends by moving back before the first step or
         * through a rollback detach.
         */
        void onFeatureDiscoveryCompleted(final boolean isBackAction);

        void onFeatureDiscoveryStep(final int step);
    }
}
