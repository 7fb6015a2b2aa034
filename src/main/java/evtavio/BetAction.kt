package evtavio

/** An action the expanded bet view reports to its listener. */
abstract class BetAction
