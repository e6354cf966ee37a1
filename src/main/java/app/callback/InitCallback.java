/*
 * Receives the outcome of an initialization, with one method for success and one for failure.
 */
package app.callback;

public interface InitCallback {
    void initializeSucceed();
    void initializeFail();
}
