/*
 * Loads the next page of credentials when the endless scroll listener asks for more, and stops
 * once the activity's last page is reached.
 */
package app.facility.listeners;

import com.brasano.prnondemand.views.facility.CredentialActivity;

import app.ui.EndlessScrollListener;

/**
 * CredentialPagingListener provides infinite scroll callback implementation.
 */
public class CredentialPagingListener extends EndlessScrollListener {
    private final CredentialActivity credentialActivity;

    public CredentialPagingListener(CredentialActivity activity) {
        this.credentialActivity = activity;
    }

    @Override
    public void onLoadMore() {
        int newPage = credentialActivity.currentPage + 1;
        // Example: with currentPage 2 and lastPage 3, page 3 is loaded and currentPage becomes 3;
        // the next call computes 4, which exceeds 3, so nothing happens.
        if (newPage <= credentialActivity.lastPage) {
            credentialActivity.currentPage = newPage;
            credentialActivity.loadCredentials(newPage, credentialActivity.postModel);
        }
    }
}
