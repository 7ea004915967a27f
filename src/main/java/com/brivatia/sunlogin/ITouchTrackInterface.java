/*
 * Defines a Binder interface for driving a touch-track view across processes: a caller adds,
 * moves, hides or removes the view, and registers or unregisters an ITouchTrackListener. Callers
 * get an implementation through Stub.asInterface. It returns the local object when the binder
 * lives in the same process and otherwise wraps the binder in Proxy. Proxy packs each call into a
 * Parcel headed by DESCRIPTOR and sends it with a transaction code. Stub.onTransact checks that
 * token, unpacks the arguments in the same order and calls the abstract method. A process-wide
 * default implementation can be installed once, and Proxy runs it when the remote side reports a
 * code as unhandled.
 */
package com.brivatia.sunlogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITouchTrackInterface extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder
            implements ITouchTrackInterface {
        /**
         * Interface token that Proxy writes at the head of every request and that onTransact
         * checks with enforceInterface. Both sides must use the same string or the call is
         * rejected. It is also the answer to INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.brivatia.sunlogin.ITouchTrackInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on this binder
            // returns it, which lets asInterface skip the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.brivatia.sunlogin.ITouchTrackInterface interface,
         * generating a proxy if needed.
         */
        public static ITouchTrackInterface asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if ((obj == null)) {
                return null;
            }
            // Returns a local ITouchTrackInterface only for a binder attached in this process
            // under the same descriptor. Any other binder gets a Proxy that forwards every call
            // through transact.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITouchTrackInterface))) {
                return ((ITouchTrackInterface) iin);
            }
            return new ITouchTrackInterface.Stub.Proxy(obj);
        }

        /**
         * Installs the fallback that every Proxy uses when transact returns false. Once a fallback
         * is stored, any further call throws, even one passing null. Passing null while none is
         * stored leaves it unset and returns false.
         */
        public static boolean setDefaultImpl(ITouchTrackInterface impl) {
            if (ITouchTrackInterface.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ITouchTrackInterface.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ITouchTrackInterface getDefaultImpl() {
            return ITouchTrackInterface.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            // Each handled case first checks the interface token, then reads arguments in the
            // exact order Proxy wrote them. It calls the implementation and writes an empty
            // no-exception header so the caller's readException returns normally. An exception
            // thrown by the implementation leaves this method instead of being written into reply
            // here.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_addTouchTrackView:
                    data.enforceInterface(DESCRIPTOR);
                    this.addTouchTrackView();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateTouchTrackView: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    int _arg1;
                    _arg1 = data.readInt();
                    boolean _arg2;
                    // The boolean travels as an int, and any non-zero value reads as true, which
                    // matches Proxy writing 1 or 0.
                    _arg2 = (0 != data.readInt());
                    this.updateTouchTrackView(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideTouchTrackView:
                    data.enforceInterface(DESCRIPTOR);
                    this.hideTouchTrackView();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeTouchTrackView:
                    data.enforceInterface(DESCRIPTOR);
                    this.removeTouchTrackView();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerTouchTrackListener:
                    data.enforceInterface(DESCRIPTOR);
                    ITouchTrackListener _arg0;
                    // The listener arrives as a raw binder and is turned back into an
                    // ITouchTrackListener, local or proxied; a null binder gives a null listener.
                    _arg0 = ITouchTrackListener.Stub.asInterface(data.readStrongBinder());
                    this.registerTouchTrackListener(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterTouchTrackListener:
                    data.enforceInterface(DESCRIPTOR);
                    ITouchTrackListener _arg1;
                    _arg1 = ITouchTrackListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterTouchTrackListener(_arg1);
                    reply.writeNoException();
                    return true;
                // Other codes go to Binder.onTransact, which handles framework codes and reports
                // the rest as unhandled. The calling Proxy then falls back to the default
                // implementation if one is set.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side object that holds the remote binder and turns each interface call into a
         * transact carrying one of the TRANSACTION_ codes.
         */
        private static class Proxy implements ITouchTrackInterface {
            /**
             * Process-wide fallback shared by all proxies; it is written only through
             * Stub.setDefaultImpl.
             */
            public static ITouchTrackInterface sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void addTouchTrackView() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, so they
                // are released even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a two-way call that waits for the reply. A false status
                    // means the remote side did not handle the code, and then the default
                    // implementation, if any, runs locally instead.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addTouchTrackView, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addTouchTrackView();
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply header; a
                    // normal reply carries the header written by writeNoException.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateTouchTrackView(int x, int y, boolean touch) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order x, y, touch must match the read order in onTransact.
                    // Changing one side alone shifts every argument.
                    _data.writeInt(x);
                    _data.writeInt(y);
                    // Encodes the flag as 1 or 0. For example, touch=true is sent as 1 and read
                    // back as true because it is non-zero.
                    _data.writeInt(((touch) ? (1) : (0)));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateTouchTrackView, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().updateTouchTrackView(x, y, touch);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hideTouchTrackView() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hideTouchTrackView, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().hideTouchTrackView();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeTouchTrackView() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_removeTouchTrackView, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().removeTouchTrackView();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerTouchTrackListener(ITouchTrackListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the receiving side turns
                    // back into null.
                    _data.writeStrongBinder(((listener != null) ? listener.asBinder() : null));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerTouchTrackListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerTouchTrackListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterTouchTrackListener(ITouchTrackListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, or a null binder for null, exactly as
                    // registration does.
                    _data.writeStrongBinder(((listener != null) ? listener.asBinder() : null));
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterTouchTrackListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterTouchTrackListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction codes are consecutive offsets from FIRST_CALL_TRANSACTION, shared by Proxy
         * and onTransact. Inserting or reordering one changes the numbers on the wire, so both
         * peers must use the same order.
         */
        static final int TRANSACTION_addTouchTrackView = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_updateTouchTrackView = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_hideTouchTrackView = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_removeTouchTrackView = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_registerTouchTrackListener = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_unregisterTouchTrackListener = (IBinder.FIRST_CALL_TRANSACTION + 5);
    }

    void addTouchTrackView() throws RemoteException;

    void updateTouchTrackView(int x, int y, boolean isTouch) throws RemoteException;

    void hideTouchTrackView() throws RemoteException;

    void removeTouchTrackView() throws RemoteException;

    void registerTouchTrackListener(ITouchTrackListener listener) throws RemoteException;

    void unregisterTouchTrackListener(ITouchTrackListener listener) throws RemoteException;

    /**
     * Implementation whose methods do nothing and whose asBinder returns null. It can be given to
     * setDefaultImpl so that unhandled remote calls silently do nothing.
     */
    class Default implements ITouchTrackInterface {
        @Override
        public void addTouchTrackView() throws RemoteException {
        }

        @Override
        public void updateTouchTrackView(int x, int y, boolean isTouch) throws RemoteException {
        }

        @Override
        public void hideTouchTrackView() throws RemoteException {
        }

        @Override
        public void removeTouchTrackView() throws RemoteException {
        }

        @Override
        public void registerTouchTrackListener(ITouchTrackListener listener) throws RemoteException {
        }

        @Override
        public void unregisterTouchTrackListener(ITouchTrackListener listener) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // Null because no binder backs this object; passing it through writeStrongBinder would
            // send a null binder.
            return null;
        }
    }
}
