package focus;

/**
 * Focus of a form input: whether the input holds the focus and the binding it last had, which a
 * delayed check compares before it releases the focus.
 */
public final class FocusState {

    public final int kind;
    public boolean focused;
    public Object value;

    public FocusState(int kind) {
        this.kind = kind;
    }
}
