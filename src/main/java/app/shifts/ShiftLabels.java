/*
 * Maps shift type keys such as "8_hr_shift" to display labels and hour counts. getShiftLabel names
 * a slot by its index within a type, getShiftHours switches on the key, and getCachedHours reads
 * the same numbers from a static map built on its first call.
 */
package app.shifts;

import app.ui.helpers.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShiftLabels {

    /**
     * For 4- and 6-hour types the label is "Shift " plus the index, so index 3 gives "Shift 3".
     * The 8-hour indexes 1 to 3 and 12-hour indexes 1 and 2 get fixed names, and anything else
     * gives "Custom Time". A null type throws NullPointerException at the switch.
     */
    public static String getShiftLabel(int index, String type) {
        return switch (type) {
            case "4_hr_shift", "6_hr_shift" -> ViewUtils.concatStringInt("Shift ", index);
            case "8_hr_shift" -> switch (index) {
                case 1 -> "Morning";
                case 2 -> "Afternoon";
                case 3 -> "Midnight";
                default -> "Custom Time";
            };
            case "12_hr_shift" -> switch (index) {
                case 1 -> "Morning";
                case 2 -> "Afternoon";
                default -> "Custom Time";
            };
            default -> "Custom Time";
        };
    }

    public static ArrayList<String> shiftNames;
    public static ArrayList<String> shiftKeys;
    public static HashMap<String, Integer> shiftHours;
    public static boolean loaded;
    public static boolean ready;

    /**
     * Any key outside the three cases, "8_hr_shift" included, gives 8.
     */
    public static int getShiftHours(String key) {
        return switch (key) {
            case "4_hr_shift" -> 4;
            case "6_hr_shift" -> 6;
            case "12_hr_shift" -> 12;
            default -> 8;
        };
    }

    // Lazily fills the lookup table; unknown keys fail on unboxing.
    public static int getCachedHours(String name) {
        if (shiftHours == null) {
            shiftHours = new HashMap<>();
            shiftHours.put("4_hr_shift", 4);
            shiftHours.put("6_hr_shift", 6);
            shiftHours.put("8_hr_shift", 8);
            shiftHours.put("12_hr_shift", 12);
        }
        return shiftHours.get(name);
    }
}
