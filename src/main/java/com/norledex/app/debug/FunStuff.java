/*
 * Declares an empty subclass, so all its behaviour comes from BaseFunStuff.
 */
package com.norledex.app.debug;

import com.norledex.app.BaseFunStuff;

public class FunStuff extends BaseFunStuff {

}
