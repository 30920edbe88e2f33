/*
 * Binds the stub_consolidated_privacy_and_security layout, whose root is a RelativeLayout. Its
 * five required children are a container, a header, a message, a learn-more
 * TertiaryButtonComponent and an image. bind looks them up by id, and the first one missing stops
 * the lookups and throws with its resource name. The inflate overloads inflate the layout, attach
 * it only when asked, and delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.button.TertiaryButtonComponent;

public final class StubConsolidatedPrivacyAndSecurityBinding {

    /**
     * Unlike the child fields, the root is private and reached through getRoot.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout accountRowInternalContainer;

    @NonNull
    public final TextView privacyAndSecurityMessage;

    @NonNull
    public final TextView privacyAndSecurityMessageHeader;

    @NonNull
    public final TertiaryButtonComponent privacyAndSecurityMessageLearnMore;

    @NonNull
    public final ImageView privacySecurityImage;

    private StubConsolidatedPrivacyAndSecurityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accountRowInternalContainer, @NonNull TextView privacyAndSecurityMessage,
            @NonNull TextView privacyAndSecurityMessageHeader,
            @NonNull TertiaryButtonComponent privacyAndSecurityMessageLearnMore,
            @NonNull ImageView privacySecurityImage) {
        this.rootView = rootView;
        this.accountRowInternalContainer = accountRowInternalContainer;
        this.privacyAndSecurityMessage = privacyAndSecurityMessage;
        this.privacyAndSecurityMessageHeader = privacyAndSecurityMessageHeader;
        this.privacyAndSecurityMessageLearnMore = privacyAndSecurityMessageLearnMore;
        this.privacySecurityImage = privacySecurityImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubConsolidatedPrivacyAndSecurityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The lookup order is container, message, header, learn-more button, then image. For
            // example, if both the header and the image were missing, only
            // privacyAndSecurityMessageHeader would be reported.
            id = R.id.account_row_internal_container;
            LinearLayout accountRowInternalContainer = rootView.findViewById(id);
            if (accountRowInternalContainer == null) {
                break missingId;
            }

            id = R.id.privacyAndSecurityMessage;
            TextView privacyAndSecurityMessage = rootView.findViewById(id);
            if (privacyAndSecurityMessage == null) {
                break missingId;
            }

            id = R.id.privacyAndSecurityMessageHeader;
            TextView privacyAndSecurityMessageHeader = rootView.findViewById(id);
            if (privacyAndSecurityMessageHeader == null) {
                break missingId;
            }

            id = R.id.privacyAndSecurityMessageLearnMore;
            // The generic findViewById casts to TertiaryButtonComponent. A view with this id of
            // another type fails with ClassCastException rather than the missing-view error.
            TertiaryButtonComponent privacyAndSecurityMessageLearnMore = rootView.findViewById(id);
            if (privacyAndSecurityMessageLearnMore == null) {
                break missingId;
            }

            id = R.id.privacy_security_image;
            ImageView privacySecurityImage = rootView.findViewById(id);
            if (privacySecurityImage == null) {
                break missingId;
            }

            // The root cast comes last, after every child is found. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new StubConsolidatedPrivacyAndSecurityBinding((RelativeLayout) rootView,
                    accountRowInternalContainer, privacyAndSecurityMessage, privacyAndSecurityMessageHeader,
                    privacyAndSecurityMessageLearnMore, privacySecurityImage);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StubConsolidatedPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubConsolidatedPrivacyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only. Attaching happens below, and
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.stub_consolidated_privacy_and_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
