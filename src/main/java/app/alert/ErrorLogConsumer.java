/*
 * Logs the message of each received Throwable at error level under the tag "CustomConsumerError".
 */
package app.alert;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        LogUtils.e("CustomConsumerError","supper: " + throwable.getMessage());
    }
}
