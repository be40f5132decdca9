/*
 * Click listener that opens LegalActivity from a drawer screen, applies the forward transition,
 * then closes the start-side drawer with animation; the current screen stays open.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.brasano.prnondemand.views.LegalActivity;

public final class LegalClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public LegalClickListener(BaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BaseDrawerActivity instance = activity;
        instance.startActivity(new Intent(instance, LegalActivity.class));
        instance.applyForwardTransition();
        instance.drawerLayout.closeDrawer(Gravity.START,true);
    }
}
