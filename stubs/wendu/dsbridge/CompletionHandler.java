// Stand-in for DSBridge's CompletionHandler: hands a native method's (possibly later) result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
