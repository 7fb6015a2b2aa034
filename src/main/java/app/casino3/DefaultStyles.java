/*
 * Builds two g_2 values once, when the class loads, each from its own ComposableBodyLambda variant
 * with its own numeric key and a false flag, and shares them as constants.
 */
package app.casino3;

import a2.g_2;

import lambdas.ComposableBodyLambda;

public abstract class DefaultStyles {
    public static final g_2 PrimaryStyle;
    public static final g_2 SecondaryStyle;

    static {
        ComposableBodyLambda primaryBody = new ComposableBodyLambda(9);
        PrimaryStyle = new g_2(primaryBody, -1187715986, false);
        ComposableBodyLambda secondaryBody = new ComposableBodyLambda(10);
        SecondaryStyle = new g_2(secondaryBody, 634775717, false);
    }
}
