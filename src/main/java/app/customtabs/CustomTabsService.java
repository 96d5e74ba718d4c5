/*
 * Declares a Binder interface with two remote calls, plus a Proxy that sends those calls across an
 * IBinder. Each Proxy method writes the interface token and then its argument into a Parcel, and
 * makes a blocking transact with a fixed code. It then rethrows any exception the remote side
 * reported, and reads the reply's int as a boolean, where any nonzero value means true. Both
 * Parcels are recycled in finally blocks, even when the call throws.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {
  boolean warmup(long flags) throws RemoteException;

  boolean newSession(CustomTabsCallback callback) throws RemoteException;

  public abstract static class Stub extends Binder implements CustomTabsService {
    public static final int DEFAULT_FLAGS = 0;

    public static class Proxy implements CustomTabsService {
      public IBinder mRemote;

      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      @Override
      public boolean warmup(long flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          data.writeLong(flags);
          // Flag 0 makes this a normal two-way call, so the reply Parcel is filled before transact
          // returns.
          this.mRemote.transact(2, data, reply, 0);
          // Reading the exception header must come before the result, because the remote side
          // writes it first.
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean newSession(CustomTabsCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
          data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
          // The callback must be a CustomTabsCallback.CallbackProxy, or the cast throws
          // ClassCastException before anything is sent.
          data.writeStrongBinder((CustomTabsCallback.CallbackProxy) callback);
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }
    }
  }
}
