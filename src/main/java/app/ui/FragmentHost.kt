package app.ui

import base.BaseFragment

/** Base of the retail-ticket payout dialog: the host its scan and close buttons act on (CameraClickListener). */
abstract class FragmentHost : BaseFragment()
