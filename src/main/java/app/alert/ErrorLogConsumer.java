/*
 * Logs the message of each received Throwable at error level under the tag "CustomConsumerError".
 */
package app.alert;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer<T extends Throwable> implements Consumer<T> {
    @Override
    public void accept(T throwable) {
        LogUtils.e("CustomConsumerError","supper: " + throwable.getMessage());
    }
}
