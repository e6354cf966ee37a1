package com.car.portalDriver;

import android.widget.TextView;

/** Typing done at once, as a keyboard fills a field without a pause between keys (the start tool's type step waits as a tap does). */
public final class Input {

    private Input() {
    }

    /** Types the text into the field with this id (or words) on the screen in front. */
    public static void type(Device phone, String id, String text) {
        ((TextView) phone.find(id)).setText(text);
    }

    /** Types the digits on the pay-password pad, which hands them back to the screen under it. */
    public static void payPassword(Device phone, String digits) throws Exception {
        phone.shows("id/text_num1");
        for (char d : digits.toCharArray()) phone.find("text_num" + d).performClick();
        phone.steps("wait:100");
    }
}
