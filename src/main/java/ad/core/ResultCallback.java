/*
 * Reports an outcome: a string result on success, or the exception.
 */
package ad.core;

public interface ResultCallback {

    public void onSuccess(String result);

    public void onError(Exception e);

}
