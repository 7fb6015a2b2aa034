package be.evvaria.meridianbet.shared.ui.view.match.stream

import androidx.appcompat.app.AppCompatActivity

/** The live stream player screen of an event. */
open class StreamActivity : AppCompatActivity()
