// Stand-in for the obfuscated text colour span span.TextColorSpan: colours the spanned text like ForegroundColorSpan.
package span;

import android.text.style.ForegroundColorSpan;

public class TextColorSpan extends ForegroundColorSpan {
    public TextColorSpan(int color) {
        super(color);
    }
}
