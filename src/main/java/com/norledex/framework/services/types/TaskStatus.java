/*
 * Defines two integer task states: REPORTED is negative and PENDING is zero.
 */
package com.norledex.framework.services.types;

public class TaskStatus {

    public static final int REPORTED = -1;
    public static final int PENDING = 0;
}
