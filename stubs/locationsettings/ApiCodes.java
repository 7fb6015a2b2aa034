// Stand-in for play-services-location's method-key constants (renamed): the keys the chat screen's location
// calls are made under.
package locationsettings;

public final class ApiCodes {
    public static final int apiCodeStart = 2401;
    public static final int removeLocationUpdates = 2418;
    public static final int checkLocationSettings = 2426;

    private ApiCodes() {}
}
