/*
 * A zero-argument function that returns the held HostFragment as Any, whatever the kind value.
 */
package ui

import kotlin.jvm.internal.Lambda

class OwnerGetter(private val owner: HostFragment, private val kind: Int) : Lambda<Any>(0),
  Function0<Any> {

  override fun invoke(): Any = when (kind) {
    0 -> owner
    else -> owner
  }
}
