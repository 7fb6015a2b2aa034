package limits

/** An action the set-limit widget reports to its listener (a limit row changed or was submitted). */
abstract class MainLimitAction
