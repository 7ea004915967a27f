/*
 * Builds TLS helpers: a strict hostname verifier, and a socket factory whose trust manager is
 * loaded from a keystore asset whose file name is prefixed by the brand string from GrsApp.
 */
package unnamed;

import android.content.Context;

import com.hihonor.framework.common.SecureSSLSocketFactory;
import com.hihonor.framework.common.SecureX509TrustManager;
import com.hihonor.framework.common.StrictHostnameVerifier;
import com.hihonor.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class SslFactories {

    public static HostnameVerifier createHostnameVerifier() {
        return new StrictHostnameVerifier();
    }

    /**
     * create ssl socket factory
     *
     * @param context Context
     * @return ssl socket factory
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            InputStream inputStream = context.getAssets()
                    .open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            SecureX509TrustManager secureX509TrustManager = new SecureX509TrustManager(
                    inputStream, "");
            return new SecureSSLSocketFactory(secureX509TrustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any load or setup failure is rethrown as an unchecked AssertionError, so callers
            // that catch only Exception will not intercept it.
            throw new AssertionError(e);
        }
    }
}
