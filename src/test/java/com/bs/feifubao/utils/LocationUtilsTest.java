/*
 * Checks that GetLocationMsg reverse-geocodes a location over HTTP and posts the first result on
 * the EventBus. OkGo's client is replaced by one that sends requests to a local MockWebServer
 * holding a canned geocoding reply. The test registers itself as a subscriber and keeps the event
 * with the matching code. It then checks that the request path carried the coordinates and that
 * the address, place id and location of the first result reached the posted object.
 */
package com.bs.feifubao.utils;

import static com.bs.feifubao.LocalServer.toLocal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.os.Looper;

import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Filled in by onEvent; stays null until the matching event arrives.
     */
    private LngLatVo found;

    @Subscribe
    public void onEvent(EventBusModel event) {
        // Events with any other code posted on the default bus are ignored.
        if ("cs_get_location".equals(event.getCode())) {
            found = (LngLatVo) event.getObject();
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // The geocoding host that the code names is sent to the local server instead.
        OkGo.getInstance().setOkHttpClient(toLocal(server));
        // Registered before the call so the event cannot be posted before the test listens.
        // tearDown unregisters it so later tests are not reached.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    @Test
    public void geocodesTheLocationAndPostsTheFirstAddressFound() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"OK\",\"results\":[{"
                + "\"formatted_address\":\"Makati, Metro Manila\",\"place_id\":\"p1\","
                + "\"geometry\":{\"location\":{\"lat\":14.55,\"lng\":121.02}}}]}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Location location = new Location("gps");
        location.setLatitude(14.5);
        location.setLongitude(121.0);

        LocationUtils.GetLocationMsg(activity, location);
        // Polls for up to about five seconds, draining the main looper so that an event delivered
        // on it is seen.
        for (int i = 0; i < 250 && found == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // takeRequest blocks until the server has received a request.
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath(), request.getPath().startsWith("/maps/api/geocode/json?latlng=14.5,121.0"));
        assertNotNull(found);
        assertEquals("Makati, Metro Manila", found.getAddressname());
        assertEquals("p1", found.getId());
        // Lat and lng are compared as text against 14.55 and 121.02 from the reply's geometry.
        assertEquals("14.55", found.getLat());
        assertEquals("121.02", found.getLng());
    }
}
