// Stand-in for DSBridge (wendu.dsbridge): a WebView whose page calls window._dsbridge.call("[namespace.]method", '{"data":..,"_dscbstub":"cb"}'); registered objects answer by reflection.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String name, String args) {
                return dispatch(name, args);
            }
        }, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    private String dispatch(String name, String args) {
        int dot = name.lastIndexOf('.');
        Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
        String method = name.substring(dot + 1);
        JSONObject ret = new JSONObject();
        try {
            JSONObject in = new JSONObject(args == null ? "{}" : args);
            Object arg = in.opt("data");
            String callback = in.optString("_dscbstub", null);
            if (target == null) {
                throw new NoSuchMethodException(name);
            }
            if (callback != null) {
                Method m = exposed(target.getClass().getMethod(method, Object.class, CompletionHandler.class));
                m.invoke(target, arg, new Completion<>(callback));
            } else {
                Method m = exposed(target.getClass().getMethod(method, Object.class));
                ret.put("data", JSONObject.wrap(m.invoke(target, arg)));
            }
            ret.put("code", 0);
        } catch (InvocationTargetException e) {
            android.util.Log.e("DWebView", "call " + name + " failed", e.getCause());
            put(ret, "code", -1);
        } catch (Exception e) {
            android.util.Log.e("DWebView", "call " + name + " failed", e);
            put(ret, "code", -1);
        }
        return ret.toString();
    }

    private static Method exposed(Method m) throws NoSuchMethodException {
        if (!m.isAnnotationPresent(JavascriptInterface.class)) {
            throw new NoSuchMethodException(m.getName() + " is not a @JavascriptInterface");
        }
        return m;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each answer deletes the page's callback; DSBridge's handler also offers setProgressData,
     * which answers while keeping the callback, and this stub has no such call.
     */
    private final class Completion<T> implements CompletionHandler<T> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(T retValue) {
            JSONObject ret = new JSONObject();
            put(ret, "code", 0);
            put(ret, "data", JSONObject.wrap(retValue));
            String js = "try{" + callback + "(" + ret + ".data);delete window." + callback + ";}catch(e){};";
            main.post(() -> evaluateJavascript(js, null));
        }

        @Override
        public void complete() {
            complete(null);
        }
    }
}
