// Stand-in for the app's server: the facility's paths (dashboard, profile, posting shifts, job lists, payments, PBJ).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.ClinicianRoutes.multi;
import static server.ClinicianRoutes.sorted;
import static server.Store.err;
import static server.Store.ok;
import static server.Store.s;

/**
 * Registers handlers for the facility-side request paths on a StubServer, each reading and
 * changing the in-memory Store (its shifts, users, files and sent emails, and the facility's own
 * JSON object). Each handler first resolves the caller's facility through fac, which throws a 403
 * HttpStatus when the user has none; own also requires the invite_id shift to belong to that
 * facility, or throws a 404. Posting goes through post, which makes one Shift per position under a
 * new job number and notifies each clinician user for whom ClinicianRoutes.visible holds; multijob
 * posts also tag their shifts with a batch number. ongoing and remaining count a batch as running
 * for BATCH_SECONDS after the creation time of the first listed shift of that batch, while the
 * batch still has an open shift. Status tests use Shift.effectiveStatus at the store's current
 * time, and job lists reuse ClinicianRoutes paging and rows, passed through view so a facility
 * user reads the clinician's phone.
 */
final class FacilityRoutes {
    private FacilityRoutes() { }

    static final int BATCH_SECONDS = 900, BATCH_LIMIT = 5, MAX_POSITIONS = 10, RUSH_LIMIT = 4;
    static final String[] PREFERENCES = {"resume_required", "license_required", "tb_test_required", "hepatitis_required",
            "drugtest_required", "background_check_required", "aclstest_required", "abuse_training_required", "autopay_completed"};

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.on("GET", "facility/get/dashboard", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user);
            long today = st.startOfToday(zone), now = st.now();
            int late = 0, ordered = 0, todays = 0, cancelled = 0;
            for (Shift s : st.shifts) {
                if (s.facilityId != id(f)) continue;
                int eff = s.effectiveStatus(now);
                boolean isToday = s.start >= today && s.start < today + 86_400_000L;
                if (isToday && (eff == 1 || eff == 4) && st.shiftJson(s).get("mark_cli_late").getAsInt() == 1) late++;
                if (s.start >= today && (eff == 0 || eff == 1 || eff == 4)) ordered++;
                if (isToday && eff != 2 && eff != 3) todays++;
                if (s.start >= today && (eff == 2 || eff == 3)) cancelled++;
            }
            JsonObject o = ok("Dashboard");
            Store.put(o, "late_shifts", late, "total_ordered_shifts", ordered, "today_shifts", todays,
                    "canceled_shifts", cancelled, "unread_notifications", st.unread(r.userId()),
                    "is_accept_terms", Store.i(r.user, "is_accept_terms", 0));
            JsonObject d = new JsonObject();
            Store.put(d, "id", id(f), "facility_name", s(f, "facility_name"), "picture", s(f, "picture"),
                    "job_base_rate", s(f, "job_base_rate"), "emails", emails(r.user));
            o.add("facility_details", d);
            return o;
        });
        srv.on("GET", "facility/get/profile", r -> profile(st, r));
        srv.on("GET", "facility/get/shifts", r -> {
            JsonObject o = ok("Shifts");
            o.add("facility_shifts", facilityShifts(st, fac(st, r)));
            return o;
        });

        // ---- posting shifts ----
        StubServer.Handler single = r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user);
            Long start = Store.parse(r.p("time_start"), zone), end = Store.parse(r.p("time_end"), zone);
            int type = r.i(0, "clinician_type"), positions = r.i(1, "number_of_positions"), facShift = r.i(69, "fac_shift");
            Shift old = null;
            for (Shift s : st.shifts) if (String.valueOf(s.jobId).equals(r.p("old_job")) && s.facilityId == id(f)) old = s;
            if (old != null) {
                if (start == null) { start = old.start; end = old.end; }
                if (type == 0) type = old.clinicianType;
            }
            if (start == null || end == null) return err("Please choose the date and time of the shift.");
            if (end <= start) end += 86_400_000L;
            if (start < st.now()) return err("Sorry, you can't create shifts in the past.");
            if (st.typeName(type).isEmpty()) return err("Please choose a clinician type.");
            if (positions < 1 || positions > MAX_POSITIONS) return err("Positions must be between 1 and " + MAX_POSITIONS + ".");
            String def = "8_hr_shift";
            boolean custom = facShift < 1 || facShift > 3;
            if (custom) facShift = nearest(st, f, def, start, zone);
            Integer only = r.p("clinician_id") == null ? null : r.i(-1, "clinician_id");
            List<Shift> made = post(st, r.user, f, type, r.i(1, "setting"), start, end, positions, facShift, r.i(0, "rush_hour"), def, custom, only, 0);
            // status 20 is the app's "cancel and send new": the old job's open or confirmed positions end
            for (Shift s : st.shifts)
                if (old != null && "20".equals(r.p("status")) && s.jobId == old.jobId && (s.status == 0 || s.status == 1)) s.status = 2;
            JsonObject o = ok(positions + " position(s) posted for " + Store.fmtDate(start, "MM/dd/yyyy hh:mma", zone));
            o.addProperty("job_id", made.get(0).jobId);
            return o;
        };
        srv.on("POST", "facility/post/singlejob", single);
        srv.on("POST", "facility/post/resendshift", single);
        srv.on("POST", "facility/create/multijob", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user), def = r.p("defination_type") == null ? "8_hr_shift" : r.p("defination_type");
            int type = r.i(0, "clinician_type"), setting = r.i(1, "setting"), batch = st.nextBatch++, posted = 0;
            if (st.typeName(type).isEmpty()) return err("Please choose a clinician type.");
            if (ongoing(st, id(f)).size() >= BATCH_LIMIT) return err("The batch limit is reached; wait for a batch to finish.");
            JsonArray jobs = r.json.has("jobs") ? r.json.getAsJsonArray("jobs") : new JsonArray();
            for (JsonElement e : jobs) {
                JsonObject m = e.getAsJsonObject();
                int number = Store.i(m, "shift_number", 1), order = Store.i(m, "order", 0);
                JsonObject d = st.definition(f, def, number);
                if (order < 1 || d == null) continue;
                String date = s(m, "job_date") != null ? s(m, "job_date") : String.valueOf(s(m, "job_date_time")).split(" ")[0];
                Long start = Store.parse(date + " " + s(d, "start_time"), zone), end = Store.parse(date + " " + s(d, "end_time"), zone);
                if (start == null || end == null || start < st.now()) continue;
                if (end <= start) end += 86_400_000L;
                post(st, r.user, f, type, setting, start, end, Math.min(order, MAX_POSITIONS), number, Store.i(m, "rush_rate", 0), def, false, null, batch);
                posted += Math.min(order, MAX_POSITIONS);
            }
            if (posted == 0) return err("Please select at least one shift in the future.");
            JsonObject o = ok(posted + " position(s) posted");
            Store.put(o, "remaining_seconds", BATCH_SECONDS, "batch_id", batch);
            return o;
        });
        srv.on("POST", "facility/check/jobpost/status", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user), def = r.p("defination_type") == null ? "8_hr_shift" : r.p("defination_type");
            int type = r.i(0, "type", "clinician_type"), setting = r.i(0, "setting");
            Map<String, JsonObject> cells = new LinkedHashMap<>();
            long today = st.startOfToday(zone), now = st.now();
            for (Shift s : sorted(st, s -> s.facilityId == id(f) && s.defType.equals(def) && s.clinicianType == type
                    && (setting == 0 || s.setting == setting) && s.start >= today)) {
                int eff = s.effectiveStatus(now);
                if (eff == 2 || eff == 3 || eff == 9) continue;
                JsonObject c = cells.computeIfAbsent(Store.fmtDate(s.start, "yyyy-MM-dd", zone) + "/" + s.facShift, k -> {
                    JsonObject n = new JsonObject();
                    Store.put(n, "job_date", Store.fmtDate(s.start, "yyyy-MM-dd", zone),
                            "job_date_time", Store.fmtDate(s.start, "yyyy-MM-dd HH:mm:ss", zone),
                            "shift_number", s.facShift, "have", 0, "need", 0, "order", 0, "rush_rate", s.rushHour,
                            "job_id", new JsonArray());
                    return n;
                });
                boolean filled = s.clinicianId != null;
                c.addProperty(filled ? "have" : "need", c.get(filled ? "have" : "need").getAsInt() + 1);
                if (!filled && eff == 0) c.addProperty("order", c.get("order").getAsInt() + 1);
                JsonArray ids = c.getAsJsonArray("job_id");
                if (!ids.contains(new com.google.gson.JsonPrimitive(s.jobId))) ids.add(s.jobId);
            }
            JsonObject o = ok("Posted shifts");
            JsonArray list = new JsonArray();
            cells.values().forEach(list::add);
            Store.put(o, "confirmed_shifts", list, "shift_definations", defs(st, f, def), "defination_type", def,
                    "clinician_type", type, "setting", setting, "max_position_limit", MAX_POSITIONS, "rush_hour", 0,
                    "rush_hour_limit", RUSH_LIMIT, "batch_limit", BATCH_LIMIT);
            List<Integer> batches = ongoing(st, id(f));
            Store.put(o, "ongoing_batches_count", batches.size(),
                    "remaining_seconds", batches.isEmpty() ? 0 : remaining(st, batches.get(batches.size() - 1)),
                    "additional_time", 0,
                    "base_rate", st.typeName(type).isEmpty() ? Double.parseDouble(s(f, "job_base_rate")) : st.rate(f, type));
            return o;
        });
        srv.on("GET", "facility/get/batch/list", r -> {
            JsonObject f = fac(st, r);
            JsonArray list = new JsonArray();
            for (int b : ongoing(st, id(f))) {
                Shift s = st.shifts.stream().filter(x -> x.batchId == b).findFirst().get();
                JsonObject o = new JsonObject();
                Store.put(o, "batch_id", b, "clinician_type", s.clinicianType,
                        "clinician_type_name", st.typeName(s.clinicianType), "defination_type", s.defType,
                        "setting", s.setting, "skill_name", st.skillName(s.setting),
                        "remaining_seconds", remaining(st, b), "time_limit", BATCH_SECONDS, "additional_time", 0);
                list.add(o);
            }
            JsonObject o = ok("Batches");
            o.add("ongoing_batches", list);
            return o;
        });

        // ---- shift definitions ----
        srv.on("GET", "facility/get/shiftdefination", r -> {
            JsonObject f = fac(st, r);
            JsonObject o = ok("Shift definitions");
            o.add("shift_defination", defs(st, f, r.p("defination_type")));
            if (o.getAsJsonArray("shift_defination").size() == 0) o.addProperty("error", "Please define these shifts first.");
            return o;
        });
        srv.on("POST", "facility/post/shiftdefination", r -> {
            JsonObject f = fac(st, r);
            String def = r.p("defination_type");
            JsonArray starts = r.json.has("start_shift") ? r.json.getAsJsonArray("start_shift") : null;
            JsonArray ends = r.json.has("end_shift") ? r.json.getAsJsonArray("end_shift") : null;
            if (def == null || starts == null || ends == null || starts.size() != ends.size()) return err("Start and end times are needed for every shift.");
            long open = st.shifts.stream().filter(s -> s.facilityId == id(f) && def.equals(s.defType) && s.open(st.now())).count();
            JsonObject o = ok(null);
            if (open > 0 && r.i(0, "unaccepted_warning_proceed") != 1) {
                Store.put(o, "message", open + " open shift(s) keep their old times. Save anyway?",
                        "is_unaccepted_warning", 1, "unaccepted_warning", 1);
                return o;
            }
            JsonArray all = new JsonArray();
            for (JsonObject d : st.definitions(f, null)) if (!def.equals(s(d, "defination_type"))) all.add(d);
            for (int k = 0; k < starts.size(); k++) {
                if (starts.get(k).getAsString().isEmpty()) continue; // a shift the app left without times stays undefined
                JsonObject old = st.definition(f, def, k + 1), d = new JsonObject();
                Store.put(d, "defination_type", def, "shift_number", k + 1,
                        "shift_name", old == null ? "Shift " + (k + 1) : s(old, "shift_name"),
                        "start_time", time(starts.get(k).getAsString()), "end_time", time(ends.get(k).getAsString()));
                all.add(d);
            }
            f.add("shift_definitions", all);
            Store.put(o, "message", "Shift definitions saved", "is_unaccepted_warning", 0, "unaccepted_warning", 0);
            return o;
        });
        srv.on("POST", "facility/post/shiftdefinition", r -> {
            JsonObject f = fac(st, r);
            String day = r.p("day", "shift_name");
            JsonArray all = new JsonArray();
            boolean found = false;
            for (JsonObject d : st.definitions(f, null)) {
                if ("8_hr_shift".equals(s(d, "defination_type")) && s(d, "shift_name").equalsIgnoreCase(String.valueOf(day))) {
                    if (r.p("start") != null) d.addProperty("start_time", time(r.p("start")));
                    if (r.p("end") != null) d.addProperty("end_time", time(r.p("end")));
                    found = true;
                }
                all.add(d);
            }
            if (!found) return err("Unknown shift " + day);
            f.add("shift_definitions", all);
            return ok(day + " shift times saved");
        });

        // ---- people and job lists ----
        srv.on("GET", "facility/get/clinicians", r -> {
            JsonObject f = fac(st, r);
            JsonArray list = new JsonArray();
            for (JsonObject u : st.users) {
                int uid = u.get("id").getAsInt();
                if (st.shifts.stream().anyMatch(s -> s.facilityId == id(f) && Integer.valueOf(uid).equals(s.clinicianId))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", uid);
                    for (String k : new String[]{"first_name", "last_name", "picture", "phone"}) c.addProperty(k, s(u, k));
                    c.addProperty("type_name", st.typeName(Store.i(u, "cl_type_id", 0)));
                    list.add(c);
                }
            }
            JsonObject o = ok("Clinicians");
            o.add("clinician", list);
            return o;
        });
        srv.on("POST", "facility/post/jobstatus", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user), clinician = r.p("clinician");
            int code = r.i(30, "status");
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            List<String> jobIds = new ArrayList<>();
            if (r.json.has("jobs_id") && r.json.get("jobs_id").isJsonArray())
                for (JsonElement e : r.json.getAsJsonArray("jobs_id")) jobIds.add(e.getAsString());
            List<Shift> list = sorted(st, s -> s.facilityId == id(f) && Store.in(s.start, range)
                    && (clinician == null || clinician.equals(String.valueOf(s.clinicianId)))
                    && (jobIds.isEmpty() || jobIds.contains(String.valueOf(s.jobId))) && ClinicianRoutes.matches(st, s, code, zone));
            JsonObject page = ClinicianRoutes.statusPage(st, list, r.i(1, "page"), "facility/post/jobstatus", "Shifts");
            for (JsonElement x : page.getAsJsonObject("jobs").getAsJsonArray("data")) view(x.getAsJsonObject(), r.user);
            return page;
        });
        jobList(srv, st, "facility/get/activejobs", "Active shifts", (s, e) -> e == 1 || e == 4);
        jobList(srv, st, "facility/get/completedjobs", "Completed shifts", (s, e) -> e == 5);
        jobList(srv, st, "facility/get/unacceptedjobs", "Unaccepted shifts", (s, e) -> e == 6);
        jobList(srv, st, "facility/get/cancelledjobs", "Cancelled shifts", (s, e) -> e == 2 || e == 3);
        jobList(srv, st, "facaility/get/postedjobs", "Posted shifts", (s, e) -> e == 0);

        // ---- changing shifts ----
        srv.on("POST", "facility/post/canceljob", r -> {
            JsonObject f = fac(st, r);
            int n = 0;
            for (Shift s : st.shifts) {
                if (s.facilityId != id(f) || !String.valueOf(s.jobId).equals(r.p("job_id")) || (s.status != 0 && s.status != 1)) continue;
                s.status = 2;
                n++;
                st.notify(s.clinicianId, r.userId(), "fa_cancel_job", s(f, "facility_name") + " cancelled the shift of " + Store.fmt(s.start) + ".", s);
            }
            return n == 0 ? err("Nothing to cancel for this job.") : ok(n + " position(s) cancelled");
        });
        srv.on("POST", "facility/post/cancelshift", r -> {
            Shift s = own(st, r);
            if (s.status != 0 && s.status != 1 && s.status != 4) return err("This shift can't be cancelled.");
            s.status = 2;
            st.notify(s.clinicianId, r.userId(), "fa_cancel_job", s(st.facility(s.facilityId), "facility_name")
                    + " cancelled your shift of " + Store.fmt(s.start) + ".", s);
            return ok("Shift cancelled");
        });
        srv.on("POST", "facility/post/deletejob", r -> {
            JsonObject f = fac(st, r);
            String invite = r.p("invite_id"), job = r.p("job_id");
            long now = st.now();
            int before = st.shifts.size();
            st.shifts.removeIf(s -> s.facilityId == id(f) && (invite != null ? invite.equals(String.valueOf(s.id)) : String.valueOf(s.jobId).equals(job))
                    && java.util.Arrays.asList(0, 2, 3, 6).contains(s.effectiveStatus(now)) && (s.status != 0 || s.clinicianId == null));
            int n = before - st.shifts.size();
            return n == 0 ? err("Nothing was deleted.") : ok(n + " shift(s) deleted");
        });
        srv.on("POST", "facility/post/adjustTime", r -> {
            Shift s = own(st, r);
            String zone = Store.zone(r.user);
            Long in = Store.parse(r.p("start", "start_time", "checkin_time", "time_start", "start_date", "s_date"), zone);
            Long out = Store.parse(r.p("end", "end_time", "checkout_time", "time_end", "end_date", "e_date"), zone);
            if (in == null || out == null || out <= in) return err("The check-out must come after the check-in.");
            if (out - in > 16 * 3_600_000L) return err("A shift can't be longer than 16 hours.");
            if (s.status != 5 && s.status != 4) return err("Only worked shifts can be adjusted.");
            s.breaks.removeIf(b -> b[1] == 0);
            s.checkin = in;
            s.checkout = out;
            s.status = 5;
            if (s.completedBy == null) s.completedBy = 2;
            st.notify(s.clinicianId, r.userId(), "job_end", "Your times for " + Store.fmt(s.start) + " were adjusted to "
                    + s.hours(st.now()) + " h.", s);
            return ok("Time adjusted: " + s.hours(st.now()) + " h");
        });
        srv.on("POST", "facility/post/adjustBreak", r -> {
            Shift s = own(st, r);
            int secs = r.i(-1, "break_seconds");
            if (secs < 0) return ClinicianRoutes.breakJson(st, s, err("Please enter the break length."));
            s.faBreakAdjust = secs;
            return ClinicianRoutes.breakJson(st, s, ok("Break adjusted"));
        });
        srv.on("POST", "facility/add/doubleshift", r -> {
            Shift s = own(st, r);
            JsonObject f = st.facility(s.facilityId), c = s.clinicianId == null ? null : st.user(s.clinicianId);
            String zone = Store.zone(r.user);
            Long start = Store.parse(r.p("time_start"), zone), end = Store.parse(r.p("time_end"), zone);
            if (c == null) return err("This shift has no clinician.");
            if (start == null) start = s.end;
            if (end == null) end = start + (s.end - s.start);
            if (end <= start) end += 86_400_000L;
            Shift d = post(st, r.user, f, s.clinicianType, s.setting, start, end, 1, r.i(s.facShift, "fac_shift"),
                    r.i(s.rushHour, "rush_hour"), s.defType, s.isCustom == 1, s.clinicianId, 0).get(0);
            d.clinicianId = s.clinicianId;
            d.status = 1;
            d.replied = true;
            st.notify(s.clinicianId, r.userId(), "cl_job_confirm", s(f, "facility_name") + " added a double shift for you at "
                    + Store.fmt(start) + ".", d);
            JsonObject o = ok("Double shift added");
            o.addProperty("invite_id", String.valueOf(d.id));
            return o;
        });

        // ---- payments, reports, ratings, credentials ----
        srv.on("POST", "facility/post/confirm/pay", r -> {
            Shift s = own(st, r);
            if (s.status != 5 || s.paid != Shift.PENDING) return err("Only a completed, unpaid shift can be paid.");
            s.paid = Shift.PAID;
            st.notify(s.clinicianId, r.userId(), "cl_job_confirm", String.format("You were paid $%.2f for %s.", s.amount(st.now()), Store.fmt(s.start)), s);
            return ok(String.format("Payment of $%.2f confirmed", s.amount(st.now())));
        });
        srv.on("POST", "facility/post/makevoidpayment", r -> {
            Shift s = own(st, r);
            if (s.status != 5 || s.paid != Shift.PENDING) return err("Only a completed, unpaid shift can be voided.");
            s.status = 9;
            s.paid = Shift.VOID;
            st.notify(s.clinicianId, r.userId(), "fa_cancel_job", "Your shift of " + Store.fmt(s.start) + " was voided.", s);
            return ok("Shift voided");
        });
        srv.on("POST", "facility/post/allpayments", r -> {
            JsonObject f = fac(st, r);
            return ClinicianRoutes.payments(st, r, s -> s.facilityId == id(f), "facility/post/allpayments");
        });
        srv.on("POST", "facility/post/pbjreport", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user);
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            List<Shift> done = sorted(st, s -> s.facilityId == id(f) && s.status == 5 && Store.in(s.start, range));
            if (done.isEmpty()) return err("No completed shifts in this period.");
            StringBuilder csv = new StringBuilder("facility_id,employee_id,last_name,first_name,job_title,work_date,hours\n");
            double hours = 0;
            for (Shift s : done) {
                JsonObject c = st.user(s.clinicianId);
                csv.append(id(f)).append(',').append(s.clinicianId).append(',').append(s(c, "last_name")).append(',')
                        .append(s(c, "first_name")).append(',').append(st.typeName(s.clinicianType)).append(',')
                        .append(Store.fmtDate(s.start, "MM/dd/yyyy", zone)).append(',').append(s.hours(st.now())).append('\n');
                hours += s.hours(st.now());
            }
            String name = "pbj-" + id(f) + "-" + (st.nextFile++) + ".csv";
            st.files.put(name, new StubServer.Upload(name, "text/csv", csv.toString().getBytes(StandardCharsets.UTF_8)));
            JsonObject o = ok(String.format("PBJ report: %d shift(s), %.2f hours", done.size(), hours));
            o.addProperty("download_url", st.fileUrl(name));
            if ("email".equals(r.p("type"))) {
                JsonObject mail = new JsonObject();
                Store.put(mail, "to", s(r.user, "email"), "attachment", st.fileUrl(name));
                st.sentEmails.add(mail);
                o.addProperty("message", s(o, "message") + ", sent to " + s(r.user, "email"));
            }
            return o;
        });
        srv.on("GET", "facility/get/rateclinician", r -> {
            JsonObject f = fac(st, r);
            List<JsonElement> rows = new ArrayList<>();
            for (Shift s : sorted(st, s -> s.facilityId == id(f) && s.status == 5 && s.rating == null)) {
                JsonObject c = st.user(s.clinicianId), p = new JsonObject();
                Store.put(p, "clinicId", String.valueOf(s.clinicianId), "first_name", s(c, "first_name"),
                        "last_name", s(c, "last_name"), "inviteId", String.valueOf(s.id),
                        "jobId", String.valueOf(s.jobId));
                rows.add(p);
            }
            JsonObject o = ok("Pending ratings");
            o.add("ratings", st.page(rows, r.i(1, "page"), "facility/get/rateclinician"));
            return o;
        });
        srv.on("POST", "facility/post/completerateclinician", r -> {
            JsonObject f = fac(st, r);
            Shift s = st.shift(r.p("invite", "invite_id"));
            int rating = r.i(0, "rating");
            if (s == null || s.facilityId != id(f) || s.status != 5) return err("Shift not found");
            if (rating < 1 || rating > 5) return err("Please choose 1 to 5 stars.");
            s.rating = rating;
            s.ratingComment = r.p("comment");
            st.notify(s.clinicianId, r.userId(), "clinician_feedback", s(f, "facility_name") + " rated your shift " + rating + "/5.", s);
            return ok("Thank you for your feedback");
        });
        srv.on("POST", "facility/clinician/credentials", r -> {
            JsonObject f = fac(st, r);
            String zone = Store.zone(r.user), name = r.p("name");
            long[] range = Store.range(r.p("start_date"), r.p("end_date"), zone);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject u : st.users) {
                int uid = u.get("id").getAsInt();
                List<Shift> worked = sorted(st, s -> s.facilityId == id(f) && Integer.valueOf(uid).equals(s.clinicianId) && Store.in(s.start, range));
                if (worked.isEmpty() || (name != null && !Store.displayName(u).toLowerCase().contains(name.toLowerCase()))) continue;
                JsonObject dash = ClinicianRoutes.dashboard(st, u), c = new JsonObject();
                Shift last = worked.get(worked.size() - 1);
                c.addProperty("id", String.valueOf(uid));
                for (String k : new String[]{"first_name", "last_name", "address", "phone", "picture"}) c.addProperty(k, s(u, k));
                Store.put(c, "type_name", st.typeName(Store.i(u, "cl_type_id", 0)),
                        "last_work_date", Store.fmt(last.start), "job_status", last.effectiveStatus(st.now()),
                        "documents", dash.get("documents"));
                rows.add(c);
            }
            JsonObject o = ok("Credentials");
            o.add("credentials", st.page(rows, r.i(1, "page"), "facility/clinician/credentials"));
            return o;
        });
        srv.on("POST", "facility/clinician/sendcredentials", r -> {
            fac(st, r);
            JsonObject c = st.user(r.i(-1, "clinician_id"));
            if (c == null || !c.has("docs")) return err("This clinician has no documents.");
            JsonArray links = new JsonArray();
            if (r.json.has("document_key"))
                for (JsonElement e : r.json.getAsJsonArray("document_key")) {
                    String key = e.isJsonObject() ? s(e.getAsJsonObject(), "key") : e.getAsString();
                    if (key != null && c.getAsJsonObject("docs").has(key)) links.add(s(c.getAsJsonObject("docs"), key));
                }
            if (links.size() == 0) return err("Please choose at least one uploaded document.");
            JsonObject mail = new JsonObject();
            Store.put(mail, "to", s(r.user, "email"), "documents", links);
            st.sentEmails.add(mail);
            return ok(links.size() + " document(s) sent to " + s(r.user, "email"));
        });

        // ---- facility settings ----
        srv.on("POST", "facility/post/hourlybaserate", r -> {
            JsonObject f = fac(st, r), rates = f.getAsJsonObject("hourly_rates");
            JsonArray list = r.json.has("hourly_base_rates") ? r.json.getAsJsonArray("hourly_base_rates") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject b = e.getAsJsonObject();
                double v = b.has("hourly_base_rate") && !b.get("hourly_base_rate").isJsonNull() ? b.get("hourly_base_rate").getAsDouble() : -1;
                if (v <= 0) return err("Rates must be above zero.");
                rates.addProperty(s(b, "type_id"), v);
            }
            return ok(list.size() + " rate(s) saved");
        });
        srv.on("POST", "facility/post/preferences", r -> {
            JsonObject f = fac(st, r), prefs = f.has("preferences") ? f.getAsJsonObject("preferences") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                prefs.addProperty(e.getKey(), e.getValue().isJsonPrimitive() && e.getValue().getAsBoolean() ? 1 : 0);
            f.add("preferences", prefs);
            return ok("Preferences saved");
        });
        srv.on("POST", "facility/post/radius", r -> {
            JsonObject f = fac(st, r);
            Double v = ClinicianRoutes.num(r.p("building_radius"));
            if (v == null || v <= 0) return err("Please choose a radius.");
            f.addProperty("building_radius", v % 1 == 0 ? (Number) v.longValue() : v);
            return ok("Building radius saved");
        });
        srv.on("POST", "facility/post/paymentdetails", r -> {
            JsonObject f = fac(st, r), p = new JsonObject();
            Store.put(p, "id", id(f), "user_id", r.userId());
            if (r.p("card_number") != null) {
                String num = r.p("card_number").replaceAll("\\D", "");
                if (num.length() < 12) return err("Please enter a valid card number.");
                JsonObject card = new JsonObject();
                Store.put(card, "last4", num.substring(num.length() - 4), "number", "XXXX XXXX XXXX " + num.substring(num.length() - 4),
                        "brand", num.startsWith("4") ? "Visa" : num.startsWith("5") ? "MasterCard" : "Card",
                        "exp_month", r.i(0, "card_expire_month"), "exp_year", r.i(0, "card_expire_year"),
                        "object", "card");
                Store.put(p, "type", "card", "card", card);
            } else {
                String acct = AccountRoutes.nz(r.p("bank_account")).replaceAll("\\D", "");
                if (acct.length() < 4 || r.p("bank_routing") == null) return err("Please enter the routing and account numbers.");
                JsonObject bank = new JsonObject();
                Store.put(bank, "last4", acct.substring(acct.length() - 4), "number", "XXXXXX" + acct.substring(acct.length() - 4), "routing_number", r.p("bank_routing"),
                        "account_holder_name", r.p("bank_account_name"),
                        "account_holder_type", r.p("bank_account_type"), "country", r.p("bank_account_country"),
                        "object", "bank_account");
                Store.put(p, "type", "bank", "bank", bank);
            }
            p.addProperty("updated_at", Store.fmt(st.now()));
            f.add("paymentdetail", p);
            return ok("Payment method saved");
        });
        srv.on("POST", "facility/post/admintextschedule", r -> {
            JsonObject f = fac(st, r);
            String day = r.p("day"), shift = r.p("shift");
            String on = "true".equalsIgnoreCase(r.p("status")) || "1".equals(r.p("status")) ? "1" : "0";
            for (JsonElement e : textSchedule(f)) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "day_name").equalsIgnoreCase(String.valueOf(day)) && shift != null) {
                    a.addProperty(shift.toLowerCase() + "_shift", on);
                    return ok(day + " " + shift + " texts " + ("1".equals(on) ? "on" : "off"));
                }
            }
            return err("Unknown day or shift");
        });
    }

    // ---- helpers ----

    static int id(JsonObject f) { return f.get("id").getAsInt(); }

    static JsonObject fac(Store st, StubServer.Req r) {
        JsonObject f = st.facilityOf(r.user);
        if (f == null) throw new StubServer.HttpStatus(403, "For facility users only");
        return f;
    }

    /** A shift row as a facility user reads it: the app takes "phone" (before "clinician_phone") as the clinician's number. */
    static JsonObject view(JsonObject row, JsonObject user) {
        if (user.has("facility_id")) row.add("phone", row.get("clinician_phone"));
        return row;
    }

    /** The shift named by invite_id, which must belong to the caller's facility. */
    static Shift own(Store st, StubServer.Req r) {
        JsonObject f = fac(st, r);
        Shift s = st.shift(r.p("invite_id"));
        if (s == null || s.facilityId != id(f)) throw new StubServer.HttpStatus(404, "Shift not found");
        return s;
    }

    interface StatusTest { boolean test(Shift s, int effective); }

    private static void jobList(StubServer srv, Store st, String path, String title, StatusTest t) {
        srv.on("GET", path, r -> {
            JsonObject f = fac(st, r);
            Predicate<Shift> p = s -> s.facilityId == id(f) && t.test(s, s.effectiveStatus(st.now()));
            JsonObject o = multi(st, r.user, title, p);
            // these lists show a row's "id" as the job number and send it back as job_id (cancel, delete)
            for (JsonElement d : o.getAsJsonArray("jobs"))
                for (JsonElement x : d.getAsJsonObject().getAsJsonArray("shifts")) view(x.getAsJsonObject(), r.user).add("id", x.getAsJsonObject().get("job_id"));
            return o;
        });
    }

    /** Creates a job of some positions, one Shift each, and tells the clinicians who may take it. */
    static List<Shift> post(Store st, JsonObject admin, JsonObject f, int type, int setting, long start, long end, int positions,
                            int facShift, int rush, String def, boolean custom, Integer only, int batch) {
        int job = st.nextJob++;
        List<Shift> made = new ArrayList<>();
        for (int k = 0; k < positions; k++) {
            Shift s = new Shift();
            s.id = st.nextShift++;
            s.jobId = job;
            s.facilityId = id(f);
            s.clinicianType = type;
            s.setting = setting;
            s.start = start;
            s.end = end;
            s.created = st.now();
            s.facShift = facShift;
            s.rushHour = Math.max(0, Math.min(RUSH_LIMIT, rush));
            s.defType = def;
            s.isCustom = custom ? 1 : 0;
            s.onlyFor = only;
            s.batchId = batch;
            s.baseRate = st.rate(f, type);
            s.rate = s.baseRate + s.rushHour;
            st.shifts.add(s);
            made.add(s);
        }
        Shift first = made.get(0);
        String text = s(f, "facility_name") + " posted " + positions + " " + st.typeName(type) + " shift(s) for " + Store.fmt(start) + ".";
        for (JsonObject u : st.users)
            if (Store.i(u, "user_type", 0) == 2 && ClinicianRoutes.visible(st, first, u))
                st.notify(u.get("id").getAsInt(), admin.get("id").getAsInt(), "cl_job_posting", text, first);
        return made;
    }

    static List<Integer> ongoing(Store st, int facilityId) {
        List<Integer> out = new ArrayList<>();
        for (Shift s : st.shifts)
            if (s.facilityId == facilityId && s.batchId > 0 && !out.contains(s.batchId) && s.open(st.now()) && remaining(st, s.batchId) > 0)
                out.add(s.batchId);
        return out;
    }

    static int remaining(Store st, int batch) {
        for (Shift s : st.shifts) if (s.batchId == batch) return (int) Math.max(0, (s.created + BATCH_SECONDS * 1000L - st.now()) / 1000);
        return 0;
    }

    /** The 8-hour definition number whose start is closest to a custom start time. */
    static int nearest(Store st, JsonObject f, String def, long start, String zone) {
        String hm = Store.fmtDate(start, "HH:mm:ss", zone);
        int best = 1, bestDiff = Integer.MAX_VALUE;
        for (JsonObject d : st.definitions(f, def)) {
            int diff = Math.abs(secs(s(d, "start_time")) - secs(hm));
            diff = Math.min(diff, 86400 - diff);
            if (diff < bestDiff) { bestDiff = diff; best = d.get("shift_number").getAsInt(); }
        }
        return best;
    }

    private static int secs(String hms) {
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + (p.length > 2 ? Integer.parseInt(p[2]) : 0);
    }

    /** A time the app sent ("07:00", "7:00 AM", "07:00:00") as HH:mm:ss. */
    static String time(String t) {
        Long ms = null;
        for (String p : new String[]{"HH:mm:ss", "HH:mm", "hh:mm a", "hh:mma"}) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat(p, java.util.Locale.US);
            f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            try { ms = f.parse(t.trim()).getTime(); break; } catch (java.text.ParseException ignored) { /* next layout */ }
        }
        return ms == null ? t : Store.fmtDate(ms, "HH:mm:ss", "UTC");
    }

    static JsonArray defs(Store st, JsonObject f, String def) {
        JsonArray a = new JsonArray();
        for (JsonObject d : st.definitions(f, def)) {
            d.addProperty("shift_number", s(d, "shift_number"));
            a.add(d);
        }
        return a;
    }

    static JsonArray facilityShifts(Store st, JsonObject f) {
        JsonArray a = new JsonArray();
        for (JsonObject d : st.definitions(f, "8_hr_shift")) {
            JsonObject o = new JsonObject();
            Store.put(o, "id", d.get("shift_number").getAsInt(), "shift_name", s(d, "shift_name"),
                    "shift_number", d.get("shift_number").getAsInt(), "shift_start", s(d, "start_time"),
                    "shift_end", s(d, "end_time"));
            a.add(o);
        }
        return a;
    }

    static JsonObject emails(JsonObject user) {
        JsonObject e = new JsonObject();
        Store.put(e, "id", user.get("id").getAsInt(), "email", s(user, "email"), "is_verified", 1,
                "user_type", s(user, "user_type"));
        return e;
    }

    static JsonArray textSchedule(JsonObject f) {
        if (!f.has("admin_text_schedule")) {
            JsonArray a = new JsonArray();
            for (int d = 0; d < 7; d++) {
                JsonObject day = new JsonObject();
                Store.put(day, "id", d + 1, "facility_id", s(f, "id"), "day_name", ClinicianRoutes.DAYS[d],
                        "day_number", d, "day_shift", "1", "evening_shift", "1", "midnight_shift", "0");
                a.add(day);
            }
            f.add("admin_text_schedule", a);
        }
        return f.getAsJsonArray("admin_text_schedule");
    }

    static JsonObject profile(Store st, StubServer.Req r) {
        JsonObject f = fac(st, r), d = new JsonObject();
        for (String k : new String[]{"facility_name", "picture", "address", "city", "state", "zip_code", "job_base_rate", "lat", "lang",
                "phone", "tax_id", "service_fee"})
            d.addProperty(k, s(f, k));
        // the app reads the number after a one-digit country code ("1" + ten digits)
        d.addProperty("phone", "1" + s(f, "phone"));
        Store.put(d, "id", id(f), "building_radius", s(f, "building_radius"),
                "auto_select", Store.i(f, "auto_select", 1), "timezone", Store.zone(r.user), "dob", s(r.user, "dob"),
                "emails", emails(r.user), "availability", textSchedule(f).deepCopy(), "excludelist", new JsonArray());
        if (f.has("paymentdetail")) d.add("paymentdetail", f.get("paymentdetail").deepCopy());
        JsonObject prefs = f.has("preferences") ? f.getAsJsonObject("preferences") : new JsonObject();
        JsonArray prefList = new JsonArray();
        for (String k : PREFERENCES) {
            d.addProperty(k, Store.i(prefs, k, 0));
            JsonObject p = new JsonObject();
            Store.put(p, "field", k, "value", Store.i(prefs, k, 0));
            String words = k.replace("_required", "").replace("_completed", "").replace('_', ' ');
            p.addProperty("text", Character.toUpperCase(words.charAt(0)) + words.substring(1) + (k.endsWith("_required") ? " required" : ""));
            prefList.add(p);
        }
        JsonArray rates = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("clinician_types")) {
            int type = e.getAsJsonObject().get("id").getAsInt();
            JsonObject b = new JsonObject();
            Store.put(b, "type_id", type, "type_name", st.typeName(type), "hourly_base_rate", st.rate(f, type),
                    "facility_id", id(f));
            rates.add(b);
        }
        d.add("hourlyrates", rates);
        JsonArray billing = new JsonArray();
        String chosen = f.has("paymentdetail") ? s(f.getAsJsonObject("paymentdetail"), "type") : null;
        for (String[] m : new String[][]{{"card", "Credit card"}, {"bank", "Bank account"}}) {
            JsonObject b = new JsonObject();
            Store.put(b, "bill_key", m[0], "bill_name", m[1], "is_selected", m[0].equals(chosen));
            billing.add(b);
        }
        JsonObject o = ok("Profile");
        Store.put(o, "facility_details", d, "facility_shifts", facilityShifts(st, f), "preferences", prefList,
                "billing_methods", billing);
        return o;
    }
}
