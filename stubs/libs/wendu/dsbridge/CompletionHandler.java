// Stand-in for DSBridge (wendu.dsbridge): answers one asynchronous JavaScript call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();
}
