/*
 * Rewrites every outgoing request so that it goes to the scheme, host and port read once from the
 * api_address string resource.
 */
package com.callanex.palmsurvey.present;

import android.content.Context;

import com.callanex.palmsurvey.R;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the API address that the setting api_address names, keeping its path.
 */
class ApiAddressInterceptor implements Interceptor {
    private final HttpUrl address;

    ApiAddressInterceptor(Context context) {
        address = HttpUrl.parse(context.getString(R.string.api_address));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().scheme(address.scheme()).host(address.host()).port(address.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
