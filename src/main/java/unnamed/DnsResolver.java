/*
 * Defines a hostname-to-addresses lookup and supplies a default implementation, exposed as
 * systemResolver, that asks the platform resolver through InetAddress.getAllByName and returns the
 * addresses as a list.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public interface DnsResolver {
    public static final SystemDnsHolder holder = SystemDnsHolder.INSTANCE;
    /**
     * Shared stateless instance that callers can use without creating their own resolver.
     */
    public static final DnsResolver systemResolver = new SystemDnsHolder.SystemDnsResolver();

    List<InetAddress> lookup(String hostname) throws UnknownHostException;

    public static final class SystemDnsHolder {

        static final SystemDnsHolder INSTANCE = new SystemDnsHolder();

        private SystemDnsHolder() {
        }

        private static final class SystemDnsResolver implements DnsResolver {
            public SystemDnsResolver() {
            }

            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                Intrinsics.checkNotNullParameter(hostname, "hostname");
                try {
                    // Unresolvable names surface as the UnknownHostException thrown by
                    // getAllByName.
                    InetAddress[] inetAddressArrayAllByName = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(inetAddressArrayAllByName, "getAllByName(hostname)");
                    return ArraysKt.toList(inetAddressArrayAllByName);
                } catch (NullPointerException e) {
                    // A NullPointerException from the platform lookup is rethrown as
                    // UnknownHostException with the original as its cause, so callers see the
                    // checked lookup exception instead.
                    throw ((UnknownHostException) new UnknownHostException("Broken system behaviour for dns lookup of " + hostname).initCause(e));
                }
            }
        }
    }
}
