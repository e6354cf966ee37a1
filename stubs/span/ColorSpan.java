// Stand-in for the obfuscated text colour span span.ColorSpan: colours the spanned text like ForegroundColorSpan.
package span;

import android.text.style.ForegroundColorSpan;

public class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }
}
