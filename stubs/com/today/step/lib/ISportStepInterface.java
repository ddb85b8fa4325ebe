// Stand-in for the step counter's service interface (com.today.step.lib), which no registry serves.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {
    /** Today's step count. */
    int getCurrentTimeSportStep() throws RemoteException;

    /** Today's step records as a JSON array. */
    String getTodaySportStepArray() throws RemoteException;

    /** The service side; the service runs in the app's process, so its binder is the interface. */
    abstract class Stub extends Binder implements ISportStepInterface {
        public static ISportStepInterface asInterface(IBinder binder) {
            return (ISportStepInterface) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
