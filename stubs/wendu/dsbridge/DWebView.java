// Stand-in for DSBridge's DWebView: a WebView whose page calls registered Java objects' @JavascriptInterface methods
// through the "_dsbridge" interface, and which calls JavaScript handlers with callHandler.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @android.annotation.SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object obj) {
                JSONObject json = (JSONObject) obj;
                try {
                    int id = json.getInt("id");
                    boolean isCompleted = json.getBoolean("complete");
                    OnReturnValue<?> handler = handlerMap.get(id);
                    Object data = json.has("data") ? json.get("data") : null;
                    if (handler != null) {
                        deliver(handler, data);
                        if (isCompleted) {
                            handlerMap.remove(id);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "bad return value " + obj, e);
                }
            }
        }, "_dsb");
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(OnReturnValue<T> handler, Object data) {
        handler.onValue((T) data);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    private void evaluateJavascriptOnMain(String script) {
        Runnable r = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot >= 0 ? methodName.substring(0, dot) : "";
            String name = dot >= 0 ? methodName.substring(dot + 1) : methodName;
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(LOG_TAG, "Js bridge called, but can't find a corresponded JavascriptObject for " + methodName);
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            Object arg = args.has("data") ? args.get("data") : null;
            String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            Method method = null;
            boolean async = false;
            Class<?> cls = target.getClass();
            try {
                method = cls.getMethod(name, Object.class, CompletionHandler.class);
                async = true;
            } catch (NoSuchMethodException e) {
                try {
                    method = cls.getMethod(name, Object.class);
                } catch (NoSuchMethodException ignored) {
                    // reported below
                }
            }
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                Log.w(LOG_TAG, "Not find method \"" + methodName + "\" implementation or it lacks @JavascriptInterface");
                return ret.toString();
            }
            method.setAccessible(true);
            if (async) {
                method.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        send(retValue, true);
                    }

                    @Override
                    public void complete() {
                        send(null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        send(value, false);
                    }

                    private void send(Object value, boolean complete) {
                        if (callback == null) {
                            return;
                        }
                        try {
                            JSONObject r = new JSONObject();
                            r.put("code", 0);
                            r.put("data", value == null ? JSONObject.NULL : value);
                            String data = URLEncoder.encode(r.toString(), "UTF-8").replace("+", "%20");
                            String script = String.format("%s(JSON.parse(decodeURIComponent(\"%s\")).data);", callback, data);
                            if (complete) {
                                script += "delete window." + callback;
                            }
                            evaluateJavascriptOnMain(script);
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "cannot return value to " + callback, e);
                        }
                    }
                });
            } else {
                Object result = method.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", result == null ? JSONObject.NULL : result);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object a : args) {
                array.put(a);
            }
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", array.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        evaluateJavascriptOnMain("window._handleMessageFromNative(" + info + ")");
    }
}
