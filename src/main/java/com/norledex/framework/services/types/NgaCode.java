/*
 * Holds two integer constants naming the SMS and OTVC codes.
 */
package com.norledex.framework.services.types;

public class NgaCode {
    public static final int SMS = 3;
    public static final int OTVC = 2;
}
