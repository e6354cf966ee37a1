/*
 * Download listener of a download ad's app, as a native ad hands it to the app.
 */
package com.open.ad.polyunion.listener;

public interface AppDownloadListener {
}
