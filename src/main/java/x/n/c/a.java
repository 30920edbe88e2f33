package x.n.c;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * The optimizer's short form of a fragment transaction begun on a fragment manager, as the callers
 * use it: add, replace, hide, custom animations, back stack and commit.
 */
public class a {

    /** The operation code of {@link #j} that adds the fragment. */
    private static final int OP_ADD = 1;

    private final FragmentTransaction transaction;

    public a(@NonNull FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds (op 1) or replaces the fragment in the container, under the tag. */
    public a j(int containerViewId, @NonNull Fragment fragment, @Nullable String tag, int op) {
        if (op == OP_ADD) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            transaction.replace(containerViewId, fragment, tag);
        }
        return this;
    }

    public a l(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public a u(@NonNull Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public a m(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    public a n(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public a d(@Nullable String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int e() {
        return transaction.commit();
    }
}
