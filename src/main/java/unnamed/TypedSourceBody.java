/*
 * Wraps an Okio source as a ResponseBody, with a content length and a content type kept as a raw
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;
import okhttp3.MediaType;

public final class TypedSourceBody extends ResponseBody {
   private final String contentType;
   private final long contentLength;
   private final BufferedSource source;

   public TypedSourceBody(String contentType, long contentLength, BufferedSource source) {
      super();
      Intrinsics.checkNotNullParameter(source, "source");
      this.contentType = contentType;
      this.contentLength = contentLength;
      this.source = source;
   }

   @Override
   public long getContentLength() {
      return this.contentLength;
   }

   /**
    * The type string is parsed again on every call. A null string gives a null type, and
    * ResponseBody then falls back to UTF-8 when it reads text.
    */
   @Override
   public MediaType getContentType() {
      String contentType = this.contentType;
      return contentType != null ? MediaType.Companion.parse(contentType) : null;
   }

   @Override
   public BufferedSource getSource() {
      return this.source;
   }
}
