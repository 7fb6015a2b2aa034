package app.ui

/** Base of the retail-ticket payout dialog: the host its scan and close buttons act on (CameraClickListener); built on the Hilt base [HiltBaseFragment], whose onAttach casts to it. */
abstract class FragmentHost : HiltBaseFragment()
