package app.shifts;

/**
 * Holds a fixed two-entry array of attribute ids, read by the positions 0 and 1 marked inline.
 */
public final class ShiftThemeAttrs {
    // Styleable attribute ids
    public static final int[] themeAttrs = new int[]{
            /*0*/2130969196,
            /*1*/2130969406};
}
