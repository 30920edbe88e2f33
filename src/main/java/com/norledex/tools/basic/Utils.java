package com.norledex.tools.basic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.norledex.tools.R;
import com.norledex.tools.system.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Locale;

public class Utils {
    @Deprecated
    public static boolean isEnglishOnly = false;
    public static WeakReference contextRef;

    /**
     * This is used to find or create the fragment required from/onto the FragmentManager
     *
     * @param fragmentManager - The fragment manager used to perform operations
     * @param clazz - The class type of fragment to find or create
     * @param <T> - The fragment this will return
     * @return The fragment found or created
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findOrCreateFragment(FragmentManager fragmentManager, Class<T> clazz) {
        // The canonical class name doubles as the fragment tag, so lookup and creation stay keyed
        // the same way; a class with no canonical name (anonymous or local) gives a null tag.
        String tag = clazz.getCanonicalName();
        Fragment result = fragmentManager.findFragmentByTag(tag);
        if (result == null) {
            try {
                // Needs a public no-argument constructor; on failure the error is logged and null
                // is returned. This overload never adds the new instance to the manager, so the
                // caller must add it with the same tag or the next call creates another.
                result = clazz.newInstance();
            } catch (Exception e) {
                Log.e("findOrCreateFragment", e);
            }
        }
        // Unchecked cast: a fragment of another type stored under this tag fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) result;
    }

    public static String loadResourceFile(Context context, int resourceId) {
        InputStream inputStream = null;
        try {
            // Any failure, including a missing resource, yields an empty string rather than an
            // exception, so callers cannot tell a failed read from an empty file.
            inputStream = context.getResources().openRawResource(resourceId);
            return StringUtils.getStringFromInputStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Closing happens in finally so the stream is released on both the return and the
            // error path; a close failure is ignored because the content is already read.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // DO NOTHING
                }
            }
        }
    }

    /**
     * This is used to find or create the fragment required from/onto the FragmentManager
     *
     * @param fragmentManager - The fragment manager used to perform operations
     * @param clazz - The class type of fragment to find or create
     * @param containerId - The container id to attach
     * @param <T> - The fragment this will return
     * @return The fragment found or created
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findOrCreateFragment(FragmentManager fragmentManager, Class<T> clazz, int containerId) {
        String tag = clazz.getCanonicalName();
        Fragment result = fragmentManager.findFragmentByTag(tag);
        if (result == null) {
            try {
                result = clazz.newInstance();
                // The commit is asynchronous, so an immediate second call may not find this
                // fragment by tag yet and can add a duplicate.
                fragmentManager.beginTransaction().add(containerId, result,tag).commit();
            } catch (Exception e) {
                Log.e("findOrCreateFragment", e);
            }
        }
        return (T) result;
    }

    @Deprecated
    public static String loadResourceFile(Context cxt, String fileName, String directory) {
        InputStream inputStream = null;
        try {
            // The resource name is built as directory/fileName and the directory also serves as
            // the resource type; for example "raw" and "terms" look up "raw/terms" of type "raw".
            String  resourcePath = directory + "/" + fileName;
            inputStream = cxt.getResources().openRawResource(
                    cxt.getResources().getIdentifier(resourcePath,directory, cxt.getPackageName()));
            return StringUtils.getStringFromInputStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // DO NOTHING
                }
            }
        }
    }

    /**
     * Throws NullPointerException if setContext was never called, and returns null once the
     * context has been collected, since only a weak reference is held.
     */
    public static Context getContext() {
        return (Context) contextRef.get();
    }

    public static int changeColorLevel(int originalColor, int level, boolean lightenOK) {
        float red = Color.red(originalColor);
        float green = Color.green(originalColor);
        float blue = Color.blue(originalColor);
        // Each level shifts every channel by 10% of the full 0–255 range, clamped to the range;
        // for example level 2 lightens red 200 to min(255, 200 + 51) = 255, and darkens it to 149.
        float part = .1f * (float)level;
        if (lightenOK) {
            float maxLighten = 255.0F * part;
            red = Math.min(255.0F, red + maxLighten);
            green = Math.min(255.0F, green + maxLighten);
            blue = Math.min(255.0F, blue + maxLighten);
        } else {
            float maxDarken = 255.0F * part;
            red = Math.max(0.0F, red - maxDarken);
            green = Math.max(0.0F, green - maxDarken);
            blue = Math.max(0.0F, blue - maxDarken);
        }
        // Alpha is dropped: the result is always fully opaque.
        return Color.rgb((int)red, (int)green, (int)blue);
    }

    /**
     * Forces the specified MenuItem to be displayed in the action bar.
     * All other items are marked to collapse their action view.
     *
     * @param menu Menu
     * @param showMenuItem MenuItem to show in the action bar
     */
    public static void collapseMenuItems(Menu menu, MenuItem showMenuItem) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == showMenuItem.getItemId()) {
                menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
            } else {
                menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            }
        }
    }

    /**
     * Returns if the two specified objects are equal.
     *
     * @param left Object
     * @param right Object
     * @return True if left equals right. False otherwise.
     */
    public static boolean equals(Object left, Object right) {
        // Identity check first makes two nulls equal; a null left with a non-null right is unequal
        // without calling equals.
        return (left == right) || (left != null && left.equals(right));
    }

    /**
     * Forces all of the MenuItems to be displayed in the action bar,
     * if possible.
     *
     * @param menu Menu
     */
    public static void expandMenuItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
    }

    /**
     * Returns a listener typed from either the parent fragment,
     * or the parent activity.  If both are of the specified type,
     * the parent fragment is returned.
     *
     * @param fragment Fragment
     * @param listenerClass Class of expected listener
     * @param <T> Expected listener
     * @return Listener of specified class or runtime exception if not instance of listener
     * @throws ClassCastException if not instance of listener
     */
    public static <T> T findAssignableParentListener(Fragment fragment, Class<T> listenerClass) {
        Fragment parentFragment = fragment.getParentFragment();
        FragmentActivity parentActivity = fragment.getActivity();
        // isInstance is false for null, so a fragment without a parent falls through to the
        // activity.
        if (listenerClass.isInstance(parentFragment)) {
            return listenerClass.cast(parentFragment);
        }
        // Throws ClassCastException if the activity does not implement the listener; a null
        // activity casts to null instead of throwing.
        return listenerClass.cast(parentActivity);
    }

    /**
     * Returns a listener typed from either the parent fragment,
     * the parent activity or {@code null} if neither implement it.
     * If both are of the specified type, the parent fragment is returned.
     *
     * @param fragment Fragment
     * @param listenerClass Class of expected listener
     * @param <T> Expected listener
     * @return Listener of specified class or {@code null} if neither of the two implement it.
     */
    @Nullable
    public static <T> T findOptionalAssignableParentListener(Fragment fragment, Class<T> listenerClass) {
        Fragment parentFragment = fragment.getParentFragment();
        FragmentActivity parentActivity = fragment.getActivity();
        if (listenerClass.isInstance(parentFragment)) {
            return listenerClass.cast(parentFragment);
        } else if (listenerClass.isInstance(parentActivity)) {
            return listenerClass.cast(parentActivity);
        } else {
            return null;
        }
    }

    /**
     * Returns a parent object that can be listened to.  If
     * there exists a parent fragment, it is returned.  Otherwise,
     * the parent activity is returned.
     *
     * @param fragment Fragment
     * @return Parent fragment or activity.
     */
    public static LifecycleOwner findParentListener(Fragment fragment) {
        if (fragment.getParentFragment() != null) {
            return fragment.getParentFragment();
        } else {
            return fragment.getActivity();
        }
    }
    /**
     * Utility method for converting an html string into styled text
     * @param text Html text, may be null
     * @return Styled text, or null if text is null
     */
    public static CharSequence formatHtmlText(String text) {
        return text != null ? HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) : null;
    }

    /**
     * Returns the activity from the current context.
     *
     * @param context Context
     * @return Activity
     */
    public static Activity getActivityFromContext(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            // Unwraps ContextWrapper layers until an Activity appears; a context that is neither,
            // such as the application context's base, ends in ClassCastException or
            // NullPointerException.
            return getActivityFromContext(((ContextWrapper) context).getBaseContext());
        }
    }

    /**
     * Retrieves the resourceID associated with the specified
     * attribute.
     *
     * @param activity AppCompatActivity
     * @param attrResourceId int
     * @return Integer
     */
    public static int getAttrResourceId(AppCompatActivity activity, int attrResourceId) {
        int backgroundColorAttr [] = new int[] { attrResourceId };
        int indexOfAttrTextSize = 0;
        TypedValue typedValue = new TypedValue();
        // Styled attributes are resolved against the activity theme; typedValue.data is 0 on a new
        // TypedValue, so no extra default style resource applies.
        TypedArray a = activity.obtainStyledAttributes(typedValue.data, backgroundColorAttr);
        // -1 is returned when the theme attribute is unset or is not a resource reference.
        int resourceId = a.getResourceId(indexOfAttrTextSize, -1);
        // The TypedArray is recycled before returning, so it must not be read after this point.
        a.recycle();
        return resourceId;
    }

    /**
     * Returns value from bundle
     *
     * @param context Context used to resolve the string resource
     * @param arguments bundle to check
     * @param argName name of bundle item that has resource ID
     * @return value of bundle item with ID argName
     */
    public static String getBundleValue(Context context, Bundle arguments, String argName) {
        // An int entry under argName is taken as a string resource id and wins over a literal
        // string stored under argName + "_string"; with neither present an empty string is
        // returned.
        if (arguments.containsKey(argName)) {
            return context.getString(arguments.getInt(argName));
        }
        if (arguments.containsKey(argName + "_string")) {
            return arguments.getString(argName + "_string");
        }
        return "";
    }

    /**
     * Looks up a drawable resource id by name, falling back to the placeholder drawable.
     *
     * @return Drawable resource id
     */
    public static int getDrawableResourceId(String drawableName) {

        int resourceId = 0;
        try {
            // Reflection looks up the R.drawable field by name, so the name must match the
            // resource name exactly; any lookup or access failure falls back to the placeholder.
            Field field = R.drawable.class.getDeclaredField(drawableName);
            resourceId = field.getInt(field);
        } catch (Exception e) {
            resourceId = R.drawable.ic_placeholder;
        }
        return resourceId;
    }

    /**
     * Get locale.
     *
     * @deprecated Method moved to {@link LocaleUtils}.
     *
     * @return Locale.
     */
    @Deprecated
    public static Locale getLocale() {
        return LocaleUtils.getLocale();
    }

    /**
     * Hides the keyboard for the specified view.
     *
     * @param view View
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The application window token lets this hide the keyboard even if the view is not the
            // focused one.
            inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Case insensitive equals.
     *
     * @param left String
     * @param right String
     * @return True if equals ignoring case.  False otherwise.
     */
    public static boolean ignoreCaseEquals(String left, String right) {
        // Like equals, two nulls compare as equal and a null left never equals a non-null right.
        return left == right || (left != null && left.equalsIgnoreCase(right));
    }

    /**
     * Returns true when locale is English.
     *
     * @deprecated Utility moved to {@link LocaleUtils}.
     *
     * @return True for English locale. False otherwise.
     */
    @Deprecated
    public static boolean isEnglishLocale() {
        return LocaleUtils.isEnglishLocale();
    }

    /**
     * Returns true when locale is French.
     *
     * @deprecated Utility moved to {@link LocaleUtils}.
     *
     * @return True for French locale. False otherwise.
     */
    @Deprecated
    public static boolean isFrenchLocale() {
        return LocaleUtils.isFrenchLocale();
    }

    /**
     * Is the GPS location provider enabled?
     *
     * @param context Context
     * @return True if GPS provider is enabled. False otherwise.
     */
    public static boolean isGPSEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Checks that the file exists and is an image
     *
     * @param file File
     * @return True if an image and valid
     */
    public static boolean isImageValid(File file) {
        boolean isValid = false;
        if (file != null && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds only the header is read, so no bitmap is allocated even for
            // large files.
            BitmapFactory.decodeFile(file.getPath(), options);

            // Width/Height not set if not valid
            isValid = options.outWidth != -1 && options.outHeight != -1;
        }
        return isValid;
    }

    /**
     * Determines if keyboard is showing.
     *
     * @param view View
     * @return True if showing, false otherwise
     */
    public static boolean isKeyboardShowing(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isAcceptingText reports whether an editor is connected to the input method, not strictly
        // whether the keyboard is visible.
        return imm.isAcceptingText();
    }

    /**
     * Determines if any network connectivity is available.
     *
     * @param context Context
     * @return True if network available, false otherwise.
     */
    public static boolean isNetworkConnectivityAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as available; null means no active network at
        // all.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Is the network location provider enabled?
     *
     * @param context Context
     * @return True if network provider enabled. False otherwise.
     */
    public static boolean isNetworkLocationProviderAvailable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Deprecated
    public static boolean isPhone(Context context) {
        return DisplayUtils.isPhoneLayout(context);
    }


    /**
     * Does this device have phone dialer capability?
     *
     * @param context Context
     * @return True if device has phone dialer capability. False otherwise.
     */
    public static boolean isPhoneDialerAvailable(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Reports telephony radio presence; a device with a radio but no dialer app still returns
        // true.
        return manager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @Deprecated
    public static boolean isTablet(Context context) {
        return DisplayUtils.isTabletLayout(context);
    }

    /**
     * Returns if the two specified objects are not equal.
     *
     * @param left Object
     * @param right Object
     * @return True if left does not equal right.
     */
    public static boolean notEquals(Object left, Object right) {
        return !equals(left, right);
    }

    /**
     * Sets the context reference
     *
     * @param context Context
     */
    public static void setContext(Context context) {
        // A weak reference so an activity passed here is not kept alive; pass a long-lived context
        // if getContext must keep returning it.
        contextRef = new WeakReference<>(context);
    }

    /**
     * Shows the keyboard for the specified editable view.
     *
     * @param view View
     */
    public static void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request the input method may ignore, for example when the view
            // does not have focus.
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
