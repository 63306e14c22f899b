// Stand-in name for kotlinx.coroutines' DisposableHandle.
package qh;

import kotlinx.coroutines.DisposableHandle;

public interface p0_2 extends DisposableHandle {
}
