/*
 * Reads strings, plurals and a styleable through the generated R classes under a plain
 * Application, so the app's own Application class is not used. One test checks that a string
 * resolves to the same non-empty text through the app's R and another package's R, and that a
 * plural picks its form by quantity. The other builds an attribute set and reads it back through
 * the BaseComponent styleable.
 */
package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources, linked by aapt, read through the generated R classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void stringsAndPluralsResolveThroughEveryPackagesR() {
        String text = context.getString(R.string.deeplink_url_base);
        assertFalse(text.isEmpty());
        assertEquals(text, context.getString(com.norledex.android.mobi.R.string.deeplink_url_base));
        // Quantity 2 selects the plural's other form, and the second 2 fills its format argument.
        assertEquals("Accessibility cad 2", context.getResources().getQuantityString(R.plurals.accessibility_cad, 2, 2));
    }

    @Test
    public void styleableReadsItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.enabled, "false")
                .addAttribute(android.R.attr.text, "Label")
                .build();
        // The attribute set gives enabled as false, so reading with a default of true proves the
        // value came from the set; recycle() hands the array back afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseComponent);
        assertFalse(a.getBoolean(R.styleable.BaseComponent_android_enabled, true));
        assertEquals("Label", a.getString(R.styleable.BaseComponent_android_text));
        assertTrue(a.hasValue(R.styleable.BaseComponent_android_text));
        a.recycle();
    }
}
