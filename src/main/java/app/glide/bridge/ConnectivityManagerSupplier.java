/*
 * Supplies the system ConnectivityManager to Glide's supplier mechanism by looking it up from the
 * stored Context each time get is called.
 */
package app.glide.bridge;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

/**
 * A {@link GlideSuppliers.GlideSupplier} for the system {@link ConnectivityManager}.
 */
public final class ConnectivityManagerSupplier implements GlideSuppliers.GlideSupplier {

  public final Context context;
  public ConnectivityManagerSupplier(Context context) {
    this.context = context;
  }
  @Override
  public Object get() {
    // getSystemService can return null, and the cast passes that null through unchanged.
    return (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
