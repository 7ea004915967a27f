package unnamed;

import java.io.IOException;

/**
 * Each interceptor can change the request, call proceed, or return its own response.
 */
public interface HttpInterceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    public interface Chain {
        HttpRequest request();

        HttpResponse proceed(HttpRequest request) throws IOException;

        HttpCall call();
    }
}
