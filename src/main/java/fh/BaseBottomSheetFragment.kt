package fh

/** The bottom-sheet base under the name the missions screen's Hilt base (ui.missions.BaseMissionsSheet) extends. */
abstract class BaseBottomSheetFragment : base.BaseBottomSheetFragment()
