package luckydraw

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Lucky Six draw game, opened by FragmentNavigator.showLuckySix. */
class LuckySixFragment : Fragment(R.layout.fragment_lucky_six)
