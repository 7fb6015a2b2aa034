package app.ui.screens

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Keno screen, opened by FragmentNavigator.showKeno. */
class KenoFragment : Fragment(R.layout.fragment_keno)
