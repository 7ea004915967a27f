/*
 * Classifies HTTP method names by exact, case-sensitive string comparison. The two static checks
 * decide whether a body is allowed or needed, and the instance checks, reached through INSTANCE,
 * test for PROPFIND.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Http method
 */
public final class HttpMethods {
    public static final HttpMethods INSTANCE = new HttpMethods();

    private HttpMethods() {
    }

    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        // Everything but GET and HEAD permits a body: DELETE permits one without requiring it, and
        // lower-case get is not matched, so it permits one.
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static final boolean requiresRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PUT")
                                || Intrinsics.areEqual(method, "PATCH")
                                || Intrinsics.areEqual(method, "PROPPATCH")
                                || Intrinsics.areEqual(method, "REPORT");
    }

    public final boolean isNotPropFind(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !Intrinsics.areEqual(method, "PROPFIND");
    }

    public final boolean isPropFind(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return Intrinsics.areEqual(method, "PROPFIND");
    }
}
