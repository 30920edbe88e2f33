/*
 * Overrides observe on its base class t so that each caller's observer u is wrapped before being
 * registered with owner n.
 */
package com.welrolix.convesationui.structure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import x.p.n;
import x.p.t;
import x.p.u;

public final class SingleLiveData<T> extends t {

    // Delivers each non-null value once, then resets the value to null.
    @Override
    public void observe(@NotNull n owner, @NotNull final u observer) {
        super.observe(owner, new u() {
            @Override
            public final void onChanged(@Nullable Object it) {
                // Nulls are skipped, including the null set by the reset below.
                if (it != null) {
                    observer.onChanged(it);
                    SingleLiveData.this.postValue(null);
                }

            }
        });
    }
}
