/*
 * Keyboard and map-centre helpers of the map pickers: hide the soft keyboard of an activity, and tell
 * whether two centres are the same point (two nulls are equal, one null is not).
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.model.LatLng;

public class KeyboardUtils {

    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static boolean isLatlngEqual(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }
}
