/*
 * Maps card network names to per-network settings: whether an OPC byte array is Base64-encoded,
 * and an integer token service provider code. Lookup.fromName resolves a name without regard to
 * case and falls back to DEFAULT when nothing matches. Callers then call getEncodedOpc and
 * getTokenServiceProviderCode on the result.
 */
package com.norledex.googlepushpay.tools;

import android.util.Base64;

import java.nio.charset.Charset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CreditCardType {
    VISA(false, 4),
    MASTERCARD(true, 3),
    DEFAULT(false, -1);
    
    @NotNull
    public static final Lookup Companion = new Lookup(null);
    private final boolean shouldEncodeOpc;
    private final int serviceProviderCode;
    
    CreditCardType(boolean shouldEncodeOpc, int serviceProviderCode) {
        this.shouldEncodeOpc = shouldEncodeOpc;
        this.serviceProviderCode = serviceProviderCode;
    }
    
    @NotNull
    public final byte[] getEncodedOpc(@NotNull byte[] opcByteArray) {
        Intrinsics.checkNotNullParameter(opcByteArray, "opcByteArray");
        if (this.shouldEncodeOpc) {
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. For example, bytes {1,2,3}
            // become "AQID", which is returned as the four UTF-8 bytes of that text.
            String encodeToString = Base64.encodeToString(opcByteArray, 2);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "Base64.encodeToString(op\u2026yteArray, Base64.NO_WRAP)");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = encodeToString.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            return bytes;
        }
        // For VISA and DEFAULT, the caller's own array is returned, not a copy.
        return opcByteArray;
    }
    
    public final int getTokenServiceProviderCode() {
        return this.serviceProviderCode;
    }
    
    public static final class Lookup {
        public Lookup(DefaultConstructorMarker marker) {
        }
        
        @NotNull
        public final CreditCardType fromName(@Nullable String str) {
            CreditCardType[] values = CreditCardType.values();
            // The bound of 3 matches the three constants, so any constant added later is never
            // matched unless this bound changes too.
            for (int i = 0; i < 3; i++) {
                CreditCardType creditCardType = values[i];
                // The comparison ignores case, so "visa" and "Visa" both give VISA. A null name
                // matches nothing and falls through to DEFAULT.
                if (StringsKt.equals(creditCardType.name(), str, true)) {
                    return creditCardType;
                }
            }
            return CreditCardType.DEFAULT;
        }
    }
}
