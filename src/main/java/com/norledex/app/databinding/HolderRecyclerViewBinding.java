/*
 * Binds a LinearLayout root that holds a carousel page indicator and a RecyclerView. inflate
 * builds the view tree and hands it to bind. bind looks up each child in turn and either returns a
 * full binding or throws, naming the first id it could not find. Callers then use the two public
 * fields directly, and getRoot for the container.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.app.modules.carousel.ContentCardsCarouselPageIndicator;

public final class HolderRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ContentCardsCarouselPageIndicator pagerIndicator;

    @NonNull
    public final RecyclerView recyclerViewHolder;

    @NonNull
    public static HolderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets fitting layout params; a true flag with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.holder_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private HolderRecyclerViewBinding(@NonNull LinearLayout rootView,
                                      @NonNull ContentCardsCarouselPageIndicator pagerIndicator,
                                      @NonNull RecyclerView recyclerViewHolder) {
        this.rootView = rootView;
        this.pagerIndicator = pagerIndicator;
        this.recyclerViewHolder = recyclerViewHolder;
    }

    @NonNull
    public static HolderRecyclerViewBinding bind(@NonNull View view) {
        
        // Each step writes its id here before it searches, so the failure path can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.pagerIndicator;
            // The result type is taken from the assignment, so a view with this id that is not a
            // ContentCardsCarouselPageIndicator throws ClassCastException instead of yielding
            // null.
            ContentCardsCarouselPageIndicator pagerIndicator = ViewBindings.findChildViewById(view, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewHolder;
            RecyclerView recyclerViewHolder = ViewBindings.findChildViewById(view, id);
            if (recyclerViewHolder == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast fails if the root is not a
            // LinearLayout.
            return new HolderRecyclerViewBinding((LinearLayout) view, pagerIndicator,
                recyclerViewHolder);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
