package com.landalio.android;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.landalio.CharCodeProvider;
import com.landalio.CharKeyProvider;
import com.landalio.CharSeedProvider;
import com.landalio.CharCodeSource;
import com.landalio.StringDecoder;
import com.landalio.ClipboardListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Watches a view group and the EditTexts inside it, recording focus
 * and clipboard events together with their times.
 */
public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {
    private boolean watchHierarchy;
    private long startTime;
    private SyncedJSONArray events;
    // Guard state; only read and rewritten by the opaque checks in this class.
    public static int modulus = 2;
    public static int expected;
    public static int offset = 1;
    public static int seed = 87;
    private BehavioButtonTouchListener touchListener = null;

    /**
     * Creates a new {@link NavigationListener} around {@code rootView}.
     * NavigationListener will log events from {@code rootView},
     * but not any changes in its hierarchy.
     *
     * @param rootView View to collect events on.
     */
    public NavigationListener(@NonNull ViewGroup rootView) {
        this(rootView, false);
    }

    /**
     * Creates a new {@link NavigationListener} around {@code rootView}.
     *
     * @param rootView         View to collect events on.
     * @param watchHierarchy   Whether to add an
     *                         {@link ViewGroup.OnHierarchyChangeListener} to {@code rootView}
     *                         so that it and all of its children will be watched.
     */
    public NavigationListener(@NonNull ViewGroup rootView, boolean watchHierarchy) {
        this.watchHierarchy = watchHierarchy;
        // startTime is set before the first event so that every later elapsed value is measured
        // from the same uptime base; the opening event itself records elapsed 0 and this uptime.
        startTime = SystemClock.uptimeMillis();
        events = new SyncedJSONArray();
        appendTimedEvent(StringDecoder.decode4(
                "\u001a"
                , (char) (CharSeedProvider.seed() ^ 0x2c91eb72)
                , (char) (CharSeedProvider.seed() ^ 0x2c91eb2c)
                , (char) (CharCodeSource.code() ^ 0x75958447))
                , 0, startTime);
        // When watchHierarchy is true, collectEditTexts registers this listener on the root and on
        // every nested ViewGroup, so later additions anywhere in the tree are caught.
        List<EditText> autoViews = collectEditTexts(rootView);
        attachFocusListeners(autoViews);
    }

    /**
     * Creates clipboard callbacks that log copy, cut and paste events
     * for a given view.
     *
     * @param viewText Text of the view the event is taking place on.
     * @return Callbacks that log clipboard events into this listener.
     */
    private ClipboardListener createClipboardListener(final String viewText) {
        // The guard checks use static fields shared by every NavigationListener instance, so one
        // instance can rewrite the values another reads. With offset 1, seed 87 and modulus 2, (1
        // + 87) * 87 % 2 is 0, which matches the default expected of 0.
        if ((offset + seed) * seed % modulus != expected) {
            seed = 38;
            expected = returnSeven();
        }
        // The anonymous class declares its own static offset, seed, expected and modulus, which
        // hide the outer fields of the same names; the guards inside it only touch these copies.
        return new ClipboardListener() {
            public static int offset = 1;
            public static int seed = 5;
            public static int expected;
            public static int modulus = 2;

            public static int returnSeventyTwo() {
                return 72;
            }

            public static int returnOne() {
                return 1;
            }

            @Override
            public void onCopy() {
                // With seed 5, (1 + 5) * 5 % 2 is 0, which equals the default expected, so the
                // branch is not taken on first use.
                if ((offset + seed) * seed % modulus != expected) {
                    seed = returnSeventyTwo();
                    expected = 71;
                }
                // The timestamp is elapsed time since startTime, so a reset() between events
                // shifts later values back toward zero.
                NavigationListener.logEvent(
                        NavigationListener.this,
                        StringDecoder.decode3("k"
                                , (char) (CharCodeSource.code() ^ 0x759584c2)
                                , (char) (CharCodeSource.code() ^ 0x75958447)),
                        SystemClock.uptimeMillis() - NavigationListener.getStartTime(NavigationListener.this),
                        viewText);
            }

            @Override
            public void onPaste() {
                if ((returnOne() + seed) * seed % modulus != expected) {
                    seed = 30;
                    expected = returnSeventyTwo();
                }
                NavigationListener.logEvent(
                        NavigationListener.this,
                        StringDecoder.decode4("\\",
                                (char) (CharSeedProvider.seed() ^ 0x2c91eb3e),
                                (char) (CharKeyProvider.key() ^ 0x801b86f3),
                                (char) (CharSeedProvider.seed() ^ 0x2c91eb49)),
                        SystemClock.uptimeMillis() - NavigationListener.getStartTime(NavigationListener.this),
                        viewText);
            }

            @Override
            public void onCut() {
                if ((offset + seed) * seed % modulus != expected) {
                    seed = returnSeventyTwo();
                    expected = returnSeventyTwo();
                }
                NavigationListener.logEvent(
                        NavigationListener.this,
                        StringDecoder.decode4("k",
                                (char) (CharKeyProvider.key() ^ 0x801b861d),
                                (char) (CharCodeSource.code() ^ 0x7595847b),
                                (char) (CharSeedProvider.seed() ^ 0x2c91eb4e)),
                        SystemClock.uptimeMillis() - NavigationListener.getStartTime(NavigationListener.this),
                        viewText);
            }
        };
    }

    /**
     * Returns 1; used by the guard checks.
     */
    public static int returnOne() { return 1; }

    /**
     * Returns 2; used by the guard checks.
     */
    public static int returnTwo() { return 2; }

    /**
     * Returns 0; used by the guard checks.
     */
    public static int returnZero() { return 0; }

    /**
     * Returns 7; used by the guard checks.
     */
    public static int returnSeven() { return 7; }

    /**
     * Appends an Event to save as an observable.
     *
     * @param eventType Type of the event to append.
     * @param timestamp Timestamp of the event to append.
     * @param viewText Text unique to the view the event took place on.
     */
    private void appendEvent(String eventType, long timestamp, String viewText) {
        // Events are stored as three-element arrays of type, time and view text, in call order,
        // through the synchronized put of SyncedJSONArray.
        if ((offset + seed) * seed % modulus != expected) {
            seed = returnSeven();
            expected = 49;
        }
        JSONArray event = new JSONArray()
                .put(eventType)
                .put(timestamp)
                .put(viewText);
        events.put(event);
    }

    /**
     * Retrieves the text string associated with the given view.
     * 
     * @param view The view to get text from.
     * @return The text associated with the view.
     */
    public static String describeView(NavigationListener listener, View view) {
        // Unlike the other guards, this check compares against 0 rather than expected.
        if ((offset + seed) * seed % modulus != 0) {
            seed = returnSeven();
            expected = 89;
        }
        return listener.getViewText(view);
    }

    /**
     * Appends an event to the log of {@code navigationListener}.
     */
    static public void logEvent(NavigationListener navigationListener, String eventType, long timestamp, String viewText) {
        if ((offset + seed) * seed % modulus != expected) {
            seed = 0;
            expected = returnSeven();
        }
        navigationListener.appendEvent(eventType, timestamp, viewText);
    }

    /**
     * Creates and appends a specialized behavior event
     *
     * @param eventType Type of event.
     * @param elapsed Elapsed time since last reset.
     * @param uptime Uptime of the event.
     */
    private void appendTimedEvent(String eventType, long elapsed, long uptime) {
        JSONArray event = new JSONArray()
                .put(eventType)
                .put(elapsed)
                .put(uptime);
        events.put(event);
    }

    /**
     * Recursively searches for {@link EditText}s in {@code root}.
     *
     * @param root ViewGroup to search.
     * @return {@link List} of {@link EditText} objects
     * found within the view hierarchy rooted at {@code root}.
     */
    private List<EditText> collectEditTexts(@NonNull ViewGroup root) {
        List<EditText> ret = new ArrayList<>();
        if (watchHierarchy) {
            root.setOnHierarchyChangeListener(this);
        }
        // childCount is read once before the loop starts, so children added during the scan are
        // not visited here; with watchHierarchy they reach onChildViewAdded instead.
        for (int i = 0, childCount = root.getChildCount(); i < childCount; ++i) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                // The recursion depth follows the nesting depth of the view tree. An EditText that
                // is itself a ViewGroup is searched as a group and not added to the list.
                ret.addAll(collectEditTexts((ViewGroup) child));
                try {
                    // Throwing null raises a NullPointerException, which the catch always handles,
                    // so the assignment to seed runs once for every nested ViewGroup.
                    throw null;
                } catch (Exception e) {
                    seed = returnSeven();
                }
            } else if (child instanceof EditText) {
                ret.add((EditText) child);
            }
        }
        return ret;
    }

    /**
     * Turns a view into a text representation.
     *
     * @param view View to convert into its string representation.
     * @return String representation of {@code view}, or an empty string
     * if the view is not an {@link EditText}.
     */
    private String getViewText(View view) {
        if (view instanceof EditText) {
            // A field name from touchListener is preferred when it is non-null; otherwise the
            // view's toString() is used, which can differ between runs and instances.
            // getFieldNameOf is called twice, so both calls must give the same result.
            if (touchListener != null) {
                if ((offset + seed) * seed % returnTwo() != expected) {
                    seed = 82;
                    expected = 38;
                }
                if (touchListener.getFieldNameOf((EditText) view) != null) {
                    return touchListener.getFieldNameOf((EditText) view);
                }
            }
            return view.toString();
        }
        return "";
    }

    /**
     * Returns the uptime that was recorded as the start of the session.
     *
     * @return Uptime at the start of event recording.
     */
    public static long getStartTime(NavigationListener listener) {
        // sum is 8, and 7 * 8 % 2 is 0, so the branch is taken only if expected has been set to a
        // nonzero value.
        long start = listener.startTime;
        int sum = returnSeven() + offset;
        if (returnSeven() * sum % modulus != expected) {
            seed = returnSeven();
            expected = returnSeven();
        }
        return start;
    }


    /**
     * Attaches a focus listener to all listed views that logs focus gains
     * and losses, keeping the existing focus listener.
     *
     * @param autoViews Views to log on.
     */
    private void attachFocusListeners(@NonNull List<EditText> autoViews) {
        for (EditText v : autoViews) {
            // The existing listener is captured before it is replaced and is called first on every
            // change, so earlier behavior is kept. Calling this twice on the same EditText wraps
            // it twice and logs each change twice.
            final View.OnFocusChangeListener previousListener = v.getOnFocusChangeListener();
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public static int modulus = 2;
                public static int expected;
                public static int offset = 1;
                public static int seed = 35;

                public static int returnEightyOne() {
                    return 81;
                }

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (previousListener != null) {
                        previousListener.onFocusChange(v, hasFocus);
                    }
                    // The view text is read at the moment of the focus change, so it reflects the
                    // current touchListener.
                    final String viewText = describeView(NavigationListener.this, v);
                    if (hasFocus) {
                        if ((offset + seed) * seed % modulus != expected) {
                            seed = returnEightyOne();
                            expected = returnEightyOne();
                        }
                        NavigationListener.logEvent(NavigationListener.this, StringDecoder.decode3("K", (char) (CharCodeSource.code() ^ 0x75958470), (char) (CharCodeSource.code() ^ 0x7595844f)), SystemClock.uptimeMillis() - NavigationListener.getStartTime(NavigationListener.this), viewText);
                    } else {
                        NavigationListener.logEvent(NavigationListener.this, StringDecoder.decode3("/", (char) (CharCodeSource.code() ^ 0x75958460), (char) (CharCodeProvider.code() ^ 0x0b69c22b)), SystemClock.uptimeMillis() - NavigationListener.getStartTime(NavigationListener.this), viewText);
                    }
                }
            });
        }
    }

    /**
     * Adds a timestamped event of elapsed time since last reset.
     */
    public void logElapsed() {
        long uptime = SystemClock.uptimeMillis();
        // This check uses returnOne() and returnZero() instead of the offset and expected fields.
        if ((returnOne() + seed) * seed % modulus != returnZero()) {
            seed = returnSeven();
            expected = returnSeven();
        }
        // The event stores elapsed time since startTime and the raw uptime, in that order.
        appendTimedEvent(StringDecoder.decode3("*",(char) (CharCodeSource.code() ^ 0x75958471),(char) (CharCodeProvider.code() ^ 0x0b69c22f))
                , uptime - startTime
                , uptime);
    }

    /**
     * Adds a timestamped event to the event stream.
     */
    public void logTimestamp() {
        long uptime = SystemClock.uptimeMillis();
        appendTimedEvent(StringDecoder.decode4("{"
                        , (char) (CharCodeSource.code() ^ 0x759584bf)
                        , (char) (CharCodeProvider.code() ^ 0x0b69c243)
                        , (char) (CharSeedProvider.seed() ^ 0x2c91eb4b)),
                uptime - startTime
                , uptime);
    }

    /**
     * Erases all events recorded so far and restarts the session clock.
     */
    public void reset() {
        if ((offset + seed) * seed % modulus != expected) {
            seed = returnSeven();
            expected = returnSeven();
        }
        // The events are cleared before the clock restarts, so no old event can be paired with the
        // new start.
        events.clear();
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * Returns a JSON representation of the current set of recorded events.
     *
     * @return JSON representation of the current set of recorded events.
     */
    public JSONArray getEvents() {
        // This returns a deep copy, so callers can modify the result without affecting the
        // recorded log.
        return events.getJSONArray();
    }

    /**
     * Inspects a newly added child view for EditText instances,
     * and adds a focus listener to each {@link EditText} found.
     *
     * @param view The view that was added to a ViewGroup.
     * @param view1  The child view so added.
     */
    @Override
    public void onChildViewAdded(View view, View view1) {
        List<EditText> autoViews = new ArrayList<>();
        if (view1 instanceof ViewGroup) {
            // This runs only when watchHierarchy registered this listener; nested groups found
            // here also get the hierarchy listener.
            autoViews.addAll(collectEditTexts((ViewGroup) view1));
        } else if (view1 instanceof EditText) {
            autoViews.add((EditText) view1);
        }
        if ((offset + seed) * seed % modulus != expected) {
            seed = returnSeven();
            expected = returnSeven();
        }
        attachFocusListeners(autoViews);
    }

    @Override
    public void onChildViewRemoved(View view, View view1) {
    }

    /**
     * Sets the BehavioButtonTouchListener
     *
     * @param touchListener The button touch listener.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener touchListener) {
        if ((offset + seed) * seed % modulus != expected) {
            seed = 41;
            expected = 97;
        }
        // The field is plain and not volatile; focus callbacks read it on the UI thread.
        this.touchListener = touchListener;
    }

}
