/*
 * Tests the promotion flow against a local HttpServer on port 8080, where "/adds.json" returns the
 * json field and every other path the stub PNG. After a grid screen's loading sets cachecheck to
 * 1, back must start PromotionAcvity with the served link and img, once per run. The app's own
 * package as link, the link "yes", no network, a non-JSON body, a body without img, or a stopped
 * server must each leave back to just close the grid.
 */
package com.lanrobex.doordesignideas.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.lanrobex.doordesignideas.Check.CheckArraylist;
import com.lanrobex.doordesignideas.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The promotion, served by a local server on the port of string urlpromotion. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Same host and port as the server, so the promotion picture is fetched from it too.
     */
    static final String IMG = "http://localhost:8080/promo.png";
    HttpServer server;
    /**
     * Set by each test before a grid opens; the handler reads it on each request for "/adds.json".
     */
    String json;

    @Before
    public void startServer() throws Exception {
        // The flag is a static field that keeps its value between tests in the same JVM, so each
        // test starts with it reset.
        CheckArraylist.setPromotioncheck(0);
        // A new server per test, stopped with no delay afterwards, frees the port for the next
        // test; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/adds.json") ? json.getBytes("UTF-8")
                    : Files.readAllBytes(Paths.get("stubs/promotion/promo.png"));
            // A fixed length equal to the body; closing the exchange ends the response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static String adds(String link) {
        return "{\"adds\":{\"link\":\"" + link + "\",\"img\":\"" + IMG + "\"}}";
    }

    /** Lets the loader's background threads and the main looper run until done holds, for up to 10 s. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms; idling the main looper delivers results that background
        // threads post to it. It does not fail on timeout, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static GirdViewActivity openAndLoad(String title) throws InterruptedException {
        GirdViewActivity grid = GirdViewActivityTest.open(title);
        // cachecheck reaching 1 marks the promotion data as loaded.
        waitUntil(() -> grid.cachecheck == 1);
        assertEquals(1, grid.cachecheck);
        return grid;
    }

    static void assertBackJustCloses(GirdViewActivity grid) {
        grid.onBackPressed();
        // No started activity means back did not open the promotion.
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void backOpensTheLoadedPromotionOnceAndItsTapOpensTheStore() throws Exception {
        json = adds("com.example.promotedapp");
        GirdViewActivity grid = openAndLoad("Solid Doors");
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        Intent started = shadowOf(grid).getNextStartedActivity();
        assertEquals(PromotionAcvity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.example.promotedapp", started.getStringExtra("link"));
        assertEquals(IMG, started.getStringExtra("img"));

        PromotionAcvity promotion = Robolectric.buildActivity(PromotionAcvity.class, started).setup().get();
        ImageView picture = (ImageView) promotion.findViewById(R.id.promotion_image);
        waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        Drawable shown = picture.getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        // A BitmapDrawable 120 px wide comes from the served stub picture, not the loading colour.
        assertEquals(120, ((BitmapDrawable) shown).getBitmap().getWidth());
        picture.performClick();
        Intent store = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.promotedapp", store.getDataString());

        // Shown once a run: the flag is now set, so the next grid just closes.
        assertBackJustCloses(openAndLoad("Glass Doors"));
    }

    @Test
    public void promotionStaysClosedWhenARuleFails() throws Exception {
        // Each rule gets its own grid: the app's own package as link, then the link "yes", then a
        // loaded promotion with the network gone before back.
        json = adds(RuntimeEnvironment.getApplication().getPackageName());
        assertBackJustCloses(openAndLoad("Solid Doors"));
        json = adds("yes");
        assertBackJustCloses(openAndLoad("Solid Doors"));

        json = adds("com.example.promotedapp");
        GirdViewActivity offline = openAndLoad("Solid Doors");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertBackJustCloses(offline);
    }

    @Test
    public void badJsonOrADownServerChangesNothing() {
        // A non-JSON body, a JSON body without img, and null marking a stopped server, tried in
        // that order so the stop comes last.
        for (String body : new String[]{"<html>not json</html>", "{\"adds\":{\"link\":\"com.example.promotedapp\"}}", null}) {
            if (body == null) {
                server.stop(0);
            }
            json = body;
            GirdViewActivity grid = GirdViewActivityTest.open("Solid Doors");
            // Runs the loading step synchronously on the test thread, so there is nothing to wait
            // for; the grid keeps its 16 cells either way.
            grid.new mytask().doInBackground();
            assertEquals(0, grid.cachecheck);
            assertNull(grid.img);
            assertEquals(16, ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount());
            assertBackJustCloses(grid);
        }
    }
}
