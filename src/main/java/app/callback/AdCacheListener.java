/*
 * Told when pre-caching ads for a slot fails.
 */
package app.callback;

public interface AdCacheListener {

    void onAdFailed(String msg);
}
