// Stand-in name for a Google Play services ads binder callback (y3 = onError, b2 = onSuccess with a file descriptor).
package fb;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface b40 {
    void y3(fa.z error) throws RemoteException;

    void b2(ParcelFileDescriptor descriptor) throws RemoteException;
}
