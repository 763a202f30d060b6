package com.bs.feifubao.utils.location

import com.bs.feifubao.entity.KLLocation

/**
 * Builds the app's KLLocation from a plain latitude/longitude pair (e.g. a point picked on the
 * map or a last known fix), the same way LocationHelper does for its own fixes.
 */
object LocationDataCompat {

    fun createKLLocation(latitude: Double, longitude: Double): KLLocation =
        LocationHelper.getInstance().createKLLocation(latitude, longitude)
}
