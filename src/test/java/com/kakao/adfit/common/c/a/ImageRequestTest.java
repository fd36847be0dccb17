/*
 * Tests ImageRequest in two ways. End to end, requests go through the app's request queue to a
 * local HTTP server that serves a generated PNG and a text file. Directly, parseNetworkResponse is
 * called on in-memory bytes to check how the maximum width, maximum height and scale type set the
 * decoded size. findBestSampleSize is also checked on its own. A new server starts before each
 * test on a free port, url builds addresses from that port, and the server stops after each test.
 */
package com.kakao.adfit.common.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView.ScaleType;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kakao.adfit.ads.RequestQueues;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Native graphics mode gives bitmaps real pixels, so compress, decode and getPixel act on actual
 * image data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestTest {
    /**
     * The same 400 x 200 blue PNG serves both the HTTP tests and the direct parse tests.
     */
    private final byte[] png = png();
    private HttpServer server;

    /** A 400 x 200 PNG. */
    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void serveFiles() throws Exception {
        // Port 0 lets the system pick a free port, and url reads the chosen port back from the
        // server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/page.png", png);
        serve("/note.txt", "not an image".getBytes(StandardCharsets.UTF_8));
        server.start();
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            // The body length is known up front, so the response is sent with a fixed content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Delivery comes on the main looper: run it until the request has answered. */
    private static void awaitAnswer(AtomicReference<?>... answers) throws InterruptedException {
        // It tries 500 times with 20 ms pauses, about ten seconds in all.
        for (int i = 0; i < 500; i++) {
            // Idling runs the tasks queued on the main looper, which is where the request's
            // delivery is posted.
            shadowOf(Looper.getMainLooper()).idle();
            for (AtomicReference<?> answer : answers) {
                // It returns once either reference is set, so a success and a failure both end the
                // wait.
                if (answer.get() != null) {
                    return;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the image request did not answer");
    }

    @Test
    public void deliversImageSizedToBoundsAndReportsDataThatIsNoImage() throws Exception {
        AtomicReference<Bitmap> image = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication()).add(new ImageRequest(url("/page.png"),
                image::set, 100, 100, ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error::set));
        awaitAnswer(image, error);
        assertNull(error.get());
        assertEquals(100, image.get().getWidth());
        // A 400 x 200 image fitted inside 100 x 100 with CENTER_INSIDE keeps its 2:1 ratio, giving
        // 100 x 50.
        assertEquals(50, image.get().getHeight());
        assertEquals(Color.BLUE, image.get().getPixel(50, 25));

        // Clearing the image lets the second wait detect the new answer, and error is known to be
        // null from the assertion above.
        image.set(null);
        RequestQueues.getRequestQueue(RuntimeEnvironment.getApplication()).add(new ImageRequest(url("/note.txt"),
                image::set, 100, 100, ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, error::set));
        awaitAnswer(image, error);
        assertNull(image.get());
        assertTrue(error.get() instanceof ParseError);
    }

    private Bitmap decode(int maxWidth, int maxHeight, ScaleType scaleType) {
        ImageRequest request = new ImageRequest("http://127.0.0.1/", image -> { }, maxWidth, maxHeight, scaleType,
                Bitmap.Config.ARGB_8888, error -> { });
        // The PNG bytes are wrapped as a response, so parsing runs synchronously on the test
        // thread with no network.
        Response<Bitmap> response = request.parseNetworkResponse(new NetworkResponse(png));
        return response.result;
    }

    private static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width + "x" + height, bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    @Test
    public void sizesByBoundsAndScaleType() {
        // Bounds of 0 x 0 leave the image at its own 400 x 200.
        assertSize(400, 200, decode(0, 0, ScaleType.CENTER_INSIDE));
        // CENTER_CROP must cover 100 x 100, so the short side becomes 100 and the 2:1 ratio gives
        // 200 x 100.
        assertSize(200, 100, decode(100, 100, ScaleType.CENTER_CROP));
        assertSize(100, 100, decode(100, 100, ScaleType.FIT_XY));
        // A width of 0 is derived from the height: 50 at a 2:1 ratio gives 100.
        assertSize(100, 50, decode(0, 50, ScaleType.CENTER_INSIDE));
        assertSize(100, 50, decode(100, 0, ScaleType.CENTER_INSIDE));
    }

    @Test
    public void sampleSizeIsLargestPowerOfTwoKeepingDesiredSize() {
        assertEquals(1, ImageRequest.findBestSampleSize(400, 200, 400, 200));
        // Halving 530 twice gives 132 or more, which still covers 100, but sampling by 8 would
        // give about 66, so the answer is 4.
        assertEquals(4, ImageRequest.findBestSampleSize(530, 530, 100, 100));
        // Sampling by 4 would shrink the height of 200 to 50, below the desired 100, so the answer
        // is 2.
        assertEquals(2, ImageRequest.findBestSampleSize(400, 200, 100, 100));
    }
}
