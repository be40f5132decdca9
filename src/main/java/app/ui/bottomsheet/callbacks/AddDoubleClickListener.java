/*
 * Click handler that passes one AddDoublePostModel to the bottom sheet's submit method on every
 * click.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddDoublePostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

public final class AddDoubleClickListener implements View.OnClickListener {
    public final AddDoubleBottomSheet fragment;
    /**
     * Set once at construction, so every click submits this same instance.
     */
    public final AddDoublePostModel model;

    public AddDoubleClickListener(AddDoubleBottomSheet fragment, AddDoublePostModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.submit(this.model);
    }
}
