package app.ui.screens

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Keno ball selection (arguments GAME_SELECTION, NUMBER_SELECTION, TYPE). */
class KenoBallsFragment : Fragment(R.layout.fragment_keno_balls)
