package app.payments.listeners;

import com.brasano.prnondemand.adapters.clinician.ClinicianPaymentAdapter;
import com.brasano.prnondemand.adapters.facility.FacilityPaymentAdapter;
import com.brasano.prnondemand.views.fragments.payments.PaymentsFragment;

import app.shifts.AppUtils;
import app.shift.picker.RangeDatePickerBottomSheet;

/**
 * Applies a picked date range and reloads the payments from the first page
 */
public final class PaymentsDateRangeListener implements RangeDatePickerBottomSheet.RangeSelectedCallback {

    public final PaymentsFragment fragment;

    public PaymentsDateRangeListener(PaymentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRangeSelected(String start, String end) {
        // Dates arrive as yyyy-MM-dd and are stored as MM/dd/yyyy.
        fragment.filter.setStartDate(AppUtils.convertLocalDateFormat(start, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.filter.setEndDate(AppUtils.convertLocalDateFormat(end, "yyyy-MM-dd", "MM/dd/yyyy"));
        fragment.startDate.setText(fragment.filter.getStartDate());
        fragment.endDate.setText(fragment.filter.getEndDate());
        // A new range makes the loaded pages stale, so paging starts over at page 1 with lastPage
        // 0 and an empty list.
        fragment.currentPage = 1;
        fragment.lastPage = 0;
        fragment.payments.clear();
        // Only one adapter is updated: the facility one when present, otherwise the clinician one.
        // Both get their selected row set to -1 so no old position carries over.
        FacilityPaymentAdapter adapter = fragment.facilityAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.expandedPosition = -1;
        } else {
            ClinicianPaymentAdapter clinicianAdapter = fragment.clinicianAdapter;
            if (clinicianAdapter != null) {
                clinicianAdapter.notifyDataSetChanged();
                clinicianAdapter.selectedPosition = -1;
            }
        }
        // Zeroed so paging by scroll counts from the fresh first page.
        fragment.scrollListener.previousTotal = 0;
        fragment.loadPage(fragment.context, fragment.currentPage, fragment.filter);
    }

}
