// Stand-in for a renamed map holder whose content is copied by its users.
package mapping

class ValueMap(@JvmField val content: Map<Any?, Any?>)
