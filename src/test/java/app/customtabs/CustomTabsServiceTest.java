/*
 * Checks that CustomTabsService.Stub.Proxy turns warmup and newSession into binder transactions
 * that a local Service can read. The stub checks the interface descriptor, records the transaction
 * code and argument, and replies with no exception and an int that the proxy turns into a boolean.
 * Robolectric supplies a working Parcel and an in-process Binder, so no real service is bound.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    /** The service's side of the binder: checks the descriptor, keeps what it was sent, answers true for 7 and a callback. */
    static class Service extends Binder {
        int code;
        long flags;
        IBinder callback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            this.code = code;
            boolean ok;
            // Code 2 carries a long flags argument; every other code is read as a callback binder,
            // which newSession sends under code 3.
            if (code == 2) {
                this.flags = data.readLong();
                ok = this.flags == 7;
            } else {
                callback = data.readStrongBinder();
                ok = callback != null;
            }
            reply.writeNoException();
            // The reply follows the proxy's read order: the exception header first, then the
            // result int.
            reply.writeInt(ok ? 1 : 0);
            return true;
        }
    }

    @Test
    public void proxyReachesTheServiceAndReturnsItsAnswer() throws Exception {
        Service service = new Service();
        CustomTabsService.Stub.Proxy proxy = new CustomTabsService.Stub.Proxy(service);
        assertTrue(proxy.warmup(7));
        assertEquals(2, service.code);
        // warmup(3) still reaches the service but gets false, because only 7 is accepted; flags
        // shows the value went through.
        assertFalse(proxy.warmup(3));
        assertEquals(3, service.flags);

        CustomTabsCallback.CallbackProxy callback = new CustomTabsCallback.CallbackProxy();
        assertTrue(proxy.newSession(callback));
        assertEquals(3, service.code);
        // The same object comes back, because an in-process binder reads back as itself from
        // readStrongBinder.
        assertSame(callback, service.callback);
        assertSame(service, proxy.asBinder());
    }
}
