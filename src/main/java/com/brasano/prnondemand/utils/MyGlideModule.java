package com.brasano.prnondemand.utils;

import android.content.Context;

import com.brasano.prnondemand.R;

import app.presenter.d_2;
import app.presenter.e_2;
import e.c.a.n.b_2;
import e.c.a.n.r.c0.g_2;
import e.c.a.n.r.c0.h_2;
import e.c.a.n.r.k_2;
import e.c.a.p.a_2;
import e.c.a.r.f_2;

public class MyGlideModule extends a_2 {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, used for both h_2 and g_2.
     */
    private static final long DISK_CACHE_SIZE = 20 * 1024 * 1024;

    @Override
    public void a(Context context, d_2 builder) {
        builder.f = new h_2(DISK_CACHE_SIZE);
        builder.i = new g_2(context, DISK_CACHE_SIZE);

        // the signature changes once a day
        f_2 opt = new f_2()
                .D(new e.c.a.s.d_2(System.currentTimeMillis()/86400000))
                .d()
                .n(100)
                .j(k_2.a)
                .p(b_2.PREFER_ARGB_8888)
                .y(R.drawable.ic_avatar)
                .o(R.drawable.ic_avatar)
                .b(f_2.L())
                .E(true);

        builder.m = new e_2(builder, opt);
    }

}
