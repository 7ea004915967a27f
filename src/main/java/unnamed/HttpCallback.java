package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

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
    void onFailure(Call call, IOException e);

    /**
     * 响应
     *
     * @throws IOException
     */
    void onResponse(Call call, Response response) throws IOException;
}
