/*
 * Checks that LocationManagerProxy, used as the invocation handler of a dynamic proxy, passes on
 * an exception thrown by the wrapped object. The caller must receive it as the same
 * SecurityException with the same message, not wrapped in another exception type.
 */
package com.bs.feifubao.utils.hook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** The location manager seen through its proxy. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerProxyTest {

    /** The one call of the location manager that the case needs. */
    public interface Locations {
        void requestLocationUpdates();
    }

    @Test
    public void aRefusedRequestReachesTheCallerAsTheManagerThrewIt() {
        Locations refusing = () -> {
            throw new SecurityException("no location permission");
        };
        // The proxy implements only Locations, so every call on it goes through the handler to the
        // refusing target.
        Locations proxied = (Locations) Proxy.newProxyInstance(Locations.class.getClassLoader(),
                new Class<?>[]{Locations.class}, new LocationManagerProxy(refusing));

        String caught = null;
        try {
            proxied.requestLocationUpdates();
        } catch (SecurityException e) {
            caught = e.getMessage();
        }
        // A wrapping exception would escape the catch and fail the test before this check.
        assertEquals("no location permission", caught);
    }
}
