package app.disk.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.Cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * File based cache.
 *
 */
public class DiskLruCache implements Cache {
    /**
     * Map of the Key, CacheHeader pairs
     */
    public final Map<String, CacheEntry> entries = new LinkedHashMap<>(16, .75f, true);

    /**
     * Total amount of space currently used by the cache in bytes.
     */
    public long totalSize = 0;

    /**
     * The maximum number of bytes this cache should use.
     */
    public final int maxSize;

    /**
     * The root directory to use for the cache.
     */
    public final File rootDir;

    /**
     * Creates a cache baked by the files on disk.
     *
     * @param rootDirectory base directory where the cache files are stored.
     */
    public DiskLruCache(File rootDirectory) {
        this.rootDir = rootDirectory;
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        this.maxSize = 5 * 1024 * 1024;
    }

    /**
     * Reads a single byte from the stream.
     */
    public static int readByte(InputStream input) throws IOException {
        int result = input.read();
        // End of stream becomes EOFException, so a truncated file fails parsing instead of
        // yielding garbage.
        if (result == -1) throw new EOFException();
        return result;
    }

    /**
     * Reads a little-endian int from the stream.
     */
    public static int readInt(InputStream input) throws IOException {
        int n = 0;
        n |= (readByte(input) << 0);
        n |= (readByte(input) << 8);
        n |= (readByte(input) << 16);
        n |= (readByte(input) << 24);
        return n;
    }

    /**
     * Reads a little-endian long from the stream.
     */
    public static long readLong(InputStream input) throws IOException {
        long n = 0L;
        // The 0xFFL mask widens to long before shifting. An int shifted by 32 would wrap, so a
        // byte of 1 at << 32 would give 1 instead of 4294967296.
        n |= ((readByte(input) & 0xFFL) << 0);
        n |= ((readByte(input) & 0xFFL) << 8);
        n |= ((readByte(input) & 0xFFL) << 16);
        n |= ((readByte(input) & 0xFFL) << 24);
        n |= ((readByte(input) & 0xFFL) << 32);
        n |= ((readByte(input) & 0xFFL) << 40);
        n |= ((readByte(input) & 0xFFL) << 48);
        n |= ((readByte(input) & 0xFFL) << 56);
        return n;
    }

    /**
     * Reads a String from the stream.
     */
    public static String readString(InputStream input) throws IOException {
        // The length is stored as 8 bytes and cast to int. A negative value raises
        // NegativeArraySizeException in readBytes, which get catches.
        int n = (int) readLong(input);
        byte[] b = readBytes(input, n);
        return new String(b, StandardCharsets.UTF_8);
    }

    /**
     * Reads the given number of bytes from the stream.
     */
    public static byte[] readBytes(InputStream input, int length) throws IOException {
        byte[] bytes = new byte[length];
        int count;
        int pos = 0;
        // read may return fewer bytes than asked, so loop until the array is full or the stream
        // ends.
        while (pos < length && ((count = input.read(bytes, pos, length - pos)) != -1)) {
            pos += count;
        }
        if (pos != length) {
            throw new IOException("Expected " + length + " bytes, read " + pos + " bytes");
        }
        return bytes;
    }

    /**
     * Writes an int in little-endian order to the stream.
     */
    public static void writeInt(OutputStream output, int n) throws IOException {
        // Little-endian, low byte first: 0x01020304 is written as 04 03 02 01.
        output.write((n >> 0) & 0xff);
        output.write((n >> 8) & 0xff);
        output.write((n >> 16) & 0xff);
        output.write((n >> 24) & 0xff);
    }

    /**
     * Writes a long in little-endian order to the stream.
     */
    public static void writeLong(OutputStream output, long n) throws IOException {
        output.write((byte) (n >>> 0));
        output.write((byte) (n >>> 8));
        output.write((byte) (n >>> 16));
        output.write((byte) (n >>> 24));
        output.write((byte) (n >>> 32));
        output.write((byte) (n >>> 40));
        output.write((byte) (n >>> 48));
        output.write((byte) (n >>> 56));
    }

    /**
     * Writes a String to the stream.
     */
    public static void writeString(OutputStream output, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not chars: "é" is written with length 2.
        writeLong(output, b.length);
        output.write(b, 0, b.length);
    }

    @Override
    public synchronized Entry get(String key) {
        // Because the map is in access order, this lookup also marks the key as most recently
        // used.
        CacheEntry entry = entries.get(key);
        // if the entry does not exist, return.
        if (entry == null) {
            return null;
        }

        File file = getFile(key);
        CountingInputStream cis = null;
        try {
            cis = new CountingInputStream(new BufferedInputStream(new FileInputStream(file)));
            CacheEntry.readHeader(cis); // eat header
            // The payload is whatever follows the header. For example, a 1000-byte file with a
            // 120-byte header yields 880 data bytes.
            byte[] data = readBytes(cis, (int) (file.length() - cis.bytesRead));
            return entry.toCacheEntry(data);
        } catch (IOException | NegativeArraySizeException e) {
            file.getAbsolutePath();
            e.toString();
            // An unreadable file is dropped from both the index and the disk, and the caller sees
            // a miss.
            remove(key);
            return null;
        } finally {
            if (cis != null) {
                try {
                    cis.close();
                } catch (IOException ignored) {
                    // A return in finally replaces the try's result, so a failed close turns even
                    // a successful read into null.
                    return null;
                }
            }
        }
    }

    @Override
    public synchronized void initialize() {
        // A freshly created directory has nothing to index.
        if (!rootDir.exists()) {
            if (!rootDir.mkdirs()) {
                rootDir.getAbsolutePath();
            }
            return;
        }

        File[] files = rootDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            BufferedInputStream fis = null;
            try {
                fis = new BufferedInputStream(new FileInputStream(file));
                CacheEntry entry = CacheEntry.readHeader(fis);
                // Here size is the full file length, header included.
                entry.size = file.length();
                putEntry(entry.key, entry);
            } catch (IOException e) {
                if (file != null) {
                    // Files with a bad header or magic number are deleted rather than indexed.
                    file.delete();
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        // The whole entry is read and written back just to zero the TTLs. Zeroing only softTtl
        // leaves the data usable while forcing a refresh.
        Entry entry = get(key);
        if (entry != null) {
            entry.softTtl = 0L;
            if (fullExpire) {
                entry.ttl = 0L;
            }
            put(key, entry);
        }
    }

    @Override
    public synchronized void clear() {
        File[] files = rootDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        entries.clear();
        // Reset after deleting the files, so the index and the byte count agree with the now-empty
        // directory.
        totalSize = 0;
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        if (key == null || entry == null) {
            return;
        }

        // Space is made before writing. The estimate uses the data length only, not the header.
        trimToSize(entry.data.length);

        File file = getFile(key);
        try {
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file));
            CacheEntry e = new CacheEntry(key, entry);
            // Header failure is turned into an IOException, so the catch deletes the partial file.
            if (!e.writeHeader(fos)) {
                fos.close();
                file.getAbsolutePath();
                throw new IOException();
            }
            try {
                fos.write(entry.data);
            } finally {
                fos.close();
            }
            // The index is updated only after the file has been fully written and closed.
            putEntry(key, e);
        } catch (IOException e) {
            if (!file.delete()) {
                file.getAbsolutePath();
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            // Keys are collected first because removing while iterating entries.keySet() would
            // throw ConcurrentModificationException.
            HashSet<String> keysToRemove = new HashSet<>();
            // A paginated key removes every stored key containing the text before "_paginated:",
            // so all pages go together. Containment also matches longer keys that include that
            // text.
            if (key.contains("_paginated:")) {
                final String requestAndValueIds = key.split("_paginated:")[0];
                for (String keyStored : entries.keySet()) {
                    if (!TextUtils.isEmpty(keyStored) && keyStored.contains(requestAndValueIds)) {
                        keysToRemove.add(keyStored);
                    }
                }
            } else {
                keysToRemove.add(key);
            }
            removeAll(keysToRemove);
        }
    }

    /**
     * Collects first, then removes, for the same iteration reason as remove.
     */
    public synchronized void removeByPrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            HashSet<String> keysToRemove = new HashSet<>();
            for (String keyStored : entries.keySet()) {
                if (!TextUtils.isEmpty(keyStored) && keyStored.startsWith(prefix)) {
                    keysToRemove.add(keyStored);
                }
            }
            removeAll(keysToRemove);
        }
    }

    /**
     * Returns a file object for the given cache key.
     */
    public File getFile(String key) {
        return new File(rootDir, getFilename(key));
    }

    /**
     * Creates a pseudo-unique filename for the specified cache key.
     *
     * @param key The key to generate a file name for.
     * @return A pseudo-unique filename.
     */
    public final String getFilename(String key) {
        // The name joins the hash of each half of the key: "abcd" gives "3105" + "3169" =
        // "31053169". Negative hashes add a '-', and distinct keys can map to the same file.
        int firstHalfLength = key.length() / 2;
        String localFilename = String.valueOf(key.substring(0, firstHalfLength).hashCode());
        StringBuilder newBuilder = new StringBuilder(localFilename);
        newBuilder.append(String.valueOf(key.substring(firstHalfLength).hashCode()));
        return newBuilder.toString();
    }

    /**
     * Prunes the cache to fit the amount of bytes specified.
     *
     * @param neededSpace The amount of bytes we are trying to fit into the cache.
     */
    public final void trimToSize(int neededSpace) {
        // Nothing is evicted while the new data fits strictly under maxSize.
        if (totalSize + neededSpace < maxSize) {
            return;
        }

        SystemClock.elapsedRealtime();

        // Access order makes iteration start at the least recently used entry.
        Iterator<Map.Entry<String, CacheEntry>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CacheEntry> entry = iterator.next();
            CacheEntry e = entry.getValue();
            boolean deleted = getFile(e.key).delete();
            if (deleted) {
                totalSize -= e.size;
            } else {
                getFilename(e.key);
            }
            // The entry leaves the index even when its file could not be deleted.
            iterator.remove();
            // Evict down to 90% to leave headroom: 5,242,880 * 0.9 = 4,718,592 bytes.
            if (totalSize + neededSpace < maxSize * 0.9f) {
                break;
            }
        }

        SystemClock.elapsedRealtime();
    }

    /**
     * Puts the entry in the cache.
     */
    public final void putEntry(String key, CacheEntry entry) {
        // A new key adds its full size; a replacement adds only the difference, so 300 replaced by
        // 500 adds 200.
        if (!entries.containsKey(key)) {
            totalSize += entry.size;
        } else {
            CacheEntry refEntry = entries.get(key);
            totalSize += (entry.size - refEntry.size);
        }
        entries.put(key, entry);
    }

    /**
     * Keys absent from the index still get their file deleted, but totalSize is left unchanged for
     * them.
     */
    public final synchronized void removeAll(Set<String> keysToRemove) {
        for (String key : keysToRemove) {
            boolean deleted = getFile(key).delete();
            CacheEntry removed = entries.get(key);
            if (removed != null) {
                totalSize -= removed.size;
                entries.remove(key);
            }
            if (!deleted) {
                getFilename(key);
            }
        }
    }

    /**
     * Header of a cached entry: holds its metadata, the data itself stays on disk.
     */
    public static class CacheEntry {

        /**
         * Size of this entry, in bytes.
         */
        public long size;

        /**
         * The key of the entry
         */
        public String key;

        /**
         * ETag that represents the data
         */
        public String etag;

        /**
         * Date of the data as reported by the server
         */
        public long serverDate;

        /**
         * Last modified date of the data
         */
        public long lastModified;

        /**
         * TTL for this record.
         */
        public long ttl;

        /**
         * Soft TTL for this record
         */
        public long softTtl;

        /**
         * Headers from the response resulting in this data.
         */
        public Map<String, String> responseHeaders;

        public CacheEntry() {
        }

        /**
         * Constructor for DiskLruCache.CacheEntry. The size is taken from the entry's data.
         *
         * @param key   Cache key
         * @param entry Cache entry
         */
        public CacheEntry(String key, Entry entry) {
            this.key = key;
            // Size counts the data only, not the header.
            this.size = entry.data.length;
            this.etag = entry.etag;
            this.serverDate = entry.serverDate;
            this.ttl = entry.ttl;
            this.softTtl = entry.softTtl;
            this.lastModified = entry.lastModified;
            this.responseHeaders = entry.responseHeaders;
        }

        public static CacheEntry readHeader(InputStream is) throws IOException {
            CacheEntry entry = new CacheEntry();
            int magic = readInt(is);
            // Files not starting with this marker are rejected, and initialize deletes them.
            if (magic != 0x20150306) {
                throw new IOException();
            }
            entry.key = readString(is);
            entry.etag = readString(is);
            // An empty etag on disk means null; writeHeader stores null as "".
            if (entry.etag.equals("")) {
                entry.etag = null;
            }
            entry.serverDate = readLong(is);
            entry.lastModified = readLong(is);
            entry.ttl = readLong(is);
            entry.softTtl = readLong(is);
            int headerCount = readInt(is);
            // Zero headers give an immutable empty map. Otherwise the HashMap is presized to the
            // count.
            Map<String, String> responseHeaders = (headerCount == 0)
                    ? Collections.emptyMap() : new HashMap<>(headerCount);
            for (int i = 0; i < headerCount; i++) {
                // Arguments are evaluated left to right, so the name is read before the value.
                // Interning shares repeated header strings across entries.
                responseHeaders.put(readString(is).intern(),
                        readString(is).intern());
            }
            entry.responseHeaders = responseHeaders;
            return entry;
        }

        /**
         * Creates a cache entry holding the given data and this header.
         *
         * @return the newly created cache entry
         */
        public Entry toCacheEntry(byte[] data) {
            Entry entry = new Entry();
            entry.data = data;
            entry.etag = etag;
            entry.serverDate = serverDate;
            entry.ttl = ttl;
            entry.softTtl = softTtl;
            entry.lastModified = lastModified;
            entry.responseHeaders = responseHeaders;
            return entry;
        }

        /**
         * Writes the contents of this CacheEntry to the specified OutputStream.
         */
        public boolean writeHeader(OutputStream os) {
            // The field order here must match readHeader exactly, or every stored file becomes
            // unreadable.
            try {
                writeInt(os, 0x20150306);
                writeString(os, key);
                writeString(os, etag == null ? "" : etag);
                writeLong(os, serverDate);
                writeLong(os, lastModified);
                writeLong(os, ttl);
                writeLong(os, softTtl);
                Map<String, String> responseHeaders = this.responseHeaders;
                if (responseHeaders != null) {
                    writeInt(os, responseHeaders.size());
                    for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                        writeString(os, entry.getKey());
                        writeString(os, entry.getValue());
                    }
                } else {
                    // Null headers are written as a count of 0 and read back as an empty map.
                    writeInt(os, 0);
                }
                // Any IOException makes this return false instead of throwing.
                os.flush();
                return true;
            } catch (IOException e) {
                e.toString();
                return false;
            }
        }
    }

    /**
     * Input stream that counts the bytes read through it.
     */
    public static class CountingInputStream extends FilterInputStream {
        /**
         * Counts bytes passing through both read methods. skip() is not counted.
         */
        public int bytesRead = 0;

        public CountingInputStream(InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int result = super.read();
            // End of stream (-1) adds nothing to the count.
            if (result != -1) {
                bytesRead++;
            }
            return result;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) throws IOException {
            int result = super.read(buffer, offset, count);
            if (result != -1) {
                bytesRead += result;
            }
            return result;
        }
    }
}
