/*
 * Pairs an int value with a name; note the constructor takes the value first.
 */
package privodex;

public final class NamedValue {
  public final String name;
  public final int value;

  public NamedValue(int value, String name) {
    this.value = value;
    this.name = name;
  }
}
