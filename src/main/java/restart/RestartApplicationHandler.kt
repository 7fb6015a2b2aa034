package restart

/** Restarts the application (e.g. after the language changes); held by the left menu. */
class RestartApplicationHandler
