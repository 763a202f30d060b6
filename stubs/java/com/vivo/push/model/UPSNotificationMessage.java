// Stand-in for the vivo push SDK (com.vivo.push), not served: only the members the app calls. No vivo push service.
package com.vivo.push.model;

/** A vivo push notification. */
public class UPSNotificationMessage {
}
