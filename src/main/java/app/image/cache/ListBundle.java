/*
 * Immutable holder that groups five lists travelling together; each list is stored exactly as
 * passed in, so later changes to a caller's list show through.
 */
package app.image.cache;

import java.util.List;

public final class ListBundle {
    public final List first;

    public final List second;

    public final List third;

    public final List fourth;

    public final List fifth;

    public ListBundle(List first, List second, List third, List fourth, List fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
