package e.a.a.k;

import com.afollestad.materialdialogs.MaterialDialog;

public interface a_2 {

    /**
     * Implementers receive the MaterialDialog instance that is passed to a.
     */
    void a(MaterialDialog result);

}
