package app.payments.listeners;

import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.adapters.facility.FacilityPaymentAdapter;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.shared.main.CommonUtils;
import app.shared.main.ui.fragments.dialogs.pickers.DateRangePicker;

/**
 * Applies a picked date range and reloads the payments from the first page
 */
public final class PaymentsDateRangeListener implements DateRangePicker.OnDateRangeSelectedListener {

    public final PaymentsFragment fragment;

    public PaymentsDateRangeListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateRangeSelected(String start, String end) {
        PaymentsFragment fragment = this.fragment;
        // Dates arrive as yyyy-MM-dd and are stored as MM/dd/yyyy.
        fragment.filterModel.setStartDate(CommonUtils.convertDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.filterModel.setEndDate(CommonUtils.convertDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.startDate.setText(fragment.filterModel.getStartDate());
        fragment.endDate.setText(fragment.filterModel.getEndDate());
        // A new range makes the loaded pages stale, so paging starts over at page 1 with lastPage
        // 0 and an empty list.
        fragment.currentPage = 1;
        fragment.lastPage = 0;
        fragment.payments.clear();
        // Only one adapter is updated: the facility one when present, otherwise the clinician one.
        // Both get selectedPosition -1 so no old position carries over.
        FacilityPaymentAdapter adapter = fragment.facilityAdapter;
        if (adapter != null) {
            adapter.c_4.b();
            adapter.selectedPosition = -1;
        } else {
            ClinicianPaymentAdapter clinicianAdapter = fragment.clinicianAdapter;
            if (clinicianAdapter != null) {
                clinicianAdapter.c_4.b();
                clinicianAdapter.selectedPosition = -1;
            }
        }
        // Zeroed so paging by scroll counts from the fresh first page.
        fragment.scrollListener.previousTotal = 0;
        fragment.loadPayments(fragment.context, fragment.currentPage, fragment.filterModel);
    }

}
