package server;

import com.google.gson.JsonObject;

/** Test set-up: a clinician's past work and documents in the server stand-in's store, as earlier use would leave them. */
public final class ProfileHistory {
    private ProfileHistory() { }

    /** A shift the clinician completed at the facility yesterday, rated by the facility. */
    public static void completedAndRated(StubServer srv, String email, int facilityId, int rating, String comment) {
        synchronized (srv.store) {
            Store st = srv.store;
            Shift s = new Shift();
            s.id = st.nextShift++;
            s.jobId = st.nextJob++;
            s.facilityId = facilityId;
            s.clinicianId = st.userByEmail(email).get("id").getAsInt();
            s.clinicianType = 1;
            s.status = 5;
            s.end = st.now() - 86_400_000L;
            s.start = s.end - 8 * 3_600_000L;
            s.created = s.start - 86_400_000L;
            s.checkin = s.start;
            s.checkout = s.end;
            s.rating = rating;
            s.ratingComment = comment;
            st.shifts.add(s);
        }
    }

    /** An address on file without its state. */
    public static void noState(StubServer srv, String email) {
        synchronized (srv.store) {
            srv.store.userByEmail(email).remove("state");
        }
    }

    /** A document on file for the clinician under one of the seed's document keys. */
    public static void document(StubServer srv, String email, String key, String path) {
        synchronized (srv.store) {
            JsonObject u = srv.store.userByEmail(email);
            if (!u.has("docs")) u.add("docs", new JsonObject());
            u.getAsJsonObject("docs").addProperty(key, path);
        }
    }

    /** The bank account the clinician's pay goes to, as the payment provider reports it. */
    public static void payoutBank(StubServer srv, String email, String holder, String routing, String number) {
        synchronized (srv.store) {
            JsonObject bank = new JsonObject();
            Store.put(bank, "account_holder_name", holder, "account_holder_type", "individual", "country", "US",
                    "routing_number", routing, "number", number);
            JsonObject detail = new JsonObject();
            Store.put(detail, "type", "bank", "bank", bank);
            srv.store.userByEmail(email).add("paymentdetail", detail);
        }
    }

    /** One more yes/no question on the sign-up form's professional information step, after the seeded ones. */
    public static void signUpQuestion(StubServer srv, int id, String question) {
        synchronized (srv.store) {
            srv.store.seed.getAsJsonObject("form_data").getAsJsonArray("questions")
                    .add(Store.put(new JsonObject(), "id", id, "question", question));
        }
    }
}
