package app.coroutines2

import api.MainApi

/** Gives the start-up tasks the server API the translations are loaded from ([source]). */
class AudioRecorder(val source: MainApi)
