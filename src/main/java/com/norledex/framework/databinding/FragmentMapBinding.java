/*
 * Inflates or wraps the fragment_map view tree and resolves its toolbar, touch wrapper container
 * and GPS icon into final typed fields. Both inflate methods end in bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all three are found; otherwise it
 * throws, naming the id it was looking for. The binding holds no state beyond the root and these
 * three references.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.TouchWrapperLayout;

/**
 * A class used to access a corresponding layout's views in a type-safe way without requiring findViewById().
 */
@SuppressWarnings("all")
public final class FragmentMapBinding implements ViewBinding {
    /**
     * The outermost (wrapping) view associated with this binding
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar actionbarMap;

    @NonNull
    public final TouchWrapperLayout containerMap;

    @NonNull
    public final ImageView gpsIcon;

    private FragmentMapBinding(@NonNull View rootView, @NonNull Toolbar actionbarMap,
          @NonNull TouchWrapperLayout containerMap, @NonNull ImageView gpsIcon) {
        this.rootView = rootView;
        this.actionbarMap = actionbarMap;
        this.containerMap = containerMap;
        this.gpsIcon = gpsIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
          boolean attachToParent) {
        // Inflation never attaches directly; attaching is done by hand below. A true
        // attachToParent therefore needs a non-null parent.
        View resourceView = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(resourceView);
        }
        return bind(resourceView);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it names the lookup that
        // failed.
        int id;
        // Any missing view breaks out of this block to the throw below; reaching the return means
        // all three views were found.
        missingId: {
            id = R.id.actionbar_map;
            Toolbar actionbarMap = ViewBindings.findChildViewById(rootView, id);
            if (actionbarMap == null) {
                break missingId;
            }

            id = R.id.container_map;
            TouchWrapperLayout containerMap = ViewBindings.findChildViewById(rootView, id);
            if (containerMap == null) {
                break missingId;
            }

            id = R.id.gps_icon;
            ImageView gpsIcon = ViewBindings.findChildViewById(rootView, id);
            if (gpsIcon == null) {
                break missingId;
            }

            return new FragmentMapBinding(rootView, actionbarMap, containerMap, gpsIcon);
        }
        // For example, if container_map is absent, id is still R.id.container_map, so the message
        // names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
