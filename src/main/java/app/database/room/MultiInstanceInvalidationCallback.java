/*
 * Defines a Binder interface with a single one-way call, onInvalidated, which carries an array of
 * table names between processes. Stub is the receiving side: it tags itself with the descriptor,
 * checks that token on incoming calls, unpacks the string array and calls onInvalidated. Proxy is
 * the sending side: it writes the token and the array into a parcel and sends it without waiting
 * for a reply. asInterface chooses between them. It returns the local object when the binder lives
 * in the same process and wraps any other binder in a Proxy.
 */
package app.database.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";
        /**
         * The first user transaction code. Stub and Proxy must agree on it, or incoming calls fall
         * through to the default branch.
         */
        private static final int TRANSACTION_onInvalidated = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in the same
            // process returns it directly instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof MultiInstanceInvalidationCallback))) {
                return (MultiInstanceInvalidationCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every user-defined transaction code must carry this interface's token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers descriptor queries with the descriptor string so a caller can check
                // which interface the binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onInvalidated: {
                    String[] tables;
                    // Reads the array in the same position Proxy wrote it, right after the
                    // interface token checked above.
                    tables = data.createStringArray();
                    this.onInvalidated(tables);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements MultiInstanceInvalidationCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringArray(tables);
                    // FLAG_ONEWAY makes transact return without waiting, which is why no reply
                    // parcel is passed.
                    mRemote.transact(TRANSACTION_onInvalidated, _data, null, FLAG_ONEWAY);
                } finally {
                    // Runs even when transact throws, so the obtained parcel always goes back to
                    // the pool.
                    _data.recycle();
                }
            }
        }
    }

    void onInvalidated(String[] tables) throws RemoteException;
}
