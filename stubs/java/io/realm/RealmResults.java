// Stand-in for the io.realm Java API: the served library ships only Android native code, so it
// cannot run on a JVM host.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only list of the managed objects a query matched, taken when the query ran.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
