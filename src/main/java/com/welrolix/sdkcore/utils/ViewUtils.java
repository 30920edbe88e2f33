package com.welrolix.sdkcore.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View helpers of the chat UI: finding, inflating and resource lookups by name.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The view with this id inside {@code view}, or null when there is none. */
    @Nullable
    public static View findView(@Nullable View view, int id) {
        return view != null ? view.findViewById(id) : null;
    }

    /**
     * Inflates {@code layoutId} with {@code parent} for its layout parameters and, when
     * {@code attach} is set, adds it to {@code root}; returns the new view.
     */
    @Nullable
    public static View inflate(@NotNull ViewGroup parent, int layoutId, @Nullable ViewGroup root, boolean attach) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (attach && root != null) {
            root.addView(view);
        }
        return view;
    }

    /**
     * Inflates {@code layoutId} in place of the stub; without a stub it is inflated into
     * {@code parent} as {@link #inflate} does.
     */
    @Nullable
    public static View inflateStub(@Nullable ViewStub stub, int layoutId, @Nullable ViewGroup parent, boolean attach) {
        if (stub != null) {
            stub.setLayoutResource(layoutId);
            return stub.inflate();
        }
        return parent != null ? inflate(parent, layoutId, parent, attach) : null;
    }

    /** The view as a list: empty for no view, else the view alone. */
    @NotNull
    public static List<View> toViewList(@Nullable View view) {
        List<View> views = new ArrayList<>();
        if (view != null) {
            views.add(view);
        }
        return views;
    }

    /**
     * The string resource named like "R.string.name" (or just "name") in the app's package, or
     * null when the app has no such string.
     */
    @Nullable
    public static CharSequence getStringResource(@NotNull Context context, @NotNull String name) {
        String resName = name.substring(name.lastIndexOf('.') + 1);
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id != 0 ? context.getText(id) : null;
    }
}
