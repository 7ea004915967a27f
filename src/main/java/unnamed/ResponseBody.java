/*
 * Defines an HTTP response body whose subclasses supply the content type, length and Okio source.
 * string reads the whole source as text and then closes it, and the Companion builds in-memory
 * bodies from bytes or from an existing source. The charset comes from a byte-order mark when one
 * is present, otherwise from the content type's charset parameter, otherwise UTF-8.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import kotlin.text.Charsets;

public abstract class ResponseBody implements Closeable {
   public static final Companion Companion = new Companion();

   public abstract MediaType getContentType();

   public abstract long getContentLength();

   public abstract BufferedSource getSource();

   /**
    * Reads everything left in the source in one call, so the whole body is held in memory as one
    * string. The caught failure, if any, is passed to closeAndSuppress together with the source,
    * so the source is closed on the success path and on the failure path.
    */
   public final String string() throws IOException {
      BufferedSource source = this.getSource();
      Throwable failure = null;
      String result;

      try {
         result = source.readString(Util.readBomAsCharset(source, this.charset()));
      } catch (Throwable e) {
         failure = e;
         throw e;
      } finally {
         IoUtils.closeAndSuppress(source, failure);
      }

      return result;
   }

   // Charset of the content type, UTF-8 when none is given
   private final Charset charset() {
      MediaType contentType = this.getContentType();
      Charset charset;
      if (contentType != null) {
         charset = contentType.charset(Charsets.UTF_8);
         if (charset != null) {
            return charset;
         }
      }
      charset = Charsets.UTF_8;
      return charset;
   }

   @Override
   public void close() {
      Util.closeQuietly(this.getSource());
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * If bit 0 of mask is set, contentType is replaced by null before delegating: mask 1 gives a
       * body with no content type, and mask 0 keeps the one passed in.
       */
      public static ResponseBody fromBytesDefault(Companion companion, byte[] bytes, MediaType contentType, int mask,
         Object marker) {
         if ((mask & 1) != 0) {
            contentType = null;
         }

         return companion.fromBytes(bytes, contentType);
      }

      public final ResponseBody fromBytes(byte[] bytes, MediaType contentType) {
         Intrinsics.checkNotNullParameter(bytes, "<this>");
         // The bytes are written into a new Okio Buffer, and their count becomes the content
         // length, so 5 bytes give a length of 5.
         return this.fromSource((new Buffer()).write(bytes), contentType, bytes.length);
      }

      public final ResponseBody fromSource(BufferedSource source, MediaType contentType, long contentLength) {
         Intrinsics.checkNotNullParameter(source, "<this>");
         return new Companion.RealResponseBody(contentType, contentLength, source);
      }

      /**
       * Holder returned by fromSource; each getter returns the value given to the constructor.
       */
      public static final class RealResponseBody extends ResponseBody {
         final BufferedSource source;
         final long contentLength;
         final MediaType contentType;

         @Override
         public BufferedSource getSource() {
            return this.source;
         }

         @Override
         public long getContentLength() {
            return this.contentLength;
         }

         @Override
         public MediaType getContentType() {
            return this.contentType;
         }

         RealResponseBody(MediaType contentType, long contentLength, BufferedSource source) {
            this.contentType = contentType;
            this.contentLength = contentLength;
            this.source = source;
         }
      }
   }
}
