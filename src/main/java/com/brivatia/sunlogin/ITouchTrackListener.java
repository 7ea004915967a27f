package com.brivatia.sunlogin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback the touch-track service holds for its client: told when the service side
 * connects and disconnects.
 */
public interface ITouchTrackListener extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder
            implements ITouchTrackListener {
        private static final String DESCRIPTOR = "com.brivatia.sunlogin.ITouchTrackListener";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.brivatia.sunlogin.ITouchTrackListener interface,
         * generating a proxy if needed.
         */
        public static ITouchTrackListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ITouchTrackListener))) {
                return ((ITouchTrackListener) iin);
            }
            return new ITouchTrackListener.Stub.Proxy(obj);
        }

        public static boolean setDefaultImpl(ITouchTrackListener impl) {
            if (ITouchTrackListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                ITouchTrackListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ITouchTrackListener getDefaultImpl() {
            return ITouchTrackListener.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onConnect:
                    data.enforceInterface(DESCRIPTOR);
                    this.onConnect();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDisconnect:
                    data.enforceInterface(DESCRIPTOR);
                    this.onDisconnect();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ITouchTrackListener {
            public static ITouchTrackListener sDefaultImpl;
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
            public void onConnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onConnect, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onConnect();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDisconnect() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDisconnect, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDisconnect();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_onConnect = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onDisconnect = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    void onConnect() throws RemoteException;

    void onDisconnect() throws RemoteException;

    /**
     * Default implementation for ITouchTrackListener.
     */
    class Default implements ITouchTrackListener {
        @Override
        public void onConnect() throws RemoteException {
        }

        @Override
        public void onDisconnect() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
