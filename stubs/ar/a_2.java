// Adapter: stands in for firebase-analytics-ktx's renamed holder of the shared FirebaseAnalytics
// instance (a) and its lock (b); hands on to the FirebaseAnalytics stand-in.
package ar;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static FirebaseAnalytics a;
    public static final Object b = new Object();
}
