/*
 * Submits the captured AddDoublePostModel through the sheet's submit on each click. Repeated
 * clicks send the same model object.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.models.post_models.AddDoublePostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddDoubleBottomSheet;

public final class AddDoubleSubmitClickListener implements View.OnClickListener {
    public final AddDoubleBottomSheet sheet;
    public final AddDoublePostModel postModel;

    public AddDoubleSubmitClickListener(AddDoubleBottomSheet sheet,
                                        AddDoublePostModel postModel) {
        this.sheet = sheet;
        this.postModel = postModel;
    }

    @Override
    public final void onClick(View it) {
        sheet.submit(postModel);
    }
}
