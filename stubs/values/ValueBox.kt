// Stand-in for a renamed single-value box.
package values

class ValueBox(@JvmField var value: Any?)
