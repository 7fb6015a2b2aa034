package betsettings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bet settings sheet; opened fully expanded. */
class BetSettingsBottomSheet : BottomSheetDialogFragment()
