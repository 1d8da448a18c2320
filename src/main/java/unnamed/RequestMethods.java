/*
 * Asks okhttp whether a method may carry a body. For example, GET and HEAD give false.
 */
package unnamed;

import okhttp3.internal.http.HttpMethod;

/** okhttp's HttpMethod checks. */
public final class RequestMethods {
    private RequestMethods() {
    }

    public static boolean permitsBody(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
