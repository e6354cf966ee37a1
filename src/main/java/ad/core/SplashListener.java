/*
 * Splash callback that receives a result and reports whether it is ready.
 */
package ad.core;

public interface SplashListener {
    void onResult(ResultCallback output);
    boolean isReady();
}
