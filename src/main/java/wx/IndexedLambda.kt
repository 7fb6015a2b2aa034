package wx

/** A fixed answer picked by [kind]: kind 26 says whether more pages of home events may be loaded (always). */
class IndexedLambda(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
