/*
 * Holds two insertion-ordered maps filled once in the static initialiser: transaction types
 * DEPOSIT, WAGER and LOSS map to 100, 200 and 300, and periods DAILY, WEEKLY and MONTHLY map to 1,
 * 2 and 3.
 */
package constants;

import java.util.LinkedHashMap;

public abstract class LimitConstants {

    static public final LinkedHashMap transactionTypes = new LinkedHashMap<>();
    static public final LinkedHashMap limitPeriods = new LinkedHashMap<>();
    static {
        transactionTypes.put("DEPOSIT", 100);
        transactionTypes.put("WAGER", 200);
        transactionTypes.put("LOSS", 300);
        limitPeriods.put("DAILY", 1);
        limitPeriods.put("WEEKLY", 2);
        limitPeriods.put("MONTHLY", 3);
    }
}
