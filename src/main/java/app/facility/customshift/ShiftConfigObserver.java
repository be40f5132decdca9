/*
 * Stateless observer for the available-shifts config. One instance is kept in a static field so
 * callers can reuse it instead of creating new ones.
 */
package app.facility.customshift;

import androidx.lifecycle.Observer;

import com.brasano.prnondemand.models.response_models.getAvailableShiftsConfig.GetAvailableShiftsConfig;

public final class ShiftConfigObserver implements Observer<GetAvailableShiftsConfig> {
    public static final ShiftConfigObserver instance = new ShiftConfigObserver();

    @Override
    public void onChanged(GetAvailableShiftsConfig config) {
        // Intentionally does nothing with the received config.
    }
}
