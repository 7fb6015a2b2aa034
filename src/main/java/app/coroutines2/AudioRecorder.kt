package app.coroutines2

import api.MainApi

/** Gives the start-up tasks the server API the translations are loaded from ([source]). */
class AudioRecorder() {
    var source: MainApi = app.di.AppComponent.mainApi()

    constructor(source: MainApi) : this() { this.source = source }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(kind: Int, dep1: Any?, dep2: Any?) : this() { deps = listOf(kind, dep1, dep2) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()
}
