// Stand-in for AgentWebConfig (com.just.agentweb), not served: clears the web disk caches kept in
// the app's cache folder.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        deleteContents(new File(cacheDir, "agentweb-cache"));
        deleteContents(new File(cacheDir, "WebView"));
        deleteContents(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
