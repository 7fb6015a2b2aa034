package app.viewmodel

// Each index stands for a separate owner producer; all of them return the same owner.
class CapturedValueProvider(
    private val owner: HostFragment,
    private val index: Int
) : () -> HostFragment {
    /**
     * Every index returns the same host fragment, so the index does not change the result.
     */
    override fun invoke(): HostFragment {
        return when (index) {
            0 -> owner
            1 -> owner
            2 -> owner
            3 -> owner
            4 -> owner
            5 -> owner
            6 -> owner
            7 -> owner
            else -> owner
        }
    }
}
