// Adapter: stands in for kotlin.text's CharSequence.contains under the renamed name (r) that the
// minified view-model code calls; hands on to it.
package app.viewmodel2

internal fun CharSequence.r(other: CharSequence): Boolean = contains(other)
