package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.dialog.GoodsCommandDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A shared goods code in the clipboard shows that goods in the command dialog when home comes up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityClipboardTest {

    /** A share text copied with goods 1001's code brings up the command dialog naming that goods' dispatcher. */
    @Test
    public void copiedGoodsCodeOpensTheGoodsDialog() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        // "MTAwMQ==" is goods 1001 in Base64
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "我的物流，我做主。-MTAwMQ==“北京→上海”"));
        phone.open(MainActivity.class);
        // home's other dialogs may come up over it
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof GoodsCommandDialog && shown.isShowing()) dialog = shown;
            if (dialog == null) phone.steps("wait:100");
        }
        assertNotNull(dialog);
        assertEquals("王经理", ((TextView) dialog.findViewById(R.id.txt_dispatcher)).getText().toString());
    }
}
