/*
 * The object a landing page's script reaches as "cloooud": it belongs to one AdWebView and posts
 * its work to that view's handler.
 */
package ad.core;

import android.os.Handler;
import android.webkit.WebView;

public class JsBridge {
    public final WebView webView;
    public final Handler handler;

    public JsBridge(WebView webView, Handler handler) {
        this.webView = webView;
        this.handler = handler;
    }
}
