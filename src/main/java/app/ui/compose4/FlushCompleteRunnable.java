/*
 * Defers a single int-argument callback to a later run, with kind choosing the target's type and
 * the call made. Kind 0 reports a failed font lookup, 1 forwards a flush-complete result, 2 calls
 * the content-card adapter and every other kind scrolls a carousel. A target whose type does not
 * match its kind fails with ClassCastException when run.
 */
package app.ui.compose4;

import app.dispatch2.ExecutorLocationListener;
import app.dispatch2.LocationUpdateSink;

import androidx.core.content.res.ResourcesCompat;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.norledex.component.carousel.CarouselComponent;

public final class FlushCompleteRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public FlushCompleteRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 1:
                ExecutorLocationListener listener = (ExecutorLocationListener) this.target;
                int value = this.value;
                LocationUpdateSink sink = listener.delegate;
                // A listener whose delegate is null makes the flush result do nothing, since it is
                // dropped without error.
                if (sink != null) {
                    sink.callback.onFlushComplete(value);
                }
                return;
            case 2:
                ContentCardAdapter.a((ContentCardAdapter) this.target, this.value);
                return;
            // Any kind outside 0, 1 and 2 lands here, so value is used as the carousel position to
            // scroll to.
            default:
                int stable = CarouselComponent.$stable;
                CarouselComponent carouselComponent = (CarouselComponent) this.target;
                carouselComponent.getComponentCarouselBinding().recyclerView.smoothScrollToPosition(this.value);
                return;
        }
    }
}
