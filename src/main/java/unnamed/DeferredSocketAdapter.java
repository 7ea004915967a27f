/*
 * Implements SocketAdapter by putting off creation of the real adapter until the factory accepts a
 * socket. getSelectedProtocol and configureTlsExtensions both obtain that adapter through
 * getDelegate and forward to it. When no adapter exists yet and the socket is not supported, they
 * return null or do nothing. matchesSocket asks the factory directly and never creates the
 * adapter.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DeferredSocketAdapter implements SocketAdapter {
   private SocketAdapter delegate;
   private final DeferredSocketAdapter.AdapterFactory socketAdapterFactory;

   public DeferredSocketAdapter(DeferredSocketAdapter.AdapterFactory socketAdapterFactory) {
      NullChecks.checkParameter(socketAdapterFactory, "socketAdapterFactory");
      this.socketAdapterFactory = socketAdapterFactory;
   }

   /**
    * Synchronized so concurrent callers cannot each create a delegate. Once the delegate is set,
    * isSupported is no longer consulted, and every later socket gets that same delegate.
    */
   private final synchronized SocketAdapter getDelegate(SSLSocket sslSocket) {
      if (this.delegate == null && this.socketAdapterFactory.isSupported(sslSocket)) {
         this.delegate = this.socketAdapterFactory.createAdapter(sslSocket);
      }
      return this.delegate;
   }

   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      NullChecks.checkParameter(sslSocket, "sslSocket");
      return this.socketAdapterFactory.isSupported(sslSocket);
   }

   @Override
   public boolean supportsTlsExtensions() {
      // Returns true whether or not a delegate has been created yet.
      return true;
   }

   @Override
   public String getSelectedProtocol(SSLSocket sslSocket) {
      NullChecks.checkParameter(sslSocket, "sslSocket");
      SocketAdapter adapter = this.getDelegate(sslSocket);
      String protocol;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(sslSocket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
      NullChecks.checkParameter(sslSocket, "sslSocket");
      NullChecks.checkParameter(protocols, "protocols");
      SocketAdapter adapter = this.getDelegate(sslSocket);
      if (adapter != null) {
         adapter.configureTlsExtensions(sslSocket, hostname, protocols);
      }
   }

   /**
    * Decides whether a socket is supported and builds the delegate for it; createAdapter is only
    * called after isSupported returned true.
    */
   public interface AdapterFactory {
      boolean isSupported(SSLSocket sslSocket);

      SocketAdapter createAdapter(SSLSocket sslSocket);
   }
}
