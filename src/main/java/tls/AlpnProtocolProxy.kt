/*
 * Answers reflective proxy calls for ALPN negotiation, matching methods by name, return type and
 * argument shape. It records in mutable fields whether an unsupported call arrived and which
 * protocol was chosen. Calls it does not recognise are passed on to this handler itself.
 */
package tls

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AlpnProtocolProxy(val protocols: List<String>) : InvocationHandler {
  var unsupported = false
  var selectedProtocol: String? = null

  override fun invoke(
    proxy: Any,
    method: Method,
    args: Array<Any>?,
  ): Any? {
    val actualArgs: Array<out Any?> = args ?: emptyArray()
    val name = method.name
    val returnType = method.returnType
    when {
      name == "supports" && returnType == Boolean::class.java -> return true

      name == "unsupported" && returnType == Void.TYPE -> {
        this.unsupported = true
        return null
      }

      name == "protocols" && actualArgs.isEmpty() -> return protocols

      (name == "selectProtocol" || name == "select") &&
        returnType == String::class.java &&
        actualArgs.size == 1 &&
        actualArgs[0] is List<*> -> {
        // Pick the first protocol the server advertises that we support.
        val serverProtocols = actualArgs[0] as List<*>
        // Server order decides the choice. With protocols [h2, http/1.1] and a server offering
        // [spdy, http/1.1], the result is http/1.1. With no overlap, the first local protocol is
        // used.
        for (i in 0 until serverProtocols.size) {
          val serverProtocol = serverProtocols[i] as String
          if (protocols.contains(serverProtocol)) {
            selectedProtocol = serverProtocol
            return selectedProtocol
          }
        }

        // On no intersection, fall back to our first protocol.
        selectedProtocol = protocols[0]
        return selectedProtocol
      }

      (name == "protocolSelected" || name == "selected") && actualArgs.size == 1 -> {
        // The reported protocol replaces any earlier choice made by select.
        this.selectedProtocol = actualArgs[0] as String
        return null
      }

      else -> return method.invoke(this, *actualArgs)
    }
  }
}
