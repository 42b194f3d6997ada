/*
 * Walks a list of row indexes in order and returns, for each one, the row at that index in the
 * cuboid's rows list.
 */
package com.daltevex.molap.aggregates.cuboid;

import gnu.trove.list.TIntList;

import java.util.Iterator;

final class DrilledCuboidRowIterator implements Iterator<Object> {

    private final DrilledCuboid cuboid;

    private final TIntList indexes;

    /**
     * Position in indexes of the row that next() returns; it starts at 0.
     */
    private int next;

    DrilledCuboidRowIterator(DrilledCuboidRowIterable iterable, TIntList indexes) {
        cuboid = iterable.cuboid;
        this.indexes = indexes;
    }

    @Override
    public final boolean hasNext() {
        return next < indexes.size();
    }

    @Override
    public final Object next() {
        return cuboid.rows.get(indexes.get(next++));
    }
}
