package g3

/** The build variant of the app; 9 is this app's full sports variant. */
object AppVariant {
    @JvmStatic
    var current: Int = 9
}
