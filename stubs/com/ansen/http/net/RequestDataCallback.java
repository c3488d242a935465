// Stand-in for the ansen HTTP helper (com.ansen.http.net), not served: result callback.
package com.ansen.http.net;

/**
 * Gets the parsed response body, on the main thread.
 */
public abstract class RequestDataCallback<T> {

    public void dataCallback(T obj) {
    }
}
