/*
 * Retrofit converter that reads the whole response body into one String through
 * ResponseBody.string(); INSTANCE is a shared instance.
 */
package com.calletec.framework.net.tools;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringConvert implements Converter<ResponseBody, String> {
    public static final StringConvert INSTANCE = new StringConvert();

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
