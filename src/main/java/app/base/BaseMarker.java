/*
 * Declares an abstract class with no fields or methods, so it carries no state or behavior.
 */
package app.base;

public abstract class BaseMarker {

}
