/*
 * Copies a native buffer into a Java byte array and releases the native side. It rejects a zero
 * handle, fills a buffer view, copies the bytes, closes the view and finally destroys the buffer.
 */
package org.maplibre.nativeffi.internal.javacpp;

import org.bytedeco.javacpp.BytePointer;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.Errors;
import unnamed.NativeStatus;

public final class ByteTransitKt {

  /** Copies a native buffer into a new array; the buffer is destroyed afterwards. */
  public static final byte[] ownedBuffer(long handle, Function2 getBuffer, Function1 destroyBuffer) {
    // A zero handle is rejected before the try, so destroyBuffer is never called for it.
    if (handle == 0) {
      Errors.illegalArgument("native buffer handle is null");
      return null;
    }
    try {
      MaplibreNativeC.mln_buffer_view bufferView = new MaplibreNativeC.mln_buffer_view();
      byte[] bytes;
      try {
        // A failed status code is turned into an error by NativeStatus.check, and no bytes are
        // copied.
        NativeStatus.check(((Number) getBuffer.invoke(handle, bufferView)).intValue());
        // toIntExact throws ArithmeticException when the size exceeds the int range; the view is
        // still closed and the buffer destroyed.
        bytes = new byte[Math.toIntExact(bufferView.size())];
        // For an empty buffer the data pointer is never read, and a zero-length array is returned.
        if (bytes.length != 0) {
          new BytePointer(bufferView.data()).position(0L).get(bytes);
        }
      } catch (Throwable th) {
        // When an error is in flight, closeFinally is passed that error so a failure from close
        // does not replace it.
        AutoCloseableKt.closeFinally(bufferView, th);
        throw th;
      }
      AutoCloseableKt.closeFinally(bufferView, null);
      return bytes;
    } finally {
      // The buffer is destroyed whether the copy succeeded or failed.
      destroyBuffer.invoke(handle);
    }
  }

  /**
   * Default overload that binds the native get and destroy functions.
   */
  public static final byte[] ownedBuffer(long handle) {
    return ownedBuffer(handle, MlnBufferGetFunction.INSTANCE, MlnBufferDestroyFunction.INSTANCE);
  }
}
