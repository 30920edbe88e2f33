/*
 * Binds a Glide request to a View through CustomViewTarget and acts on nothing it delivers. Load
 * failure, clearing and a ready resource each only read slot into a local, so the view is left
 * unchanged in every case.
 */
package support;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide view target whose callbacks do nothing.
 */
public final class DrawableViewTarget
extends CustomViewTarget<View, Object> {

    /**
     * An int given at construction and kept for the lifetime of the target; no callback acts on
     * it.
     */
    public final int slot;

    public DrawableViewTarget(
        int slot,
        View view
    ) {
        // CustomViewTarget keeps the view, which Glide uses to measure and track the request.
        super(view);
        this.slot = slot;
    }

    // Unused no-op callbacks
    private void ignoreLoadFailed(Drawable drawable) {}

    private void ignoreResourceCleared(Drawable drawable) {}

    private void ignoreErrorDrawable(Drawable drawable) {}

    private void ignorePlaceholder(Drawable drawable) {}

    private void ignoreResource(Object resource, Transition transition) {}

    private void ignoreReadyResource(Object resource, Transition transition) {}

    @Override
    public void onLoadFailed(
        DrawableViewTarget this,
        Drawable errorDrawable
    ) {
        final int slot = this.slot;
    }

    @Override
    public void onResourceCleared(
        DrawableViewTarget this,
        Drawable placeholder
    ) {
        final int slot = this.slot;
    }

    @Override
    public void onResourceReady(
        DrawableViewTarget this,
        Object resource,
        Transition<? super Object> transition
    ) {
        final int slot = this.slot;
    }

}
