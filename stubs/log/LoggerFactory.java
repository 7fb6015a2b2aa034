// Adapter: the eID SDK's renamed slf4j LoggerFactory, reached through the real slf4j-api.
package log;

public final class LoggerFactory {
    private LoggerFactory() {}

    public static Logger2 getLogger(Class<?> type) {
        return new Logger2(org.slf4j.LoggerFactory.getLogger(type));
    }
}
