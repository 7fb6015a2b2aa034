package be.evvaria.meridianbet.core.modelui

/** A login saved on the device that the player can pick for fast login. */
data class ChooseUserAccountUI(val username: String, val password: String, val selected: Boolean?) {

    constructor(username: String, password: String) : this(username, password, null)

    /** Kotlin default-argument form kept by the decompiled callers: bit 4 of [mask] leaves [selected] unset. */
    constructor(username: String, password: String, selected: Boolean?, mask: Int, marker: Any?) :
        this(username, password, if (mask and 4 != 0) null else selected)
}
