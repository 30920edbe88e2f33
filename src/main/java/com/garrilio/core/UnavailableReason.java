/*
 * Lists ten unavailability reasons as plain constants, with no lookup method.
 */
package com.garrilio.core;

public enum UnavailableReason {
   QueueFull,
   NoOperators,
   VisitorBlocked,
   OutsideHours,
   Unknown,
   answerTimeout,
   Unsecure,
   Error,
   NoConnection,
   ServiceUnavailable;
}
