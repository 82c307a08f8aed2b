/*
 * Binder receiving side of a one-call result channel. A Stub, once constructed, registers itself
 * as the local interface under the descriptor. Its onTransact unpacks a result code and an
 * optional Bundle from the first user transaction and hands them to the enclosing ResultReceiver.
 * Proxy2 only wraps a binder that lives elsewhere, so the reader of a parcel can hold it as an
 * IResultReceiver.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    abstract class Stub extends Binder implements IResultReceiver {
        public static final int defaultCode = 0;

        public static class Proxy2 implements IResultReceiver {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // FIRST_CALL_TRANSACTION is the only call handled here; every other code goes to
            // Binder's default handling.
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                // The interface descriptor query
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, parcel, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Rejects a parcel whose header was written for another descriptor. After the header
            // comes the result int, then an int flag where nonzero means a Bundle follows.
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = parcel.readInt();
            Bundle bundle = null;
            if (parcel.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(parcel);
            }
            ResultReceiver.LocalReceiver localReceiver = (ResultReceiver.LocalReceiver) this;
            localReceiver.outer.onReceiveResult(resultCode, bundle);
            return true;
        }

        public Stub() {
            // Registering here lets queryLocalInterface on this binder return the object itself in
            // the same process, so no proxy is made.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
