/*
 * Typed callback for BaseResponse envelopes; ResponseObserver unwraps the data into onSuccess or
 * reports a message to onFailure.
 */
package app.net.callback;

import com.nordetia.youguangtong.model.BaseResponse;

public abstract class ApiCallback<T> extends ResponseObserver<BaseResponse<T>> {

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);
}
