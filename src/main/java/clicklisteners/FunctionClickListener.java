package clicklisteners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs a click function; the kind tells which view it was made for (7 the
 * message centre's count badge, 8 its envelope). Every kind runs the function.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 function;
    public final int kind;

    public FunctionClickListener(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        function.invoke();
    }
}
