package e.a.a.k;

import e.a.a.g_2;

public interface a_2 {

    /**
     * Implementers receive the g_2 instance that is passed to a.
     */
    void a(g_2 result);

}
