package app.crypto.bitslice;

/**
 * Resumes a suspended client once Play services is installed or updated again.
 */
public class ResumeRegistrationCallback {
    private final ApiClientImpl client;

    public ResumeRegistrationCallback(ApiClientImpl client) {
        this.client = client;
    }

    void onPlayServicesUpdated() {
        client.resumeIfPending();
    }
}
