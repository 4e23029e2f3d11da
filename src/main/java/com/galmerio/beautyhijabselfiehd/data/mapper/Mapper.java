/*
 * Base for two-way conversion between a From type and a To type: subclasses supply single-item map
 * and reverseMap, and the list overload applies map to each element.
 */
package com.galmerio.beautyhijabselfiehd.data.mapper;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class Mapper<To,From> {
    public static final String TAG = Mapper.class.getSimpleName();
    public abstract To map(@NonNull From source);
    public abstract From reverseMap(@NonNull To target);

    /**
     * Returns null for a null list; otherwise a new list in the same order and of the same size,
     * e.g. three sources give three targets.
     */
    public List<To> map(List<From> sources) {
        List<To> targets = null;
        if(sources != null) {
            targets = new ArrayList<>(sources.size());
            // The lambda can only capture an effectively final variable, and targets is
            // reassigned, so this final copy is what it captures.
            List<To> finalTargets = targets;
            sources.forEach(item -> finalTargets.add(map(item)));
        }
        return targets;
    }
}
