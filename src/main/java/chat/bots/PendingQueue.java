/*
 * A class with no members whose loading runs a static initializer that builds one ArrayList.
 */
package chat.bots;

import java.util.ArrayList;

public final class PendingQueue {
    static {
        new ArrayList<>();
    }
}
