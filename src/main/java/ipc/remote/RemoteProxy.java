/*
 * Client-side base for Binder calls. A subclass takes a Parcel headed by the interface token from
 * obtainParcelWithToken, writes its arguments, then passes it to transactAndReadReply, which sends
 * it, rethrows any exception recorded in the reply and returns the reply. The request parcel is
 * recycled there in every case, so callers must not reuse it; the returned reply is the caller's
 * to read and recycle.
 */
package ipc.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;
    
    protected RemoteProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
    
    public final IBinder asBinder() {
        return this.remote;
    }
    
    protected final Parcel obtainParcelWithToken() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }
    
    protected final Parcel transactAndReadReply(final int code, final Parcel data) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a blocking two-way call that waits for the reply.
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
            return obtain;
        }
        catch (RuntimeException | RemoteException ex) {
            // RuntimeExceptions, including those rethrown by readException, and a dead remote
            // recycle the reply before they propagate.
            obtain.recycle();
            throw ex;
        }
        finally {
            data.recycle();
        }
    }
}
