/*
 * IOException that carries an HTTP status code. Every constructor ends in the four-argument one,
 * which appends the code to the message and keeps it for getStatusCode.
 */
package app.engine;

import java.io.IOException;

public final class HttpException extends IOException {

    /**
     * Used when only a message is given, so that message ends with ", status code: -1".
     */
    public static final int UNKNOWN = -1;
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    @Deprecated
    public HttpException(String detailMessage) {
        this(detailMessage, UNKNOWN);
    }

    public HttpException(String detailMessage, int statusCode) {
        this(detailMessage, statusCode, null);
    }

    public HttpException(String detailMessage, int statusCode, Throwable cause) {
        super(detailMessage + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
