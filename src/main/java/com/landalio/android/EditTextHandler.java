/*
 * Registers the EditText fields of one screen and keeps one FieldInfoProvider per field in
 * fieldMap. The constructor first runs addAll on the root view: it walks the tree breadth-first,
 * hands each EditText to add, and installs this object as hierarchy listener on view groups so
 * later additions and removals keep fieldMap current. attachToWindows then reads, via reflection,
 * a global list of window root views, adopts those listed after rootView that belong to the same
 * activity, registers their fields and wraps their Window.Callback. Registration wraps each
 * field's focus listener; the field's name and masking come from the field callback, the resource
 * lists in FieldConfig and the input type. The public onWindowFocusChanged and removeAll forward
 * focus, drop detached fields and release every registration.
 */
package com.landalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.animation.graphics.vector.e_2;

import com.landalio.CharCodeProvider;
import com.landalio.CharKeyProvider;
import com.landalio.ViewIdResolver;
import com.landalio.BehaviorCallback;
import com.landalio.WindowCallbackWrapper;
import com.landalio.CharSeedProvider;
import com.landalio.StringDecoder;
import com.landalio.CharCodeSource;
import com.landalio.FieldSession;
import com.landalio.FieldInfoProvider;
import com.landalio.EventRecorder;
import com.landalio.FieldConfig;
import com.landalio.TouchStateStore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Serves as the OnHierarchyChangeListener of every ViewGroup that addAll visits while
 * hierarchyListenerDisabled is false, so one instance sees child additions and removals across the
 * whole tree.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {

    // Counters used by the integrity checks spread over this class; the checks only update these values.
    public static int mixSeedA = 1;
    public static int mixModulus = 2;
    public static int mixCounter;
    public static int mixState;
    private static final String decodedPrefix;
    /**
     * Maps each registered EditText to its provider; entries are added in add and removed in
     * onChildViewRemoved, onWindowFocusChanged and removeAll.
     */
    private final SyncedWeakHashMap<EditText, FieldInfoProvider> fieldMap = new SyncedWeakHashMap<>();
    /**
     * Compared by identity with the activity found for other windows, so attachToWindows adopts
     * windows of this same activity and skips those of other activities.
     */
    private Context context;
    /**
     * Passed unchanged to every WindowCallbackWrapper this class installs; may be null.
     */
    private BehaviorCallback callback;
    /**
     * Root of the initial scan and the marker in the global view list: attachToWindows considers
     * only entries positioned after it.
     */
    private View rootView;
    /**
     * Handed to every BehavioFocusChangeListener created in add.
     */
    private EventRecorder focusFactory;
    private FieldConfig fieldConfig;
    /**
     * True when listenHierarchyChanges() is false; addAll then leaves hierarchy listeners
     * untouched, and fields added or removed later are not tracked by this class on their own.
     */
    private boolean hierarchyListenerDisabled;
    /**
     * Simple class name of context, used in log messages and, when no activity can be found for a
     * window, as the substring that view.toString() must contain for that window to be adopted.
     */
    private String className;

    static {
        // Runs once when the class loads: after the counter check, it builds decodedPrefix from
        // two key characters returned by the char providers.
        mixCounter = 11;
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % getTwo() != mixState) {
            mixCounter = 0;
            mixState = getFiftyFour();
        }
        char c = (char) (CharSeedProvider.getSeed() ^ 0x2c91eb20);
        char c2 = (char) (CharCodeProvider.getCode() ^ 0xb69c22a);
        decodedPrefix = StringDecoder.decodeWithTwoKeys("", c, c2);
    }

    /**
     * Fields are assigned before addAll and attachToWindows because both read fieldConfig,
     * className and rootView; the given tree is registered first, then fields in later windows of
     * the same activity.
     */
    public EditTextHandler(@NonNull Context context, @Nullable BehaviorCallback behaviorCallback, @NonNull View view, @NonNull EventRecorder eventRecorder, @NonNull FieldConfig fieldConfig) {
        this.context = context;
        this.callback = behaviorCallback;
        rootView = view;
        focusFactory = eventRecorder;
        this.fieldConfig = fieldConfig;
        this.hierarchyListenerDisabled = !fieldConfig.listenHierarchyChanges();
        this.className = context.getClass().getSimpleName();
        addAll(view);
        attachToWindows();
    }

    // 18: number class with password variation
    private static boolean isModifierCode(int i) {
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != mixState) {
            mixCounter = 91;
            mixState = 83;
        }
        return i == 18;
    }

    /**
     * Reads a declared field, whose name is decoded at runtime, from obj through reflection. A
     * List value is returned as the same object, not a copy; a View[] is wrapped with
     * Arrays.asList, a fixed-size list backed by that array; any other value, null included, gives
     * an empty ArrayList. Reflection errors propagate to getViewsFromGlobalHook, which catches
     * them.
     */
    private List<View> getViewsFromField(Class cls, Object obj) throws Exception {
        char c = (char) (CharCodeProvider.getCode() ^ 0xb69c23d);
        char c2 = (char) (CharSeedProvider.getSeed() ^ 0x2c91eb17);
        char c3 = (char) (CharCodeProvider.getCode() ^ 0xb69c229);
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != 0) {
            mixCounter = getFiftyFour();
            mixState = 16;
        }
        Field declaredField = cls.getDeclaredField(StringDecoder.decodeWithThreeKeys("", c, c2, c3));
        declaredField.setAccessible(true);
        Object obj2 = declaredField.get(obj);
        if (obj2 instanceof List) {
            return (List) declaredField.get(obj);
        }
        if (obj2 instanceof View[]) {
            return Arrays.asList((View[]) declaredField.get(obj));
        }
        return new ArrayList<>();
    }

    /**
     * Adopts window root views listed after rootView. If rootView is not in the list, rootIndex
     * stays -1 and nothing is adopted; for a list [A, root, B, C], A is left alone and B and C are
     * checked. DrawView entries are skipped.
     */
    private void attachToWindows() {
        List<View> viewsFromGlobalDecorHooks = getViewsFromGlobalHook();
        int rootIndex = -1;
        for (int i = 0; i < viewsFromGlobalDecorHooks.size(); i++) {
            View view = viewsFromGlobalDecorHooks.get(i);
            if (view == rootView) {
                rootIndex = i;
            }
            if (rootIndex != -1 && i > rootIndex && !(view instanceof DrawView)) {
                Window windowOf = getWindowOf(view);
                Context decorContext;
                Activity activity;
                // The activity comes from the context of the window's decor view; a view with no
                // readable window falls through to the class-name test below.
                if (windowOf != null && (decorContext = windowOf.getDecorView().getContext()) != null) {
                    activity = findActivity(decorContext);
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // A window that belongs to a different activity is skipped; the comparison is
                    // by object identity with this.context.
                    if (activity != this.context) {
                        int counter = mixCounter;
                        if ((mixSeedA + counter) * counter % getTwo() != mixState) {
                            mixCounter = 49;
                            mixState = 93;
                        }
                        continue;
                    }
                } else if (!view.toString().contains(this.className)) {
                    continue;
                }
                LogBridge.d(StringDecoder.decodeWithThreeKeys("",
                        (char) (CharSeedProvider.getSeed() ^ 0x2c91ebc5),
                        (char) (CharKeyProvider.getKey() ^ 0x801b8624),
                        (char) (CharKeyProvider.getKey() ^ 0x801b86dc)),
                        StringDecoder.decodeWithThreeKeys("", (char) (CharKeyProvider.getKey() ^ 0x801b8693),
                        (char) (CharCodeSource.getValue() ^ 0x75958464),
                        (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4c)) + this.className
                        + StringDecoder.decodeWithTwoKeys("",
                        (char) (CharCodeProvider.getCode() ^ 0xb69c2be),
                        (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4c)) + view.toString());
                // Running this scan again on later focus losses does not create duplicate
                // providers, because add does not wrap a field whose focus listener is already a
                // BehavioFocusChangeListener.
                addAll(view);
                if (windowOf != null) {
                    Window.Callback windowCallback = windowOf.getCallback();
                    // The instanceof test keeps a window from being wrapped twice when
                    // attachToWindows runs again; the wrapper gets the previous callback, this
                    // handler, callback, an id from ViewIdResolver and the view's string.
                    if (!(windowCallback instanceof WindowCallbackWrapper)) {
                        windowOf.setCallback(new WindowCallbackWrapper(windowCallback, this, this.callback,
                                ViewIdResolver.resolve(view, this.context), view.toString()));
                    }
                }
            }
        }
    }

    /**
     * Returns the tag's string, replaced by the content description when the tag is null or blank
     * and a description exists. With neither it returns null, and with a blank tag and no
     * description it returns that blank string; resolveFieldName treats both results as missing.
     */
    private String getTagOrDescription(@NonNull EditText editText) {
        String string;
        Object tag = editText.getTag();
        if (tag != null) {
            string = tag.toString();
        } else {
            string = null;
        }
        if ((string == null || string.trim().isEmpty()) && editText.getContentDescription() != null) {
            String description = editText.getContentDescription().toString();
            int counter = mixCounter;
            if ((mixSeedA + counter) * counter % mixModulus != mixState) {
                mixCounter = getFiftyFour();
                mixState = 74;
            }
            if (description != null) {
                string = description;
            }
        }
        return string;
    }

    // 225: text class with web password variation
    private static boolean isDenyCode(int i) {
        return i == 225;
    }

    /**
     * Loads a class named by a decoded string, calls its no-argument static method through
     * invoke(null) to get an instance, and reads that instance's view list with getViewsFromField.
     * str is built only for the error log. Any failure, such as a missing class or method, is
     * logged and gives an empty list, so attachToWindows then adopts nothing.
     */
    private List<View> getViewsFromGlobalHook() {
        String str = StringDecoder.decodeWithThreeKeys("", (char) (CharKeyProvider.getKey() ^ 0x801b86e8),
                (char) (CharKeyProvider.getKey() ^ 0x801b86bd),
                (char) (CharCodeSource.getValue() ^ 0x75958440)) + this.className
                + StringDecoder.decodeWithTwoKeys("",
                (char) (CharCodeSource.getValue() ^ 0x75958416), (char) (CharCodeProvider.getCode() ^ 0xb69c22c));
        try {
            Class<?> cls = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (CharKeyProvider.getKey() ^ 0x801b8686),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86da)));
            Object instance = cls.getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (0x801b86bd ^ CharKeyProvider.getKey()),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86d1))).invoke(null);
            int counter = mixCounter;
            if ((getOne() + counter) * mixCounter % mixModulus != mixState) {
                mixCounter = 52;
                mixState = getFiftyFour();
            }
            return getViewsFromField(cls, instance);
        } catch (Exception e) {
            LogBridge.e(StringDecoder.decodeWithTwoKeys("", (char) (CharCodeProvider.getCode() ^ 0xb69c20f),
                    (char) (CharCodeProvider.getCode() ^ 0xb69c229)), str, e);
            return new ArrayList<>();
        }
    }

    /**
     * Releases the provider mapped to editText but keeps its session (clearSession false) and
     * leaves the map entry in place; both callers remove the entry right after. A field without an
     * entry is passed over.
     */
    private void unregisterField(@NonNull EditText editText) {
        FieldInfoProvider fieldInfo = this.fieldMap.get(editText);
        if (fieldInfo != null) {
            LogBridge.v(StringDecoder.decodeWithThreeKeys("",
                    (char) (CharKeyProvider.getKey() ^ 0x801b86c1),
                    (char) (CharCodeSource.getValue() ^ 0x759584ec),
                    (char) (CharCodeSource.getValue() ^ 0x75958447)),
                    StringDecoder.decodeWithTwoKeys("", (char) (CharKeyProvider.getKey() ^ 0x801b86a7),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86d8)) + this.className
                    + StringDecoder.decodeWithTwoKeys("",
                    (char) (CharCodeProvider.getCode() ^ 0xb69c2c6),
                    (char) (CharCodeSource.getValue() ^ 0x7595844e)) + fieldInfo.getFieldName());
            int fiftyFour = getFiftyFour();
            if ((mixSeedA + fiftyFour) * fiftyFour % mixModulus != 0) {
                mixCounter = 6;
                mixSeedA = 33;
            }
            releaseField(fieldInfo, false);
        }
    }

    /**
     * Static accessor used by the delayed Runnable in scheduleFieldCheck; it returns the map
     * itself, not a copy.
     */
    public static SyncedWeakHashMap getFieldMap(EditTextHandler handler) {
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != mixState) {
            mixCounter = 48;
            mixState = 25;
        }
        return handler.fieldMap;
    }

    /**
     * Breadth-first walk with a FIFO queue: the start view, then its children in index order, then
     * their children. For root R with children A and B, where A holds C, the result is [R, A, B,
     * C]. All views are included, not just EditTexts, and child counts are read during the walk,
     * so the list reflects the tree at call time.
     */
    private List<View> collectViews(View view) {
        ArrayList<View> arrayList = new ArrayList<>();
        LinkedList linkedList = new LinkedList<>();
        linkedList.add(view);
        while (!linkedList.isEmpty()) {
            View view2 = (View) linkedList.remove();
            arrayList.add(view2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int i = 0;
                while (i < viewGroup.getChildCount()) {
                    linkedList.add(viewGroup.getChildAt(i));
                    i++;
                    int counter = mixCounter;
                    if ((mixSeedA + counter) * counter % mixModulus != getZero()) {
                        mixCounter = getFiftyFour();
                        mixState = getFiftyFour();
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Masks when the class and variation bits of the input type name a password kind. i & 0xfff
     * drops the flag bits, so 0x20081 reduces to 129 and returns true at once. For other values
     * each division by zero and negative-size array allocation throws and is caught, so control
     * reaches the code test once: 225 or 18 breaks out to return true, while any other value, such
     * as 33, returns false.
     */
    private boolean shouldMaskInputType(int i) {
        int inputType = i & 0xfff;
        if (!isPasswordInputType(inputType)) {
            int value = 5;
            try {
                while (true) {
                    value /= 0;
                }
            } catch (Exception e) {
                mixCounter = getFiftyFour();
                while (true) {
                    boolean masked = false;
                    try {
                        value /= 0;
                    } catch (Exception e1) {
                        mixCounter = getFiftyFour();
                        try {
                            while (true) {
                                int[] array = new int[-1];
                            }
                        } catch (Exception e2) {
                            mixCounter = getFiftyFour();
                            if (!isDenyCode(inputType) && !isModifierCode(inputType)) {
                                return masked;
                            }
                            break;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * A non-null answer from the callback's shouldBeMonitored decides alone, false meaning
     * ignored. Otherwise the field is ignored when its resource entry name is in FieldConfig's
     * ignored list; a view whose id has no resource entry, for example one with no id set, throws
     * NotFoundException and counts as monitored.
     */
    private boolean isIgnoredField(@NonNull EditText editText) {
        if (this.fieldConfig.getFieldCallback() != null) {
            Boolean needRegister = this.fieldConfig.getFieldCallback().shouldBeMonitored(editText);
            if (needRegister != null) {
                int counter = mixCounter;
                if ((mixSeedA + counter) * counter % mixModulus != mixState) {
                    mixCounter = 83;
                    mixState = 10;
                }
                return !needRegister;
            }
        }
        try {
            String resourceEntryName = editText.getResources().getResourceEntryName(editText.getId());
            if (this.fieldConfig.getIgnoredFields().contains(resourceEntryName)) {
                return true;
            }
        } catch (Resources.NotFoundException unused) {
        }
        return false;
    }

    /**
     * Detaches a provider: calls remove() on it, clears its session when clearSession is true
     * (removeAll passes true, unregisterField false), and restores the listener that the
     * BehavioFocusChangeListener wrapped. If the view's current listener is some other object, for
     * example one set by app code after registration, it is left in place. fieldMap is not touched
     * here.
     */
    private void releaseField(@NonNull FieldInfoProvider fieldInfo, boolean clearSession) {
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != mixState) {
            mixCounter = getFiftyFour();
            mixState = getFiftyFour();
        }
        LogBridge.i(StringDecoder.decodeWithThreeKeys("",
                (char) (CharSeedProvider.getSeed() ^ 0x2c91eb61), (char) (CharKeyProvider.getKey() ^ 0x801b866e),
                (char) (CharKeyProvider.getKey() ^ 0x801b86dd)),
                StringDecoder.decodeWithTwoKeys("", (char) (CharCodeProvider.getCode() ^ 0xb69c298),
                (char) (CharCodeSource.getValue() ^ 0x75958444)) + this.className
                + StringDecoder.decodeWithThreeKeys("",
                (char) (CharSeedProvider.getSeed() ^ 0x2c91eba1), (char) (CharKeyProvider.getKey() ^ 0x801b8615),
                (char) (CharCodeSource.getValue() ^ 0x75958447)) + fieldInfo.getFieldName());
        fieldInfo.remove();
        FieldSession session = fieldInfo.getSession();
        if (clearSession && session != null) {
            session.clear();
        }
        View view = fieldInfo.getView();
        if (view != null) {
            View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
            if (onFocusChangeListener instanceof BehavioFocusChangeListener) {
                view.setOnFocusChangeListener(((BehavioFocusChangeListener) onFocusChangeListener).getOriginalListener());
            }
        }
    }

    /**
     * Static accessor for className, used by the delayed Runnable's log messages.
     */
    public static String getClassName(EditTextHandler handler) {
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != 0) {
            mixCounter = 27;
            mixState = getFiftyFour();
        }
        return handler.className;
    }

    /**
     * A non-blank name from the field callback is returned as is, with no prefix or suffix.
     * Otherwise the result is a prefix chosen by isMaskedField, then a base name from the resource
     * entry name, else the tag or content description, else a decoded default, and unless
     * removeSuffix() is set, a decoded separator followed by editText.hashCode(). isMaskedField
     * consults the field callback again.
     */
    private String resolveFieldName(@NonNull EditText editText) {
        String str;
        if (this.fieldConfig.getFieldCallback() != null) {
            str = this.fieldConfig.getFieldCallback().getFieldName(editText);
            if (str != null && !str.trim().isEmpty()) {
                return str;
            }
        } else {
            str = null;
        }
        String prefix;
        if (isMaskedField(editText)) {
            prefix = StringDecoder.decodeWithThreeKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91ebb5),
                    (char) (CharSeedProvider.getSeed() ^ 0x2c91ebea), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4a));
        } else {
            char c = (char) (CharCodeSource.getValue() ^ 0x759584c1);
            char c2 = (char) (CharKeyProvider.getKey() ^ 0x801b86d1);
            int counter = mixCounter;
            if ((mixSeedA + counter) * counter % mixModulus != getZero()) {
                mixCounter = getFiftyFour();
                mixState = getFiftyFour();
            }
            prefix = StringDecoder.decodeWithTwoKeys("", c, c2);
        }
        // A NotFoundException leaves str as set above, either null or the callback's blank name,
        // so the fallbacks below run; other exceptions are rethrown.
        try {
            str = editText.getResources().getResourceEntryName(editText.getId());
        } catch (Resources.NotFoundException unused) {
        } catch (Exception e) {
            throw e;
        }
        if (str == null || str.trim().isEmpty()) {
            str = getTagOrDescription(editText);
        }
        if (str == null || str.trim().isEmpty()) {
            str = StringDecoder.decodeWithTwoKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91eb2f),
                    (char) (CharCodeProvider.getCode() ^ 0xb69c22d));
        }
        return prefix + (!this.fieldConfig.removeSuffix()
                ? str + StringDecoder.decodeWithThreeKeys("",
                (char) (CharCodeSource.getValue() ^ 0x75958445), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb97),
                (char) (CharKeyProvider.getKey() ^ 0x801b86db)) + editText.hashCode() : str);
    }

    // 129: text class with password variation
    private boolean isPasswordInputType(int i) {
        if (i == 129) {
            int fiftyFour = getFiftyFour();
            int sum = getOne() + fiftyFour;
            if (getFiftyFour() * sum % mixModulus != mixState) {
                mixCounter = 16;
                mixState = getFiftyFour();
            }
            return true;
        }
        return false;
    }

    /**
     * Reads a Window from a private field of the view, when the view is an instance of a class
     * whose name, like the field name, is decoded and resolved at runtime. Any other view gives
     * null. The four listed reflection failures are logged with str, which includes the SDK level,
     * and also give null.
     */
    @Nullable
    private Window getWindowOf(@NonNull View view) {
        String str = StringDecoder.decodeWithTwoKeys("", (char) (CharCodeProvider.getCode() ^ 0xb69c2e4),
                (char) (CharCodeProvider.getCode() ^ 0xb69c22e)) + this.className
                + StringDecoder.decodeWithTwoKeys("", (char) (CharCodeSource.getValue() ^ 0x7595848c),
                (char) (CharCodeProvider.getCode() ^ 0xb69c22e)) + Build.VERSION.SDK_INT
                + StringDecoder.decodeWithTwoKeys("", (char) (CharKeyProvider.getKey() ^ 0x801b86bd),
                (char) (CharKeyProvider.getKey() ^ 0x801b86de));
        String targetClassName = StringDecoder.decodeWithTwoKeys("",
                (char) (CharSeedProvider.getSeed() ^ 0x2c91eb98), (char) (CharKeyProvider.getKey() ^ 0x801b86d8));
        String targetFieldName = StringDecoder.decodeWithThreeKeys("",
                (char) (CharCodeSource.getValue() ^ 0x759584cb),
                (char) (CharCodeSource.getValue() ^ 0x759584bf), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4c));
        try {
            Class<?> cls = Class.forName(targetClassName);
            if (!cls.isInstance(view)) {
                return null;
            }
            Field declaredField = cls.getDeclaredField(targetFieldName);
            declaredField.setAccessible(true);
            return (Window) declaredField.get(view);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            LogBridge.d(StringDecoder.decodeWithThreeKeys("",
                    (char) (CharCodeProvider.getCode() ^ 0xb69c29b),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86d1), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb49)),
                    e_2.s(str).append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * Posts a one-shot check on the main looper, 500 ms later, that asks the field callback again
     * and updates the stored name and type when its answers differ. The Runnable looks up fieldMap
     * when it runs, so a field removed in the meantime is skipped; until then it holds references
     * to editText and this handler.
     */
    private void scheduleFieldCheck(@NonNull EditText editText) {
        Handler handler = new Handler(Looper.getMainLooper());
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != 0) {
            mixCounter = getFiftyFour();
            mixState = getFiftyFour();
        }
        handler.postDelayed(new Runnable() {
            public static int mixSeedB = 1;
            public static int mixModulusB = 2;
            public static int mixCounterB = 28;

            public static int getOneB() {
                return 1;
            }

            @Override
            public void run() {
                // Read again at run time, so a callback that is null by then is not dereferenced.
                if (EditTextHandler.getFieldConfig(EditTextHandler.this).getFieldCallback() != null) {
                    String resolvedFieldName = EditTextHandler.getFieldConfig(EditTextHandler.this).getFieldCallback()
                            .getFieldName(editText);
                    if (resolvedFieldName != null && !resolvedFieldName.trim().isEmpty()) {
                        FieldInfoProvider fieldInfo = (FieldInfoProvider) EditTextHandler.getFieldMap(EditTextHandler.this)
                                .get(editText);
                        // The name is replaced when the callback returns a non-blank value that
                        // differs from the stored one; unlike resolveFieldName, no prefix or
                        // suffix is added.
                        if (fieldInfo != null && !fieldInfo.getFieldName().equals(resolvedFieldName)) {
                            String tag = StringDecoder.decodeWithThreeKeys("",
                                    (char) (CharKeyProvider.getKey() ^ 0x801b864a),
                                    (char) (CharCodeProvider.getCode() ^ 0xb69c2b7),
                                    (char) (CharCodeProvider.getCode() ^ 0xb69c22a));
                            StringBuilder sb = new StringBuilder()
                                    .append(StringDecoder.decodeWithTwoKeys("",
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91ebfa),
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91eb48)))
                                    .append(EditTextHandler.getClassName(EditTextHandler.this))
                                    .append(StringDecoder.decodeWithThreeKeys("",
                                    (char) (CharKeyProvider.getKey() ^ 0x801b8632),
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91ebe3),
                                    (char) (CharCodeSource.getValue() ^ 0x75958442)))
                                    .append(fieldInfo.getFieldName());
                            int counterB = mixCounterB;
                            if ((mixSeedB + counterB) * counterB % mixModulusB != 0) {
                                mixCounterB = getOneB();
                                mixSeedB = 35;
                            }
                            LogBridge.v(tag,
                                    sb.append(StringDecoder.decodeWithTwoKeys("",
                                    (char) (CharKeyProvider.getKey() ^ 0x801b8689),
                                    (char) (CharCodeProvider.getCode() ^ 0xb69c22d))).append(resolvedFieldName).toString());
                            fieldInfo.setFieldName(resolvedFieldName);
                        }
                    }
                    String fieldType = EditTextHandler.getFieldConfig(EditTextHandler.this).getFieldCallback()
                            .getFieldType(editText);
                    // Only these two decoded type values are applied; any other non-null answer
                    // leaves the stored type unchanged.
                    if (fieldType != null && (fieldType.equals(StringDecoder.decodeWithThreeKeys("",
                            (char) (CharKeyProvider.getKey() ^ 0x801b862c),
                            (char) (CharCodeSource.getValue() ^ 0x759584f5),
                            (char) (0x2c91eb48 ^ CharSeedProvider.getSeed())))
                            || fieldType.equals(StringDecoder.decodeWithTwoKeys("",
                            (char) (CharCodeProvider.getCode() ^ 0xb69c2fc),
                            (char) (CharCodeSource.getValue() ^ 0x75958445))))) {
                        FieldInfoProvider fieldInfo2 = (FieldInfoProvider) EditTextHandler.getFieldMap(EditTextHandler.this)
                                .get(editText);
                        if (fieldInfo2 != null && !fieldInfo2.getFieldType().equals(fieldType)) {
                            LogBridge.v(StringDecoder.decodeWithTwoKeys("",
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91ebdc),
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91eb49)),
                                    StringDecoder.decodeWithThreeKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91eb9e),
                                    (char) (CharKeyProvider.getKey() ^ 0x801b8611),
                                    (char) (CharCodeSource.getValue() ^ 0x75958446))
                                    + EditTextHandler.getClassName(EditTextHandler.this)
                                    + StringDecoder.decodeWithTwoKeys("",
                                    (char) (CharCodeProvider.getCode() ^ 0xb69c29a),
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4f)) + fieldInfo2.getFieldName()
                                    + StringDecoder.decodeWithTwoKeys("",
                                    (char) (CharSeedProvider.getSeed() ^ 0x2c91eb05),
                                    (char) (CharKeyProvider.getKey() ^ 0x801b86dd)) + fieldInfo2.getFieldType()
                                    + StringDecoder.decodeWithThreeKeys("",
                                    (char) (CharCodeSource.getValue() ^ 0x7595847c),
                                    (char) (CharCodeSource.getValue() ^ 0x7595841b),
                                    (char) (CharCodeProvider.getCode() ^ 0xb69c228)) + fieldType);
                            fieldInfo2.setFieldType(fieldType);
                        }
                    }
                }
            }
        }, 500L);
    }

    /**
     * Static accessor used by the delayed Runnable.
     */
    public static FieldConfig getFieldConfig(EditTextHandler handler) {
        return handler.fieldConfig;
    }

    /**
     * Unwraps the ContextWrapper chain through getBaseContext until an Activity appears. An
     * Activity is itself a ContextWrapper, so the loop test admits it and the inner check returns
     * it; a chain that ends in a plain Context gives null.
     */
    @Nullable
    private Activity findActivity(@NonNull Context context) {
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != mixState) {
            mixCounter = getFiftyFour();
            mixState = getFiftyFour();
        }
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    /**
     * Decides masking in priority order: the callback's field type when it equals one of two
     * decoded values (the first means masked, the second not), then the resource entry name in the
     * masked or normal lists, then isAnonymousMaskedCollection(), and last the input type through
     * shouldMaskInputType. A name found in both lists counts as masked, because the masked list is
     * checked first.
     */
    private boolean isMaskedField(@NonNull EditText editText) {
        if (this.fieldConfig.getFieldCallback() != null) {
            String fieldType = this.fieldConfig.getFieldCallback().getFieldType(editText);
            if (fieldType != null) {
                int key = CharCodeSource.getValue() ^ 0x75958404;
                int counter = mixCounter;
                if ((mixSeedA + counter) * counter % mixModulus != 0) {
                    mixCounter = getFiftyFour();
                    mixState = getFiftyFour();
                }
                if (fieldType.equals(StringDecoder.decodeWithTwoKeys("", (char) key,
                        (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4e)))) {
                    return true;
                }
                if (fieldType.equals(StringDecoder.decodeWithThreeKeys("",
                        (char) (CharKeyProvider.getKey() ^ 0x801b862a),
                        (char) (CharKeyProvider.getKey() ^ 0x801b861b),
                        (char) (CharCodeSource.getValue() ^ 0x75958445)))) {
                    return false;
                }
            }
        }
        try {
            String resourceEntryName = editText.getResources().getResourceEntryName(editText.getId());
            // An empty entry name skips both lists and falls through to the later rules.
            if (!resourceEntryName.isEmpty()) {
                if (this.fieldConfig.getMaskedFields().contains(resourceEntryName)) {
                    return true;
                }
                if (this.fieldConfig.getNormalFields().contains(resourceEntryName)) {
                    return false;
                }
            }
        } catch (Resources.NotFoundException unused) {
        } catch (Exception e) {
            throw e;
        }
        if (this.fieldConfig.isAnonymousMaskedCollection()) {
            return true;
        }
        return shouldMaskInputType(editText.getInputType());
    }

    /**
     * Fixed values that feed the counter checks in this class.
     */
    public static int getFiftyFour() {
        return 54;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    /**
     * Registers an EditText once. A field whose focus listener is already a
     * BehavioFocusChangeListener is not wrapped again: with a map entry it is only logged, without
     * one the method returns silently. An ignored field is logged with its resolved name and left
     * unwrapped.
     */
    public void add(@NonNull EditText editText) {
        LogBridge.d(StringDecoder.decodeWithTwoKeys("",
                (char) (CharKeyProvider.getKey() ^ 0x801b8687),
                (char) (CharCodeSource.getValue() ^ 0x75958442)),
                StringDecoder.decodeWithThreeKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91eb93),
                (char) (CharCodeProvider.getCode() ^ 0xb69c2fe), (char) (CharKeyProvider.getKey() ^ 0x801b86dd))
                + this.className + StringDecoder.decodeWithThreeKeys("",
                (char) (CharKeyProvider.getKey() ^ 0x801b86a8),
                (char) (CharCodeSource.getValue() ^ 0x7595844e),
                (char) (CharCodeSource.getValue() ^ 0x75958445)) + editText);
        String tag;
        StringBuilder sb;
        String fieldName;
        if (editText.getOnFocusChangeListener() instanceof BehavioFocusChangeListener) {
            FieldInfoProvider fieldInfoProvider = this.fieldMap.get(editText);
            if (fieldInfoProvider == null) {
                return;
            }
            tag = StringDecoder.decodeWithTwoKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91ebb6),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86d1));
            sb = new StringBuilder();
            sb.append(StringDecoder.decodeWithTwoKeys("", (char) (CharCodeSource.getValue() ^ 0x7595840e),
                    (char) (CharCodeSource.getValue() ^ 0x7595844e)));
            sb.append(this.className);
            sb.append(StringDecoder.decodeWithThreeKeys("",
                    (char) (CharKeyProvider.getKey() ^ 0x801b8611), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb0f),
                    (char) (CharKeyProvider.getKey() ^ 0x801b86dd)));
            fieldName = fieldInfoProvider.getFieldName();
        } else {
            // Both resolveFieldName and isMaskedField below consult the field callback, so on this
            // path the callback is asked about masking twice.
            if (!isIgnoredField(editText)) {
                String resolveFieldName = resolveFieldName(editText);
                int codeKey = CharCodeProvider.getCode();
                int counter = mixCounter;
                if ((getOne() + counter) * mixCounter % mixModulus != getZero()) {
                    mixCounter = 99;
                    mixModulus = getFiftyFour();
                }
                LogBridge.i(StringDecoder.decodeWithTwoKeys("",
                        (char) (codeKey ^ 0xb69c284), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4e)),
                        StringDecoder.decodeWithTwoKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91ebd9),
                        (char) (CharCodeSource.getValue() ^ 0x75958445)) + this.className
                        + StringDecoder.decodeWithTwoKeys("",
                        (char) (CharCodeSource.getValue() ^ 0x7595843b),
                        (char) (CharCodeSource.getValue() ^ 0x75958444)) + resolveFieldName);
                Context context = this.context;
                char c;
                char c2;
                char c3;
                String str;
                // The type string passed to FieldInfoProvider.create depends on masking; each
                // branch supplies its own three key characters.
                if (isMaskedField(editText)) {
                    c = (char) (CharKeyProvider.getKey() ^ 0x801b86c2);
                    c2 = (char) (CharKeyProvider.getKey() ^ 0x801b86f1);
                    c3 = (char) (CharCodeProvider.getCode() ^ 0xb69c22e);
                    str = "";
                } else {
                    c = (char) (CharCodeSource.getValue() ^ 0x759584fd);
                    c2 = (char) (CharCodeProvider.getCode() ^ 0xb69c24f);
                    c3 = (char) (CharKeyProvider.getKey() ^ 0x801b86db);
                    str = "";
                }
                FieldInfoProvider fieldInfoProvider = FieldInfoProvider.create(context, editText,
                        StringDecoder.decodeWithThreeKeys(str, c, c2, c3));
                // When create gives null, nothing is wrapped or stored.
                if (fieldInfoProvider == null) {
                    return;
                }
                fieldInfoProvider.setFieldName(resolveFieldName);
                fieldInfoProvider.setRegistered();
                // The previous listener is handed to the wrapper so that releaseField can restore
                // it later.
                editText.setOnFocusChangeListener(new BehavioFocusChangeListener(this.focusFactory, fieldInfoProvider,
                        editText.getOnFocusChangeListener()));
                // A focus change listener fires only on changes, so a field that already holds
                // focus would go unreported until it loses focus; this call reports a gain with
                // direction -1 and an empty Rect.
                if (editText.hasFocus()) {
                    LogBridge.v(StringDecoder.decodeWithThreeKeys("",
                            (char) (CharCodeSource.getValue() ^ 0x759584ee),
                            (char) (CharCodeProvider.getCode() ^ 0xb69c2d4),
                            (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4c)),
                            StringDecoder.decodeWithThreeKeys("", (char) (CharKeyProvider.getKey() ^ 0x801b86cf),
                            (char) (CharSeedProvider.getSeed() ^ 0x2c91ebc1),
                            (char) (CharSeedProvider.getSeed() ^ 0x2c91eb48)) + this.className
                            + StringDecoder.decodeWithThreeKeys("",
                            (char) (CharCodeProvider.getCode() ^ 0xb69c2a9),
                            (char) (CharCodeProvider.getCode() ^ 0xb69c2fb),
                            (char) (CharKeyProvider.getKey() ^ 0x801b86da)) + resolveFieldName);
                    fieldInfoProvider.onFocusChanged(true, -1, new Rect());
                }
                // Stored after wrapping, so each entry added here belongs to a field whose
                // listener was just wrapped.
                this.fieldMap.put(editText, fieldInfoProvider);
                // The delayed check works only through the callback, so it is scheduled only when
                // one exists.
                if (this.fieldConfig.getFieldCallback() != null) {
                    scheduleFieldCheck(editText);
                }
                return;
            }
            tag = StringDecoder.decodeWithThreeKeys("",
                    (char) (CharCodeSource.getValue() ^ 0x7595844b), (char) (CharSeedProvider.getSeed() ^ 0x2c91eba0),
                    (char) (CharCodeProvider.getCode() ^ 0xb69c22a));
            sb = new StringBuilder();
            int key = CharCodeSource.getValue() ^ 0x7595849c;
            int counter = mixCounter;
            if ((getOne() + counter) * counter % mixModulus != 0) {
                mixCounter = getFiftyFour();
                mixModulus = 58;
            }
            sb.append(StringDecoder.decodeWithThreeKeys("", (char) key,
                    (char) (CharKeyProvider.getKey() ^ 0x801b8672), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4b)));
            sb.append(this.className);
            sb.append(StringDecoder.decodeWithTwoKeys("",
                    (char) (CharSeedProvider.getSeed() ^ 0x2c91eb7f), (char) (CharCodeProvider.getCode() ^ 0xb69c22d)));
            // For an ignored field the name is resolved only for this log line.
            fieldName = resolveFieldName(editText);
        }
        LogBridge.i(tag, sb.append(fieldName).toString());
    }

    /**
     * Covers the whole subtree from collectViews. Each ViewGroup gets this object as its hierarchy
     * listener, replacing any listener it had, since a ViewGroup keeps a single one; this is what
     * lets onChildViewAdded and onChildViewRemoved follow later changes. Each EditText goes to
     * add, which does not wrap a field twice.
     */
    public void addAll(@NonNull View view) {
        for (View next : collectViews(view)) {
            if (next instanceof ViewGroup && !this.hierarchyListenerDisabled) {
                ((ViewGroup) next).setOnHierarchyChangeListener(this);
                try {
                    // throw null raises a NullPointerException that the catch absorbs, so the only
                    // effect is the counter update.
                    throw null;
                } catch (Exception e) {
                    mixCounter = getFiftyFour();
                }
            }
            if (next instanceof EditText) {
                add((EditText) next);
            }
        }
    }

    /**
     * Registers the new child's whole subtree through addAll, which also installs this listener on
     * view groups inside it.
     */
    @Override
    public void onChildViewAdded(View view, View view2) {
        String tag = StringDecoder.decodeWithThreeKeys("",
                (char) (CharCodeSource.getValue() ^ 0x759584c7), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb00),
                (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4f));
        StringBuilder sb = new StringBuilder()
                .append(StringDecoder.decodeWithThreeKeys("", (char) (CharSeedProvider.getSeed() ^ 0x2c91eb94),
                (char) (CharSeedProvider.getSeed() ^ 0x2c91eb15), (char) (CharSeedProvider.getSeed() ^ 0x2c91eb4a)))
                .append(this.className);
        char c = (char) (CharCodeProvider.getCode() ^ 0xb69c25b);
        int key = CharSeedProvider.getSeed() ^ 0x2c91eb4b;
        int counter = mixCounter;
        if ((mixSeedA + counter) * counter % mixModulus != 0) {
            mixCounter = 36;
            mixState = getFiftyFour();
        }
        LogBridge.v(tag,
                sb.append(StringDecoder.decodeWithTwoKeys("", c, (char) key))
                .append(view2.toString()).toString());
        addAll(view2);
    }

    /**
     * Walks the removed child's subtree and, for each EditText, releases its provider without
     * clearing the session, drops its map entry and removes its TouchStateStore state. Other views
     * are passed over, and an EditText that was never registered changes nothing in
     * unregisterField.
     */
    @Override
    public void onChildViewRemoved(View view, View view2) {
        LogBridge.v(StringDecoder.decodeWithThreeKeys("",
                (char) (CharCodeProvider.getCode() ^ 0xb69c250), (char) (CharCodeProvider.getCode() ^ 0xb69c2d7),
                (char) (CharKeyProvider.getKey() ^ 0x801b86da)),
                StringDecoder.decodeWithTwoKeys("", (char) (CharCodeSource.getValue() ^ 0x759584bf),
                (char) (0x801b86da ^ CharKeyProvider.getKey())) + this.className
                + StringDecoder.decodeWithTwoKeys("",
                (char) (CharCodeProvider.getCode() ^ 0xb69c229), (char) (CharKeyProvider.getKey() ^ 0x801b86df))
                + view2.toString());
        Iterator<View> it = collectViews(view2).iterator();
        int i = getFiftyFour() + mixSeedA;
        if (getFiftyFour() * i % mixModulus != getZero()) {
            mixCounter = 72;
            mixState = 50;
        }
        while (it.hasNext()) {
            View view3 = it.next();
            if (view3 instanceof EditText) {
                EditText editText = (EditText) view3;
                unregisterField(editText);
                this.fieldMap.remove(editText);
                TouchStateStore.removeView(editText);
            }
        }
    }

    /**
     * Forwards the focus state to each registered provider first. On loss (z false) it rescans
     * windows, so a window that now appears after rootView in the global list gets its fields
     * registered and its callback wrapped; on gain it drops fields whose getWindowToken() is null,
     * which means they are not attached to a window.
     */
    public void onWindowFocusChanged(boolean z) {
        for (EditText next : this.fieldMap.keySet()) {
            if (next == null) {
                continue;
            }
            FieldInfoProvider fieldInfoProvider = this.fieldMap.get(next);
            if (fieldInfoProvider != null) {
                fieldInfoProvider.onWindowFocusChanged(z);
            }
        }
        if (!z) {
            attachToWindows();
            return;
        }
        // Detached fields are gathered first and removed in a second loop, so the map is not
        // changed while its key set is being iterated.
        LinkedList<EditText> linkedList = new LinkedList<>();
        Iterator<EditText> it = this.fieldMap.keySet().iterator();
        while (it.hasNext()) {
            EditText editText = it.next();
            if (editText.getWindowToken() == null) {
                int counter = mixCounter;
                if ((mixSeedA + counter) * counter % getTwo() != 0) {
                    mixCounter = getFiftyFour();
                    mixState = 46;
                }
                linkedList.add(editText);
            }
        }
        for (EditText editText2 : linkedList) {
            unregisterField(editText2);
            this.fieldMap.remove(editText2);
        }
    }

    /**
     * Releases each provider with its session cleared, then empties the map. A null key goes
     * through the throw-and-catch blocks and continues to the next key, so only non-null fields
     * reach releaseField.
     */
    public void removeAll() {
        for (EditText editText : this.fieldMap.keySet()) {
            if (editText == null) {
                try {
                    while (true) {
                        int[] array = new int[-1];
                    }
                } catch (Exception e) {
                    mixCounter = 42;
                    try {
                        while (true) {
                            int[] array = new int[-1];
                        }
                    } catch (Exception e1) {
                        mixCounter = 93;
                        continue;
                    }
                }
            }
            FieldInfoProvider fieldInfoProvider = this.fieldMap.get(editText);
            if (fieldInfoProvider != null) {
                releaseField(fieldInfoProvider, true);
            }
        }
        // Cleared after the loop, so the key set is not changed during iteration; releaseField has
        // already restored each field's wrapped focus listener where one was still installed.
        this.fieldMap.clear();
    }
}
