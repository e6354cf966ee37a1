/*
 * Callback that receives an error message together with its exception.
 */
package ad.core;

public interface ErrorCallback {
    void onError(String message, Exception e);
}
