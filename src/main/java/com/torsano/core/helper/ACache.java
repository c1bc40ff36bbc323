/*
 * Stores strings, booleans, byte arrays and serialized objects as files, one per key, keeping one
 * instance per cache directory and process. Writes get a file from the store's fileFor, write it,
 * then hand it to FileCacheStore.put. Reads go through touchFile and read the whole file.
 * CacheCodec then checks the expiry tag: an expired entry is removed, otherwise the tag is
 * stripped. Booleans travel on the string path and objects on the byte path, so a key must be read
 * with the method family that wrote it.
 */
package com.torsano.core.helper;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Small disk cache: one file per key under the app's cache folder, kept by {@link FileCacheStore};
 * values may carry an expiry tag written by {@link CacheCodec}.
 */
public class ACache {
    private static final int MAX_SIZE = 1000 * 1000 * 50; // 50 mb
    private static final int MAX_COUNT = Integer.MAX_VALUE;
    /**
     * Keyed by directory path plus process id, so each process gets its own instance per
     * directory. The map is only touched inside the synchronized get.
     */
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final FileCacheStore mStore;

    public static ACache get(Context ctx) {
        return get(new File(ctx.getCacheDir(), "ACache"));
    }

    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath() + "_" + android.os.Process.myPid();
        ACache cache = sInstances.get(key);
        if (cache == null) {
            cache = new ACache(cacheDir);
            sInstances.put(key, cache);
        }
        return cache;
    }

    private ACache(File cacheDir) {
        // An instance is never built over a directory that is missing and could not be created.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        mStore = new FileCacheStore(this, cacheDir, MAX_SIZE, MAX_COUNT);
    }

    // ---- String ----

    public void put(String key, String value) {
        File file = mStore.fileFor(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is handed to the store even when the write above threw, since the exception is
        // only printed.
        FileCacheStore.put(mStore, file);
    }

    public void put(String key, String value, int saveTime) {
        // saveTime is written into the stored text by CacheCodec, and getAsString checks and
        // strips it on read.
        put(key, CacheCodec.tagString(saveTime, value));
    }

    public String getAsString(String key) {
        File file = mStore.touchFile(key);
        if (!file.exists()) {
            return null;
        }
        // A read error gives null, the same as a missing key.
        byte[] data = readFile(file);
        if (data == null) {
            return null;
        }
        String value = new String(data, java.nio.charset.StandardCharsets.UTF_8);
        // An expired value is deleted when it is read, so it stays on disk only until its next
        // lookup.
        if (CacheCodec.isStringExpired(value)) {
            remove(key);
            return null;
        }
        return CacheCodec.untagString(value);
    }

    public String getAsString(String key, String defaultValue) {
        String value = getAsString(key);
        return value == null ? defaultValue : value;
    }

    // ---- boolean ----

    public void put(String key, boolean value) {
        // Stored as "true" or "false" text. Any other text reads back as false through
        // Boolean.parseBoolean, and a missing or expired key gives defaultValue.
        put(key, String.valueOf(value));
    }

    public boolean getAsBoolean(String key, boolean defaultValue) {
        String value = getAsString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    // ---- byte[] and Serializable ----

    public void put(String key, byte[] value) {
        File file = mStore.fileFor(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileCacheStore.put(mStore, file);
    }

    public byte[] getAsBinary(String key) {
        File file = mStore.touchFile(key);
        if (!file.exists()) {
            return null;
        }
        byte[] data = readFile(file);
        if (data == null) {
            return null;
        }
        // Byte entries use CacheCodec's byte-level expiry check and untagBytes, separate from the
        // string-tag path.
        if (CacheCodec.isExpired(data)) {
            remove(key);
            return null;
        }
        return CacheCodec.untagBytes(data);
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // If serialization fails, for example on a field that cannot be serialized, nothing is
            // written and any older value for the key stays.
            return;
        }
        put(key, bytes.toByteArray());
    }

    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return FileCacheStore.remove(mStore, key);
    }

    public void clear() {
        FileCacheStore.clear(mStore);
    }

    private static byte[] readFile(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks until the stream reports end with -1.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
