/*
 * Fades a scroll-down button in and out as the list scrolls. onScrolled reads the last visible
 * item through a weakly held LinearLayoutManager. When that item lies within getDelta() items of
 * the end, a shown button fades out; when it lies further back, a hidden button fades in. The
 * view's enabled flag is the shown/hidden state. It is flipped when an animation starts, so
 * further scroll events do not restart it, and setVisibility settles alpha, enabled and clickable
 * when the animation ends. A click runs the base auto-scroll handling and then hides the button.
 */
package com.welrolix.convesationui.views;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.abstractViewsAndListeners.AutoScrollAdapter;
import com.welrolix.convesationui.abstractViewsAndListeners.ScrollableView;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ViewConstructor")
public final class ChatScrollDownView extends AutoScrollAdapter {
    @NotNull
    private final View view;
    private final WeakReference<LinearLayoutManager> linearLayoutManager;
    /**
     * Holds the last visible position seen when a show or hide was last started.
     */
    private int previousFirstItem;

    @NotNull
    public final View getView() {
        return this.view;
    }

    @Override
    public void setVisibility(int visibility) {

            if (visibility == 0) {
                this.view.setAlpha(1.0F);
                this.view.setEnabled(true);
                this.view.setClickable(true);
            } else {
                this.view.setAlpha(0.0F);
                this.view.setEnabled(false);
                this.view.setClickable(false);
            }

    }

    private final void hideScrollDownButton() {
        Log.v("scroller", "hideScroll");
        // Acts only while enabled. Clearing enabled before the 200 ms fade stops repeat calls from
        // stacking fades.
        View it = this.view.isEnabled() ? this.view : null;
        if (it != null) {
            Log.d("scroller", "hideScroll animate, starting alpha: " + it.getAlpha());
            it.setEnabled(false);
            it.animate().setInterpolator(new AccelerateInterpolator()).alpha(0.0F).setDuration(200L)
                    .withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            ChatScrollDownView.this.setVisibility(4);
                        }
                    });
        }
    }

    private final void showScrollDownButton() {
        Log.v("scroller", "showScroll");
        // Mirror of hide: acts only while disabled, and enables at once, then fades in after a 60
        // ms delay over 250 ms.
        View v = !this.view.isEnabled() ? this.view : null;
        if (v != null) {
            Log.d("scroller", "showScroll animate, starting alpha: " + v.getAlpha());
            v.setEnabled(true);
            v.animate().setInterpolator(new AccelerateDecelerateInterpolator()).alpha(1.0F).setStartDelay(60L).setDuration(250L)
                    .withEndAction(new Runnable() {
                        @Override
                        public final void run() {
                            ChatScrollDownView.this.setVisibility(0);
                        }
                    });
        }
    }

    @Override
    public void onScrolled(@NotNull View scrollableView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(scrollableView, "scrollableView");

        LinearLayoutManager manager = linearLayoutManager.get();
        // -1 when the manager has been collected or when no item is visible
        // (RecyclerView.NO_POSITION); then nothing happens.
        int lastVisible = manager != null ? manager.findLastVisibleItemPosition() : -1;
        if (lastVisible != -1) {
            LinearLayoutManager layoutManager = linearLayoutManager.get();
            int total = layoutManager != null ? layoutManager.getItemCount() : 0;
            // Example: 50 items and a delta of 3 give the range 47..50. lastVisible 48 with the
            // button shown hides it; lastVisible 40 with it hidden shows it.
            int last = total - this.getDelta();

            IntRange boundaryRange = new IntRange(last, total);

            if (this.view.isEnabled() && lastVisible >= boundaryRange.getStart() && lastVisible <= boundaryRange.getEndInclusive()) {
                this.hideScrollDownButton();
            } else {
                // Returns without recording when the button is shown and lastVisible is below the
                // range, or when it is hidden and lastVisible is within or past the start of the
                // range.
                if (this.view.isEnabled() || lastVisible >= boundaryRange.getStart()) {
                    return;
                }
                this.showScrollDownButton();
            }

            this.previousFirstItem = lastVisible;
        }
    }

    public ChatScrollDownView(@NotNull View view, @NotNull LinearLayoutManager linearLayoutManager, @NotNull ScrollableView scrollable) {
        super(scrollable);

        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(linearLayoutManager, "linearLayoutManager");
        Intrinsics.checkParameterIsNotNull(scrollable, "scrollable");
        this.view = view;
        // A weak reference, so this listener does not keep the layout manager alive.
        this.linearLayoutManager = new WeakReference<>(linearLayoutManager);

        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Base-class handling runs first, then the button fades out.
                ChatScrollDownView.super.onButtonClicked();
                ChatScrollDownView.this.hideScrollDownButton();
            }
        });

        this.view.setBackgroundResource(R.drawable.scrolldown_icon);
        // Starts hidden and disabled, so the first scroll away from the end triggers
        // showScrollDownButton.
        this.setVisibility(4);
    }
}
