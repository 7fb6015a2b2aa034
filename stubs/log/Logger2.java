// Adapter: the eID SDK's renamed slf4j Logger (log.Logger2), reached through the real slf4j-api.
package log;

public final class Logger2 {
    private final org.slf4j.Logger logger;

    public Logger2(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public void info(String message) {
        logger.info(message);
    }

    /** slf4j's info(format, arg), with R8's argument order. */
    public void logFormatted(Object arg, String format) {
        logger.info(format, arg);
    }

    public void logException(String message, Throwable t) {
        logger.info(message, t);
    }
}
