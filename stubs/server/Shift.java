// Stand-in for the app's server: one position of a posted job (the app's "invite"), with its time clock.
package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Status codes as the app reads them: 0 posted, 1 confirmed, 2 cancelled by the facility, 3 cancelled
 * by the clinician, 4 working, 5 completed, 6 unaccepted (start passed, nobody took it), 9 void,
 * 10 no-show. 6 and 10 are worked out from the clock when read.
 */
final class Shift {
    int id, jobId, facilityId, clinicianType, setting, facShift, rushHour, isCustom, batchId;
    Integer clinicianId, onlyFor;
    /** paid_status values the app shows: 0 pending, 5 void, 6 paid. */
    static final int PENDING = 0, VOID = 5, PAID = 6;
    int status;
    boolean replied, late;
    long start, end, created;
    double rate, baseRate;
    String defType = "8_hr_shift", notes = "", checkinFrom, checkoutFrom, timesheet, cancelReason;
    Long checkin, checkout, tsDate;
    /** Breaks as {start, end}; end 0 while the break runs. */
    final List<long[]> breaks = new ArrayList<>();
    int faBreakAdjust, paid;
    Integer completedBy, rating;
    String ratingComment;

    int effectiveStatus(long now) {
        if (status == 0 && start < now) return 6;
        if (status == 1 && end < now) return 10;
        return status;
    }

    boolean open(long now) { return clinicianId == null && status == 0 && start > now; }

    boolean onBreak() { return !breaks.isEmpty() && breaks.get(breaks.size() - 1)[1] == 0; }

    long breakMillis(long now) {
        if (faBreakAdjust > 0) return faBreakAdjust * 1000L;
        long sum = 0;
        for (long[] b : breaks) sum += (b[1] == 0 ? now : b[1]) - b[0];
        return Math.max(0, sum);
    }

    /** Worked time: check-in to check-out (or now), less breaks. */
    long workMillis(long now) {
        if (checkin == null) return 0;
        long until = checkout != null ? checkout : now;
        return Math.max(0, until - checkin - breakMillis(until));
    }

    double hours(long now) { return Math.round(workMillis(now) / 36000.0) / 100.0; }

    double amount(long now) { return Math.round(hours(now) * rate * 100) / 100.0; }
}
