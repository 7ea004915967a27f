/*
 * Builds an HTTP Basic authorization header value from a username and password encoded in the
 * given charset.
 */
package unnamed;

import java.nio.charset.Charset;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaders {
    public static final AuthHeaders INSTANCE = new AuthHeaders();

    private AuthHeaders() {
    }

    public static final String basicAuth(String username, String password, Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Example: "user" and "pass" give "user:pass", which encodes to "Basic dXNlcjpwYXNz".
        return "Basic " + ByteString.Companion.encodeString(username + ':' + password, charset).base64();
    }
}
