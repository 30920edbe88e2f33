/*
 * Describes the data a chat element supplies to be stored, along with a readiness check and a byte
 * key. DefaultImpls holds static fallbacks that implementers can delegate to: ready by default,
 * empty text and status -1.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public interface StorableChatElement {

int getType();

boolean isStorageReady();

@NotNull
byte[] getStorageKey();

@NotNull
String getId();

long getTimestamp();

@NotNull
String getText();

int getStatus();

@NotNull
StatementScope getScope();

public  final class DefaultImpls {
    public static boolean isStorageReady(StorableChatElement element) {
        return true;
    }

    @NotNull
    public static String getText(StorableChatElement element) {
        return "";
    }

    public static int getStatus(StorableChatElement element) {
        return -1;
    }
}
}
