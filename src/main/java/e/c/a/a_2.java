package e.c.a;

import android.content.Context;

import app.ui.AppRequestManager;
import e.c.a.o.l_2;
import e.c.a.o.p;
import e.c.a.o.q;

/**
 * This factory passes its four arguments unchanged to a new AppRequestManager.
 */
public final class a_2 implements p.b_2 {

    @Override
    public j_2 a(c_2 view, l_2 context, q modelData, Context context2) {

        return new AppRequestManager(view, context, modelData, context2);

    }


}
