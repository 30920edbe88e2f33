/*
 * Position codes for PortableCmpAdapter; Floating, -1, is what its default getPositionInChat
 * returns.
 */
package com.welrolix.convesationui.views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PositionInChat {
    int Floating = -1;
    int Top = 0;
    int AboveInput = 2;
    int Bottom = 3;
}
