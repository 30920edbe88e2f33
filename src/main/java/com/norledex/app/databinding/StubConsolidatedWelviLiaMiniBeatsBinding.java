/*
 * View binding for R.layout.stub_consolidated_micro_mobile_insights_mini_beats, whose child ids
 * use the micro_mobile_insights_mini_beats prefix while the fields use the welviLiaMiniBeats
 * prefix. inflate creates the view without attaching, adds it to the parent when asked, and passes
 * it to bind. bind takes the root as the card container, then finds the collapsible container, CTA
 * chevron, CTA container, CTA text, inner container and not-enrolled icon by id in that order. The
 * first one not found ends the lookup, and the method throws NullPointerException naming that id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.collapsible.CollapsibleContainerComponent;

public final class StubConsolidatedWelviLiaMiniBeatsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout welviLiaMiniBeatsCardContainer;
    @NonNull
    public final CollapsibleContainerComponent welviLiaMiniBeatsCollapsibleContainer;
    @NonNull
    public final ImageView welviLiaMiniBeatsCtaChevron;
    @NonNull
    public final RelativeLayout welviLiaMiniBeatsCtaContainer;
    @NonNull
    public final TextView welviLiaMiniBeatsCtaText;
    @NonNull
    public final LinearLayout welviLiaMiniBeatsInnerContainer;
    @NonNull
    public final ImageView welviLiaMiniBeatsNotEnrolled;

    private StubConsolidatedWelviLiaMiniBeatsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout welviLiaMiniBeatsCardContainer,
            @NonNull CollapsibleContainerComponent welviLiaMiniBeatsCollapsibleContainer,
            @NonNull ImageView welviLiaMiniBeatsCtaChevron,
            @NonNull RelativeLayout welviLiaMiniBeatsCtaContainer,
            @NonNull TextView welviLiaMiniBeatsCtaText,
            @NonNull LinearLayout welviLiaMiniBeatsInnerContainer,
            @NonNull ImageView welviLiaMiniBeatsNotEnrolled) {
        this.rootView = rootView;
        this.welviLiaMiniBeatsCardContainer = welviLiaMiniBeatsCardContainer;
        this.welviLiaMiniBeatsCollapsibleContainer = welviLiaMiniBeatsCollapsibleContainer;
        this.welviLiaMiniBeatsCtaChevron = welviLiaMiniBeatsCtaChevron;
        this.welviLiaMiniBeatsCtaContainer = welviLiaMiniBeatsCtaContainer;
        this.welviLiaMiniBeatsCtaText = welviLiaMiniBeatsCtaText;
        this.welviLiaMiniBeatsInnerContainer = welviLiaMiniBeatsInnerContainer;
        this.welviLiaMiniBeatsNotEnrolled = welviLiaMiniBeatsNotEnrolled;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubConsolidatedWelviLiaMiniBeatsBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedWelviLiaMiniBeatsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached; attaching happens through addView below, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.stub_consolidated_micro_mobile_insights_mini_beats,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return StubConsolidatedWelviLiaMiniBeatsBinding.bind(root);
    }

    @NonNull
    public static StubConsolidatedWelviLiaMiniBeatsBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block lets each failed lookup break out with id still naming the child that
        // was not found.
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of a missing-id error.
            LinearLayout welviLiaMiniBeatsCardContainer = (LinearLayout) rootView;

            // Lookups run in a fixed order, so when several ids are absent the first in this
            // order, starting with the collapsible container, is the one reported.
            id = R.id.micro_mobile_insights_mini_beats_collapsible_container;
            CollapsibleContainerComponent welviLiaMiniBeatsCollapsibleContainer = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsCollapsibleContainer == null) {
                break missingId;
            }

            id = R.id.micro_mobile_insights_mini_beats_cta_chevron;
            ImageView welviLiaMiniBeatsCtaChevron = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsCtaChevron == null) {
                break missingId;
            }

            id = R.id.micro_mobile_insights_mini_beats_cta_container;
            RelativeLayout welviLiaMiniBeatsCtaContainer = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsCtaContainer == null) {
                break missingId;
            }

            id = R.id.micro_mobile_insights_mini_beats_cta_text;
            TextView welviLiaMiniBeatsCtaText = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsCtaText == null) {
                break missingId;
            }

            id = R.id.micro_mobile_insights_mini_beats_inner_container;
            LinearLayout welviLiaMiniBeatsInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsInnerContainer == null) {
                break missingId;
            }

            id = R.id.micro_mobile_insights_mini_beats_not_enrolled;
            ImageView welviLiaMiniBeatsNotEnrolled = ViewBindings.findChildViewById(rootView, id);
            if (welviLiaMiniBeatsNotEnrolled == null) {
                break missingId;
            }

            // rootView and welviLiaMiniBeatsCardContainer are the same object.
            return new StubConsolidatedWelviLiaMiniBeatsBinding((LinearLayout) rootView, welviLiaMiniBeatsCardContainer,
                    welviLiaMiniBeatsCollapsibleContainer, welviLiaMiniBeatsCtaChevron, welviLiaMiniBeatsCtaContainer,
                    welviLiaMiniBeatsCtaText, welviLiaMiniBeatsInnerContainer, welviLiaMiniBeatsNotEnrolled);
        }
        // Resolves the id held at the failed lookup, for example
        // micro_mobile_insights_mini_beats_cta_text when the chevron and CTA container were found
        // but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
