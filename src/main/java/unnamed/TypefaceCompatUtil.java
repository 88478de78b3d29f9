/*
 * Static helpers with little link between them: bit packing of floats and ints, copying a raw
 * resource or a stream into a file while disk writes are allowed, creating and memory-mapping font
 * files, toggling edge-to-edge window layout by platform level, lenient string formatting, and
 * checks and names for priority codes and index ranges. formatWithArgs relies on safeToString, so
 * an argument whose toString throws an Exception still gets formatted. The index checks build
 * their messages through describeBadPosition and the shared message formatter and throw
 * IndexOutOfBoundsException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TypefaceCompatUtil {
    public static final long packFloats(float f, float f1) {
        // f's raw bits fill the high 32 bits and f1's the low 32; the mask keeps f1's sign from
        // extending into the high half, so 1.0f and 2.0f give 0x3F80000040000000.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f1) & 4294967295L);
    }

    /**
     * Copies resource i into file and closes the input stream on every exit, ignoring close
     * failures; the result is copyStream's success flag.
     */
    public static boolean copyRawResource(File file, Resources resources, int i) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(i);
            return copyStream(file, inputStream);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Overwrites file with everything the stream yields, 1 KB at a time, while disk writes are
     * allowed on this thread; the previous thread policy is restored on every exit path. Returns
     * true on success and false after logging an IOException; any other throwable is rethrown
     * after cleanup. The input stream is left open for the caller.
     */
    public static boolean copyStream(File file, InputStream inputStream) {
        FileOutputStream fileOutputStream = null;
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        try {
            FileOutputStream fileOutputStream2 = new FileOutputStream(file, false);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // -1 is end of stream; a read of 0 bytes writes nothing and loops again.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream2.write(buffer, 0, read);
                }
                try {
                    // A failure while closing is ignored, so data already copied still counts as
                    // success.
                    fileOutputStream2.close();
                } catch (IOException e) {
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                return true;
            } catch (IOException e) {
                fileOutputStream = fileOutputStream2;
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                    }
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                return false;
            } catch (Throwable throwable) {
                fileOutputStream = fileOutputStream2;
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                    }
                }
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                throw throwable;
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            return false;
        } catch (Throwable throwable) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeError) {
                }
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            throw throwable;
        }
    }

    /**
     * Tries up to 100 names in the cache directory, each built from a prefix with the process and
     * thread ids and a counter from 0 to 99, and returns the first file newly created. Returns
     * null if there is no cache directory or every attempt fails.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, StringFormatter.appendNumber(prefix, i));
            try {
                // createNewFile creates the file atomically and returns false if the name already
                // exists, so an existing file is never handed out; an IOException just moves on to
                // the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Opens the uri read-only through the content resolver and maps its full length as a read-only
     * buffer, which stays valid after the stream and descriptor are closed. Returns null when the
     * resolver gives no descriptor or an IOException occurs; other throwables propagate after both
     * resources are closed, with close failures attached as suppressed.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable throwable) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                    throw throwable;
                }
                // If this close fails, the catch below still closes the descriptor and the
                // IOException ends as a null return.
                fileInputStream.close();
            } catch (Throwable throwable) {
                try {
                    openFileDescriptor.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
                throw throwable;
            }
            openFileDescriptor.close();
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    // Packs four 15-bit values into one long, with the sign bit set as a marker.
    public static long packIntsToLong(int first, int second, int third, int fourth) {
        // Each value keeps only its low 15 bits, so 32768 becomes 0 and -1 becomes 32767; fields
        // start at bits 0, 15, 30 and 45, bits 60 to 62 stay zero, and the result is always
        // negative.
        return (first & 32767) | (((long) (second & 32767)) << 15) | (((long) (third & 32767)) << 30) | (((long) (fourth & 32767)) << 45) | Long.MIN_VALUE;
    }

    /**
     * Picks a path by platform level: 35 and up and 30 to 34 each use their own WindowApi helper,
     * and older levels edit the decor view's visibility flags directly.
     */
    public static void setEdgeToEdge(Window window, boolean fitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 35) {
            WindowApi.setDecorFitsSystemWindowsApi35(window, fitsSystemWindows);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi.setDecorFitsSystemWindowsApi30(window, fitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
        decorView.setSystemUiVisibility(fitsSystemWindows ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
    }

    /**
     * Replaces each %s in order with the lenient string form of the matching argument; arguments
     * left over once the placeholders run out are appended in square brackets, separated by
     * commas. For ("a %s b", 1, 2) the result is "a 1 b [2]". Placeholders beyond the argument
     * count stay as literal %s, and no other format specifiers are interpreted.
     */
    public static String formatWithArgs(String str, Object... args) {
        int i = 0;
        int length = args.length;
        // Capacity is an estimate of 16 characters per argument; the builder grows if it is
        // exceeded.
        StringBuilder sb = new StringBuilder((length * 16) + str.length());
        int start = 0;
        while (i < args.length) {
            int indexOf = str.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(str, start, indexOf);
            sb.append(safeToString(args[i]));
            start = indexOf + 2;
            i++;
        }
        sb.append(str, start, str.length());
        if (i < args.length) {
            sb.append(" [");
            sb.append(safeToString(args[i]));
            for (int next = i + 1; next < args.length; next++) {
                sb.append(", ");
                sb.append(safeToString(args[next]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Accepts exactly 100, 102, 104 and 105, the codes priorityName maps to names; any other value
     * throws IllegalArgumentException with the value in the message.
     */
    public static void checkPriority(int i) {
        boolean valid;
        if (i == 100 || i == 102 || i == 104) {
            valid = true;
        } else {
            valid = i == 105;
        }
        if (!valid) {
            throw new IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", new Object[]{Integer.valueOf(i)}));
        }
    }

    public static String priorityName(int i) {
        if (i == 100) {
            return "HIGH_ACCURACY";
        }
        if (i == 102) {
            return "BALANCED_POWER_ACCURACY";
        }
        if (i == 104) {
            return "LOW_POWER";
        }
        if (i == 105) {
            return "PASSIVE";
        }
        // Any other code goes to Errors.unreachable; null is returned only if that call returns
        // normally.
        Errors.unreachable();
        return null;
    }

    /**
     * null becomes "null". A toString that throws an Exception is logged at WARNING and replaced
     * by a marker such as <pkg.Foo@1b6d3586 threw java.lang.IllegalStateException>. Only Exception
     * is caught, so an Error from toString still propagates.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            // Sized to fit exactly: str, the exception class name and the nine fixed characters of
            // "<", " threw " and ">".
            StringBuilder sb = new StringBuilder(str.length() + 8 + e.getClass().getName().length() + 1);
            TextBuilder.appendAll(sb, "<", str, " threw ", e.getClass().getName());
            sb.append(">");
            return sb.toString();
        }
    }

    /**
     * Passes when 0 <= index < size, so index 3 with size 3 fails with the less-than-size message.
     * A negative index is reported first. A negative size with a non-negative index goes to
     * Errors.reportNegativeSize, and this method then returns without throwing if that call
     * returns.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = Messages.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            } else if (size < 0) {
                Errors.reportNegativeSize(String.valueOf(size).length() + 15, size);
                return;
            } else {
                message = Messages.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Passes when 0 <= start <= end <= size. The checks run in order: start bounds, then end
     * bounds, then ordering. Start 4, end 2 and size 5 pass both bounds checks and report that end
     * is less than start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = describeBadPosition("start index", start, size);
            } else if (end < 0 || end > size) {
                message = describeBadPosition("end index", end, size);
            } else {
                message = Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the out-of-range message for one position, checking negativity before the upper
     * bound; ("end index", 7, 5) yields the greater-than-size message naming end index, 7 and 5.
     */
    public static String describeBadPosition(String str, int index, int size) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", str, Integer.valueOf(index));
        }
        if (size < 0) {
            Errors.reportNegativeSize(String.valueOf(size).length() + 15, size);
            return null;
        }
        return Messages.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(index), Integer.valueOf(size));
    }
}
