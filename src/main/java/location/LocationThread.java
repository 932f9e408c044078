/*
 * Background-priority HandlerThread with a public handler field it never sets itself.
 */
package location;

import android.os.Handler;
import android.os.HandlerThread;

public final class LocationThread extends HandlerThread {
    public Handler handler;

    public LocationThread(String str) {
        super(str, 10);
    }
}
