// Stand-in for the IPification SDK's second messenger-link opener (renamed; R8 gave it this name).
package storage

interface ThemeStorage {
    fun openUrl(url: String)
}
