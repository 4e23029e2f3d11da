// Stand-in for the io.realm Java API: the served library ships only Android native code, so it
// cannot run on a JVM host.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A handle on one store file. Objects are kept in memory and the whole file is written as JSON
 * on each commit. Handles open on the same file share one in-memory store; when the last one
 * closes, the store is dropped and the next handle reloads it from disk.
 */
public class Realm {

    private static final Gson GSON = new Gson();
    private static final Map<String, Store> OPEN_STORES = new HashMap<>();
    private static Context applicationContext;

    private final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Every handle on a file shares one store, from any thread, with no thread check; Realm ties
     * each instance to the thread that opened it and throws when it is used from another thread.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("RealmConfiguration must not be null");
        }
        File file = configuration.getFile();
        synchronized (OPEN_STORES) {
            Store store = OPEN_STORES.get(file.getAbsolutePath());
            if (store == null) {
                store = new Store(file);
                OPEN_STORES.put(file.getAbsolutePath(), store);
            }
            store.openCount++;
            return new Realm(store);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores a copy of the object and returns the stored copy. Fails if an object with the same
     * primary key is already stored.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable(object);
        synchronized (store) {
            List<Object> table = store.table(object.getClass());
            Field key = primaryKey(object.getClass());
            if (key != null && findByKey(table, key, readField(key, object)) != null) {
                throw new IllegalArgumentException("An object of " + object.getClass().getName()
                        + " with primary key " + readField(key, object) + " already exists");
            }
            // The stored copy is a plain object, so later changes to it change the store with no
            // transaction check; Realm's managed objects throw when changed outside a transaction.
            E copy = deepCopy(object);
            table.add(copy);
            return copy;
        }
    }

    /**
     * Stores a copy of the object, or overwrites the stored object with the same primary key in
     * place, and returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        synchronized (store) {
            List<Object> table = store.table(object.getClass());
            for (Object stored : table) {
                if (stored == object) {
                    return object;
                }
            }
            Field key = primaryKey(object.getClass());
            Object existing = key == null ? null : findByKey(table, key, readField(key, object));
            E copy = deepCopy(object);
            if (existing == null) {
                table.add(copy);
                return copy;
            }
            copyFields(copy, existing);
            @SuppressWarnings("unchecked")
            E updated = (E) existing;
            return updated;
        }
    }

    /**
     * Returns detached copies; changing them does not change the store.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        synchronized (store) {
            for (E object : objects) {
                // Any object is copied here, stored or not; Realm throws IllegalArgumentException
                // when asked to detach an object it does not manage.
                copies.add(deepCopy(object));
            }
        }
        return copies;
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("A transaction is already in progress");
        }
        // Only this handle's flag is set. Writes then go straight into the store shared by all
        // handles on the file, so those handles see them before the commit and nothing can undo
        // them; in Realm, other instances see changes only after they are committed.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("No transaction is in progress");
        }
        synchronized (store) {
            store.save();
        }
        inTransaction = false;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        inTransaction = false;
        synchronized (OPEN_STORES) {
            store.openCount--;
            if (store.openCount == 0) {
                OPEN_STORES.remove(store.file.getAbsolutePath());
            }
        }
    }

    /**
     * Returns the stored objects of a class as a list that later writes do not change.
     */
    <E extends RealmObject> List<E> snapshot(Class<E> clazz) {
        checkOpen();
        List<E> objects = new ArrayList<>();
        synchronized (store) {
            for (Object object : store.table(clazz)) {
                objects.add(clazz.cast(object));
            }
        }
        return objects;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkWritable(Object object) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object findByKey(List<Object> table, Field key, Object value) {
        for (Object stored : table) {
            if (value != null && value.equals(readField(key, stored))) {
                return stored;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E deepCopy(E object) {
        return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = to.getClass(); c != null && c != RealmObject.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot write field " + field.getName(), e);
                }
            }
        }
    }

    /**
     * The objects of one file, grouped by class name. Tables read from disk stay as JSON until
     * their class is first used.
     */
    private static final class Store {

        final File file;
        int openCount;
        private final Map<String, JsonArray> unread = new HashMap<>();
        private final Map<String, List<Object>> tables = new HashMap<>();

        Store(File file) {
            this.file = file;
            if (!file.exists()) {
                return;
            }
            try (Reader reader = new InputStreamReader(
                    new FileInputStream(file), StandardCharsets.UTF_8)) {
                JsonObject root = GSON.fromJson(reader, JsonObject.class);
                if (root != null) {
                    for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                        unread.put(entry.getKey(), entry.getValue().getAsJsonArray());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }

        List<Object> table(Class<?> clazz) {
            List<Object> table = tables.get(clazz.getName());
            if (table == null) {
                table = new ArrayList<>();
                JsonArray stored = unread.remove(clazz.getName());
                if (stored != null) {
                    for (JsonElement element : stored) {
                        table.add(GSON.fromJson(element, clazz));
                    }
                }
                tables.put(clazz.getName(), table);
            }
            return table;
        }

        void save() {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, JsonArray> entry : unread.entrySet()) {
                root.add(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<Object>> entry : tables.entrySet()) {
                JsonArray array = new JsonArray();
                for (Object object : entry.getValue()) {
                    array.add(GSON.toJsonTree(object));
                }
                root.add(entry.getKey(), array);
            }
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IllegalStateException("Cannot create directory " + parent);
            }
            File temp = new File(file.getPath() + ".tmp");
            try (Writer writer = new OutputStreamWriter(
                    new FileOutputStream(temp), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
            if (!temp.renameTo(file) && !(file.delete() && temp.renameTo(file))) {
                throw new IllegalStateException("Cannot replace " + file);
            }
        }
    }
}
