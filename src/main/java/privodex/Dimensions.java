package privodex;

public final class Dimensions {

    public final int id;
    public int first;
    public int second;

    public Dimensions(final int first, final int second, final int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Only id 1 prints as a pair, such as "(3, 4)". Every other id falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (id) {
            case 1:
                return String.format("(%d, %d)", first,  second);
            default:
                return super.toString();
        }
    }
}
