// Stand-in for the app's server: log-in, password, sign-up, device, profile, notification and list paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import static server.Store.err;
import static server.Store.ok;
import static server.Store.s;

final class AccountRoutes {
    private AccountRoutes() { }

    static void register(StubServer srv) {
        Store st = srv.store;

        // ---- log-in, log-out, passwords ----
        srv.onPublic("POST", "login", r -> {
            JsonObject u = st.userByEmail(r.p("email"));
            if (u == null || !s(u, "password").equals(r.p("password")))
                return err("These credentials do not match our records.");
            if (Store.i(u, "user_type", 0) == 2 && !u.has("activation_date")) {
                JsonObject o = signUpState(st, u);
                Store.put(o, "code_status", 0,
                        "error", "Your sign-up is not complete yet. Tap Next to continue where you left off.",
                        "signup_steps_completed", String.valueOf(Store.i(u, "signup_steps_completed", 0)));
                return o;
            }
            JsonObject o = ok("Logged in");
            JsonObject success = new JsonObject();
            success.addProperty("token", st.newToken(u.get("id").getAsInt()));
            Store.put(o, "success", success, "user_id", s(u, "id"), "user_type", Store.i(u, "user_type", 2),
                    "timezone", Store.zone(u));
            return o;
        });
        srv.on("GET", "logout", r -> {
            st.tokens.remove(r.token);
            return ok("Logged out");
        });
        srv.onPublic("POST", "password", r -> {
            JsonObject u = st.userByEmail(r.p("email"));
            if (u == null) return err("We can't find a user with that email address.");
            JsonObject o = ok("A verification code was sent to " + s(u, "email"));
            Store.put(o, "verification_code", st.newOtp(s(u, "email")), "phone", s(u, "phone"),
                    "name", Store.displayName(u));
            return o;
        });
        srv.onPublic("POST", "resetPassword", r -> {
            JsonObject u = st.userByEmail(r.p("email"));
            String code = r.p("code", "email_code", "verification_code", "otp", "token", "confirmation_code");
            if (u == null) return err("We can't find a user with that email address.");
            if (code == null || !code.equals(st.otps.get(Store.otpKey(s(u, "email"))))) return err("The verification code is not valid.");
            String pass = r.p("password", "new_password");
            if (pass == null || pass.length() < 8) return err("The password must be at least 8 characters.");
            u.addProperty("password", pass);
            st.otps.remove(Store.otpKey(s(u, "email")));
            return ok("Your password has been reset.");
        });
        srv.on("POST", "post/change/password", r -> {
            if (!s(r.user, "password").equals(r.p("old_password"))) return err("The old password is not correct.");
            String pass = r.p("new_password");
            if (pass == null || pass.length() < 8) return err("The new password must be at least 8 characters.");
            r.user.addProperty("password", pass);
            return ok("Password changed");
        });
        srv.on("PUT", "put/change/tos", r -> {
            r.user.addProperty("is_accept_terms", r.i(0, "is_accept_terms"));
            return ok(Store.i(r.user, "is_accept_terms", 0) == 1 ? "Terms of service accepted" : "Terms of service declined");
        });

        // ---- devices ----
        StubServer.Handler device = r -> {
            JsonObject u = r.user != null ? r.user : st.user(r.i(-1, "user_id"));
            if (u == null) return err("Unknown user");
            u.add("device", r.json.deepCopy());
            int current = st.seedInt("current_version_code"), sent = r.i(current, "app_version_code");
            JsonObject o = ok("Device saved");
            Store.put(o, "app_version_code", String.valueOf(current), "is_upgrade", sent < current ? 1 : 0,
                    "is_active", u.has("block_status") && "1".equals(s(u, "block_status")) ? 0 : 1);
            return o;
        };
        srv.on("POST", "savedevicetoken", device);
        srv.onPublic("POST", "savedevicetoken/signup", device);

        // ---- sign-up ----
        srv.onPublic("POST", "signup/verify/phone", r -> {
            String phone = r.p("phone1") != null ? r.p("phone1") + nz(r.p("phone2")) + nz(r.p("phone3")) : nz(r.p("phone"));
            if (Store.otpKey(phone).length() < 10) return err("Please enter a valid phone number.");
            JsonObject u = st.userByPhone(Store.otpKey(phone));
            if (u != null && u.has("activation_date"))
                return err("This phone number is already registered. Please <a href=\"login\">log in</a>.");
            if (u != null) {
                JsonObject o = signUpState(st, u);
                o.addProperty("message", "Welcome back, continue your sign-up.");
                return o;
            }
            st.newOtp(phone);
            JsonObject o = ok("A verification code was sent to " + Store.otpKey(phone) + ".");
            o.addProperty("signup_steps_completed", 0);
            return o;
        });
        srv.onPublic("POST", "signup/confirm/phone", r -> {
            String phone = Store.otpKey(nz(r.p("phone1")) + nz(r.p("phone2")) + nz(r.p("phone3")));
            String code = st.otps.get(phone);
            if (code == null || !code.equals(r.p("confirmation_code"))) return err("The verification code is not valid.");
            st.otps.remove(phone);
            JsonObject u = st.userByPhone(phone);
            if (u == null) {
                u = new JsonObject();
                Store.put(u, "id", st.nextUserId(), "user_type", 2, "phone", phone, "timezone", "UTC",
                        "signup_steps_completed", 1);
                if (r.p("email") != null) u.addProperty("email", r.p("email"));
                st.users.add(u);
            }
            JsonObject o = signUpState(st, u);
            o.addProperty("message", "Phone number verified");
            return o;
        });
        srv.onPublic("GET", "signup/get/form-data", r -> {
            JsonObject data = st.seed.getAsJsonObject("form_data").deepCopy();
            Store.put(data, "active_states", states(st), "counties", st.seed.getAsJsonObject("states").deepCopy());
            JsonObject o = ok("Form data");
            o.add("data", data);
            return o;
        });
        srv.onPublic("POST", "signup/post/basic-info", r -> {
            JsonObject u = pending(st, r.p("id", "user_id"));
            if (u == null) return err("Unknown sign-up. Please verify your phone number first.");
            JsonObject other = st.userByEmail(r.p("email"));
            if (r.p("email") == null || !r.p("email").contains("@")) return fieldErr("email", "Please enter a valid email address.");
            if (other != null && other != u) return fieldErr("email", "The email has already been taken.");
            String pass = r.p("password");
            if ((pass == null || pass.length() < 8) && !u.has("password"))
                return fieldErr("password", "The password must be at least 8 characters.");
            for (String k : new String[]{"first_name", "last_name", "email"}) u.addProperty(k, r.p(k));
            if (pass != null) u.addProperty("password", pass);
            Store.put(u, "cl_type_id", r.i(Store.i(u, "cl_type_id", 1), "cl_type_id"),
                    "basic_info", r.json.deepCopy());
            u.getAsJsonObject("basic_info").remove("password");
            step(u, 2);
            return ok("Personal information saved");
        });
        srv.onPublic("POST", "signup/picture/update", r -> {
            JsonObject u = pending(st, r.p("id", "user_id"));
            StubServer.Upload up = first(r.files);
            if (u == null || up == null) return err(u == null ? "Unknown sign-up." : "No picture was sent.");
            u.addProperty("picture", st.saveFile(up, "picture"));
            JsonObject o = ok("Picture uploaded");
            o.addProperty("picture", s(u, "picture"));
            return o;
        });
        srv.onPublic("POST", "signup/post/advance-info", r -> {
            JsonObject u = pending(st, r.p("id", "user_id"));
            if (u == null) return err("Unknown sign-up.");
            if (r.p("address") == null) return fieldErr("address", "The address field is required.");
            for (String k : new String[]{"address", "city", "state", "county", "zip_code", "dob", "ssn", "gender"})
                if (r.p(k) != null) u.addProperty(k, r.p(k));
            u.add("professional_info", r.json.deepCopy());
            step(u, 3);
            return ok("Professional information saved");
        });
        srv.onPublic("POST", "signup/post/documents", r -> {
            JsonObject u = pending(st, r.p("id", "user_id"));
            String field = r.p("field");
            StubServer.Upload up = first(r.files);
            if (u == null || field == null || up == null) return err("A user, a document name and a file are needed.");
            JsonObject docs = u.has("docs") ? u.getAsJsonObject("docs") : new JsonObject();
            docs.addProperty(field, st.saveFile(up, "doc-" + field));
            u.add("docs", docs);
            int required = 0, have = 0;
            for (JsonElement d : st.seed.getAsJsonObject("form_data").getAsJsonArray("documents")) {
                if (d.getAsJsonObject().get("required").getAsBoolean()) {
                    required++;
                    if (docs.has(s(d.getAsJsonObject(), "key"))) have++;
                }
            }
            if (have == required) step(u, 4);
            return ok(docName(st, field) + " uploaded");
        });
        srv.onPublic("POST", "complete-signup", r -> {
            JsonObject u = pending(st, r.p("id", "user_id"));
            if (u == null) return err("Unknown sign-up.");
            if (Store.i(u, "signup_steps_completed", 0) < 2 || !u.has("password")) return err("Please save your personal information first.");
            u.addProperty("activation_date", Store.fmt(st.now()));
            return ok("Sign-up complete. You can now log in.");
        });
        srv.onPublic("POST", "signup/request/facility", r -> {
            if (r.p("facility_name") == null || r.p("email") == null) return err("Facility name and email are required.");
            JsonObject req = r.json.deepCopy();
            req.addProperty("received_at", Store.fmt(st.now()));
            st.facilityRequests.add(req);
            return ok("Thank you. We received the request for " + r.p("facility_name") + " and will contact " + r.p("email") + ".");
        });

        // ---- shared lists ----
        srv.onPublic("GET", "get/cltypes", r -> typeList(st, "clinician_types", "clinician_types"));
        srv.on("GET", "facility/get/cltypes", r -> typeList(st, "clinician_types", "clinician_types"));
        srv.on("GET", "facility/get/skills", r -> typeList(st, "skills", "facility_skills"));
        srv.onPublic("GET", "get/definations/available", r -> {
            JsonObject o = ok(null);
            o.add("message", st.seed.getAsJsonArray("available_shifts").deepCopy());
            return o;
        });
        srv.onPublic("GET", "get/county/list", r -> {
            JsonObject o = ok("States");
            Store.put(o, "active_states", states(st), "counties", st.seed.getAsJsonObject("states").deepCopy());
            return o;
        });
        srv.onPublic("GET", "get/educational-videos", r -> {
            JsonObject o = ok("Videos");
            o.add("videos", st.seed.getAsJsonArray("education_videos").deepCopy());
            return o;
        });
        srv.on("GET", "cancel/conditions", r -> {
            StringBuilder html = new StringBuilder("<ul>");
            for (JsonElement e : st.seed.getAsJsonArray("cancel_reasons")) html.append("<li>").append(e.getAsString()).append("</li>");
            JsonObject o = ok("Cancel conditions");
            o.addProperty("cancel_conditions", html.append("</ul>").toString());
            return o;
        });
        srv.on("GET", "createchatbot", r -> {
            String page = "<html><body><h3>Help for " + Store.displayName(r.user) + "</h3><p>Write to us from "
                    + s(r.user, "email") + " and we will answer.</p></body></html>";
            String name = "help-" + r.userId() + ".html";
            st.files.put(name, new StubServer.Upload(name, "text/html", page.getBytes(StandardCharsets.UTF_8)));
            JsonObject o = ok("Chat ready");
            Store.put(o, "url", st.fileUrl(name), "URL", st.fileUrl(name));
            return o;
        });

        // ---- profile pictures ----
        srv.on("POST", "profile/picture/update", r -> {
            StubServer.Upload up = first(r.files);
            if (up == null) return err("No picture was sent.");
            String url = st.saveFile(up, "picture");
            setPicture(st, r.user, url);
            JsonObject o = ok("Profile picture updated");
            o.addProperty("picture", url);
            return o;
        });
        srv.on("DELETE", "profile/picture/remove", r -> {
            setPicture(st, r.user, null);
            return ok("Profile picture removed");
        });

        // ---- profile edits (phone, email or details share one path per role) ----
        StubServer.Handler edit = r -> {
            String email = r.query.get("email");
            if (email != null) {
                JsonObject other = st.userByEmail(email);
                if (!email.contains("@")) return err("Please enter a valid email address.");
                if (other != null && other != r.user) return err("The email has already been taken.");
                r.user.addProperty("email", email);
                return ok("Email updated");
            }
            if (r.p("phone1") != null) {
                String phone = Store.otpKey(nz(r.p("phone1")) + nz(r.p("phone2")) + nz(r.p("phone3")));
                if (phone.length() < 10) return err("Please enter a valid phone number.");
                r.user.addProperty("phone", phone);
                if (st.facilityOf(r.user) != null) st.facilityOf(r.user).addProperty("phone", phone);
                return ok("Phone updated");
            }
            JsonObject fac = st.facilityOf(r.user);
            for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                boolean facilityField = fac != null && !e.getKey().equals("first_name") && !e.getKey().equals("last_name");
                (facilityField ? fac : r.user).add(e.getKey(), e.getValue());
            }
            return ok("Profile updated");
        };
        srv.on("PUT", "facility/put/edit/profile", edit);
        srv.on("PUT", "clinician/put/edit/profile", edit);

        // ---- notifications ----
        srv.on("GET", "notifications/inbox", r -> {
            JsonObject o = ok("Notifications");
            o.add("notifications", st.page(st.notificationsOf(r.userId()), r.i(1, "page"), "notifications/inbox"));
            return o;
        });
        srv.on("POST", "notifications/update", r -> {
            String id = r.p("read_id");
            for (JsonObject n : st.notificationsOf(r.userId()))
                if (id != null && id.equals(s(n, "read_id"))) n.addProperty("status", 1);
            JsonObject o = ok("Notification read");
            o.addProperty("unread_notifications", st.unread(r.userId()));
            // the app opens a posting only while its job still has an open shift
            String job = r.p("job_id");
            boolean active = job == null;
            for (Shift sh : st.shifts) if (String.valueOf(sh.jobId).equals(job) && sh.open(st.now())) active = true;
            o.addProperty("is_active", active ? 1 : 0);
            return o;
        });
        srv.on("PUT", "notifications/update/multi", r -> {
            for (JsonObject n : st.notificationsOf(r.userId())) n.addProperty("status", 1);
            return ok("All notifications marked as read");
        });
        srv.on("DELETE", "notifications/remove/multi", r -> {
            List<JsonObject> mine = st.notificationsOf(r.userId());
            st.notifications.removeAll(mine);
            return ok(mine.size() + " notifications removed");
        });
    }

    // ---- helpers ----

    static String nz(String s) { return s == null ? "" : s; }

    static StubServer.Upload first(Map<String, StubServer.Upload> files) {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    static JsonObject fieldErr(String field, String message) {
        JsonObject o = err(message);
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        o.add("errors", errors);
        return o;
    }

    private static void step(JsonObject u, int n) {
        u.addProperty("signup_steps_completed", Math.max(n, Store.i(u, "signup_steps_completed", 0)));
    }

    private static JsonObject pending(Store st, String id) {
        if (id == null) return null;
        try {
            JsonObject u = st.user(Integer.parseInt(id.trim()));
            return u != null && Store.i(u, "user_type", 0) == 2 ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String docName(Store st, String key) {
        for (JsonElement d : st.seed.getAsJsonObject("form_data").getAsJsonArray("documents"))
            if (key.equals(s(d.getAsJsonObject(), "key"))) return s(d.getAsJsonObject(), "value");
        return key;
    }

    /** Where a sign-up stands: user id, steps done, what was saved and the documents (with paths once uploaded). */
    static JsonObject signUpState(Store st, JsonObject u) {
        JsonObject o = ok(null);
        Store.put(o, "user_id", s(u, "id"), "signup_steps_completed", Store.i(u, "signup_steps_completed", 1));
        JsonObject basic = u.has("basic_info") ? u.getAsJsonObject("basic_info").deepCopy() : new JsonObject();
        basic.addProperty("id", s(u, "id"));
        String phone = nz(s(u, "phone"));
        // the app reads the number after a one-digit country code ("1" + ten digits)
        basic.addProperty("phone", "1" + phone);
        if (!basic.has("email") && u.has("email")) basic.addProperty("email", s(u, "email"));
        if (phone.length() == 10) {
            Store.put(basic, "phone1", phone.substring(0, 3), "phone2", phone.substring(3, 6),
                    "phone3", phone.substring(6));
        }
        if (u.has("picture")) basic.addProperty("picture", s(u, "picture"));
        o.add("basic_info", basic);
        if (u.has("professional_info")) o.add("professional_info", u.getAsJsonObject("professional_info").deepCopy());
        JsonArray docs = new JsonArray();
        JsonObject have = u.has("docs") ? u.getAsJsonObject("docs") : new JsonObject();
        for (JsonElement d : st.seed.getAsJsonObject("form_data").getAsJsonArray("documents")) {
            JsonObject doc = d.getAsJsonObject().deepCopy();
            if (have.has(s(doc, "key"))) doc.addProperty("path", s(have, s(doc, "key")));
            docs.add(doc);
        }
        o.add("documents", docs);
        return o;
    }

    private static JsonArray states(Store st) {
        JsonArray a = new JsonArray();
        for (String k : st.seed.getAsJsonObject("states").keySet()) a.add(k);
        return a;
    }

    private static JsonObject typeList(Store st, String seedKey, String outKey) {
        JsonObject o = ok(null);
        o.add(outKey, st.seed.getAsJsonArray(seedKey).deepCopy());
        return o;
    }

    private static void setPicture(Store st, JsonObject user, String url) {
        JsonObject fac = st.facilityOf(user);
        if (fac != null) {
            if (url == null) fac.remove("picture"); else fac.addProperty("picture", url);
        }
        if (url == null) user.remove("picture"); else user.addProperty("picture", url);
    }
}
