// Stand-in for the IPification SDK's messenger-link opener (renamed).
package redirect

interface RedirectHandler {
    fun openUrl(url: String)
}
