/*
 * Sends each click to the sheet's saveCard, together with the host activity and post model
 * captured at construction.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import app.ui.callbacks.BaseDrawerActivity;
import com.brasano.prnondemand.models.post_models.AddCardPostModel;
import com.brasano.prnondemand.views.fragments.bottomsheets.AddCreditCardBottomSheet;

public final class AddCreditCardClickListener implements View.OnClickListener {
    public final AddCreditCardBottomSheet sheet;
    public final BaseDrawerActivity host;
    public final AddCardPostModel postModel;

    public AddCreditCardClickListener(AddCreditCardBottomSheet sheet,
                                      BaseDrawerActivity host,
                                      AddCardPostModel postModel) {
        this.sheet = sheet;
        this.host = host;
        this.postModel = postModel;
    }

    @Override
    public final void onClick(View it) {
        // The post model is held by reference, so the save uses whatever the model holds at click
        // time.
        sheet.saveCard(host, postModel);
    }
}
