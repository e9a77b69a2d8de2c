package ipc.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface
{
    /**
     * Attaching this stub lets queryLocalInterface return it directly to callers in the same
     * process.
     */
    protected RemoteStub(final String s) {
        this.attachInterface((IInterface)this, s);
    }
    
    public final IBinder asBinder() {
        return this;
    }
    
    /**
     * Subclasses override this to handle their codes. Returning false means the code was not
     * handled.
     */
    protected boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        return false;
    }
    
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // codes above the last user call code go to Binder first
        if (n > 16777215) {
            return super.onTransact(n, parcel, parcel2, n2) || this.handleTransaction(n, parcel, parcel2, n2);
        }
        // User codes must carry this stub's interface token. enforceInterface throws
        // SecurityException on a mismatch.
        parcel.enforceInterface(this.getInterfaceDescriptor());
        return this.handleTransaction(n, parcel, parcel2, n2);
    }
}
