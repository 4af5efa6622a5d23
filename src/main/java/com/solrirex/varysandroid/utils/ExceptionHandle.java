/*
 * Turns any Throwable from a request into a ResponseException with a numeric code and a
 * user-facing message, checking types in order. An exception that is already a ResponseException
 * is returned unchanged.
 */
package com.solrirex.varysandroid.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成带错误码和可读提示的 ResponseException
 */
public class ExceptionHandle {
    /**
     * The local codes sit in the 1000s, apart from HTTP status codes, which are kept as they are.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ResponseException handleException(Throwable e) {
        if (e instanceof ResponseException) {
            return (ResponseException) e;
        }
        if (e instanceof HttpException) {
            // HTTP 错误时保留状态码
            int code = ((HttpException) e).code();
            // For example, 404 becomes "请求失败(404)" and 503 becomes "服务器错误(503)".
            return new ResponseException(e, code, (code >= 500 ? "服务器错误(" : "请求失败(") + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseException(e, PARSE_ERROR, "数据解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseException(e, TIMEOUT_ERROR, "连接超时，请稍后重试");
        }
        if (e instanceof SocketException || e instanceof UnknownHostException) {
            return new ResponseException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // Anything not matched above, including unchecked exceptions, ends up here.
        return new ResponseException(e, UNKNOWN, "未知错误");
    }

    /**
     * Carries the code and message as public fields; the message also goes to super, so getMessage
     * returns the same text.
     */
    public static class ResponseException extends Exception {
        public int code;
        public String message;

        public ResponseException(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}
