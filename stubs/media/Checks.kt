// Stand-in for a media library's renamed argument check (media3 Assertions.checkArgument).
package media

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
