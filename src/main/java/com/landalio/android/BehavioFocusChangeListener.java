/*
 * Focus listener that wraps an optional existing listener for one input field and turns each focus
 * change into a recorded event. On each call it logs the view and direction, then uses one of two
 * weak maps, one for gaining focus and one for losing it, to drop nested calls for the same view.
 * Otherwise it calls the wrapped listener, updates the field bounds, and records a focus or blur
 * event carrying the field name from the provider.
 */
package com.landalio.android;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.CharCodeProvider;
import com.landalio.CharCodeSource;
import com.landalio.CharKeyProvider;
import com.landalio.CharSeedProvider;
import com.landalio.EventRecorder;
import com.landalio.FieldInfoProvider;
import com.landalio.StringDecoder;

import java.util.WeakHashMap;

public class BehavioFocusChangeListener implements View.OnFocusChangeListener {
    public static int stateModulus = 2;
    public static int stateIncrement = 1;
    public static int stateValue;
    public static int stateRemainder;
    private static final String TAG;
    /**
     * Holds views whose gain-of-focus delegation is in progress. Weak keys do not keep a detached
     * view alive.
     */
    private WeakHashMap<View, View> focusViews = new WeakHashMap<>();
    /**
     * This map is the matching guard for loss of focus. Keeping it separate lets a blur fired from
     * inside a focus callback still get through.
     */
    private WeakHashMap<View, View> blurViews = new WeakHashMap<>();
    private EventRecorder eventRecorder;
    private FieldInfoProvider fieldInfoProvider;
    /**
     * The listener that was on the view before this one. It may be null, in which case the change
     * is only recorded.
     */
    private View.OnFocusChangeListener wrappedListener;

    static {
        stateValue = 5;
        // Each key char is the low 16 bits of a provider value XORed with a fixed constant. All
        // three keys feed the decoder that sets TAG.
        char firstKey = (char) (CharCodeProvider.getCodeKey() ^ 0xb69c2d5);
        char secondKey = (char) (CharSeedProvider.getSeed() ^ 0x7595844d);
        char thirdKey = (char) (CharKeyProvider.getKey() ^ 0x2c91eb4d);
        // Updates the obfuscation state counters.
        int state = stateValue;
        // With stateValue 5, (1 + 5) * 5 = 30 and 30 % 2 = 0, which equals the default remainder
        // 0, so the counters are left as they are.
        if ((stateIncrement + state) * state % stateModulus != stateRemainder) {
            stateValue = 96;
            stateRemainder = 29;
        }
        TAG = StringDecoder.decodeWithThreeKeys("", firstKey, secondKey, thirdKey);
    }

    /**
     * The recorder and field provider serve this one field. On every change that is not a nested
     * repeat, the wrapped listener runs before the event is recorded.
     */
    public BehavioFocusChangeListener(@NonNull EventRecorder eventRecorder, @NonNull FieldInfoProvider fieldInfoProvider, @Nullable View.OnFocusChangeListener wrappedListener) {
        this.eventRecorder = eventRecorder;
        this.fieldInfoProvider = fieldInfoProvider;
        this.wrappedListener = wrappedListener;
    }

    public static int getStateSeed() {
        return 76;
    }

    public View.OnFocusChangeListener getWrappedListener() {
        return this.wrappedListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Logging happens before the guard, so calls that return early are still logged.
        LogBridge.i(StringDecoder.decodeWithThreeKeys("",
                (char) (CharCodeSource.getSourceKey() ^ 0x801b86ed), (char) (CharCodeProvider.getCodeKey() ^ 0xb69c289),
                (char) (CharKeyProvider.getKey() ^ 0x2c91eb4b)),
                StringDecoder.decodeWithTwoKeys("", (char) (CharCodeSource.getSourceKey() ^ 0x801b86e4),
                        (char) (CharCodeSource.getSourceKey() ^ 0x801b86d1)) + v.toString()
                        + StringDecoder.decodeWithTwoKeys("",
                        (char) (CharSeedProvider.getSeed() ^ 0x75958423), (char) (CharCodeProvider.getCodeKey() ^ 0xb69c229))
                        + hasFocus);
        // The map is chosen by the direction of the change, so gaining and losing focus are
        // guarded independently.
        WeakHashMap<View, View> viewSet = hasFocus ? this.focusViews : this.blurViews;
        int state = stateValue;
        // (n + 1) * n is a product of consecutive integers and therefore even, so the left side is
        // 0. The branch runs only when stateRemainder is non-zero.
        if ((stateIncrement + state) * state % stateModulus != stateRemainder) {
            stateValue = getStateSeed();
            stateRemainder = 88;
        }
        // Guards against re-entrant calls for the same view.
        if (viewSet.containsKey(v)) {
            // A second change of the same direction for this view, arriving while the wrapped
            // listener is still running, is logged as a warning and dropped without recording an
            // event.
            LogBridge.w(StringDecoder.decodeWithThreeKeys("",
                    (char) (CharCodeProvider.getCodeKey() ^ 0xb69c207), (char) (CharKeyProvider.getKey() ^ 0x2c91eb2f),
                    (char) (CharKeyProvider.getKey() ^ 0x2c91eb4b)),
                    StringDecoder.decodeWithThreeKeys("",
                            (char) (CharSeedProvider.getSeed() ^ 0x75958469),
                            (char) (CharCodeSource.getSourceKey() ^ 0x801b8690),
                            (char) (CharCodeSource.getSourceKey() ^ 0x801b86dc)));
            return;
        }
        // The view is marked before delegating so that a nested callback for it hits the guard
        // above.
        viewSet.put(v, v);
        if (this.wrappedListener != null) {
            this.wrappedListener.onFocusChange(v, hasFocus);
        }
        // The mark is cleared right after delegation, so only nested calls are blocked. Later,
        // separate changes for the same view go through.
        viewSet.remove(v);
        // The bounds update receives the focus flag, a 0 and a new empty Rect rather than values
        // read from v.
        this.fieldInfoProvider.updateBounds(hasFocus, 0, new Rect());
        // Exactly one event is recorded per accepted change. Its type depends on the direction,
        // and it is tagged with the provider's current field name.
        if (hasFocus) {
            this.eventRecorder.addBKEvent(StringDecoder.decodeWithTwoKeys("",
                    (char) (CharSeedProvider.getSeed() ^ 0x75958416),
                    (char) (CharCodeSource.getSourceKey() ^ 0x801b86d8)), this.fieldInfoProvider.getFieldName());
        } else {
            this.eventRecorder.addBKEvent(StringDecoder.decodeWithThreeKeys("",
                    (char) (CharCodeSource.getSourceKey() ^ 0x801b866d),
                    (char) (CharCodeSource.getSourceKey() ^ 0x801b8669),
                    (char) (CharCodeSource.getSourceKey() ^ 0x801b86da)), this.fieldInfoProvider.getFieldName());
        }
    }
}
