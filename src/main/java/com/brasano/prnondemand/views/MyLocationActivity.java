/*
 * Shows a map once the fragment reports it is ready. onMapReady checks three intent extras in turn
 * and acts on each one present. "cl_location" marks the user and, with "fa_data", the facility
 * with its radius circle and a camera fit. "source" set to "fa_profile" with "latlng" draws a
 * radius circle. "cl_address_lat_lng" marks an address. The checks are not exclusive, so one map
 * can show several sets of markers, and a later camera move overrides an earlier one.
 */
package com.brasano.prnondemand.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.brasano.prnondemand.R;
import com.brasano.prnondemand.models.response_models.jobStatuses.JobStatus;

import app.ui.UserPrefs;
import app.ui.callbacks.BaseDrawerActivity;

public class MyLocationActivity extends BaseDrawerActivity implements OnMapReadyCallback {

    @Override
    
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location);

        // If the layout has no map fragment, getMapAsync is never called and onMapReady never
        // runs.
        SupportMapFragment map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        if (map != null) {
            map.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        final Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("cl_location")) {
                // A present key with a null Location skips this whole block.
                Location location = intent.getParcelableExtra("cl_location");
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Optional facility data; without it, only the user marker is drawn.
                    final JobStatus model = intent.getParcelableExtra("fa_data");
                    LatLng latlng = new LatLng(latitude, longitude);

                    MarkerOptions current_marker = new MarkerOptions();
                    current_marker.position(latlng);
                    // The marker is titled with the user name from UserPrefs.
                    current_marker.title(UserPrefs.getInstance(this).getName());
                    googleMap.addMarker(current_marker);


                    // With no facility data, the else branch below just zooms to 16 on the user's
                    // position.
                    if (model != null) {

                        // marker and radius circle for the facility
                        MarkerOptions other_marker = new MarkerOptions();
                        other_marker.position(model.getFacilityLatLng());
                        other_marker.title(model.getFacilityName());
                        googleMap.addMarker(other_marker);

                        CircleOptions circle_options = new CircleOptions();
                        circle_options.center(model.getFacilityLatLng());
                        // CircleOptions takes the radius in metres.
                        circle_options.radius(model.getBuildingRadius());
                        circle_options.fillColor(getResources().getColor(R.color.primaryOpaque));
                        circle_options.strokeColor(getResources().getColor(R.color.primaryLight));
                        circle_options.strokeWidth(2.0F);
                        googleMap.addCircle(circle_options);


                        // The smallest box that holds both the facility and the user positions.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        boundsBuilder.include(other_marker.getPosition());
                        boundsBuilder.include(current_marker.getPosition());
                        LatLngBounds bounds = boundsBuilder.build();
                        float[] results = new float[1];
                        // Measures the diagonal of that box, which for nearby points is about the
                        // distance between them.
                        Location.distanceBetween(bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.latitude, bounds.northeast.longitude, results);
                        double distance = results[0];
                        // Under 200 metres the view centres on the box at zoom 17. Farther apart,
                        // it fits the box with 20 pixels of padding, so both markers stay visible.
                        if (distance < 200) /*means both location are very near*/ {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 17.0F));
                        } else {
                            CameraUpdate camera_update = CameraUpdateFactory.newLatLngBounds(bounds, 20);
                            googleMap.animateCamera(camera_update);
                        }
                    } else
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16.0F));

                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    // The my-location layer needs fine or coarse location permission. If neither
                    // is granted, this returns out of onMapReady, which skips the later extras and
                    // the zoom and compass settings at the end.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else
                        googleMap.setMyLocationEnabled(true);
                }
            }

            // Profile mode: draws a circle of the given radius around the given point.
            if (intent.hasExtra("source") && "fa_profile".equals(intent.getStringExtra("source"))) {
                final LatLng latlng = intent.getParcelableExtra("latlng");
                if (latlng != null) {
                    // A missing radius defaults to 0.0, which draws a zero-size circle.
                    final double radius = intent.getDoubleExtra("radius", 0.0);

                    CircleOptions initial_circle = new CircleOptions();
                    initial_circle.center(latlng);
                    initial_circle.radius(radius);
                    initial_circle.fillColor(getResources().getColor(R.color.primaryOpaque));
                    initial_circle.strokeColor(getResources().getColor(R.color.primaryLight));
                    initial_circle.strokeWidth(2.0F);
                    googleMap.addCircle(initial_circle);

                    MarkerOptions current_marker = new MarkerOptions();
                    current_marker.position(latlng);
                    current_marker.title("Name: " + UserPrefs.getInstance(this).getName());
                    current_marker.snippet("Radius: " + radius + " M");
                    Marker marker = googleMap.addMarker(current_marker);
                    if (marker != null) {
                        String snippet = "Radius: " + radius + " M";
                        marker.setSnippet(snippet);
                        // Opens the title and snippet popup without a tap.
                        marker.showInfoWindow();
                    }

                    // moveCamera jumps at once, unlike animateCamera above, and overrides any
                    // earlier camera move.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18.0F));

                    // The button and the my-location layer are both turned off, so the view stays
                    // on the given point.
                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                    googleMap.setMyLocationEnabled(false);
                }
            }

            // Address mode can also run after the earlier branches, and its camera move is the
            // final one.
            if (intent.hasExtra("cl_address_lat_lng")) {
                final LatLng latlng = intent.getParcelableExtra("cl_address_lat_lng");
                if (latlng != null) {
                    MarkerOptions current_marker = new MarkerOptions();
                    current_marker.position(latlng);
                    current_marker.title("Name: " + UserPrefs.getInstance(this).getName());
                    Marker marker = googleMap.addMarker(current_marker);
                    if (marker != null) {
                        marker.showInfoWindow();
                    }

                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18.0F));

                    googleMap.getUiSettings().setMyLocationButtonEnabled(false);

                    googleMap.setMyLocationEnabled(false);
                }
            }
        }
        // Runs on every path that does not return early at the permission check.
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
    }

    @Override
    public String getAppName() {
        return getString(R.string.my_location);
    }

    @Override
    
    public boolean hasNavigationDrawer() {
        return false;
    }
}
