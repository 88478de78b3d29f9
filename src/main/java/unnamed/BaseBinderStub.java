/*
 * Serves binder calls made to a local object. Platform transaction codes go to Binder. Every other
 * call must carry this stub's interface descriptor and is then handed, with its code, to the
 * subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local side of a Play services binder interface: it answers transactions whose interface
 * descriptor matches and hands them to dispatchTransaction; methodCount is the number of
 * transaction codes the interface has.
 */
public abstract class BaseBinderStub extends Binder implements IInterface {
    public final String descriptor;
    public final int methodCount;

    protected BaseBinderStub(String descriptor, int methodCount) {
        this.descriptor = descriptor;
        this.methodCount = methodCount;
        // Registering the descriptor lets an in-process queryLocalInterface with the same
        // descriptor return this object.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range (ping, dump, interface queries) are the platform's.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface throws SecurityException when the caller wrote a different descriptor,
        // so mismatched calls never reach dispatchTransaction.
        data.enforceInterface(descriptor);
        // reply and flags are not passed on; a false from dispatchTransaction goes back to the
        // binder as not handled.
        return dispatchTransaction(data, code);
    }

    /**
     * Handles transaction code with its data; false when the code is not known.
     */
    public abstract boolean dispatchTransaction(Parcel parcel, int transactionId);
}
