package e.a.a.l;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class b_2 {

    public static final SimpleArrayMap<String, Typeface> a = new SimpleArrayMap<>();

    public static Typeface a(Context context, String name) {
        // Locking the shared cache makes the check and the insert atomic across threads.
        synchronized (a) {
            // not cached yet
            if (a.indexOfKey(name) < 0) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", name));
                    a.put(name, typeface);
                    return typeface;
                } catch (RuntimeException ex) {
                    return null;
                }
            }

            return a.get(name);
        }
    }

}
