/*
 * IO failure with a fixed message and no response attached.
 */
package com.norledex.services.networking.exceptions

import java.io.IOException

class OtvcFailedException : IOException("otvc")
