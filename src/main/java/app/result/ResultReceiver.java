/*
 * Parcelable handle for delivering results back through Binder. Writing gives the object a
 * LocalReceiver if it has none and puts that binder in the parcel. Reading turns the binder back
 * into a receiver: either the same local object, or a Proxy2 around a remote one. Incoming calls
 * on the LocalReceiver end in onReceiveResult.
 */
package app.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    public class LocalReceiver extends IResultReceiver.Stub {
        public ResultReceiver outer = ResultReceiver.this;

        public LocalReceiver() {
        }
    }

    public IResultReceiver receiver;

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public ResultReceiver(Parcel in) {
        IBinder binder2 = in.readStrongBinder();
        int defaultCode = IResultReceiver.Stub.defaultCode;
        IResultReceiver receiver;
        if (binder2 == null) {
            receiver = null;
        } else {
            IInterface iface = binder2.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // Within the process that wrote the parcel, the lookup returns the original
            // LocalReceiver; elsewhere it is null and the binder is wrapped in Proxy2.
            if (iface == null || !(iface instanceof IResultReceiver)) {
                receiver = new IResultReceiver.Stub.Proxy2(binder2);
            } else {
                receiver = (IResultReceiver) iface;
            }
        }
        this.receiver = receiver;
    }

    /**
     * Empty hook for subclasses; LocalReceiver's onTransact calls it with the code and the Bundle,
     * which is null when none was sent.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes the check-and-create atomic, so concurrent writes share one LocalReceiver
        // and put the same binder in every parcel.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }
}
