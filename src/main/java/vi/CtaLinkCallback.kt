package vi

/** Where a mission category's call to action goes: handed the category's link. */
fun interface CtaLinkCallback {
    fun invoke(link: String?)
}
