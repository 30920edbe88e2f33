package lifecycle.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Key for the CreationExtras storage.
 */
public final class ExtrasKey implements CreationExtras.Key {
}
