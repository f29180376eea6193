/*
 * Decompresses byte arrays and decodes the result as text in a given charset. Raw zlib data goes
 * through Inflater and gzip data through GZIPInputStream. Caught failures are printed and reported
 * as null instead of being thrown. closeQuietly is the cleanup step that the gzip path runs in its
 * finally block.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

public class CompressUtils {


  /**
   * 解压.
   *
   * @param data data to inflate.
   * @return inflated data, or null if the operation fails.
   */
  public static byte[] inflate(final byte[] data) {

    final Inflater decompresser = new Inflater();
    decompresser.setInput(data, 0, data.length);
    List<Byte> buffer = new ArrayList<Byte>();
    // Stays null when a DataFormatException is thrown, which is how inflateToString learns that
    // inflation failed.
    byte[] returnData = null;
    try {
      // The loop stops when all input is consumed, the stream ends or a preset dictionary is
      // required. Each pass inflates into a chunk as long as the input and appends the n bytes
      // produced to the list.
      while (!decompresser.needsInput() && !decompresser.finished()
          && !decompresser.needsDictionary()) {
        final byte[] bytes = new byte[data.length];
        int n = decompresser.inflate(bytes);
        for (int i = 0; i < n; i++) {
          buffer.add(bytes[i]);
        }
      }
      returnData = new byte[buffer.size()];

      for (int k = 0; k < returnData.length; k++) {
        returnData[k] = buffer.get(k);
      }
    } catch (DataFormatException e) {
      e.printStackTrace();
    }
    // end releases the Inflater's native memory on both the success and the failure path.
    decompresser.end();
    return returnData;
  }

  public static String inflateToString(final byte[] data, String charsetName) {
    byte[] inflate = inflate(data);
    String retStr = null;
    if (inflate == null) {
      return null;
    }
    try {
      retStr = new String(inflate, 0, inflate.length, charsetName);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return retStr;
  }

  public static String gunzipToString(final byte[] bytes, String charsetName) {
    // The input length sizes both the gzip buffer and the read chunk. An empty array gives zero,
    // which GZIPInputStream rejects with an IllegalArgumentException that is not caught here.
    final int bufLen = bytes.length;
    ByteArrayInputStream inputStream = null;
    GZIPInputStream gzipInflaterStream = null;
    try {
      inputStream = new ByteArrayInputStream(bytes);
      gzipInflaterStream = new GZIPInputStream(inputStream, bufLen);
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      byte[] buffer = new byte[bufLen];
      int rst;
      while ((rst = gzipInflaterStream.read(buffer)) != -1) {
        // Chunks are collected and decoded together, so multibyte characters stay intact.
        outputStream.write(buffer, 0, rst);
      }
      return new String(outputStream.toByteArray(), charsetName);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(gzipInflaterStream);
      closeQuietly(inputStream);
    }
    return null;
  }

  /**
   * Checked exceptions from close are swallowed so that the finally block can close both streams
   * in turn. Runtime exceptions still reach the caller.
   */
  public static void closeQuietly(Closeable c) {
    if (c == null) return;
    try {
      c.close();
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }
}
