// Stand-in for VehicleEditText's VehicleKeyboardHelper: makes an EditText take a licence plate (upper-case letters
// and digits, at most 8 characters, province characters kept).
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public final class VehicleKeyboardHelper {
    private VehicleKeyboardHelper() {
    }

    public static void bind(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
    }
}
