// Stand-in for compose ui-graphics' ColorSpaces (renamed): the id of the default sRGB space.
package colors

object ColorSpaces {
    @JvmField
    val defaultId: Int = 0
}
