/*
 * Replaces the payment-info sheet with a new add-credit-card sheet on click. The current sheet is
 * dismissed first, then the card sheet is shown on the host's fragment manager.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddCreditCardBottomSheet;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChoosePaymentInfoBottomSheet;

public final class PaymentInfoAddCardListener implements View.OnClickListener {
    private final ChoosePaymentInfoBottomSheet sheet;

    public PaymentInfoAddCardListener(ChoosePaymentInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        ChoosePaymentInfoBottomSheet fragment = this.sheet;
        fragment.dismiss();
        AddCreditCardBottomSheet BS = new AddCreditCardBottomSheet();
        String tag = BS.getTag();
        BS.show(fragment.host.getSupportFragmentManager(), tag);
        // The card sheet uses the payment sheet's paymentResult as its loadingState, so any values
        // it posts land in paymentResult.
        BS.loadingState = fragment.paymentResult;
    }
}
