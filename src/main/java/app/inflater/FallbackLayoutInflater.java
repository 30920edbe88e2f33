/*
 * Inflates views whose tag has no package by trying each listed framework package prefix in turn
 * and returning the first view built. When no prefix works, it falls back to the base inflater's
 * own lookup.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class FallbackLayoutInflater extends LayoutInflater {
    /**
     * The prefixes are tried in this order, so a name found in more than one package resolves to
     * the earlier one.
     */
    public static final String[] widgetPackages = {"android.widget.", "android.webkit.", "android.app."};

    public FallbackLayoutInflater(Context context) {
        super(context);
    }

    /**
     * The int argument is ignored; cloneInContext uses this form.
     */
    public FallbackLayoutInflater(Context context, int ignored) {
        super(context);
    }

    @Override
    public final LayoutInflater cloneInContext(Context context) {
        return new FallbackLayoutInflater(context, 0);
    }

    @Override
    public final View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        String[] packages = widgetPackages;
        int count = packages.length;

        for(int index = 0; index < count; ++index) {
            String prefix = packages[index];

            try {
                // A missing class under one prefix only moves the search on to the next prefix.
                View view = this.createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                ;
            }
        }

        // The base LayoutInflater lookup tries the android.view. prefix and throws
        // ClassNotFoundException if that also fails.
        return super.onCreateView(name, attrs);
    }
}
