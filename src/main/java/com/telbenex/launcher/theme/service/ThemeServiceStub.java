/*
 * Carries IThemeService calls across Binder in both directions. On the service side, onTransact
 * checks the interface token, reads the arguments in the order they were written, calls the
 * abstract method, then writes a no-exception header followed by the result. On the client side,
 * Proxy writes the token and arguments, makes a synchronous transact and reads the reply in that
 * same order. Both sides must agree exactly on DESCRIPTOR and the transaction codes.
 */
package com.telbenex.launcher.theme.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Binder side of IThemeService, in the form AIDL gives it: a service extends it, and a client
 * turns the binder it gets into an IThemeService with asInterface.
 */
public abstract class ThemeServiceStub extends Binder implements IThemeService {
    /**
     * Every call carries this token and the service side checks it; if it does not match,
     * enforceInterface throws a SecurityException.
     */
    private static final String DESCRIPTOR = "com.telbenex.launcher.theme.service.IThemeService";
    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow the method order, so the stub and any proxy
     * must number the methods identically.
     */
    static final int TRANSACTION_getServiceData = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_applyTheme = IBinder.FIRST_CALL_TRANSACTION + 1;

    public ThemeServiceStub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface on its binder returns it
        // when the caller is in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The local object when the service runs in this process, else a proxy that calls through the
     * binder.
     */
    public static IThemeService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // In the same process this returns the stub registered in the constructor, and calls skip
        // parcelling altogether.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IThemeService) {
            return (IThemeService) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's query for the interface descriptor.
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_getServiceData:
                data.enforceInterface(DESCRIPTOR);
                String serviceData = getServiceData();
                reply.writeNoException();
                reply.writeString(serviceData);
                return true;
            case TRANSACTION_applyTheme:
                data.enforceInterface(DESCRIPTOR);
                // The two strings are read in the order the proxy writes them: package first, then
                // name.
                boolean applied = applyTheme(data.readString(), data.readString());
                reply.writeNoException();
                // The boolean travels as the int 1 or 0, and the proxy decodes it with readInt()
                // != 0.
                reply.writeInt(applied ? 1 : 0);
                return true;
            default:
                // Binder's default handling takes any code this switch does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static class Proxy implements IThemeService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getServiceData() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // Flags 0 make this a blocking call that returns only after the reply parcel has
                // been filled.
                remote.transact(TRANSACTION_getServiceData, data, reply, 0);
                // If the service side wrote an exception in place of the no-exception header,
                // readException rethrows it here, before any result is read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean applyTheme(String themePackage, String themeName) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(themePackage);
                data.writeString(themeName);
                remote.transact(TRANSACTION_applyTheme, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
