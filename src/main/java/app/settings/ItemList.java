/*
 * One shared static ArrayList, created empty when the class loads.
 */
package app.settings;

import java.util.ArrayList;

public abstract class ItemList {

    public static final ArrayList items;

    static {
        items = new ArrayList();
    }
}
