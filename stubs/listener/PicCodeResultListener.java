// Stand-in for the picture-captcha dialog's result callback (obfuscated package listener): code sent, request answered with another code, captcha failed, refresh, cancel.
package listener;

public interface PicCodeResultListener {
    void onPicCodeResult();

    /** The code request was answered with resultCode other than success; by default treated as a failure. */
    default void onPicCodeResult(int resultCode, String msg) {
        onPicCodeFail(resultCode, msg);
    }

    void onPicCodeFail(int resultCode, String msg);

    void onRefresh();

    void onCancel();
}
