package app.network.callbacks;

import java.net.UnknownHostException;

public final class ErrorConsumer implements h.a.k.b_2 {

    public final c.p.q liveData;

    @Override
    public final void a(Object obj) {
        final c.p.q liveData = this.liveData;
        Throwable ex = (Throwable) obj;
        j.l.b.d_2.e(ex, "ex");
        // Every error is printed and ends with liveData.k(null). Only an UnknownHostException is
        // kept from e.f.b.i.d_2.
        if (!(ex instanceof UnknownHostException)) {
            e.f.b.i.d_2.a().b(ex);
        }
        ex.printStackTrace();
        liveData.k(null);
    }

    public ErrorConsumer(c.p.q liveData) {
        this.liveData = liveData;
    }

}
