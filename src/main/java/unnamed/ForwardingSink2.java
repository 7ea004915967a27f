/*
 * An abstract Source that holds a non-null delegate and forwards timeout and close to it, leaving
 * the rest of Source to subclasses. toString prints the simple class name followed by the delegate
 * in parentheses.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public abstract class ForwardingSink2 implements Source {
   private final Source delegate;

   public ForwardingSink2(Source delegate) {
      // A null delegate fails here at construction, so the forwarding methods need no checks.
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   public final Source getDelegate() {
      return this.delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.getClass().getSimpleName());
      builder.append('(');
      builder.append(this.delegate);
      builder.append(')');
      return builder.toString();
   }
}
