/*
 * Gives seven shared list fields a starting value. The static initializer points all of them at
 * one empty list from the Kotlin library, so they read as empty rather than null. Because the
 * fields are public and not final, any code may later point them at other lists.
 */
package app.viewmodel2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultLists {

    public static List sports;

    public static List braraTroEvents;

    public static List<be.evvaria.meridianbet.core.modelui.TopSportsUI> featuredMatches;

    public static List casinoGames;

    public static List casinoCategories;

    public static List defaultList6;

    public static List defaultList7;

    static {
        List emptyList = CollectionsKt.emptyList();
        sports = emptyList;
        braraTroEvents = emptyList;
        featuredMatches = emptyList;
        casinoGames = emptyList;
        casinoCategories = emptyList;
        defaultList6 = emptyList;
        defaultList7 = emptyList;
    }
}
