/*
 * Interceptor contract over OkHttp types: the chain exposes the request and call, and proceed
 * continues with a request.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public interface HttpInterceptor {
    Response intercept(Chain chain) throws IOException;

    public interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;

        Call call();
    }
}
