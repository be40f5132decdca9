/*
 * Replaces the payment-info sheet with a new add-bank sheet on click, showing the new sheet on the
 * host activity's fragment manager.
 */
package app.ui.bottomsheet.callbacks;

import android.view.View;

import com.brasano.prnondemand.views.fragments.bottomsheets.AddBankDetailBottomSheet;
import com.brasano.prnondemand.views.fragments.bottomsheets.ChoosePaymentInfoBottomSheet;

/**
 * Calls dismiss() on the payment sheet, then opens a new add-bank sheet.
 */
public final class PaymentInfoAddBankListener implements View.OnClickListener {
    private final ChoosePaymentInfoBottomSheet sheet;

    public PaymentInfoAddBankListener(ChoosePaymentInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        ChoosePaymentInfoBottomSheet fragment = this.sheet;
        fragment.dismiss();
        AddBankDetailBottomSheet BS = new AddBankDetailBottomSheet();
        String tag = BS.getTag();
        BS.show(fragment.host.getSupportFragmentManager(), tag);
        // The new sheet's loadingState now points at the payment sheet's paymentResult. Any value
        // posted to loadingState, such as the TRUE that AddBankResponseObserver posts on success,
        // lands in paymentResult.
        BS.loadingState = fragment.paymentResult;
    }
}
