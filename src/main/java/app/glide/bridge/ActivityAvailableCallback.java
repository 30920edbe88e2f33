/*
 * Single-method callback that receives a FragmentActivity through onActivityAvailable.
 */
package app.glide.bridge;

import androidx.fragment.app.FragmentActivity;

public interface ActivityAvailableCallback {
  void onActivityAvailable(FragmentActivity activity);
}
