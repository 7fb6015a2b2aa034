package limits

/** An action the personal transaction-limit widget reports to its listener. */
abstract class TransactionLimitAction
