package app.location;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import e.f.a.b.d.j.i.h0;
import e.f.a.b.d.j.i.i0;
import e.f.a.b.d.j.i.k0;
import e.f.a.b.d.j.i.k_2;
import e.f.a.b.d.j.i.l0;
import e.f.a.b.d.j.i.n0;
import e.f.a.b.d.j.i.o_2;
import e.f.a.b.d.j.i.x0;
import e.f.a.b.g.i.t;
import e.f.a.b.h.l_2;
import e.f.a.b.m.h_2;

import java.util.Objects;

/**
 * Runs after the location settings check succeeds and registers the locator's callback for
 * updates.
 */
public final class LocationUpdatesStarter implements e.f.a.b.m.e_2 {
    public final LocationClient locator;

    // Registers the location callback with the fused location client once the settings check succeeded.
    @Override
    public final void c(final Object result) {
        final LocationClient locationClient = this.locator;
        // Returns silently only when both fine and coarse location are denied; either one granted
        // is enough to continue.
        if (c.h.c.a_2.a(locationClient.activity, "android.permission.ACCESS_FINE_LOCATION") != 0 && c.h.c.a_2.a(locationClient.activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }
        final e.f.a.b.h.a_2 fusedLocationClient = locationClient.fusedLocationClient;
        final LocationRequest locationRequest = locationClient.locationRequest;
        final e.f.a.b.h.d_2 locationCallback = locationClient.locationCallback;
        // Updates are delivered on the calling thread's Looper; a thread without one fails the
        // check below.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(fusedLocationClient);
        final t internalRequest = new t(locationRequest, t.c, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        if (looper == null) {
            e.f.a.b.b.a_2.o(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
            looper = Looper.myLooper();
        }
        final String simpleName = e.f.a.b.h.d_2.class.getSimpleName();
        e.f.a.b.b.a_2.m(locationCallback, "Listener must not be null");
        e.f.a.b.b.a_2.m(looper, "Looper must not be null");
        e.f.a.b.b.a_2.m(simpleName, "Listener type must not be null");
        // The holder ties the callback to the looper; its key lets the unregister function, and
        // stopLocationUpdates, remove this same callback later.
        final k_2 listenerHolder = new k_2<>(looper, locationCallback, simpleName);
        final l_2 unregisterFunction = new l_2(fusedLocationClient, listenerHolder);
        final e.f.a.b.h.k_2 registerFunction = new e.f.a.b.h.k_2(fusedLocationClient, unregisterFunction, locationCallback, null, internalRequest, listenerHolder);
        final o_2 registration = new o_2<>(null);
        registration.a = registerFunction;
        registration.b = unregisterFunction;
        registration.c = listenerHolder;
        registration.d = 2436;
        e.f.a.b.b.a_2.e(true, "Must set register function");
        e.f.a.b.b.a_2.e(registration.b != null, "Must set unregister function");
        e.f.a.b.b.a_2.e(registration.c != null, "Must set holder");
        final k_2.a_2 listenerKey = registration.c.c;
        e.f.a.b.b.a_2.m(listenerKey, "Key must not be null");
        final k_2 holder = registration.c;
        final int methodKey = registration.d;
        final l0 registerCall = new l0(registration, holder, null, true, methodKey);
        final n0 unregisterCall = new n0(registration, listenerKey);
        final Runnable defaultCallback = k0.c;
        e.f.a.b.b.a_2.m(holder.c, "Listener has already been released.");
        e.f.a.b.b.a_2.m(listenerKey, "Listener has already been released.");
        final e.f.a.b.d.j.i.g_2 apiManager = fusedLocationClient.j;
        Objects.requireNonNull(apiManager);
        final h_2<Void> completionSource = new h_2<>();
        apiManager.c(completionSource, methodKey, fusedLocationClient);
        final x0 registrationTask = new x0(new i0(registerCall, unregisterCall, defaultCallback), completionSource);
        final Handler handler = apiManager.r;
        // Registration is queued on the API handler, so it completes after this method returns;
        // nothing here waits on completionSource.
        handler.sendMessage(handler.obtainMessage(8, new h0(registrationTask, apiManager.m.get(), fusedLocationClient)));
    }
    
    public LocationUpdatesStarter(final LocationClient locator) {
        this.locator = locator;
    }
    
}
