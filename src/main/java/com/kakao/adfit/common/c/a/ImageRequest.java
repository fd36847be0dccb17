/*
 * A Volley request that downloads an image and decodes the body into a Bitmap, optionally shrunk
 * to fit maxWidth and maxHeight as the ScaleType dictates. Volley calls parseNetworkResponse off
 * the main thread. There, decoding is serialized on a static lock and an OutOfMemoryError becomes
 * a ParseError, and deliverResponse then passes the bitmap to the listener. With bounds set,
 * doParse reads only the dimensions, computes the target size, decodes with a power-of-two sample
 * size and scales exactly if the result is still too large.
 */
package com.kakao.adfit.common.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

public class ImageRequest extends Request<Bitmap> {
   private static final int DEFAULT_IMAGE_TIMEOUT_MS = 1000;
   private static final int DEFAULT_IMAGE_MAX_RETRIES = 2;
   private static final float DEFAULT_IMAGE_BACKOFF_MULT = 2.0F;
   private static final Object DECODE_LOCK = new Object();
   private final Response.Listener<Bitmap> listener;
   private final Bitmap.Config decodeConfig;
   private final int maxWidth;
   private final int maxHeight;
   private ImageView.ScaleType scaleType;

   @Deprecated
   public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
      this(url, listener, maxWidth, maxHeight, ImageView.ScaleType.CENTER_INSIDE, decodeConfig, errorListener);
   }

   public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
      super(Method.GET, url, errorListener);
      // Each attempt times out after 1000 ms, with up to two retries and a backoff multiplier of
      // 2.0 lengthening the timeout per retry.
      this.setRetryPolicy(new DefaultRetryPolicy(DEFAULT_IMAGE_TIMEOUT_MS, DEFAULT_IMAGE_MAX_RETRIES, DEFAULT_IMAGE_BACKOFF_MULT));
      this.listener = listener;
      this.decodeConfig = decodeConfig;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.scaleType = scaleType;
   }

   @Override
   public Priority getPriority() {
      // HIGH priority lets image requests be taken ahead of normal-priority ones in the queue.
      return Priority.HIGH;
   }

   /**
    * Computes one side of the target size; doParse calls it with width arguments, then with width
    * and height swapped to get the height, and a 0 request leaves that side unbounded. Example
    * with CENTER_INSIDE, actual 400x300 and bound 200x200: the width is 200, and the swapped call
    * gives 200 / (400/300) = 150, so 200x150.
    */
   private static int getResizedDimension(int requestedWidth, int requestedHeight, int actualWidth, int actualHeight, ImageView.ScaleType scaleType) {
      if (requestedWidth == 0 && requestedHeight == 0) {
         return actualWidth;
      } else if (scaleType == ImageView.ScaleType.FIT_XY) {
         if (requestedWidth == 0) {
            return actualWidth;
         } else {
            return requestedWidth;
         }
      } else if (requestedWidth == 0) {
         double ratio = (double) requestedHeight / actualHeight;
         return (int) (actualWidth * ratio);
      } else if (requestedHeight == 0) {
         return requestedWidth;
      } else {
         // With both bounds, CENTER_CROP picks the larger size that covers both bounds, and other
         // types pick the smaller size that fits inside them.
         double ratioH = (double) actualHeight / actualWidth;
         return scaleType == ImageView.ScaleType.CENTER_CROP ? requestedWidth * ratioH < requestedHeight ? (int) (requestedHeight / ratioH) : requestedWidth : requestedWidth * ratioH > requestedHeight ? (int) (requestedHeight / ratioH) : requestedWidth;
      }
   }

   @Override
   protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
      // The static lock lets only one image decode run at a time across all instances, keeping
      // peak decode memory to one image.
      synchronized(DECODE_LOCK) {
         try {
            return this.doParse(response);
         } catch (OutOfMemoryError error) {
            VolleyLog.e("Caught OOM for %d byte image, url=%s", response.data.length, this.getUrl());
            return Response.error(new ParseError(error));
         }
      }
   }

   private Response<Bitmap> doParse(NetworkResponse response) {
      byte[] data = response.data;
      BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
      Bitmap bitmap;
      if (this.maxWidth == 0 && this.maxHeight == 0) {
         decodeOptions.inPreferredConfig = this.decodeConfig;
         bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      } else {
         // A bounds-only pass fills outWidth and outHeight without allocating pixels.
         decodeOptions.inJustDecodeBounds = true;
         BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
         int actualWidth = decodeOptions.outWidth;
         int actualHeight = decodeOptions.outHeight;
         int desiredWidth = getResizedDimension(this.maxWidth, this.maxHeight, actualWidth, actualHeight, this.scaleType);
         int desiredHeight = getResizedDimension(this.maxHeight, this.maxWidth, actualHeight, actualWidth, this.scaleType);
         decodeOptions.inJustDecodeBounds = false;
         decodeOptions.inSampleSize = findBestSampleSize(actualWidth, actualHeight, desiredWidth, desiredHeight);
         Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
         // Power-of-two sampling can leave the bitmap larger than desired; it is then scaled
         // exactly with filtering and the intermediate bitmap recycled.
         if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
            bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
            tempBitmap.recycle();
         } else {
            bitmap = tempBitmap;
         }
      }

      // Undecodable data yields a null bitmap and so a ParseError; a success carries cache entries
      // parsed from the response headers.
      return bitmap == null ? Response.<Bitmap>error(new ParseError(response)) : Response.success(bitmap, HttpHeaderParser.parseCacheHeaders(response));
   }

   @Override
   protected void deliverResponse(Bitmap response) {
      this.listener.onResponse(response);
   }

   // largest power-of-two sample size that keeps the decoded image at least the desired size
   static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
      double wr = (double) actualWidth / desiredWidth;
      double hr = (double) actualHeight / desiredHeight;
      // Example: actual 1000x800 and desired 200x150 give ratios 5 and 5.33. The smaller, 5, lets
      // n double through 1, 2 and 4 and stop before 8, so 4 is returned and the decode is 250x200.
      double ratio = Math.min(wr, hr);

      float n;
      for(n = 1.0F; n * DEFAULT_IMAGE_BACKOFF_MULT <= ratio; n *= DEFAULT_IMAGE_BACKOFF_MULT) {
      }

      return (int) n;
   }
}
