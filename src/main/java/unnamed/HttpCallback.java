package unnamed;

import java.io.IOException;

/**
 * Client调用请求回调的接口.
 */
public interface HttpCallback {
    /**
     * Called when the request fails.
     *
     * @param call The call that was executed.
     * @param e    Abnormal information.
     */
    void onFailure(HttpCall call, IOException e);

    /**
     * 响应
     *
     * @throws IOException
     */
    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
