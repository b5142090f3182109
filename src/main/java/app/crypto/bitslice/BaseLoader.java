package app.crypto.bitslice;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * A loader that loads in the background.
 */
public abstract class BaseLoader extends AsyncTaskLoader<Object> {
    public BaseLoader(Context context) {
        super(context);
    }
}
