/*
 * RxJava observer that unwraps BaseResponse envelopes, routes each outcome to the ApiCallback
 * hooks and toasts messages. Subclasses must also be ApiCallback instances, because onNext and
 * onError both cast this to it.
 */
package app.net.callback;

import android.text.TextUtils;

import com.nordetia.youguangtong.http.throwable.ApiExceptionApp;
import com.nordetia.youguangtong.model.BaseResponse;

import app.util2.IndexedValue;
import app.util2.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class ResponseObserver<T> implements Observer<T> {
    /**
     * 失败或错误方法 主要是统一处理
     *
     * @param e 异常
     */
    @Override
    public void onError(Throwable e) {
        // Converts any throwable into an ApiExceptionApp, so one message reaches both the toast
        // and onFailure; an empty message skips the toast, but onFailure still runs.
        ApiExceptionApp apiException = ApiExceptionApp.handleException(e);
        String message = apiException.getMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
        ((ApiCallback) this).onFailure(message);
    }

    @Override
    public void onNext(T t) {
        BaseResponse response = (BaseResponse) t;
        // Only states 1, 0 and -2 are handled, and any other state calls neither hook. State -2
        // also toasts with no empty check and posts IndexedValue(-2, "") on the default EventBus.
        switch (response.getState()) {
            case 1:
                ((ApiCallback) this).onSuccess(response.getData());
                break;
            case 0:
                ((ApiCallback) this).onFailure(response.getMessage());
                if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.showToast(response.getMessage());
                }
                break;
            case -2:
                ((ApiCallback) this).onFailure(response.getMessage());
                ToastUtils.showToast(response.getMessage());
                EventBus.getDefault().post(new IndexedValue(-2, ""));
                break;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {

    }
}
