// Adapter: stands in for a renamed Kotlin string helper (four parts joined into one message).
package t2;

public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static String join(String first, Object second, String third, Object fourth) {
        return first + second + third + fourth;
    }
}
