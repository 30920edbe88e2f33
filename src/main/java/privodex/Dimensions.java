/*
 * Holds a mutable width and height plus a fixed id that picks the string form. With id 1, a 3 by 4
 * instance prints "(3, 4)".
 */
package privodex;

public final class Dimensions {

    public final int id;
    public int width;
    public int height;

    public Dimensions(final int first, final int second, final int id) {
        this.id = id;
        this.width = first;
        this.height = second;
    }

    @Override
    public String toString() {
        switch (id) {
            case 1:
                return String.format("(%d, %d)", width,  height);
            default:
                return super.toString();
        }
    }
}
