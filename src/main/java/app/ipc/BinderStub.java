package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A helper base class that implements the boilerplate message parcel unmarshalling for an RPC
 * handler class {@link Binder} subclass.
 */
public class BinderStub extends Binder implements IInterface {

    /**
     * Registers this object as the local interface for descriptor, so a lookup from the same
     * process gets this object directly.
     */
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes up to 0x00FFFFFF are this interface's own calls
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            // Throws SecurityException when the caller's token differs from this stub's
            // descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return handleTransaction(code, data, reply, flags);
    }
}
