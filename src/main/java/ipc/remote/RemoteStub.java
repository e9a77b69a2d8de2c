/*
 * Server-side base for Binder calls. The constructor registers this object under a descriptor.
 * onTransact checks incoming calls before passing them to handleTransaction, which a subclass
 * overrides and which returns false here.
 */
package ipc.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface
{
    protected RemoteStub(final String descriptor) {
        this.attachInterface(this, descriptor);
    }
    
    public final IBinder asBinder() {
        return this;
    }
    
    protected boolean handleTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        return false;
    }
    
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // codes above the last user call code go to Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // For such codes the interface token is not checked; handleTransaction runs only if
            // Binder's own handler returns false.
            return super.onTransact(code, data, reply, flags) || this.handleTransaction(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the incoming token differs from this
        // descriptor, so handleTransaction sees only matching calls.
        data.enforceInterface(this.getInterfaceDescriptor());
        return this.handleTransaction(code, data, reply, flags);
    }
}
