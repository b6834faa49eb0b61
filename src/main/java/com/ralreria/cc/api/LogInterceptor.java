/*
 * Logs each HTTP call made through OkHttp. After the request passes down the chain, it reads a
 * copy of the response body and logs the URL, status and body under a tag. On a 301 redirect it
 * repoints the shared ApiClient at the redirect host, which parseHost extracts.
 */
package com.ralreria.cc.api;

import android.net.Uri;
import android.text.TextUtils;

import com.ralreria.cc.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    private String tag;

    /**
     * A null or empty tag falls back to the class name.
     */
    public LogInterceptor(String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = "LogInterceptor";
        }
        this.tag = tag;
    }

    public static String parseHost(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            try {
                Uri uri = Uri.parse(url);
                return uri.getHost();
            } catch (Exception e) {
                // ignored
            }
        }
        return "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request originReq = chain.request();
        Response response = chain.proceed(originReq);
        // peekBody copies at most 1048576 bytes without consuming the body, so the caller still
        // reads the full response, and longer bodies are logged cut short.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        // On a permanent redirect, switch the API base URL to the redirect's host.
        if (response.code() == 301) {
            String host = parseHost(response.headers().get("location"));
            if (!TextUtils.isEmpty(host)) {
                ApiClient.INSTANCE.setRetrofit("https://" + host);
            }
        }
        Logger.log(tag, String.format("接收响应 url : %s", originReq.url().toString()));
        Logger.log(tag, String.format("接收响应 %s ,message[%s],code[%d]", response.isSuccessful() ? "success" : "fail", response.message(), response.code()));
        String s = responseBody.string();
        Logger.log(tag, String.format("接收响应 json string %s", s));
        return response;
    }
}
