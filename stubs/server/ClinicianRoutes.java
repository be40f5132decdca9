// Stand-in for the app's server: the clinician's paths (dashboard, open shifts, my shifts, time clock, payments).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.Store.err;
import static server.Store.ok;
import static server.Store.s;

final class ClinicianRoutes {
    private ClinicianRoutes() { }

    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.on("GET", "clinician/get/dashboard", r -> dashboard(st, me(r)));
        srv.on("GET", "clinician/get/profile", r -> dashboard(st, me(r)));
        srv.on("POST", "clinician/post/status/availability/main", r -> {
            String v = r.p("state", "status");
            boolean on = "1".equals(v) || "true".equalsIgnoreCase(v) || "on".equalsIgnoreCase(v);
            me(r).addProperty("is_available", on ? "1" : "0");
            return ok(on ? "You are available for shifts" : "You are unavailable for shifts");
        });
        srv.on("POST", "clinician/post/status/availability/daily", r -> {
            String day = r.p("day", "day_name");
            for (JsonElement e : availabilities(me(r))) {
                JsonObject a = e.getAsJsonObject();
                if (!s(a, "day_name").equalsIgnoreCase(String.valueOf(day))) continue;
                String status = r.p("status", "day_status");
                if (status != null) a.addProperty("day_status", "true".equalsIgnoreCase(status) || "1".equals(status) ? "1" : "0");
                if (r.p("start", "day_start") != null) a.addProperty("day_start", r.p("start", "day_start"));
                if (r.p("end", "day_end") != null) a.addProperty("day_end", r.p("end", "day_end"));
                return ok(day + " availability saved");
            }
            return err("Unknown day " + day);
        });
        srv.on("GET", "clinician/get/facilities", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : st.facilities) {
                boolean worked = st.shifts.stream().anyMatch(s -> s.facilityId == f.get("id").getAsInt()
                        && Integer.valueOf(r.userId()).equals(s.clinicianId));
                if (worked) list.add(facilityItem(f));
            }
            JsonObject o = ok("Facilities");
            o.add("facility", list);
            return o;
        });

        // ---- open shifts ----
        srv.on("POST", "clinician/get/jobs/posted", r -> {
            JsonObject me = me(r);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (Shift s : sorted(st, x -> visible(st, x, me))) {
                JsonObject f = st.facility(s.facilityId);
                JsonObject g = groups.computeIfAbsent(s.facilityId + "/" + s.defType, k -> {
                    JsonObject n = new JsonObject();
                    Store.put(n, "job_id", s.jobId, "hourly_rate", s.rate, "type_name", st.typeName(s.clinicianType),
                            "clinician_type", s.clinicianType, "facility_id", s.facilityId,
                            "facility_name", s(f, "facility_name"), "lat", f.get("lat").getAsDouble(),
                            "lang", f.get("lang").getAsDouble(), "picture", s(f, "picture"),
                            "defination_type", s.defType, "job_count", 0);
                    return n;
                });
                Store.put(g, "job_count", g.get("job_count").getAsInt() + 1,
                        "hourly_rate", Math.max(g.get("hourly_rate").getAsDouble(), s.rate));
            }
            JsonArray jobs = new JsonArray();
            groups.values().forEach(jobs::add);
            JsonObject o = ok("Open shifts");
            o.add("job", jobs);
            return o;
        });
        srv.on("POST", "clinician/get/jobs/posted/grid", r -> {
            JsonObject me = me(r);
            int fid = r.i(-1, "facility_id");
            String def = r.p("defination_type");
            JsonObject f = st.facility(fid);
            if (f == null) return err("Unknown facility");
            List<Shift> list = sorted(st, s -> s.facilityId == fid && (def == null || def.equals(s.defType))
                    && (visible(st, s, me) || (Integer.valueOf(r.userId()).equals(s.clinicianId) && (s.status == 1 || s.status == 4))));
            JsonObject o = ok("Open shifts");
            o.add("jobs", grid(st, list, Store.zone(me), s -> s.clinicianId == null));
            JsonObject detail = facilityItem(f);
            JsonArray defs = new JsonArray();
            st.definitions(f, def).forEach(defs::add);
            detail.add("shift_defination", defs);
            o.add("facility_detail", detail);
            return o;
        });
        srv.on("POST", "clinician/post/job/multiAccept", r -> {
            JsonObject me = me(r);
            int accepted = 0;
            List<String> refused = new ArrayList<>();
            JsonArray jobs = r.json.has("jobs") ? r.json.getAsJsonArray("jobs") : new JsonArray();
            for (JsonElement e : jobs) {
                Shift s = st.shift(s(e.getAsJsonObject(), "invite_id"));
                String why = s == null ? "unknown shift" : !visible(st, s, me) ? "no longer open" : overlap(st, me, s);
                if (why != null) { refused.add("#" + s(e.getAsJsonObject(), "invite_id") + " " + why); continue; }
                accept(st, s, me);
                accepted++;
            }
            if (accepted == 0) return err(refused.isEmpty() ? "Please select at least one shift." : "Could not accept: " + String.join(", ", refused));
            return ok(accepted + " shift(s) confirmed" + (refused.isEmpty() ? "" : "; not accepted: " + String.join(", ", refused)));
        });
        srv.on("POST", "clinician/post/job/cancel", r -> {
            Shift s = mine(st, r);
            if (s.status != 1 && s.status != 0) return err("Only a confirmed shift can be cancelled.");
            s.status = 3;
            s.cancelReason = r.p("reason", "cancel_reason");
            st.notifyFacility(s.facilityId, r.userId(), "cl_cancel_job",
                    Store.displayName(r.user) + " cancelled the shift of " + Store.fmt(s.start) + ".", s);
            return ok("Shift cancelled");
        });
        srv.on("POST", "clinician/post/job/applied/cancel", r -> {
            Shift s = mine(st, r);
            if (s.status != 0 && s.status != 1) return err("This shift can no longer be withdrawn.");
            s.clinicianId = null;
            s.status = 0;
            s.replied = false;
            st.notifyFacility(s.facilityId, r.userId(), "cl_cancel_job",
                    Store.displayName(r.user) + " withdrew from the shift of " + Store.fmt(s.start) + "; it is open again.", s);
            return ok("Shift withdrawn");
        });

        // ---- my shifts ----
        srv.on("POST", "clinician/v1/post/jobs/status", r -> {
            String zone = Store.zone(r.user);
            int code = r.i(30, "status");
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            String fac = r.p("facility");
            List<Shift> list = sorted(st, s -> Integer.valueOf(r.userId()).equals(s.clinicianId)
                    && (fac == null || fac.equals(String.valueOf(s.facilityId))) && Store.in(s.start, range)
                    && matches(st, s, code, zone));
            return statusPage(st, list, r.i(1, "page"), "clinician/v1/post/jobs/status", "My shifts");
        });
        srv.on("POST", "getJobDetail", r -> {
            Shift s = st.shift(r.p("invite_id"));
            if (s == null || !canSee(st, r.user, s)) return err("Shift not found");
            JsonObject o = ok("Shift");
            o.add("job", FacilityRoutes.view(st.shiftJson(s), r.user));
            return o;
        });
        srv.on("GET", "clinician/get/jobs/active", r -> multi(st, r.user, "Active shifts",
                s -> Integer.valueOf(r.userId()).equals(s.clinicianId) && (s.status == 1 || s.status == 4) && s.effectiveStatus(st.now()) != 10));
        srv.on("GET", "clinician/get/jobs/completed", r -> multi(st, r.user, "Completed shifts",
                s -> Integer.valueOf(r.userId()).equals(s.clinicianId) && s.status == 5));
        srv.on("GET", "clinician/get/scheduledView", r -> {
            String def = r.p("defination_type");
            List<Shift> list = sorted(st, s -> Integer.valueOf(r.userId()).equals(s.clinicianId)
                    && (def == null || def.equals(s.defType)) && (s.status == 1 || s.status == 4 || s.status == 5));
            JsonObject o = ok("Schedule");
            o.add("jobs", grid(st, list, Store.zone(r.user), s -> false));
            return o;
        });

        // ---- time clock ----
        srv.on("POST", "clinician/post/job/start", r -> {
            Shift s = mine(st, r);
            long now = st.now();
            if (s.status != 1) return err("This shift can't be started now.");
            if (now < s.start - 60 * 60_000L) return err("You can check in at most one hour before the shift starts.");
            JsonObject f = st.facility(s.facilityId);
            String from = r.p("checkin_from");
            Double lat = num(r.p("lat", "latitude")), lng = num(r.p("lang", "lng", "longitude"));
            if (lat != null && lng != null)
                from = distance(lat, lng, f.get("lat").getAsDouble(), f.get("lang").getAsDouble()) <= f.get("building_radius").getAsDouble() ? "gps" : "non_gps";
            if (from == null) from = "true".equals(r.p("isGps")) ? "gps" : "non_gps";
            boolean late = now > s.start + st.seedInt("late_minutes") * 60_000L;
            // a late check-in first asks for the clinician's late option (1 yes, 2 no); the app sends it again with it
            if (late && r.p("late_option") == null) {
                JsonObject ask = ok("You are late for this shift. Did you let the facility know?");
                Store.put(ask, "late_alert", true, "is_active", 0);
                return ask;
            }
            s.status = 4;
            s.checkin = now;
            s.checkinFrom = from;
            s.late = late;
            st.notifyFacility(s.facilityId, r.userId(), "job_start", Store.displayName(r.user) + " checked in"
                    + ("non_gps".equals(from) ? " away from the building" : "") + (s.late ? " late" : "") + ".", s);
            JsonObject o = ok("Shift started");
            Store.put(o, "late_alert", false, "is_active", 1);
            return o;
        });
        srv.on("POST", "clinician/post/job/end", r -> {
            Shift s = mine(st, r);
            if (s.status != 4) return err("This shift has not been started.");
            long now = st.now();
            if (s.onBreak()) s.breaks.get(s.breaks.size() - 1)[1] = now;
            s.status = 5;
            s.checkout = now;
            s.checkoutFrom = r.p("checkout_from") == null ? "gps" : r.p("checkout_from");
            s.completedBy = 1;
            st.notifyFacility(s.facilityId, r.userId(), "job_end", Store.displayName(r.user) + " checked out after "
                    + s.hours(now) + " h.", s);
            return Store.put(ok("Shift completed: " + s.hours(now) + " h, $" + s.amount(now)), "late_alert", false);
        });
        srv.on("POST", "clinician/post/break/start", r -> {
            Shift s = mine(st, r);
            if (s.status != 4 || s.onBreak()) return breakJson(st, s, err(s.status != 4 ? "The shift is not running." : "You are already on a break."));
            s.breaks.add(new long[]{st.now(), 0});
            st.notifyFacility(s.facilityId, r.userId(), "break_start", Store.displayName(r.user) + " started a break.", s);
            return breakJson(st, s, ok("Break started"));
        });
        srv.on("POST", "clinician/post/break/stop", r -> {
            Shift s = mine(st, r);
            if (!s.onBreak()) return breakJson(st, s, err("You are not on a break."));
            s.breaks.get(s.breaks.size() - 1)[1] = st.now();
            st.notifyFacility(s.facilityId, r.userId(), "break_stop", Store.displayName(r.user) + " ended a break.", s);
            return breakJson(st, s, ok("Break stopped"));
        });
        srv.on("POST", "clinician/post/upload/timesheet", r -> {
            Shift s = mine(st, r);
            StubServer.Upload up = AccountRoutes.first(r.files);
            if (up == null) return err("No timesheet was sent.");
            if (s.status != 5) return err("A timesheet can be uploaded for a completed shift only.");
            s.timesheet = st.saveFile(up, "timesheet");
            s.tsDate = st.now();
            JsonObject o = ok("Timesheet uploaded");
            o.addProperty("timesheet", s.timesheet);
            return o;
        });

        // ---- payments, logs, reports ----
        srv.on("POST", "clinician/get/payments", r -> payments(st, r, s -> Integer.valueOf(r.userId()).equals(s.clinicianId), "clinician/get/payments"));
        srv.on("GET", "clinician/get/change/payment/details", r -> {
            String page = "<html><body><h3>Payout details of " + Store.displayName(r.user) + "</h3><p>Bank: "
                    + (r.user.has("paymentdetail") ? r.user.get("paymentdetail") : "none on file") + "</p></body></html>";
            String name = "payout-" + r.userId() + ".html";
            st.files.put(name, new StubServer.Upload(name, "text/html", page.getBytes(StandardCharsets.UTF_8)));
            // the app shows the answer's message in a dialog: the link goes out by e-mail
            JsonObject mail = new JsonObject();
            Store.put(mail, "to", s(r.user, "email"), "link", st.fileUrl(name));
            // No e-mail leaves this stub: the message only goes into the store's sentEmails list,
            // even though the answer below tells the user that a link was sent.
            st.sentEmails.add(mail);
            return ok("A link to change your payout details was sent to " + s(r.user, "email"));
        });
        srv.on("POST", "clinician/post/income/report", r -> {
            String zone = Store.zone(r.user);
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            List<Shift> done = sorted(st, s -> Integer.valueOf(r.userId()).equals(s.clinicianId) && s.status == 5 && Store.in(s.start, range));
            StringBuilder csv = new StringBuilder("date,facility,hours,rate,amount,paid\n");
            double total = 0;
            for (Shift s : done) {
                JsonObject p = st.paymentJson(s);
                total += p.get("total_amount").getAsDouble();
                csv.append(Store.fmtDate(s.start, "MM/dd/yyyy", zone)).append(',').append(s(p, "facility_name")).append(',')
                        .append(s.hours(st.now())).append(',').append(s.rate).append(',').append(s(p, "total_amount")).append(',').append(s.paid).append('\n');
            }
            String name = "income-" + r.userId() + "-" + (st.nextFile++) + ".csv";
            st.files.put(name, new StubServer.Upload(name, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject mail = new JsonObject();
            Store.put(mail, "to", s(r.user, "email"), "attachment", st.fileUrl(name));
            // As with the payout link, the report is not mailed here: the attachment link is only
            // recorded in sentEmails, while the answer says the report was sent to the user's
            // address.
            st.sentEmails.add(mail);
            return ok(String.format("Income report of %d shift(s), total $%.2f, sent to %s", done.size(), total, s(r.user, "email")));
        });
        srv.on("POST", "clinician/get/logs", r -> {
            String zone = Store.zone(r.user);
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            String fac = r.p("facility");
            List<JsonElement> rows = new ArrayList<>();
            for (Shift s : sorted(st, s -> Integer.valueOf(r.userId()).equals(s.clinicianId) && s.checkin != null && Store.in(s.start, range)
                    && (fac == null || fac.equals(String.valueOf(s.facilityId))))) {
                JsonObject p = st.paymentJson(s);
                p.addProperty("id", s.id);
                rows.add(p);
            }
            JsonObject o = ok("Logs");
            o.add("logs", st.page(rows, r.i(1, "page"), "clinician/get/logs"));
            return o;
        });
    }

    // ---- helpers shared with FacilityRoutes ----

    static JsonObject me(StubServer.Req r) {
        if (Store.i(r.user, "user_type", 0) != 2) throw new StubServer.HttpStatus(403, "For clinicians only");
        return r.user;
    }

    /** The shift named by invite_id, which must be the caller's. */
    static Shift mine(Store st, StubServer.Req r) {
        Shift s = st.shift(r.p("invite_id"));
        if (s == null || !Integer.valueOf(r.userId()).equals(s.clinicianId)) throw new StubServer.HttpStatus(404, "Shift not found");
        return s;
    }

    static boolean visible(Store st, Shift s, JsonObject clinician) {
        return s.open(st.now()) && s.clinicianType == Store.i(clinician, "cl_type_id", 0)
                && (s.onlyFor == null || s.onlyFor == clinician.get("id").getAsInt());
    }

    static boolean canSee(Store st, JsonObject user, Shift s) {
        if (Store.i(user, "user_type", 0) == 2) return user.get("id").getAsInt() == (s.clinicianId == null ? -1 : s.clinicianId) || visible(st, s, user);
        return Store.i(user, "facility_id", -1) == s.facilityId;
    }

    static String overlap(Store st, JsonObject me, Shift s) {
        for (Shift o : st.shifts)
            if (o != s && Integer.valueOf(me.get("id").getAsInt()).equals(o.clinicianId) && (o.status == 1 || o.status == 4)
                    && o.start < s.end && s.start < o.end) return "overlaps your shift #" + o.id;
        return null;
    }

    static void accept(Store st, Shift s, JsonObject me) {
        s.clinicianId = me.get("id").getAsInt();
        s.status = 1;
        s.replied = true;
        st.notifyFacility(s.facilityId, s.clinicianId, "job_accept", Store.displayName(me) + " accepted the "
                + st.typeName(s.clinicianType) + " shift of " + Store.fmt(s.start) + ".", s);
        st.notify(s.clinicianId, null, "cl_job_confirm", "Your shift at " + s(st.facility(s.facilityId), "facility_name")
                + " on " + Store.fmt(s.start) + " is confirmed.", s);
    }

    static List<Shift> sorted(Store st, Predicate<Shift> p) {
        List<Shift> out = new ArrayList<>();
        for (Shift s : st.shifts) if (p.test(s)) out.add(s);
        out.sort(Comparator.comparingLong((Shift s) -> s.start).thenComparingInt(s -> s.id));
        return out;
    }

    /** The app's list filters: 20 today, 30 all, 40 applied, 50 late, 2 any cancellation, else the status code. */
    static boolean matches(Store st, Shift s, int code, String zone) {
        int eff = s.effectiveStatus(st.now());
        switch (code) {
            case 20: long today = st.startOfToday(zone); return s.start >= today && s.start < today + 86_400_000L;
            case 30: return true;
            case 40: return eff == 0 && s.replied;
            case 50: return st.shiftJson(s).get("mark_cli_late").getAsInt() == 1 && (eff == 1 || eff == 4);
            case 2: return eff == 2 || eff == 3;
            default: return eff == code;
        }
    }

    static JsonObject statusPage(Store st, List<Shift> list, int page, String path, String title) {
        List<JsonElement> rows = new ArrayList<>();
        for (Shift s : list) rows.add(st.shiftJson(s));
        JsonObject o = ok(title);
        Store.put(o, "title", title, "jobs", st.page(rows, page, path));
        return o;
    }

    /** GeneralMultiShift: shifts grouped under a heading per day. */
    static JsonObject multi(Store st, JsonObject user, String title, Predicate<Shift> p) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (Shift s : sorted(st, p))
            days.computeIfAbsent(Store.fmtDate(s.start, "EEE, MMM dd yyyy", Store.zone(user)), k -> new JsonArray()).add(st.shiftJson(s));
        JsonArray jobs = new JsonArray();
        days.forEach((heading, shifts) -> {
            JsonObject j = new JsonObject();
            Store.put(j, "heading", heading, "shifts", shifts);
            jobs.add(j);
        });
        JsonObject o = ok(title);
        Store.put(o, "title", title, "jobs", jobs);
        return o;
    }

    /** GridShift cells: one per day and shift number, open positions under "requests", taken ones under "shifts". */
    static JsonArray grid(Store st, List<Shift> list, String zone, Predicate<Shift> isRequest) {
        Map<String, JsonObject> cells = new LinkedHashMap<>();
        for (Shift s : list) {
            JsonObject cell = cells.computeIfAbsent(Store.fmtDate(s.start, "yyyy-MM-dd", zone) + "/" + s.facShift, k -> {
                JsonObject c = new JsonObject();
                Store.put(c, "time_start", Store.fmt(s.start), "fac_shift", s.facShift, "requests", new JsonArray(),
                        "shifts", new JsonArray());
                return c;
            });
            JsonObject m = new JsonObject();
            JsonObject f = st.facility(s.facilityId);
            Store.put(m, "job_id", String.valueOf(s.jobId), "invite_id", s.id, "is_custom", s.isCustom,
                    "fac_shift", s.facShift, "hourly_rate", s.rate, "is_replied", s.replied ? 1 : 0,
                    "facility_own_shift", 1,
                    "status", isRequest.test(s) ? "posted" : s.status == 0 ? "applied" : "confirmed",
                    "defination_type", s.defType, "facility_name", s(f, "facility_name"), "picture", s(f, "picture"),
                    "address", s(f, "address"), "city", s(f, "city"), "state", s(f, "state"),
                    "zip", s(f, "zip_code"), "time_start", Store.fmt(s.start), "time_end", Store.fmt(s.end),
                    "setting", String.valueOf(s.setting));
            cell.getAsJsonArray(isRequest.test(s) ? "requests" : "shifts").add(m);
        }
        JsonArray out = new JsonArray();
        cells.values().forEach(out::add);
        return out;
    }

    static JsonObject facilityItem(JsonObject f) {
        JsonObject o = new JsonObject();
        Store.put(o, "id", f.get("id").getAsInt(), "facility_name", s(f, "facility_name"),
                "picture", s(f, "picture"), "address", s(f, "address"), "city", s(f, "city"), "state", s(f, "state"),
                "zip", s(f, "zip_code"));
        return o;
    }

    static JsonObject breakJson(Store st, Shift s, JsonObject o) {
        long now = st.now();
        Store.put(o, "work_time", (int) (s.workMillis(now) / 60_000),
                "total_break_sec", (int) (s.breakMillis(now) / 1000), "is_active", s.onBreak() ? 1 : 0,
                "late_alert", s.late);
        return o;
    }

    /** Completed shifts in the filter's date range as the app's payments page with totals. */
    static JsonObject payments(Store st, StubServer.Req r, Predicate<Shift> who, String path) {
        String zone = Store.zone(r.user);
        long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
        Double type = num(r.p("payment_mode"));
        long yearStart = Store.parse(Store.fmtDate(st.now(), "yyyy", zone) + "-01-01", zone);
        List<JsonElement> rows = new ArrayList<>();
        double total = 0, ytd = 0;
        for (Shift s : sorted(st, x -> who.test(x) && (x.status == 5 || x.status == 9))) {
            double amount = s.status == 9 ? 0 : s.amount(st.now());
            if (s.start >= yearStart) ytd += amount;
            if (!Store.in(s.start, range) || (type != null && type >= 0 && s.paid != type.intValue())) continue;
            rows.add(0, st.paymentJson(s));
            total += amount;
        }
        JsonObject o = ok("Payments");
        Store.put(o, "title", "Payments", "total_earned", Math.round(total * 100) / 100.0,
                "total_spent", Math.round(total * 100) / 100.0, "ytd", Math.round(ytd * 100) / 100.0,
                "payments", st.page(rows, r.i(1, "page"), path));
        return o;
    }

    static JsonArray availabilities(JsonObject user) {
        if (!user.has("availabilities")) {
            JsonArray a = new JsonArray();
            for (int d = 0; d < 7; d++) {
                JsonObject day = new JsonObject();
                Store.put(day, "id", d + 1, "day_name", DAYS[d], "day_number", String.valueOf(d),
                        "day_start", "07:00:00", "day_end", "23:00:00", "day_status", d == 0 || d == 6 ? "0" : "1");
                a.add(day);
            }
            user.add("availabilities", a);
        }
        return user.getAsJsonArray("availabilities");
    }

    static JsonObject dashboard(Store st, JsonObject u) {
        long now = st.now();
        int id = u.get("id").getAsInt();
        String zone = Store.zone(u);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "address", "zip_code", "city", "state", "county", "phone",
                "picture", "block_reason", "activation_date", "ssn", "dob", "tax_id", "email"})
            d.addProperty(k, s(u, k));
        Store.put(d, "id", id, "timezone", zone, "block_status", u.has("block_status") ? s(u, "block_status") : "0",
                "is_available", u.has("is_available") ? s(u, "is_available") : "1",
                "is_accept_terms", Store.i(u, "is_accept_terms", 0));
        if (u.has("lat")) d.addProperty("lat", u.get("lat").getAsDouble());
        if (u.has("lang")) d.addProperty("lang", u.get("lang").getAsDouble());
        JsonObject emails = new JsonObject();
        emails.addProperty("email", s(u, "email"));
        d.add("emails", emails);
        if (u.has("paymentdetail")) d.add("paymentdetail", u.get("paymentdetail"));
        int current = 0, today = 0, total = 0, requests = 0;
        double paid = 0;
        long dayStart = st.startOfToday(zone);
        JsonArray facilities = new JsonArray(), reviews = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        double ratingSum = 0;
        int ratings = 0;
        for (Shift s : st.shifts) {
            if (visible(st, s, u)) requests++;
            if (s.clinicianId == null || s.clinicianId != id) continue;
            if (s.status == 4) current++;
            if ((s.status == 1 || s.status == 4 || s.status == 5) && s.start >= dayStart && s.start < dayStart + 86_400_000L) today++;
            if (s.status == 5) total++;
            if (s.status == 5 && s.paid == Shift.PAID) paid += s.amount(now);
            JsonObject f = st.facility(s.facilityId);
            if (s.status == 5 && !seen.contains(s.facilityId)) { seen.add(s.facilityId); facilities.add(facilityItem(f)); }
            if (s.rating != null) {
                ratingSum += s.rating;
                ratings++;
                JsonObject rv = new JsonObject();
                Store.put(rv, "facility_name", s(f, "facility_name"), "picture", s(f, "picture"),
                        "facility_pic", s(f, "picture"), "comment", s.ratingComment == null ? "" : s.ratingComment,
                        "rating", s.rating, "ratting", s.rating);
                reviews.add(rv);
            }
        }
        Store.put(d, "avg_rating", ratings == 0 ? "0" : String.format(java.util.Locale.US, "%.1f", ratingSum / ratings),
                "currentShifts", current, "todayShifts", today, "totalShifts", total, "jobRequests", requests,
                "unread_notifications", st.unread(id), "totalPaid", Math.round(paid * 100) / 100.0,
                "facilities", facilities, "reviews", reviews);
        JsonArray types = new JsonArray();
        JsonObject t = new JsonObject();
        Store.put(t, "id", Store.i(u, "cl_type_id", 1), "type_name", st.typeName(Store.i(u, "cl_type_id", 1)));
        types.add(t);
        d.add("cliniciantype", types);
        JsonArray docs = new JsonArray();
        JsonObject have = u.has("docs") ? u.getAsJsonObject("docs") : new JsonObject();
        for (JsonElement e : st.seed.getAsJsonObject("form_data").getAsJsonArray("documents")) {
            JsonObject k = e.getAsJsonObject();
            if (!have.has(s(k, "key"))) continue;
            JsonObject doc = new JsonObject();
            Store.put(doc, "name", s(k, "value"), "key", s(k, "key"), "path", s(have, s(k, "key")),
                    "expiry_date", Store.fmtDate(now + 365L * 86_400_000L, "yyyy-MM-dd", zone));
            docs.add(doc);
        }
        JsonObject o = ok("Dashboard");
        Store.put(o, "clinician_details", d, "availabilities", availabilities(u).deepCopy(), "documents", docs);
        return o;
    }

    static Double num(String s) {
        try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException e) { return null; }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
