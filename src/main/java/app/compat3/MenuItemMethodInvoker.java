/*
 * Click dispatcher whose target and method fields must both be set before a click arrives.
 */
package app.compat3;

import android.view.MenuItem;

import java.lang.reflect.Method;

// Forwards menu item clicks to a method on the target via reflection.
public final class MenuItemMethodInvoker implements MenuItem.OnMenuItemClickListener {
    /**
     * Signature a target method must declare: a single MenuItem parameter.
     */
    public static final Class<?>[] parameterTypes = {MenuItem.class};
    public Object target;
    public Method method;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // Only a primitive boolean return is passed through. Any other return type, including
            // Boolean, falls through, and the click counts as handled.
            if (this.method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) this.method.invoke(this.target,
                        menuItem)).booleanValue();
            }

            this.method.invoke(this.target,
                    menuItem);

            return true;
        } catch (Exception exception) {
            // Reflection failures and exceptions thrown by the invoked method surface unchecked.
            throw new RuntimeException(exception);
        }
    }
}
