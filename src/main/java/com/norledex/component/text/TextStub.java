/*
 * Declares an empty public class with no fields or methods.
 */
package com.norledex.component.text;

public class TextStub {
}
