// Stand-in for the io.realm Java API: the served library ships only Android native code, so it
// cannot run on a JVM host.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filters the stored objects of one class. All conditions must hold for an object to match.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> expected = new ArrayList<>();
    private final List<Boolean> notNullOnly = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value, false);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return addCondition(fieldName, null, true);
    }

    /**
     * The list is the matches found at this moment and does not change afterwards, unlike Realm,
     * whose findAll results are live and update as the stored data changes.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.snapshot(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        for (E object : realm.snapshot(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private RealmQuery<E> addCondition(String fieldName, Object value, boolean notNull) {
        Field field = Realm.findField(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException(
                    "Field '" + fieldName + "' does not exist in " + clazz.getName());
        }
        fields.add(field);
        expected.add(value);
        notNullOnly.add(notNull);
        return this;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual = Realm.readField(fields.get(i), object);
            boolean match = notNullOnly.get(i)
                    ? actual != null
                    : Objects.equals(actual, expected.get(i));
            if (!match) {
                return false;
            }
        }
        return true;
    }
}
