/*
 * Static helpers plus a ValueSupplier singleton. The supplier returns the value of
 * SettingsHolder's current source. deleteRecursively empties a directory tree through an okio
 * FileSystem. The remaining helpers handle int bit mixing, NTP-to-Date conversion and a toIndex
 * bound check.
 */
package files;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import settings.SettingsHolder;

import okio.Path;
import okio.FileSystem;

import rb.Flags;
import rb.Flag;
import rb.ValueSupplier;

public class FileUtils implements ValueSupplier {
  /**
   * Shared instance for callers that need a ValueSupplier.
   */
  public static final FileUtils instance = new FileUtils();

    @Override
    public Object get() {
        Flag registry = Flags.DEFAULT;
        return SettingsHolder.INSTANCE.source.get().value();
    }

  /**
   * Deletes everything under dir but not dir itself. Each subdirectory is emptied by a recursive
   * call and then deleted by its caller.
   */
  public static final void deleteRecursively(FileSystem $this$deleteRecursively, Path dir) {
      try {
          List<Path> contents = null;
          IOException delayedIOException = null;

          try {
              // lets the checked catch below compile against calls that declare no exceptions
              if (false) {
                  throw (FileNotFoundException) null;
              }
              contents = $this$deleteRecursively.list(dir);
          } catch (FileNotFoundException e) {
              // A missing directory is treated as already empty and returns without error.
              return;
          }

          for (Path contentDir : contents) {
              try {
                  if (false) {
                      throw (IOException) null;
                  }
                  // Children are deleted depth-first, because a subdirectory must be empty before
                  // delete can remove it.
                  if ($this$deleteRecursively.metadata(contentDir).isDirectory()) {
                      deleteRecursively($this$deleteRecursively, contentDir);
                  }
                  $this$deleteRecursively.delete(contentDir);

              } catch (IOException e) {
                  // Only the first IOException is kept, and the loop goes on, so the remaining
                  // entries are still attempted.
                  if (delayedIOException == null) {
                      delayedIOException = e;
                  }
              }
          }
          if (delayedIOException != null) {
              // After the loop, the first failure is thrown once all entries have been tried.
              throw delayedIOException;
          }
      } catch (Throwable th) {
          // The rethrow helper sends the IOException on without wrapping it, even though the
          // method declares no checked exception.
          throw rethrow(th);
      }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
     throw (T) th;
  }

  public static int mixK1(int i) {
    // Multiplies, rotates left by 15 bits and multiplies again, and every product wraps modulo
    // 2^32.
    return Integer.rotateLeft(i * -862048943, 15) * 461845907;
  }


  public static Date fromNtpSeconds(long j) {
    // Shifts from the 1900 NTP epoch to the 1970 one, then converts seconds to milliseconds. For
    // example, j = 2208988800 gives Date(0).
    return new Date((j - 2208988800L) * 1000);
  }

  public static final void checkToIndex(int i, int i2) {
    // An equal index passes as an exclusive end: for example, (5, 5) is accepted and (6, 5)
    // throws.
    if (i > i2) {
      throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
    }
  }
}
