/*
 * Click listener that opens ImageViewActivity with the path stored under the "picture" preference.
 * The drawer's avatar image animates into the new screen as a shared element.
 */
package app.ui.callbacks;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.brasano.prnondemand.R;
import com.brasano.prnondemand.views.ImageViewActivity;

import app.ui.UserPrefs;

public final class ImageClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public ImageClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseDrawerActivity instance =  activity;
        Intent intent = new Intent(instance, ImageViewActivity.class);
        // If no picture is stored, the extra is null and the viewer receives it that way.
        intent.putExtra("path", UserPrefs.getInstance(instance).prefs.getString("picture",
                null));
        // The transition name comes from a string resource, and it must match the name set on the
        // avatar view and on the target view.
        instance.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(instance,
                        instance.avatarImage,
                        instance.getString(R.string.image_transition)).toBundle());
    }
}
