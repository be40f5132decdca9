// Stand-in for the app's server: the in-memory state (seeded from seed.json) and the JSON shapes built from it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Store {
    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>(), facilities = new ArrayList<>(), notifications = new ArrayList<>(),
            facilityRequests = new ArrayList<>(), sentEmails = new ArrayList<>();
    final List<Shift> shifts = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, StubServer.Upload> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    String baseUrl = "";
    Long fixedNow;
    int nextShift = 1, nextJob = 1, nextNote = 1, nextBatch = 1, nextFile = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("facilities")) facilities.add(e.getAsJsonObject().deepCopy());
        for (JsonObject u : users) if (!u.has("signup_steps_completed")) u.addProperty("signup_steps_completed", 4);
    }

    static Store fromClassPath() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("seed /server/seed.json is not on the class path");
            return new Store(JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    long now() { return fixedNow != null ? fixedNow : System.currentTimeMillis(); }

    int seedInt(String key) { return seed.get(key).getAsInt(); }

    // ---- lookups ----

    JsonObject user(int id) {
        for (JsonObject u : users) if (u.get("id").getAsInt() == id) return u;
        return null;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users) if (phone.equals(otpKey(s(u, "phone")))) return u;
        return null;
    }

    int nextUserId() {
        int max = 0;
        for (JsonObject u : users) max = Math.max(max, u.get("id").getAsInt());
        return max + 1;
    }

    JsonObject facility(int id) {
        for (JsonObject f : facilities) if (f.get("id").getAsInt() == id) return f;
        return null;
    }

    JsonObject facilityOf(JsonObject user) {
        return user.has("facility_id") ? facility(user.get("facility_id").getAsInt()) : null;
    }

    Shift shift(String inviteId) {
        if (inviteId == null) return null;
        for (Shift s : shifts) if (String.valueOf(s.id).equals(inviteId.trim())) return s;
        return null;
    }

    String typeName(int id) { return nameIn("clinician_types", id); }

    String skillName(int id) { return nameIn("skills", id); }

    private String nameIn(String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return s(e.getAsJsonObject(), "type_name");
        return "";
    }

    double rate(JsonObject fac, int type) {
        JsonObject rates = fac.getAsJsonObject("hourly_rates");
        if (rates != null && rates.has(String.valueOf(type))) return rates.get(String.valueOf(type)).getAsDouble();
        return Double.parseDouble(s(fac, "job_base_rate"));
    }

    /** The facility's shift definitions of one kind (its own if it saved any, else the seeded ones). */
    List<JsonObject> definitions(JsonObject fac, String defType) {
        JsonArray all = fac.has("shift_definitions") ? fac.getAsJsonArray("shift_definitions") : seed.getAsJsonArray("shift_definitions");
        List<JsonObject> out = new ArrayList<>();
        int n = 1;
        for (JsonElement e : all) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("id", n++);
            if (defType == null || defType.equals(s(d, "defination_type"))) out.add(d);
        }
        return out;
    }

    JsonObject definition(JsonObject fac, String defType, int number) {
        for (JsonObject d : definitions(fac, defType)) if (d.get("shift_number").getAsInt() == number) return d;
        return null;
    }

    // ---- time ----

    static String fmt(Long ms) {
        if (ms == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(ms);
    }

    static String fmtDate(long ms, String pattern, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone(zone));
        return f.format(ms);
    }

    static String zone(JsonObject user) { return user != null && user.has("timezone") ? s(user, "timezone") : "UTC"; }

    /** A date/time the app sent, read in the user's zone; null when none of the app's layouts match. */
    static Long parse(String text, String zone) {
        if (text == null) return null;
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "MM/dd/yyyy hh:mma", "MM/dd/yyyy HH:mm:ss",
                "yyyy-MM-dd", "MM/dd/yyyy"}) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setLenient(false);
            f.setTimeZone(TimeZone.getTimeZone(zone));
            try {
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                java.util.Date d = f.parse(text.trim(), pos);
                if (d != null && pos.getIndex() == text.trim().length()) return d.getTime();
            } catch (RuntimeException ignored) {
                // next layout
            }
        }
        return null;
    }

    /** Inclusive day range [from 00:00, to 24:00) of two dates in the user's zone; null ends are open. */
    static long[] range(String from, String to, String zone) {
        Long a = parse(from, zone), b = parse(to, zone);
        return new long[]{a == null ? Long.MIN_VALUE : a, b == null ? Long.MAX_VALUE : b + 86_400_000L};
    }

    long startOfToday(String zone) {
        try {
            return parse(fmtDate(now(), "yyyy-MM-dd", zone), zone);
        } catch (RuntimeException e) {
            return now() - now() % 86_400_000L;
        }
    }

    // ---- tokens, codes, files ----

    String newToken(int userId) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), userId);
        return sb.toString();
    }

    static String otpKey(String phoneOrEmail) {
        if (phoneOrEmail == null) return "";
        return phoneOrEmail.contains("@") ? phoneOrEmail.trim().toLowerCase(Locale.US) : phoneOrEmail.replaceAll("\\D", "");
    }

    String newOtp(String phoneOrEmail) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(otpKey(phoneOrEmail), code);
        return code;
    }

    /** Keeps an upload and returns the URL this server serves it under. */
    String saveFile(StubServer.Upload u, String prefix) {
        String ext = u.fileName != null && u.fileName.contains(".") ? u.fileName.substring(u.fileName.lastIndexOf('.')) : "";
        String name = prefix + "-" + (nextFile++) + ext.replaceAll("[^.A-Za-z0-9]", "");
        files.put(name, u);
        return fileUrl(name);
    }

    String fileUrl(String name) { return baseUrl.replaceFirst("api/$", "") + "files/" + name; }

    // ---- notifications ----

    void notify(Integer to, Integer from, String action, String text, Shift s) {
        if (to == null) return;
        JsonObject n = new JsonObject();
        int id = nextNote++;
        JsonObject fromUser = from == null ? null : user(from);
        put(n, "read_id", String.valueOf(id), "to", to);
        if (from != null) n.addProperty("from", from);
        n.addProperty("status", 0);
        JsonObject message = s == null ? new JsonObject() : shiftJson(s);
        message.addProperty("message", text);
        n.addProperty("message", message.toString());
        JsonObject push = new JsonObject();
        put(push, "action", action, "title", action.replace('_', ' '), "body", text, "short_msg", text,
                "read_id", String.valueOf(id));
        if (s != null) {
            put(push, "invite_id", String.valueOf(s.id), "job_id", String.valueOf(s.jobId),
                    "facility_id", String.valueOf(s.facilityId), "setting", String.valueOf(s.setting),
                    "cl_type", String.valueOf(s.clinicianType), "shift_defination", s.defType);
        }
        put(n, "message_type", push.toString(), "created_at", fmt(now()));
        JsonObject sender = fromUser == null ? null : fromUser.has("facility_id") ? facilityOf(fromUser) : fromUser;
        put(n, "name", sender == null ? "PRN on demand" : sender.has("facility_name") ? s(sender, "facility_name") : displayName(sender),
                "picture", s(sender, "picture"));
        notifications.add(n);
    }

    List<JsonObject> notificationsOf(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--)
            if (notifications.get(i).get("to").getAsInt() == userId) out.add(notifications.get(i));
        return out;
    }

    int unread(int userId) {
        int n = 0;
        for (JsonObject o : notificationsOf(userId)) if (o.get("status").getAsInt() == 0) n++;
        return n;
    }

    /** Facility users of a facility (all get the facility's notifications). */
    List<JsonObject> staffOf(int facilityId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users) if (u.has("facility_id") && u.get("facility_id").getAsInt() == facilityId) out.add(u);
        return out;
    }

    void notifyFacility(int facilityId, Integer from, String action, String text, Shift s) {
        for (JsonObject u : staffOf(facilityId)) notify(u.get("id").getAsInt(), from, action, text, s);
    }

    // ---- JSON shapes ----

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int i(JsonObject o, String k, int def) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
    }

    static String displayName(JsonObject u) {
        if (u.has("facility_id") && !u.has("first_name")) return s(u, "email");
        return (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    /** Adds key/value pairs: strings, numbers, booleans, JSON elements or null. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            String key = (String) kv[k];
            Object v = kv[k + 1];
            if (v == null) o.add(key, com.google.gson.JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else o.addProperty(key, v.toString());
        }
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        put(o, "code_status", 1, "message", message);
        return o;
    }

    static JsonObject err(String error) {
        JsonObject o = new JsonObject();
        put(o, "code_status", 0, "error", error, "message", error);
        return o;
    }

    /** Laravel-style page: current_page, last_page, data, from, to, per_page, total. */
    JsonObject page(List<? extends JsonElement> items, int page, String path) {
        int size = seedInt("page_size"), total = items.size();
        int last = Math.max(1, (total + size - 1) / size);
        int p = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int k = (p - 1) * size; k < Math.min(total, p * size); k++) data.add(items.get(k));
        JsonObject o = new JsonObject();
        // An empty page gets "from" 0 and "to" equal to the items skipped (0 on page 1), whereas
        // Laravel's paginator gives null for both; this shape also leaves out the first, last,
        // next and previous page URLs and the links array that Laravel adds.
        put(o, "current_page", p, "last_page", last, "data", data, "from", data.size() == 0 ? 0 : (p - 1) * size + 1,
                "to", (p - 1) * size + data.size(), "per_page", size, "total", total, "path", baseUrl + path);
        return o;
    }

    /** One shift in the app's JobStatus shape (also used for Message and MultiShift-like rows). */
    JsonObject shiftJson(Shift s) {
        long now = now();
        JsonObject f = facility(s.facilityId), c = s.clinicianId == null ? null : user(s.clinicianId);
        int st = s.effectiveStatus(now);
        JsonObject o = new JsonObject();
        put(o, "id", s.id, "invite_id", String.valueOf(s.id), "job_id", String.valueOf(s.jobId),
                "job_status", String.valueOf(st), "status", st, "facility_id", s.facilityId,
                "facility_name", s(f, "facility_name"), "address", s(f, "address"), "facility_city", s(f, "city"),
                "facility_state", s(f, "state"), "zip_code", s(f, "zip_code"), "lat", s(f, "lat"),
                "lang", s(f, "lang"), "building_radius", f.get("building_radius").getAsDouble(),
                "phone", s(f, "phone"), "picture", s(f, "picture"),
                "clinician_id", s.clinicianId == null ? null : String.valueOf(s.clinicianId),
                "first_name", c == null ? null : s(c, "first_name"),
                "last_name", c == null ? null : s(c, "last_name"),
                "clinician_phone", c == null ? null : s(c, "phone"),
                "clinician_picture", c == null ? null : s(c, "picture"),
                "clinician_type", String.valueOf(s.clinicianType), "type_name", typeName(s.clinicianType),
                "job_title", typeName(s.clinicianType), "setting", String.valueOf(s.setting),
                "skill_name", skillName(s.setting), "defination_type", s.defType,
                "fac_shift", String.valueOf(s.facShift), "is_custom", s.isCustom, "is_replied", s.replied ? 1 : 0,
                "time_start", fmt(s.start), "time_end", fmt(s.end),
                "remaining_job_start_time_in_millis", Math.max(0, s.start - now),
                "hourly_rate", String.valueOf(s.rate), "base_rate", String.valueOf(s.baseRate),
                "rush_hour", (double) s.rushHour, "number_of_positions", "1", "notes", s.notes,
                "job_late_time", (double) seedInt("late_minutes"),
                "mark_cli_late", s.late || (st == 1 && now > s.start + seedInt("late_minutes") * 60_000L) ? 1 : 0,
                "can_resend", st == 2 || st == 3 || st == 6 ? 1 : 0, "checkin_time", fmt(s.checkin),
                "checkin_from", s.checkinFrom, "checkout_time", fmt(s.checkout), "checkout_from", s.checkoutFrom,
                "break_status", s.onBreak() ? 1 : 0, "total_break_sec", String.valueOf(s.breakMillis(now) / 1000),
                "fa_break_adjusted_sec", s.faBreakAdjust, "work_time", String.valueOf(s.workMillis(now) / 60_000),
                "work_time_sec", String.valueOf(s.workMillis(now) / 1000), "completed_by", s.completedBy,
                "paid_status", s.paid, "timesheet", s.timesheet, "timesheet_submit_date", fmt(s.tsDate),
                "cancel_reason", s.cancelReason);
        return o;
    }

    /** The app's Payment / Log row for a completed shift. */
    JsonObject paymentJson(Shift s) {
        long now = now();
        JsonObject f = facility(s.facilityId), c = s.clinicianId == null ? null : user(s.clinicianId);
        double amount = s.amount(now), fee = Math.round(amount * seedInt("facility_fee_percent")) / 100.0;
        JsonObject o = new JsonObject();
        put(o, "id", s.id, "invite_id", String.valueOf(s.id), "job_id", String.valueOf(s.jobId),
                "facility_id", String.valueOf(s.facilityId), "facility_name", s(f, "facility_name"),
                "clinician_id", s.clinicianId, "first_name", c == null ? null : s(c, "first_name"),
                "last_name", c == null ? null : s(c, "last_name"), "type_name", typeName(s.clinicianType),
                "job_title", typeName(s.clinicianType), "time_start", fmt(s.start), "time_end", fmt(s.end),
                "checkin_time", fmt(s.checkin), "checkout_time", fmt(s.checkout),
                "total_time", String.valueOf(Math.round(s.workMillis(now) / 60000.0)), "hourly_rate", s.rate, "total_amount", amount,
                "clinician_fee", amount, "facility_fee", fee, "total_paid", s.paid == Shift.PAID ? amount : 0.0,
                "paid_status", s.paid, "completed_by", s.completedBy, "timesheet_submit_date", fmt(s.tsDate),
                "available_on", s.checkout == null ? null : fmt(s.checkout + 2 * 86_400_000L));
        return o;
    }

    static boolean in(long t, long[] range) { return t >= range[0] && t < range[1]; }
}
