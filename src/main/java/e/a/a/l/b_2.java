package e.a.a.l;

import android.content.Context;
import android.graphics.Typeface;

import c.e.h_2;

public class b_2 {

    public static final h_2<String, Typeface> a = new h_2<>();

    public static Typeface a(Context context, String name) {
        // Locking the shared cache makes the check and the insert atomic across threads.
        synchronized (a) {
            // not cached yet
            if (a.e(name) < 0) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", name));
                    a.put(name, typeface);
                    return typeface;
                } catch (RuntimeException ex) {
                    return null;
                }
            }

            return a.getOrDefault(name, null);
        }
    }

}
