/*
 * Immutable value holding the address, proxy and resolved socket address of one connection route;
 * all three are null-checked when it is built and together define equality and the hash.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

/**
 * A specific route to a server.
 *
 */
public final class Route {
  private final Address address;
  private final Proxy proxy;
  private final InetSocketAddress socketAddress;

  public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(proxy, "proxy");
    Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  public final Address getAddress() {
    return address;
  }

  public final Proxy getProxy() {
    return proxy;
  }

  /**
   * Returns true if this route tunnels HTTPS through an HTTP proxy.
   */
  public final boolean requiresTunnel() {
    // A non-null SSL socket factory on the address marks HTTPS; only when that is combined with an
    // HTTP-type proxy must the connection tunnel, while direct and SOCKS routes do not.
    return address.sslSocketFactory() != null && proxy.type() == Proxy.Type.HTTP;
  }

  public final InetSocketAddress getSocketAddress() {
    return socketAddress;
  }

  /**
   * Equal only when all three fields are equal; any other object, null included, is unequal.
   */
  @Override public boolean equals(Object other) {
    if ((other instanceof Route)) {
      Route route = (Route) other;
      return Intrinsics.areEqual(route.address, address)
          && Intrinsics.areEqual(route.proxy, proxy)
          && Intrinsics.areEqual(route.socketAddress, socketAddress);
    }
    return false;
  }

  @Override public int hashCode() {
    // Accumulates with 17 and 31 over the same three fields that equals compares, so equal routes
    // get equal hashes.
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }

  @Override public String toString() {
    // Prints only the socket address, so routes that differ only in address or proxy look alike
    // here.
    return "Route{" + socketAddress + "}";
  }
}
