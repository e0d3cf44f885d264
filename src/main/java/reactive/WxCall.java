package reactive;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * 微信授权接口的请求, 由 {@link Factory} 交给 Retrofit
 */
public class WxCall<T> {

    private final Call<T> call;

    WxCall(Call<T> call) {
        this.call = call;
    }

    public void enqueue(Callback<T> callback) {
        call.enqueue(callback);
    }

    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != WxCall.class) {
                return null;
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, WxCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public WxCall<Object> adapt(Call<Object> call) {
                    return new WxCall<>(call);
                }
            };
        }
    }
}
