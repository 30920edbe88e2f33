/*
 * Binds the fragment_gift_certificate_barcode_display layout: a web view, a loader image, back and
 * print buttons, and up to six guidelines. The four non-guideline views are required, and bind
 * throws if any of them is missing. The guidelines are looked up but may be null, so the layout
 * can leave any of them out. The root is held as a plain View, not cast to a specific layout type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentGiftCertificateBarcodeDisplayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button backButton;

    /**
     * Nullable because bind stores whatever the lookup returns without checking it, so callers
     * must null-check each guideline before use.
     */
    @Nullable
    public final Guideline bottomGuideline;

    @Nullable
    public final Guideline centerGuideline;

    @Nullable
    public final Guideline leftGuideline;

    @NonNull
    public final ImageView loader;

    @Nullable
    public final Guideline middleGuideline;

    @NonNull
    public final Button printButton;

    @Nullable
    public final Guideline rightGuideline;

    @Nullable
    public final Guideline topGuideline;

    @NonNull
    public final WebView webView;

    private FragmentGiftCertificateBarcodeDisplayBinding(@NonNull View rootView,
            @NonNull Button backButton, @Nullable Guideline bottomGuideline,
            @Nullable Guideline centerGuideline, @Nullable Guideline leftGuideline,
            @NonNull ImageView loader, @Nullable Guideline middleGuideline,
            @NonNull Button printButton, @Nullable Guideline rightGuideline,
            @Nullable Guideline topGuideline, @NonNull WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomGuideline = bottomGuideline;
        this.centerGuideline = centerGuideline;
        this.leftGuideline = leftGuideline;
        this.loader = loader;
        this.middleGuideline = middleGuideline;
        this.printButton = printButton;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftCertificateBarcodeDisplayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftCertificateBarcodeDisplayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; it is attached only by addView below, which
        // throws NullPointerException when parent is null and attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gift_certificate_barcode_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftCertificateBarcodeDisplayBinding bind(@NonNull View rootView) {
        int id;
        // Required lookups break out of this block on null, leaving id set to the missing view's
        // id; guideline lookups also assign id but never break.
        missingId: {
            id = R.id.backButton;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // No null check: a layout without this guideline still yields a binding, with
            // bottomGuideline null.
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.center_guideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.left_guideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.loader;
            ImageView loader = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout has backButton but no loader, the guideline lookups pass,
            // this check breaks out, and the error names R.id.loader.
            if (loader == null) {
                break missingId;
            }

            id = R.id.middle_guideline;
            Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.printButton;
            Button printButton = ViewBindings.findChildViewById(rootView, id);
            if (printButton == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.top_guideline;
            Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is passed as the given View without a cast, so any view that contains the
            // four required children can be bound.
            return new FragmentGiftCertificateBarcodeDisplayBinding(rootView, backButton,
                    bottomGuideline, centerGuideline, leftGuideline, loader, middleGuideline,
                    printButton, rightGuideline, topGuideline, webView);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
