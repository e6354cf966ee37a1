// Stand-in for vivo push's subscribe-dialog callback: how the dialog closed and the channels' states.
package com.vivo.push.subscribedialog;

import java.util.List;

public interface ISubscribeDialogCallback {
    void onResult(int dialogState, String payload, List<ChannelDisplay> channelDisplays);
}
