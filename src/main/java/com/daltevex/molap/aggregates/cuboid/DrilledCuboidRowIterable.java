/*
 * Exposes the rows of one group in a drilled cuboid as an Iterable. Each iterator() call takes the
 * cuboid's rows map from its cached reference, or rebuilds it when that reference is absent or
 * returns null. It then walks the index list stored for the group.
 */
package com.daltevex.molap.aggregates.cuboid;

import com.daltevex.molap.aggregates.cube.Group;

import gnu.trove.list.TIntList;

import java.util.Iterator;
import java.util.Map;

final class DrilledCuboidRowIterable implements Iterable<Object> {

    final DrilledCuboid cuboid;

    private Group group;

    DrilledCuboidRowIterable(DrilledCuboid cuboid, Group group) {
        this.cuboid = cuboid;
        this.group = group;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Use the cached rows map if it is still held, otherwise rebuild it
        Map m = null;
        if (cuboid.rowsMap != null) {
            m = cuboid.rowsMap.get();
        }
        if (m == null) {
            m = cuboid.buildRows();
        }

        final TIntList indexes;
        // A group with no entry in the map gets an empty iterator instead of null, so callers can
        // always loop.
        if ((indexes = (TIntList) m.get(group)) != null) {
            return new DrilledCuboidRowIterator(this, indexes);
        }

        // No rows for this group: empty iterator
        return new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                return null;
            }

            @Override
            public final void remove() {
                // Removal is never supported on the empty iterator.
                throw new UnsupportedOperationException();
            }
        };
    }
}
