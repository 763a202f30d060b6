/*
 * Location record. Latitude, longitude and timestamp are final primitives fixed at construction.
 * Altitude, the accuracies, speed, bearing, floor, monotonic time and source are nullable boxes
 * with setters. equals and hashCode both cover all thirteen fields, so two instances match only
 * when every value matches, nulls included.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.Objects;

public class KLLocation implements Serializable {

  //region private fields
  private final double latitude;
  private final double longitude;
  private final long timestamp;
  /**
   * These values are boxed types, so each can hold null as well as a number such as 0.0.
   */
  private Double altitude;
  private Double verticalAccuracy;
  private Double horizontalAccuracy;
  private Long monotonicTimestamp;
  private Long floor;
  private Double speed;
  private Double speedAccuracy;
  private Double bearing;
  private Double bearingAccuracy;
  private String source;

  /**
   * The argument order differs from the field order. After timestamp it runs monotonicTimestamp,
   * altitude, horizontalAccuracy, verticalAccuracy, speed, speedAccuracy, bearing,
   * bearingAccuracy, floor, source. The seven Double arguments share one type, so swapping two of
   * them still compiles.
   */
  public KLLocation(double latitude, double longitude, long timestamp, Long monotonicTimestamp, Double altitude, Double horizontalAccuracy, Double verticalAccuracy, Double speed, Double speedAccuracy, Double bearing, Double bearingAccuracy, Long floor, String source) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.timestamp = timestamp;
    this.monotonicTimestamp = monotonicTimestamp;
    this.altitude = altitude;
    this.horizontalAccuracy = horizontalAccuracy;
    this.verticalAccuracy = verticalAccuracy;
    this.speed = speed;
    this.speedAccuracy = speedAccuracy;
    this.bearing = bearing;
    this.bearingAccuracy = bearingAccuracy;
    this.floor = floor;
    this.source = source;
  }

  /**
   * Compares latitude and longitude with Double.compare, so NaN equals NaN and 0.0 differs from
   * -0.0. Boxed fields use Objects.equals: two nulls are equal, null against a value is not, and
   * Double follows the same rule as Double.compare. Because getClass is compared, a subclass
   * instance never equals a KLLocation.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    KLLocation that = (KLLocation) o;
    return Double.compare(that.latitude, latitude) == 0
        && Double.compare(that.longitude, longitude) == 0
        && timestamp == that.timestamp
        && Objects.equals(monotonicTimestamp, that.monotonicTimestamp)
        && Objects.equals(altitude, that.altitude)
        && Objects.equals(horizontalAccuracy, that.horizontalAccuracy)
        && Objects.equals(verticalAccuracy, that.verticalAccuracy)
        && Objects.equals(speed, that.speed)
        && Objects.equals(speedAccuracy, that.speedAccuracy)
        && Objects.equals(bearing, that.bearing)
        && Objects.equals(bearingAccuracy, that.bearingAccuracy)
        && Objects.equals(floor, that.floor)
        && Objects.equals(source, that.source);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal objects get equal hashes. The
   * setters change hashed fields, so an instance used as a hash set element or map key must not be
   * mutated while stored.
   */
  @Override public int hashCode() {
    return Objects.hash(latitude, longitude, timestamp, monotonicTimestamp, altitude, horizontalAccuracy, verticalAccuracy, speed, speedAccuracy, bearing, bearingAccuracy, floor, source);
  }

  //region Getters and Setters
  public Double getAltitude() { return altitude; }

  public Double getBearing() { return bearing; }

  public Double getBearingAccuracy() { return bearingAccuracy; }

  public Long getFloor() { return floor; }

  public Double getHorizontalAccuracy() { return horizontalAccuracy; }

  public double getLatitude() { return latitude; }

  public double getLongitude() { return longitude; }

  public Long getMonotonicTimestamp() { return monotonicTimestamp; }

  public String getSource() { return source; }

  public Double getSpeed() { return speed; }

  public Double getSpeedAccuracy() { return speedAccuracy; }

  public long getTimestamp() { return timestamp; }

  public Double getVerticalAccuracy() { return verticalAccuracy; }

  public void setAltitude(Double altitude) { this.altitude = altitude; }

  public void setBearing(Double bearing) { this.bearing = bearing; }

  public void setBearingAccuracy(Double bearingAccuracy) { this.bearingAccuracy = bearingAccuracy; }

  public void setFloor(Long floor) { this.floor = floor; }

  public void setHorizontalAccuracy(Double horizontalAccuracy) { this.horizontalAccuracy = horizontalAccuracy; }

  public void setMonotonicTimestamp(Long monotonicTimestamp) { this.monotonicTimestamp = monotonicTimestamp; }

  public void setSource(String source) { this.source = source; }

  public void setSpeed(Double speed) { this.speed = speed; }

  public void setSpeedAccuracy(Double speedAccuracy) { this.speedAccuracy = speedAccuracy; }

  public void setVerticalAccuracy(Double verticalAccuracy) { this.verticalAccuracy = verticalAccuracy; }
  //endregion
}
