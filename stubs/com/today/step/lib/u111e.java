// Stand-in for the step counter's service interface (com.today.step.lib), which no registry serves.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface u111e extends IInterface {
    /** Today's step count. */
    int ఆ() throws RemoteException;

    /** Today's step records as a JSON array. */
    String ᄞ() throws RemoteException;

    /** The service side; the service runs in the app's process, so its binder is the interface. */
    abstract class u19b9 extends Binder implements u111e {
        public static u111e ᦪ(IBinder binder) {
            return (u111e) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
