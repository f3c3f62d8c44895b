package app.http.listener;

/**
 * Hooks of the HTTP client; MyApplication passes one with none overridden.
 */
public interface HttpListener {
}
