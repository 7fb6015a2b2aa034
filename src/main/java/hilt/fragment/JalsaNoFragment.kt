package hilt.fragment

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Virtual sports screen, opened by FragmentNavigator.showJalsaNo. */
class JalsaNoFragment : Fragment(R.layout.fragment_jalsa_no)
