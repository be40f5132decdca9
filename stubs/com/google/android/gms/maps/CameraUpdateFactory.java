/*
 * Stand-in for Google Maps' CameraUpdateFactory. newLatLngBounds works out the zoom that fits the
 * box into the map's size less the padding, on the Web Mercator projection with 256 dp tiles.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(GoogleMap map) {
                return new CameraPosition(latLng, zoom);
            }
        });
    }

    /**
     * This works out the zoom when the update is applied, from the size GoogleMap reports, so it
     * works before layout, where Google Maps throws.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Move() {
            @Override
            public CameraPosition apply(GoogleMap map) {
                float density = map.density();
                double width = (map.widthPx() - 2.0 * padding) / density;
                double height = (map.heightPx() - 2.0 * padding) / density;
                if (width <= 0 || height <= 0) {
                    throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): "
                            + "Map size can't be smaller than the padding.");
                }
                double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / Math.PI;
                double lngDiff = bounds.northeast.longitude - bounds.southwest.longitude;
                double lngFraction = (lngDiff < 0 ? lngDiff + 360.0 : lngDiff) / 360.0;
                double latZoom = latFraction > 0 ? log2(height / 256.0 / latFraction) : GoogleMap.MAX_ZOOM;
                double lngZoom = lngFraction > 0 ? log2(width / 256.0 / lngFraction) : GoogleMap.MAX_ZOOM;
                float zoom = (float) Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, Math.min(latZoom, lngZoom)));
                return new CameraPosition(bounds.getCenter(), zoom);
            }
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        double y = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(y, Math.PI), -Math.PI) / 2;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
