package scope;

/** Application-wide scope. */
public class AppScope {
    public AppScope() {
    }
}
