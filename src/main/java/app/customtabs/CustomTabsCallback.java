package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback a custom-tabs session reports to. CustomTabsService.Stub.Proxy.newSession hands a
 * CallbackProxy to the service as its binder.
 */
public interface CustomTabsCallback extends IInterface {

    public static class CallbackProxy extends Binder implements CustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
