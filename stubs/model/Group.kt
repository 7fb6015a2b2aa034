// Stand-in for a kotlin metadata group of members under its renamed name (metadata.ClassSelector counts its members).
package model

class Group(@JvmField val members: List<Any?>)
