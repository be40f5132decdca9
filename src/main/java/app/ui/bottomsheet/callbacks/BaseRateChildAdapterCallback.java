/*
 * Implements the child adapter's rate-edit listener type and keeps the base-rate sheet. Its body
 * does nothing beyond storing that reference.
 */
package app.ui.bottomsheet.callbacks;

import com.brasano.prnondemand.adapters.facility.profile.BaseRateChildAdapter;
import com.brasano.prnondemand.views.fragments.bottomsheets.SetBaseRateBottomSheet;

public final class BaseRateChildAdapterCallback implements BaseRateChildAdapter.RateEditListener {
    public final SetBaseRateBottomSheet sheet;

    public BaseRateChildAdapterCallback(SetBaseRateBottomSheet setBaseRateBottomSheet) {
        this.sheet = setBaseRateBottomSheet;
    }

}
