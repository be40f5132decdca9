package e.a.a.k;

public class b_2 {

    /**
     * Starts as null, so readers must check it before use.
     */
    public static b_2 a = null;

}
