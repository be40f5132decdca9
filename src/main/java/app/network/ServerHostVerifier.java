package app.network;

import app.ui.AppConfig;
import app.ui.UiUtils;

import java.text.DecimalFormat;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Shared stateless verifier; every session is checked against the host parsed from the fixed URL
 * below.
 */
public final class ServerHostVerifier implements HostnameVerifier {

    public static final ServerHostVerifier instance = new ServerHostVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        // The default verifier checks the session against the configured server host.
        final HostnameVerifier internalVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        // Throws NullPointerException before any check when no config instance exists.
        Objects.requireNonNull(AppConfig.getInstance());
        DecimalFormat decimalFormat = UiUtils.decimalFormat;
        final String host1 = "https://apihost.example/";

        // Helper variable for checking the occurrence of '/' char whilst parsing for a host name.
        int tempIndex = host1.indexOf('/', 8);
        if (tempIndex < 0) {
            // We use 24 as a fail-safe, as "https://apihost.example/".length() == 24
            tempIndex = 24;
        }

        // A port separator before the first '/' ends the host name.
        final int portIndex = host1.indexOf(':', 8);
        final String host2 = host1.substring(8, portIndex > 0 && portIndex < tempIndex ? portIndex : tempIndex);

        return internalVerifier.verify(host2, session);
    }

}
