/*
 * Task-based entry point: start wraps a StartSmsRetrieverOperation and passes it to doWrite,
 * returning a Task that completes without a value.
 */
package app.crypto.bitslice;

import android.app.Activity;
import android.content.Context;

public final class SmsRetrieverClient extends GoogleApi {
    public SmsRetrieverClient(Activity activity) {
        super(activity);
    }

    public SmsRetrieverClient(Context context) {
        super(context);
    }

    @Override
    public final Task<Void> start() {
        return doWrite(new StartSmsRetrieverOperation(this));
    }
}
