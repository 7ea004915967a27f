/*
 * Serves an HTTP request from a stored response, the network or both, as okhttp's CacheStrategy
 * decides for the current time, request and stored candidate. intercept finds a candidate in the
 * optional Cache, computes the strategy, reports the outcome to the call's EventListener, and then
 * returns one of three things: a 504 when neither source may be used, the cached response alone,
 * or the result of proceeding down the chain. A network 304 merges headers into the cached
 * response and updates the stored entry. Other network responses may be written to the cache
 * through a tee of their body. The Companion helpers merge headers, strip bodies and do the cache
 * write.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.CacheStrategy;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.HttpMethod;
import okio.BufferedSink;
import okio.Okio;

/**
 * Answers requests from the cached response or the network, as the cache strategy decides.
 */
public final class CacheInterceptor implements HttpInterceptor {
   /**
    * Stateless helpers shared by every instance; its private constructor is reached only from this
    * class.
    */
   public static final CacheInterceptor.Companion Companion = new CacheInterceptor.Companion();

   /**
    * May be null, in which case no candidate is looked up and nothing is stored or removed.
    */
   private final Cache cache;

   public CacheInterceptor(Cache internalCache) {
      this.cache = internalCache;
   }

   @Override
   public Response intercept(Chain chain) throws IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");
      Call call = chain.call();
      // Taken once so the freshness decision uses a single clock reading.
      long now = System.currentTimeMillis();
      // The cached candidate comes from the cache given to the constructor, if any; the strategy
      // decides whether it is used.
      Response cacheCandidate = cache != null ? cache.get$okhttp(chain.request()) : null;
      // A null networkRequest means the network must not be used; a null cacheResponse means the
      // candidate was rejected or absent.
      CacheStrategy strategy = (new CacheStrategy.Factory(now, chain.request(), cacheCandidate)).compute();
      Request networkRequest = strategy.getNetworkRequest();
      Response cacheResponse = strategy.getCacheResponse();
      if (cache != null) {
         cache.trackResponse$okhttp(strategy);
      }
      if (cacheCandidate != null && cacheResponse == null) {
         // The candidate is not usable, so its body is closed.
         Util.closeQuietly(cacheCandidate.body());
      }
      // Only a RealCall carries a listener, so any other Call, or a null one, falls back to
      // EventListener.NONE and later callbacks need no null checks.
      RealCall realCall = call instanceof RealCall ? (RealCall)call : null;
      EventListener eventListener;
      if (realCall != null) {
         eventListener = realCall.getEventListener$okhttp();
         if (eventListener == null) {
            eventListener = EventListener.NONE;
         }
      } else {
         eventListener = EventListener.NONE;
      }

      // The strategy forbade the network and had no usable cache entry; sentRequestAtMillis is -1
      // because no request was sent.
      if (networkRequest == null && cacheResponse == null) {
         Response response = (new Response.Builder()).request(chain.request()).protocol(Protocol.HTTP_1_1).code(504).message("Unsatisfiable Request (only-if-cached)").body(Util.EMPTY_RESPONSE).sentRequestAtMillis(-1L).receivedResponseAtMillis(System.currentTimeMillis()).build();
         eventListener.satisfactionFailure(call, response);
         return response;
      } else if (networkRequest == null) {
         Intrinsics.checkNotNull(cacheResponse);
         // The returned response keeps the cached body, while its cacheResponse link is a
         // body-less copy so the body can be read through only one path.
         Response response = cacheResponse.newBuilder().cacheResponse(Companion.clearBody(cacheResponse)).build();
         eventListener.cacheHit(call, response);
         return response;
      } else {
         if (cacheResponse != null) {
            eventListener.cacheConditionalHit(call, cacheResponse);
         }

         Response networkResponse;
         // If the rest of the chain throws, the candidate body is closed before rethrowing so a
         // stored entry is not left open.
         try {
            networkResponse = chain.proceed(networkRequest);
         } catch (Throwable e) {
            if (cacheCandidate != null) {
               Util.closeQuietly(cacheCandidate.body());
            }
            throw e;
         }

         if (cacheResponse != null) {
            // For a 304 the body comes from the cache, headers are merged, and timestamps come
            // from the network exchange; the empty network body is closed and the stored entry is
            // rewritten with the merged headers.
            if (networkResponse != null && networkResponse.code() == 304) {
               Response.Builder result = cacheResponse.newBuilder();
               Response response = result.headers(Companion.combine(cacheResponse.headers(), networkResponse.headers())).sentRequestAtMillis(networkResponse.sentRequestAtMillis()).receivedResponseAtMillis(networkResponse.receivedResponseAtMillis()).cacheResponse(Companion.clearBody(cacheResponse)).networkResponse(Companion.clearBody(networkResponse)).build();
               ResponseBody body = networkResponse.body();
               Intrinsics.checkNotNull(body);
               body.close();
               cache.trackConditionalCacheHit$okhttp();
               cache.update$okhttp(cacheResponse, response);
               return response;
            }

            // The network answered with a full response, so the cached body is no longer needed
            // and is closed.
            ResponseBody cacheBody = cacheResponse.body();
            if (cacheBody != null) {
               Util.closeQuietly(cacheBody);
            }
         }

         Intrinsics.checkNotNull(networkResponse);
         Response response = networkResponse.newBuilder().cacheResponse(Companion.clearBody(cacheResponse)).networkResponse(Companion.clearBody(networkResponse)).build();
         if (cache != null) {
            // put may return null when the entry is not written, and cacheWritingResponse then
            // passes the response through unchanged.
            if (response.body() != null && CacheStrategy.Companion.isCacheable(response, networkRequest)) {
               return Companion.cacheWritingResponse(cache.put$okhttp(response), response);
            }
            // For methods that HttpMethod reports as changing the resource, such as POST, any
            // stored entry for the request is removed.
            if (HttpMethod.INSTANCE.invalidatesCache(networkRequest.method())) {
               cache.remove$okhttp(networkRequest);
            }
         }
         return response;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Builds the headers for a 304 update from cached and network headers. For cached
       * Content-Type a, ETag x and Warning 110 z, and network ETag y and Content-Type b, the
       * result is Content-Type a then ETag y. The cached ETag is replaced, the 1xx warning is
       * dropped, and Content-Type stays from the cache.
       */
      private final Headers combine(Headers cachedHeaders, Headers networkHeaders) {
         Headers.Builder result = new Headers.Builder();
         int cachedSize = cachedHeaders.size();
         int index = 0;
         for (int cachedIndex = 0; cachedIndex < cachedSize; cachedIndex++) {
            String fieldName = cachedHeaders.name(cachedIndex);
            String value = cachedHeaders.value(cachedIndex);
            // cached 1xx warnings are dropped
            if ((!StringsKt.equals("Warning", fieldName, true) || !StringsKt.startsWith(value, "1", false))
                  && (isContentSpecificHeader(fieldName) || !isEndToEnd(fieldName) || networkHeaders.get(fieldName) == null)) {
               result.addLenient$okhttp(fieldName, value);
            }
         }

         int networkSize = networkHeaders.size();
         for (; index < networkSize; index++) {
            String fieldName = networkHeaders.name(index);
            // Network values win for end-to-end headers, except the three content headers, which
            // describe the stored body.
            if (!isContentSpecificHeader(fieldName) && isEndToEnd(fieldName)) {
               result.addLenient$okhttp(fieldName, networkHeaders.value(index));
            }
         }

         return result.build();
      }

      private final boolean isContentSpecificHeader(String fieldName) {
         return StringsKt.equals("Content-Length", fieldName, true) || StringsKt.equals("Content-Encoding", fieldName, true)
               || StringsKt.equals("Content-Type", fieldName, true);
      }

      /**
       * Returns false for the hop-by-hop names listed here; matching ignores case.
       */
      private final boolean isEndToEnd(String field) {
         return !StringsKt.equals("Connection", field, true) && !StringsKt.equals("Keep-Alive", field, true)
               && !StringsKt.equals("Proxy-Authenticate", field, true)
               && !StringsKt.equals("Proxy-Authorization", field, true) && !StringsKt.equals("TE", field, true)
               && !StringsKt.equals("Trailers", field, true) && !StringsKt.equals("Transfer-Encoding", field, true)
               && !StringsKt.equals("Upgrade", field, true);
      }

      /**
       * The body is read whole, written to the cache entry and handed on from memory. A failed
       * write aborts the entry and leaves the response as read.
       */
      private final Response cacheWritingResponse(CacheRequest cacheRequest, Response response) throws IOException {
         if (cacheRequest == null) {
            return response;
         }
         ResponseBody body = response.body();
         // bytes() consumes the original body, so a new body with the same content type is built
         // from the bytes at the end.
         byte[] bytes = body.bytes();
         try {
            BufferedSink sink = Okio.buffer(cacheRequest.body());
            sink.write(bytes);
            sink.close();
         } catch (IOException e) {
            // On a failed write the entry is aborted and the exception is swallowed, so the caller
            // still gets the full response.
            cacheRequest.abort();
         }
         return response.newBuilder().body(ResponseBody.create(bytes, body.contentType())).build();
      }

      private final Response clearBody(Response response) {
         // Returns null or a body-less response unchanged; otherwise returns a copy whose body is
         // set to null.
         return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
      }
   }
}
