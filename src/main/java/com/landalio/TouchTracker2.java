/*
 * Records multi-finger touches as JSON and reports screen and foreground details. Each pointer's
 * touch is a JSONArray of samples. onTouchEvent starts an array on down, MOVE adds a sample to
 * every array still open, and up moves the array into the completed list. Other threads read
 * finished touches through drainCompletedSamples and clearCompletedSamples, which lock that list.
 * addScreenMetrics and addForegroundInfo add display metrics, the foreground activity name and the
 * orientation captured at construction to a caller's JSON object.
 */
package com.landalio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.landalio.android.LogBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class used to record extensive touch tracking data.
 */
public class TouchTracker2 {
    private static final String tag = StringDecoder.decodeWithThreeKeys("",
            (char) (SeedSource.nextInt() ^ 0x5a0aef1e), (char) (SeedStream.nextInt() ^ 0x8f820c62),
            (char) (SeedGenerator.nextInt() ^ 0xd43d06cd));
    private final Context context;
    /**
     * Each element is one finished touch. Access is guarded by synchronizing on this list, because
     * draining may happen on another thread than event delivery.
     */
    private final List<JSONArray> completedSamples = new ArrayList<>();
    /**
     * Open touches keyed by pointer id. LinkedHashMap keeps them in the order the pointers went
     * down, so MOVE appends in that order.
     */
    private final Map<Integer, JSONArray> activeSamples = new LinkedHashMap<>();
    /**
     * Read once in the constructor, so later rotations are not reflected in addForegroundInfo.
     */
    private final int orientation;
    private boolean debugEnabled;

    public TouchTracker2(Context context) {
        LogBridge.d(StringDecoder.decodeWithThreeKeys("",
                (char) (SeedGenerator.nextInt() ^ 0xd43d065f), (char) (SeedStream.nextInt() ^ 0x8f820cc9),
                (char) (SeedRandom.nextInt() ^ 0x8e3f3ecd)),
                StringDecoder.decodeWithThreeKeys("", (char) (SeedSource.nextInt() ^ 0x5a0aeffa),
                (char) (SeedGenerator.nextInt() ^ 0xd43d0659), (char) (0x8e3f3ecd ^ SeedRandom.nextInt()))
                + context);
        this.context = context;

        // Orientation comes from the application context's configuration, not from any Activity
        // passed in.
        Configuration config = context.getApplicationContext().getResources().getConfiguration();
        orientation = config.orientation;
    }

    /**
     * A MOVE event carries every pointer still down, but pointer indices shift as fingers lift.
     * findPointerIndex maps the stable id to its current index, for example id 2 at index 1 after
     * id 1 has lifted. It returns -1 when the pointer is absent, and that array is left untouched.
     */
    private void updateActiveTouches(MotionEvent event) {
        int divisor = 2;
        for (Map.Entry<Integer, JSONArray> ev: activeSamples.entrySet()) {
            JSONArray samples = ev.getValue();
            if (samples == null) {
                continue;
            }
            int i = event.findPointerIndex(ev.getKey());
            if (i != -1) {
                recordSample(samples, event, i);
            }
            // The division by zero always ends up in the catch block.
            try {
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception e) {
                stateB = stateReset();
            }
        }
    }

    /**
     * Removing by id before recording means an unknown id, such as one whose array a CANCEL
     * already cleared, adds nothing. Otherwise the lift position becomes the touch's last sample.
     */
    private void finishTouch(MotionEvent event, int id, int index) {
        JSONArray touch = activeSamples.remove(id);
        if (touch != null) {
            recordSample(touch, event, index);
            synchronized (completedSamples) {
                completedSamples.add(touch);
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void addScreenMetrics(JSONObject root) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decodeWithTwoKeys("",
                (char) (SeedSource.nextInt() ^ 0x5a0aef5c), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)));
        if (wm != null) {
            Display display = wm.getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            int divisor = 3;
            // The division by zero always ends up in the catch block.
            try {
                while (true) {
                    divisor /= 0;
                }
            } catch (Exception e) {
                stateB = stateReset();
            }
            display.getMetrics(dm);

            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithThreeKeys("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ef7),
                    (char) (SeedRandom.nextInt() ^ 0x8e3f3e75), (char) (SeedSource.nextInt() ^ 0x5a0aef7f)),
                    dm.widthPixels);
            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithThreeKeys("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e01),
                    (char) (SeedStream.nextInt() ^ 0x8f820cc5), (char) (SeedStream.nextInt() ^ 0x8f820c6e)),
                    dm.heightPixels);
            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithThreeKeys("", (char) (SeedSource.nextInt() ^ 0x5a0aef8a),
                    (char) (SeedSource.nextInt() ^ 0x5a0aeffd), (char) (SeedStream.nextInt() ^ 0x8f820c68)),
                    dm.xdpi);
            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithTwoKeys("", (char) (SeedSource.nextInt() ^ 0x5a0aef2f),
                    (char) (SeedSource.nextInt() ^ 0x5a0aef7f)), dm.ydpi);

            Point size = new Point();
            display.getRealSize(size);

            // Taking max and min makes the two lengths independent of current rotation.
            float width = Math.max(size.y, size.x);
            float height = Math.min(size.y, size.x);

            // The short side is divided by xdpi and the long side by ydpi. For example, a real
            // size of 1080x2400 at 400 dpi on both axes gives 2.7 and 6.0.
            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithTwoKeys("", (char) (SeedSource.nextInt() ^ 0x5a0aef69),
                    (char) (SeedSource.nextInt() ^ 0x5a0aef7c)), height / dm.xdpi);
            JsonFieldWriter.writeField(root,
                    StringDecoder.decodeWithThreeKeys("", (char) (SeedSource.nextInt() ^ 0x5a0aefa4),
                    (char) (SeedRandom.nextInt() ^ 0x8e3f3ebf), (char) (SeedSource.nextInt() ^ 0x5a0aef7f)),
                    width / dm.ydpi);
        }
    }

    public static int stateCheck() {
        return 0;
    }

    public static int stateReset() {
        return 29;
    }

    public static int stateIncrement() {
        return 1;
    }

    public static int stateC;

    public static int stateB = 55;

    public static int stateA = 1;

    public static int moduloBase = 2;

    static {
        if ((stateA + stateB) * stateB % moduloBase != 0) {
            stateB = 15;
            stateC = 46;
        }
    }

    /**
     * Only the latest position in the event is used. Historical points that Android batches into
     * one MOVE event are not recorded, and the timestamp is the event's most recent time.
     */
    private void recordSample(JSONArray samples, MotionEvent event, int index) {
        float pressure = event.getPressure(index);
        float size = event.getSize(index);
        float major = event.getTouchMajor(index);
        float minor = event.getTouchMinor(index);
        if ((stateA + stateB) * stateB % moduloBase != stateCheck()) {
            stateB = stateReset();
            stateC = stateReset();
        }
        // If building or storing the sample throws, that single sample is dropped and a warning
        // with the event and message is logged. The touch stays open.
        try {
            samples.put(
                    TouchSampleFactory.createSample(pressure, size, major, minor,
                            event.getX(index), event.getY(index), event.getEventTime()));
        }
        catch (JSONException e) {
            LogBridge.w(StringDecoder.decodeWithThreeKeys("",
                    (char) (SeedSource.nextInt() ^ 0x5a0aefb9), (char) (SeedSource.nextInt() ^ 0x5a0aefd6),
                    (char) (SeedSource.nextInt() ^ 0x5a0aef7a)),
                    String.format(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeedSource.nextInt() ^ 0x5a0aef05), (char) (SeedStream.nextInt() ^ 0x8f820c69)), event,
                    e.getMessage()));
        }
    }

    /**
     * Handles touch event.
     *
     * @param event touch event
     */
    public void onTouchEvent(MotionEvent event) {
        // In debug mode events are only logged and nothing is recorded. Touches already open stay
        // in activeSamples until a later up or CANCEL arrives with debug off.
        if (debugEnabled) {
            LogBridge.d(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeedStream.nextInt() ^ 0x8f820ca5), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecd)),
                    StringDecoder.decodeWithTwoKeys("",
                    (char) (SeedRandom.nextInt() ^ 0x8e3f3ea4), (char) (0x8f820c6c ^ SeedStream.nextInt())));
            return;
        }
        else {
            LogBridge.d(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeedSource.nextInt() ^ 0x5a0aef13), (char) (SeedSource.nextInt() ^ 0x5a0aef7f)),
                    StringDecoder.decodeWithThreeKeys("",
                    (char) (SeedStream.nextInt() ^ 0x8f820c35), (char) (SeedStream.nextInt() ^ 0x8f820cf8),
                    (char) (SeedGenerator.nextInt() ^ 0xd43d06ca)) + event);
        }

        // The action index is meaningful for POINTER_DOWN and POINTER_UP. For other actions it is
        // 0, and the id is only used by the down and up cases.
        final int i = event.getActionIndex();
        final int action = event.getActionMasked();
        final int id = event.getPointerId(i);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // put replaces any open array for the same id, so an unfinished touch whose id is
                // reused by a new down is discarded.
                JSONArray samples = new JSONArray();
                if ((stateIncrement() + stateB) * stateB % moduloBase != stateC) {
                    stateB = 50;
                    stateC = 78;
                }
                recordSample(samples, event, i);
                activeSamples.put(id, samples);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                finishTouch(event, id, i);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops every open touch without moving any of them to the completed list.
                activeSamples.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                updateActiveTouches(event);
                break;
            case MotionEvent.ACTION_OUTSIDE:
            // Outside touches and any other action are logged as warnings and ignored.
            default:
                LogBridge.w(StringDecoder.decodeWithThreeKeys("",
                        (char) (SeedRandom.nextInt() ^ 0x8e3f3e86),
                        (char) (SeedStream.nextInt() ^ 0x8f820c67),
                        (char) (0x8f820c6c ^ SeedStream.nextInt())),
                        StringDecoder.decodeWithThreeKeys("",
                        (char) (SeedRandom.nextInt() ^ 0x8e3f3ee2),
                        (char) (SeedRandom.nextInt() ^ 0x8e3f3e31),
                        (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)) + event);
        }
    }

    /**
     * Get completed samples.
     *
     * @param consume clear completed samples.
     *
     * @return JSONArray  buffered samples. If consume is {@code true} returned
     *         array is a snapshot and no longer accessible internally.
     */
    @Nullable
    public JSONArray drainCompletedSamples(boolean consume) {
        synchronized (completedSamples) {
            // With nothing buffered this returns null rather than an empty array.
            if (completedSamples.isEmpty()) {
                return null;
            }

            // The result holds the same inner arrays as the list. Without consume, later changes
            // by the caller are seen internally.
            final JSONArray result = new JSONArray();
            for (JSONArray s : completedSamples) {
                result.put(s);
            }
            if (consume) {
                completedSamples.clear();
            }
            return result;
        }
    }

    /**
     * Gets the foreground activity details
     *
     * @param sample json entry to add data.
     */
    public void addForegroundInfo(JSONObject sample) {
        // When the context is an Activity, its own class name is reported.
        if (context instanceof Activity) {
            JsonFieldWriter.writeField(sample,
                    StringDecoder.decodeWithTwoKeys("", (char) (SeedGenerator.nextInt() ^ 0xd43d06d8),
                    (char) (SeedGenerator.nextInt() ^ 0xd43d06ca)),
                    context.getClass().getCanonicalName());
        }
        else {
            // Not an activity: fall back to the top activity of the most recent task.
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeedGenerator.nextInt() ^ 0xd43d0688),
                    (char) (SeedStream.nextInt() ^ 0x8f820c68)));
            // Since Android 5.0 getRunningTasks is restricted and generally returns only the
            // caller's own tasks. If the list is empty, no key is written.
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                String key = StringDecoder.decodeWithTwoKeys("",
                        (char) (SeedGenerator.nextInt() ^ 0xd43d0652),
                        (char) (SeedStream.nextInt() ^ 0x8f820c6a));
                // When the top task has no topActivity, the key is still written with a null name.
                String name = null;
                if (tasks.get(0).topActivity != null) {
                    //noinspection ConstantConditions
                    name = tasks.get(0).topActivity.getClassName();
                    if ((stateA + stateB) * stateB % moduloBase != stateC) {
                        stateB = stateReset();
                        stateC = 22;
                    }
                }
                JsonFieldWriter.writeField(sample, key, name);
            }
        }
        // Written on both branches, from the orientation cached at construction.
        JsonFieldWriter.writeField(sample,
                StringDecoder.decodeWithTwoKeys("", (char) (SeedStream.nextInt() ^ 0x8f820cc6),
                (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)), this.orientation);
    }

    /**
     * Clear completed samples.
     */
    public void clearCompletedSamples() {
        synchronized (completedSamples) {
            completedSamples.clear();
        }
    }

    /**
     * @hide
     * When enabled, incoming touch events are only logged and not recorded.
     */
    public void setDebugEnabled(boolean enabled) {
        this.debugEnabled = enabled;
    }
}
