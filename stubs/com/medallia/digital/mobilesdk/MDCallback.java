// Stand-in for Medallia's digital feedback SDK (not served by the registry): outcome of a call that
// answers with a value.
package com.medallia.digital.mobilesdk;

public interface MDCallback {
    void onSuccess(String result);

    void onError(MDExternalError error);
}
