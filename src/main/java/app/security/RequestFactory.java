package app.security;

import android.os.Handler;

/**
 * Holds one service request's data and key; its request classes post the outcome to the handler
 * (what 5: error, obj = message; what 6: done, obj = the request data).
 */
class RequestFactory {
    private final Handler handler;
    private final String requestData;
    private final String requestKey;
    private String result;

    RequestFactory(Handler handler, String requestData, String requestKey) {
        this.handler = handler;
        this.requestData = requestData;
        this.requestKey = requestKey;
    }

    static Handler getHandler(RequestFactory requestFactory) {
        return requestFactory.handler;
    }

    static void setResult(RequestFactory requestFactory, String result) {
        requestFactory.result = result;
    }

    static String getRequestData(RequestFactory requestFactory) {
        return requestFactory.requestData;
    }

    static String getRequestKey(RequestFactory requestFactory) {
        return requestFactory.requestKey;
    }
}
