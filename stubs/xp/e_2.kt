// Stand-in for a renamed Play services auth class whose static field a the callers only touch
// (a class-initialisation trigger); not on the class path.
package xp

object e_2 {
    @JvmField
    val a: Any = Any()
}
