package com.calletec.framework.net.config;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.HttpUrl;

/**
 * Network settings shared by every request: the API host that relative urls are resolved against
 * and the access token. Each with... call takes effect at once; configure() only ends the chain.
 * <p>
 * Setting: when the Java system property {@value #HOST_PROPERTY} is set (e.g.
 * "http://127.0.0.1:18080/"), it replaces the host given to withApiHost, and it also replaces the
 * scheme, host and port of absolute urls, so no request leaves for the hosts named in the code.
 */
public final class ProjectInit {
    public static final String HOST_PROPERTY = "warmbud.api.host";

    private static final Configurator CONFIGURATOR = new Configurator();
    private static volatile String sApiHost;
    private static volatile String sApiToken = "";

    private ProjectInit() {
    }

    public static Configurator init(Context context) {
        return CONFIGURATOR;
    }

    /**
     * The host relative urls are resolved against: the system property if set, else the one given
     * to withApiHost; null before either exists.
     */
    public static String getApiHost() {
        String override = System.getProperty(HOST_PROPERTY);
        return TextUtils.isEmpty(override) ? sApiHost : override;
    }

    /**
     * The access token, "" when logged out.
     */
    public static String getApiToken() {
        return sApiToken;
    }

    /**
     * Makes url absolute: a relative url is appended to the API host, an absolute one is sent to
     * the overriding host when the system property is set.
     *
     * @throws IllegalStateException when url is relative and no host is configured
     */
    public static String resolveUrl(String url) {
        String override = System.getProperty(HOST_PROPERTY);
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            if (TextUtils.isEmpty(override)) {
                return url;
            }
            HttpUrl host = HttpUrl.get(override);
            return absolute.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build().toString();
        }
        String base = getApiHost();
        if (TextUtils.isEmpty(base)) {
            throw new IllegalStateException("API host not configured, cannot request " + url);
        }
        String path = url.startsWith("/") ? url.substring(1) : url;
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    public static final class Configurator {
        private Configurator() {
        }

        public Configurator withApiHost(String host) {
            sApiHost = host;
            return this;
        }

        public Configurator withApiTOKEN(String token) {
            sApiToken = token == null ? "" : token;
            return this;
        }

        public void configure() {
        }
    }
}
