package app.galvebex

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Virtual racing screen, opened by FragmentNavigator.showGalveBex. */
class GalveBexFragment : Fragment(R.layout.fragment_galve_bex)
