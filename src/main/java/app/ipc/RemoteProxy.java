package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A helper base class that implements the boilerplate message parcel passing for an RPC interface.
 */
public class RemoteProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /**
     * descriptor is written as the interface token at the head of every parcel from newParcel(),
     * so the receiving stub can check it.
     */
    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Always sent as one-way transaction 1; the code argument is not used.
    protected final void transactOneway(int code, Parcel _data) {
        try {
            try {
                // transact returns without waiting, and there is no reply parcel.
                remote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
            } finally {
                _data.recycle();
            }
        } catch (RemoteException e) {
            // The RemoteException propagates unchanged, even though the method declares no throws
            // clause.
            throw RemoteProxy.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Blocking call. readException() rethrows an exception raised on the remote side. Both parcels
     * are recycled even when transact throws, so callers must not touch data afterwards.
     */
    protected final void transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Callers write arguments after the token and pass the parcel to a transact method, which
     * recycles it.
     */
    protected final Parcel newParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
